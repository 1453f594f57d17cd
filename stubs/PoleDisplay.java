/*
 * Stand-in for the serial VFD pole display, which does not exist here: a device, not rebuilt.
 * socat joins its standard input and output to a pseudo-terminal (see pole-display.sh).
 * It appends every byte it receives, unchanged, to the log file, and answers each
 * identification query 1D 49 02 with the 8 bytes "PID:" and the id.
 *
 * Run: java stubs/PoleDisplay.java LOGFILE ID   (ID: 4 characters, such as 3524 or 0B39)
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PoleDisplay {

	public static void main(String[] args) throws IOException {
		byte[] reply = ("PID:" + args[1]).getBytes(StandardCharsets.US_ASCII);
		InputStream in = System.in;
		OutputStream out = System.out;
		try (FileOutputStream log = new FileOutputStream(args[0], true)) {
			byte[] buffer = new byte[256];
			int last = -1, beforeLast = -1;
			int count;
			while ((count = in.read(buffer)) > 0) {
				log.write(buffer, 0, count);
				for (int i = 0; i < count; i++) {
					int b = buffer[i] & 0xFF;
					if (beforeLast == 0x1D && last == 0x49 && b == 0x02) {
						out.write(reply);
						out.flush();
					}
					beforeLast = last;
					last = b;
				}
			}
		}
	}
}
