/*
 * Exercises the window calls on every Service. The window being created becomes current at once,
 * and getRows and getColumns report the window's size, not its viewport's. setCurrentWindow and
 * destroyWindow send nothing to the display. refreshWindow redraws the buffer of the window it
 * names, and what follows the refresh depends on which window ends up current.
 */
package VFD;

import static VFD.Service.NORMAL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jpos.JposConst;
import jpos.JposException;
import jpos.LineDisplay;
import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 5: createWindow, setCurrentWindow, refreshWindow and destroyWindow. */
class WindowTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void createsSelectsRefreshesAndDestroysAWindow(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			control.displayText("Hi", LineDisplayConst.DISP_DT_NORMAL);
			// Viewport of 1 row by 10 columns at the origin, over a window 1 row by 20 columns.
			control.createWindow(0, 0, 1, 10, 1, 20);
			assertWindow(control, 1, 1, 20);
			control.setCurrentWindow(1);
			control.displayText("AB", LineDisplayConst.DISP_DT_NORMAL);
			control.setCurrentWindow(0);
			assertWindow(control, 0, 2, 20);
			control.setCurrentWindow(1);
			// the window keeps its text: C is written over A, B stays
			control.displayText("C", LineDisplayConst.DISP_DT_NORMAL);
			// Redraws window 0 and makes it current, as the checks after each refresh show.
			control.refreshWindow(0);
			assertWindow(control, 0, 2, 20);
			control.refreshWindow(1);
			assertWindow(control, 1, 1, 20);
			// Window 0 becomes current again.
			control.destroyWindow();
			assertWindow(control, 0, 2, 20);
			control.refreshWindow(0);
			assertWindow(control, 0, 2, 20);
			// A redraw of window 1 is only as wide as its viewport: 10 cells on one row.
			byte[] ab = service.rows(10, "", "AB");
			byte[] cb = service.rows(10, "", "CB");
			if (service == Service.HP_POLE_DISPLAY_old) {
				// window 0 of this service writes its text unbuffered, so it has nothing to redraw
				display.assertSent(NORMAL, Service.bytes("'Hi'"), NORMAL, ab, NORMAL, cb, NORMAL, NORMAL, cb, NORMAL);
			} else {
				byte[] hi = service.rows("Hi");
				// The six redraws: Hi, AB, CB, then refresh 0, refresh 1 and refresh 0 after
				// destroyWindow.
				display.assertSent(NORMAL, hi, NORMAL, ab, NORMAL, cb, NORMAL, hi, NORMAL, cb, NORMAL, hi);
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void refusesAViewportLargerThanItsWindowAndAWindowTallerThanTheDevice(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			// Refused because the viewport is 2 rows tall but the window only 1.
			JposException refused = assertThrows(JposException.class,
					() -> display.control.createWindow(0, 0, 2, 20, 1, 20));
			assertEquals(JposConst.JPOS_E_ILLEGAL, refused.getErrorCode());
			assertEquals("One or more parameters are out of their valid ranges, or all available windows are already in use.",
					refused.getMessage());
			// the window buffer holds no more rows than the device
			refused = assertThrows(JposException.class, () -> display.control.createWindow(0, 0, 2, 20, 3, 20));
			// Refused because 3 window rows exceed the device's 2.
			assertEquals(JposConst.JPOS_E_ILLEGAL, refused.getErrorCode());
			// The refused calls leave window 0 current at 2 x 20.
			assertWindow(display.control, 0, 2, 20);
		}
	}

	/**
	 * Checks the current window number and the rows and columns the control reports for it.
	 */
	private static void assertWindow(LineDisplay control, int window, int rows, int columns) throws JposException {
		assertEquals(window, control.getCurrentWindow());
		assertEquals(rows, control.getRows());
		assertEquals(columns, control.getColumns());
	}
}
