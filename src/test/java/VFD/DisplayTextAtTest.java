/*
 * Checks that displayTextAt moves the cursor before writing its text, and that the text lands at
 * the given position in the redraw.
 */
package VFD;

import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import jpos.LineDisplayConst;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 3: displayTextAt positions the display column first, then shows the text there. */
class DisplayTextAtTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void showsTextAtRowAndColumn(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.clearText();
			display.control.displayTextAt(1, 5, "Hi", LineDisplayConst.DISP_DT_NORMAL);
			assertEquals(1, display.control.getCursorRow());
			// The old service writes the bare text after the move. The others redraw both rows,
			// with Hi after five blanks on row 2.
			byte[] text = service == Service.HP_POLE_DISPLAY_old ? bytes("'Hi'") : service.rows("", "     Hi");
			display.assertSent(service.clear, bytes("1F 24 06 02 1F 45 00 1F 72 00"), text);
		}
	}
}
