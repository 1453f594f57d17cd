/*
 * Covers displayText on every service: its four attributes, wrapping at the end of a row, and
 * scrolling past the last row. It also covers the special text jposvs. The buffered services
 * redraw the whole 2 x 20 display after each text. HP_POLE_DISPLAY_old instead writes window 0
 * unbuffered and wraps back to the top row. The test on reopening VFD_2 shows that earlier text
 * does not come back.
 */
package VFD;

import static VFD.Service.NORMAL;
import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jpos.LineDisplay;
import jpos.LineDisplayConst;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 2: displayText with its attributes, wrapping and scrolling, and the version text. */
class DisplayTextTest {

	/**
	 * The attribute bytes sent before text shown with DISP_DT_BLINK; NORMAL differs only in the 1F
	 * 45 value.
	 */
	private static final byte[] BLINK = bytes("1F 45 0A 1F 72 00");

	@ParameterizedTest
	@EnumSource(Service.class)
	void showsTextWithEachAttribute(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			control.clearText();
			control.displayText("Hi", LineDisplayConst.DISP_DT_NORMAL);
			control.displayText("A", LineDisplayConst.DISP_DT_BLINK);
			control.displayText("B", LineDisplayConst.DISP_DT_REVERSE);
			control.displayText("C", LineDisplayConst.DISP_DT_BLINK_REVERSE);
			if (service == Service.HP_POLE_DISPLAY_old) {
				// window 0 of this service writes its text unbuffered
				display.assertSent(service.clear, NORMAL, bytes("'Hi'"), BLINK, bytes("'A'"),
						bytes("1F 72 01 1F 45 00 'B' 1F 72 01 1F 45 0A 'C'"));
			} else {
				// The second argument of rows marks the reversed characters. Any cell holding B,
				// or B and C, is drawn with 1F 72 01.
				display.assertSent(service.clear, NORMAL, service.rows("Hi"), BLINK, service.rows("HiA"),
						bytes("1F 45 00"), service.rows(20, "B", "HiAB", ""),
						bytes("1F 72 01 1F 45 0A"), service.rows(20, "BC", "HiABC", ""));
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void wrapsToTheSecondRowAndScrollsPastIt(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			display.selectNewWindow();
			// The 25 characters fill row 0 with A to T, and U to Y wrap to row 1.
			control.displayText("ABCDEFGHIJKLMNOPQRSTUVWXY", LineDisplayConst.DISP_DT_NORMAL);
			control.displayText("0123456789abcdefghij", LineDisplayConst.DISP_DT_NORMAL);
			byte[] wrapped = service.rows("ABCDEFGHIJKLMNOPQRST", "UVWXY");
			if (service == Service.HP_POLE_DISPLAY_old) {
				// this service wraps from the second row back to the first
				display.assertSent(NORMAL, wrapped, NORMAL, service.rows("fghijFGHIJKLMNOPQRST", "UVWXY0123456789abcde"));
			} else {
				// The second text fills row 1 with 0 to e, scrolls up, and puts f to j on a new
				// row 1, leaving the cursor at row 1, column 5.
				assertEquals(1, control.getCursorRow());
				assertEquals(5, control.getCursorColumn());
				display.assertSent(NORMAL, wrapped, NORMAL, service.rows("UVWXY0123456789abcde", "fghij"));
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void textAsLongAsTheWindowFillsBothRowsAndTheNextTextMovesOn(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.selectNewWindow();
			// The 40 characters fill both rows exactly. The next X scrolls on the buffered
			// services but overwrites A on the old one.
			display.control.displayText("ABCDEFGHIJKLMNOPQRST0123456789abcdefghij", LineDisplayConst.DISP_DT_NORMAL);
			display.control.displayText("X", LineDisplayConst.DISP_DT_NORMAL);
			byte[] full = service.rows("ABCDEFGHIJKLMNOPQRST", "0123456789abcdefghij");
			if (service == Service.HP_POLE_DISPLAY_old) {
				// this service wraps from the second row back to the first
				display.assertSent(NORMAL, full, NORMAL, service.rows("XBCDEFGHIJKLMNOPQRST", "0123456789abcdefghij"));
			} else {
				display.assertSent(NORMAL, full, NORMAL, service.rows("0123456789abcdefghij", "X"));
			}
		}
	}

	@ParameterizedTest
	@EnumSource(Service.class)
	void textAsLongAsAOneRowWindowWrapsInItsRow(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			LineDisplay control = display.control;
			// One-row window with a viewport of one row and 20 columns.
			control.createWindow(0, 0, 1, 20, 1, 20);
			control.setCurrentWindow(1);
			control.displayText("ABCDEFGHIJKLMNOPQRST", LineDisplayConst.DISP_DT_BLINK);
			// Column 5 gets a to o. The row is then full, so p to t wrap to column 0 of the same
			// row, giving pqrstabcdefghijklmno.
			control.displayTextAt(0, 5, "abcdefghijklmnopqrst", LineDisplayConst.DISP_DT_NORMAL);
			// the scroll redraws with the attribute of the last text written, here normal
			control.scrollText(LineDisplayConst.DISP_ST_LEFT, 1);
			// 1F 24 06 01 is the move to column 6, row 1 (one-based) before the text.
			display.assertSent(BLINK, service.rows(20, "", "ABCDEFGHIJKLMNOPQRST"), bytes("1F 24 06 01"),
					NORMAL, service.rows(20, "", "pqrstabcdefghijklmno"), NORMAL, service.rows(20, "", "qrstabcdefghijklmno"));
		}
	}

	@Test
	void vfd2BlanksItsTextBufferWhenOpened() throws Exception {
		// The earlier text is written through one open and close; the next open must not bring it
		// back.
		try (StandInDisplay earlier = new StandInDisplay(Service.VFD_2)) {
			earlier.control.displayText("Earlier text", LineDisplayConst.DISP_DT_NORMAL);
		}
		try (StandInDisplay display = new StandInDisplay(Service.VFD_2)) {
			display.control.displayText("Hello", LineDisplayConst.DISP_DT_NORMAL);
			display.assertSent(NORMAL, Service.VFD_2.rows("Hello"));
		}
	}

	@ParameterizedTest
	@EnumSource(value = Service.class, names = "HP_POLE_DISPLAY_old", mode = EnumSource.Mode.EXCLUDE)
	void theTextJposvsSendsTheVersion(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.clearText();
			display.control.displayText("jposvs", LineDisplayConst.DISP_DT_NORMAL);
			// The version text differs by service. jposvs itself is not shown: the redraw that
			// follows has an empty row.
			String version = service == Service.HPPOSCCPoleDisplay ? "'Version 1.0'" : "'Version110302'";
			display.assertSent(service.clear, bytes(version), NORMAL, service.rows(""));
		}
	}
}
