/*
 * Checks that each cursor setter sends a move command at once and that the getters report the new
 * position.
 */
package VFD;

import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 7: setCursorRow and setCursorColumn move the display's cursor, column first. */
class CursorTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void movesTheCursor(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.setCursorRow(1);
			display.control.setCursorColumn(4);
			assertEquals(1, display.control.getCursorRow());
			assertEquals(4, display.control.getCursorColumn());
			// Row 1, column 4 become 02 and 05 (one-based, column byte first). The first move
			// keeps column 0 (01), and the second keeps the row already set (02).
			display.assertSent(bytes("1F 24 01 02 1F 24 05 02"));
		}
	}
}
