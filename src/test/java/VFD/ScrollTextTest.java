/*
 * Checks that each scrollText direction redraws the window shifted by one step. The buffered
 * services drop what moves out of the window and fill the gap with blanks. HP_POLE_DISPLAY_old
 * rotates its rows and columns instead.
 */
package VFD;

import static VFD.Service.NORMAL;

import jpos.LineDisplay;
import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 6: scrollText up, down, left and right redraws the window shifted by one step. */
class ScrollTextTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void scrollsUpDownLeftAndRight(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			display.selectNewWindow();
			control.displayText("ABCDEFGHIJKLMNOPQRSTUVWXY", LineDisplayConst.DISP_DT_NORMAL);
			control.scrollText(LineDisplayConst.DISP_ST_UP, 1);
			control.scrollText(LineDisplayConst.DISP_ST_DOWN, 1);
			control.scrollText(LineDisplayConst.DISP_ST_LEFT, 1);
			control.scrollText(LineDisplayConst.DISP_ST_RIGHT, 1);
			// The text after the wrap: A to T on row 0, U to Y on row 1.
			byte[] text = service.rows("ABCDEFGHIJKLMNOPQRST", "UVWXY");
			byte[] up = service.rows("UVWXY", "");
			if (service == Service.HP_POLE_DISPLAY_old) {
				// this service turns its rows and columns in rings, so down and right bring the text back
				display.assertSent(NORMAL, text, NORMAL, up, NORMAL, text,
						NORMAL, service.rows("BCDEFGHIJKLMNOPQRST", "VWXY"), NORMAL, text);
			} else {
				// Up moves row 1 to row 0, and down then moves it back, leaving row 0 blank, so A
				// to T are gone. Left drops U, and right puts a blank in front of VWXY.
				display.assertSent(NORMAL, text, NORMAL, up, NORMAL, service.rows("", "UVWXY"),
						NORMAL, service.rows("", "VWXY"), NORMAL, service.rows("", " VWXY"));
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void scrollsRightInAWindowWiderThanItsViewport(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			// Window of 2 rows by 40 columns, shown through a 2 x 20 viewport, so there is room to
			// shift right.
			display.control.createWindow(0, 0, 2, 20, 2, 40);
			display.control.setCurrentWindow(1);
			display.control.displayText("Wide", LineDisplayConst.DISP_DT_NORMAL);
			display.control.scrollText(LineDisplayConst.DISP_ST_RIGHT, 1);
			// Wide sits at column 0; one step right shows it after a blank.
			display.assertSent(NORMAL, service.rows("Wide"), NORMAL, service.rows(" Wide"));
		}
	}
}
