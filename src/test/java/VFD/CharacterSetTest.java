package VFD;

import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 10: setCharacterSet, with its code table command and text encoding where the service has them. */
class CharacterSetTest {

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "HP_POLE_DISPLAY_old", mode = EnumSource.Mode.EXCLUDE)
	void selectsTheCodeTableAndEncodesUnbufferedTextWithIt(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			// a new window that is not yet selected takes its text unbuffered
			display.control.createWindow(0, 0, 2, 20, 2, 20);
			display.control.setCharacterSet(1252);
			assertEquals(1252, display.control.getCharacterSet());
			display.control.displayText("\u00e9", LineDisplayConst.DISP_DT_NORMAL);
			// a number the service does not know falls back to 437
			display.control.setCharacterSet(1234);
			assertEquals(437, display.control.getCharacterSet());
			display.assertSent(bytes("1B 74 0B 1F 45 00 1F 72 00 E9 1B 74 00"));
		}
	}

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "HP_POLE_DISPLAY_old", mode = EnumSource.Mode.EXCLUDE)
	void encodesBufferedTextWithTheCodeTable(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.setCharacterSet(1252);
			display.control.displayText("\u20ac", LineDisplayConst.DISP_DT_NORMAL);
			// the euro sign is 80 in code page 1252
			display.assertSent(bytes("1B 74 0B"), Service.NORMAL, service.rows("\u0080"));
		}
	}

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "HP_POLE_DISPLAY_old")
	void sendsNoCodeTableCommandWhereTheServiceHasNone(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.setCharacterSet(850);
			assertEquals(850, display.control.getCharacterSet());
			display.assertSent();
		}
	}
}
