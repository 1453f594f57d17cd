package VFD;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;

import jpos.JposException;
import jpos.LineDisplay;

/**
 * One test's display: the stand-in of stubs/ started on the port that jpos.xml names, and the
 * control opened on it by logical name, claimed and enabled, as a POS application does.
 */
final class StandInDisplay implements AutoCloseable {
	static final Path PORT = Path.of("/tmp/ttyVFD");

	final Service service;
	final LineDisplay control = new LineDisplay();
	private final Process standIn;
	private final Path log;
	/** What the service printed while it opened. */
	final String printed;
	/** What open threw, or null when it opened. */
	final JposException refused;

	/** Starts the stand-in answering the service's own id, and opens the display. */
	StandInDisplay(Service service) throws Exception {
		this(service, service.id);
		if (refused != null) {
			close();
			throw refused;
		}
		control.claim(1000);
		control.setDeviceEnabled(true);
	}

	/**
	 * Starts the stand-in answering id, and opens the service, leaving the rest to the test. What
	 * open throws is kept in refused.
	 */
	StandInDisplay(Service service, String id) throws Exception {
		this.service = service;
		log = Files.createTempFile("display", ".log");
		Files.delete(log);
		Files.deleteIfExists(PORT);
		standIn = new ProcessBuilder("stubs/pole-display.sh", PORT.toString(), log.toString(), id)
				.inheritIO().start();
		for (int wait = 0; !(Files.exists(PORT) && Files.exists(log)); wait++) {
			if (wait == 300) {
				throw new IOException("the stand-in display did not start");
			}
			Thread.sleep(50);
		}
		PrintStream console = System.out;
		ByteArrayOutputStream printing = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printing, true));
		JposException thrown = null;
		try {
			control.open(service.name());
		} catch (JposException e) {
			thrown = e;
		} finally {
			System.setOut(console);
			printed = printing.toString();
		}
		refused = thrown;
	}

	/**
	 * Creates a 2 x 20 window at the origin and selects it, so that every service draws its text
	 * through the window buffer (HP_POLE_DISPLAY_old writes window 0 unbuffered).
	 */
	void selectNewWindow() throws JposException {
		control.createWindow(0, 0, 2, 20, 2, 20);
		control.setCurrentWindow(1);
	}

	/** Everything the display received, once it has stopped coming in. */
	byte[] received() throws Exception {
		long size = -1;
		for (int wait = 0; wait < 100 && size != Files.size(log); wait++) {
			size = Files.size(log);
			Thread.sleep(200);
		}
		return Files.readAllBytes(log);
	}

	/** Closes the control, then checks that the display received the opening bytes and then expected. */
	void assertSent(byte[]... expected) throws Exception {
		control.close();
		byte[] all = Service.join(service.opening, Service.join(expected));
		assertEquals(HexFormat.ofDelimiter(" ").formatHex(all), HexFormat.ofDelimiter(" ").formatHex(received()));
	}

	@Override
	public void close() throws Exception {
		try {
			if (control.getState() != jpos.JposConst.JPOS_S_CLOSED) {
				control.close();
			}
		} finally {
			standIn.descendants().forEach(ProcessHandle::destroy);
			standIn.destroy();
			standIn.waitFor();
			Files.deleteIfExists(log);
		}
	}
}
