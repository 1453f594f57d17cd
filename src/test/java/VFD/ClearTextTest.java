/*
 * Runs each test once per Service value. Every test opens a claimed, enabled display, drives the
 * control, then calls assertSent. assertSent closes the control and compares what the display
 * received after its opening bytes.
 */
package VFD;

import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 4: clearText clears the display, its text buffer and the cursor. */
class ClearTextTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void clearsTheDisplay(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			// The first clearText sends the service's clear bytes.
			display.control.clearText();
			display.control.displayTextAt(1, 5, "Hi", LineDisplayConst.DISP_DT_NORMAL);
			display.control.clearText();
			assertEquals(0, display.control.getCursorRow());
			assertEquals(0, display.control.getCursorColumn());
			display.control.displayText("Yo", LineDisplayConst.DISP_DT_NORMAL);
			if (service == Service.HP_POLE_DISPLAY_old) {
				// Window 0 of this service writes straight to the display, so there is no row
				// redraw after each text.
				display.assertSent(bytes("0C 1F 24 06 02 1F 45 00 1F 72 00 'Hi' 0C 1F 45 00 1F 72 00 'Yo'"));
			} else {
				// Positions are one-based and column first: row 1, column 5 becomes 1F 24 06 02.
				// The buffered redraw shows five blanks before Hi.
				display.assertSent(service.clear, bytes("1F 24 06 02 1F 45 00 1F 72 00"), service.rows("", "     Hi"),
						service.clear, bytes("1F 45 00 1F 72 00"), service.rows("Yo"));
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void textAfterClearingAWindowStartsAtItsTopLeft(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			// A selected new window is buffered for every service, so after the clear Yo is
			// redrawn from row 0, column 0.
			display.selectNewWindow();
			display.control.displayText("Hi", LineDisplayConst.DISP_DT_NORMAL);
			display.control.clearText();
			display.control.displayText("Yo", LineDisplayConst.DISP_DT_NORMAL);
			display.assertSent(Service.NORMAL, service.rows("Hi"), service.clear, Service.NORMAL, service.rows("Yo"));
		}
	}
}
