package VFD;

import static VFD.Service.bytes;

import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * Job 8: every descriptor 0 to 19 drives the blink command, with the blink rate (at most 255)
 * when set on; clearDescriptors turns it off.
 */
class DescriptorTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void setsAndClearsDescriptors(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.setBlinkRate(200);
			display.control.setDescriptor(0, LineDisplayConst.DISP_SD_ON);
			display.control.setBlinkRate(300);
			display.control.setDescriptor(19, LineDisplayConst.DISP_SD_ON);
			display.control.setDescriptor(5, LineDisplayConst.DISP_SD_OFF);
			display.control.setDescriptor(20, LineDisplayConst.DISP_SD_ON);
			display.control.clearDescriptors();
			display.assertSent(bytes("1F 45 C8 1F 45 FF 1F 45 00 1F 45 00"));
		}
	}
}
