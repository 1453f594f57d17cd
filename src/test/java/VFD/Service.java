package VFD;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The four services by their jpos.xml logical names, with the id their display answers, the bytes
 * they send when opened, and the form in which each draws text through a window buffer.
 */
enum Service {
	HP_POLE_DISPLAY("3524", "1D 49 02 1B 40" + " 00".repeat(17), "1B 40"),
	HP_POLE_DISPLAY_old("3524", "1D 49 02 1B 40 'VFD Open Success' 00", "0C"),
	HPPOSCCPoleDisplay("0B39", "1D 49 02 1B 40" + " 00".repeat(17), "1B 40"),
	VFD_2("3524", "1B 40 'VFD Open Success' 00", "1B 40");

	/** The attribute commands that every service sends before text shown with DISP_DT_NORMAL. */
	static final byte[] NORMAL = bytes("1F 45 00 1F 72 00");

	final String id;
	final byte[] opening;
	final byte[] clear;

	Service(String id, String opening, String clear) {
		this.id = id;
		this.opening = bytes(opening);
		this.clear = bytes(clear);
	}

	/** HP_POLE_DISPLAY_old draws bare characters; the others put a reverse command before each. */
	boolean reverseEachCell() {
		return this != HP_POLE_DISPLAY_old;
	}

	/**
	 * A redraw of a viewport at the origin, width cells wide: each row positioned, then its cells
	 * from the given text padded with blanks. The characters in reversed are drawn reversed.
	 */
	byte[] rows(int width, String reversed, String... rows) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int row = 0; row < rows.length; row++) {
			out.writeBytes(bytes("1F 24 01 0" + (row + 1)));
			String text = String.format("%-" + width + "s", rows[row]);
			for (char c : text.toCharArray()) {
				if (reverseEachCell()) {
					out.writeBytes(bytes(reversed.indexOf(c) >= 0 ? "1F 72 01" : "1F 72 00"));
				}
				out.write(c);
			}
		}
		return out.toByteArray();
	}

	/** A redraw of the whole 2 x 20 display with no reversed cell. */
	byte[] rows(String... rows) {
		return rows(20, "", rows.length == 2 ? rows : new String[] {rows[0], ""});
	}

	/** Hex bytes and 'quoted' ASCII text, such as "1F 24 06 02 'Hi'". */
	static byte[] bytes(String spec) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < spec.length(); i++) {
			char c = spec.charAt(i);
			if (c == '\'') {
				int end = spec.indexOf('\'', i + 1);
				out.writeBytes(spec.substring(i + 1, end).getBytes(StandardCharsets.US_ASCII));
				i = end;
			} else if (c != ' ') {
				out.write(Integer.parseInt(spec.substring(i, i + 2), 16));
				i++;
			}
		}
		return out.toByteArray();
	}

	/** The parts one after the other. */
	static byte[] join(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			out.writeBytes(part);
		}
		return out.toByteArray();
	}
}
