/*
 * Checks the open, claim, enable, release and close path on every Service, and three ways open is
 * refused: a wrong identification answer, a short one, and a port that does not exist. The
 * refusing cases use the two-argument StandInDisplay, which keeps the exception in refused instead
 * of throwing it.
 */
package VFD;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jpos.JposConst;
import jpos.LineDisplay;
import jpos.config.JposEntry;
import jpos.loader.JposServiceLoader;

import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 1: open, claim, enable, release and close by logical name, and the ways open fails. */
class OpenCloseTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void opensClaimsEnablesReleasesAndCloses(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			// The one-argument StandInDisplay has already claimed and enabled the device.
			assertEquals(JposConst.JPOS_S_IDLE, control.getState());
			assertTrue(control.getClaimed());
			assertTrue(control.getDeviceEnabled());
			assertEquals(1007000, control.getDeviceServiceVersion());
			assertEquals(service.name(), control.getPhysicalDeviceName());
			assertEquals("2 x 20 serial VFD pole display", control.getPhysicalDeviceDescription());
			assertTrue(control.getDeviceServiceDescription().startsWith(service.name()));
			// printed holds what open wrote to System.out. Every service but HP_POLE_DISPLAY_old
			// prints a Version 1.7 line.
			assertEquals(service != Service.HP_POLE_DISPLAY_old, display.printed.contains("Version 1.7"), display.printed);

			control.setDeviceEnabled(false);
			control.release();
			assertFalse(control.getDeviceEnabled());
			assertFalse(control.getClaimed());
			// assertSent closes the control, and shows that disabling and releasing sent nothing
			// beyond the opening bytes.
			display.assertSent();
			assertEquals(JposConst.JPOS_S_CLOSED, control.getState());
		}
	}

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "VFD_2", mode = EnumSource.Mode.EXCLUDE)
	void aWrongIdentificationClosesThePortAndRefusesTheOpen(Service service) throws Exception {
		// The display answers the other id, 0B39 for 3524 and the reverse. VFD_2 is left out
		// because its opening bytes contain no 1D 49 02 id request.
		try (StandInDisplay display = new StandInDisplay(service, service.id.equals("3524") ? "0B39" : "3524")) {
			assertTrue(display.printed.contains("PID check error"), display.printed);
			assertEquals(JposConst.JPOS_E_NOHARDWARE, display.refused.getErrorCode());
			assertEquals(JposConst.JPOS_S_CLOSED, display.control.getState());
			// Only the id request reached the display before the port was closed.
			assertArrayEquals(Service.bytes("1D 49 02"), display.received());
		}
	}

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "VFD_2", mode = EnumSource.Mode.EXCLUDE)
	@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void aShortIdentificationTimesOutAndTheOpenIsRefused(Service service) throws Exception {
		// A two-character answer; the 20-second timeout stops the test if the read never finishes.
		try (StandInDisplay display = new StandInDisplay(service, "35")) {
			assertTrue(display.printed.contains("PID check error"), display.printed);
			assertEquals(JposConst.JPOS_E_NOHARDWARE, display.refused.getErrorCode());
		}
		// the port was closed, so the display opens again
		try (StandInDisplay display = new StandInDisplay(service)) {
			// A second open on the same port succeeds only if the refused open released it.
			assertEquals(JposConst.JPOS_S_IDLE, display.control.getState());
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void aPortThatDoesNotExistRefusesTheOpen(Service service) throws Exception {
		JposEntry entry = JposServiceLoader.getManager().getEntryRegistry().getJposEntry(service.name());
		// The entry is shared through the loader's registry, so the old port name is kept and put
		// back in finally.
		Object port = entry.modifyPropertyValue("portName", "/tmp/noSuchPort");
		try (StandInDisplay display = new StandInDisplay(service, service.id)) {
			assertEquals(JposConst.JPOS_E_NOEXIST, display.refused.getErrorCode());
			assertEquals(JposConst.JPOS_S_CLOSED, display.control.getState());
			// Nothing reaches the display when the port cannot be opened.
			assertArrayEquals(new byte[0], display.received());
		} finally {
			entry.modifyPropertyValue("portName", port);
		}
	}
}
