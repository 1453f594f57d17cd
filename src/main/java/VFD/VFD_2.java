/*
 * Drives a serial line display through the JavaPOS LineDisplayService17 interface, using the
 * gnu.io port that open obtains from the JposEntry "portName" property and keeps in ld220. Each
 * output method fetches the port's output stream, writes short byte commands or encoded text, and
 * closes the stream. Text for each window lives in static buffers: Windowsdata holds the encoded
 * characters, Windowsdata_reverse marks reversed cells, and WindowsSettingdata holds each window's
 * viewport origin, viewport size, window size and display flag. displayText writes into the
 * current window's buffer at the cursor and repaints its viewport row by row; displayTextAt
 * positions the cursor first, while scrollText and refreshWindow shift or select buffers and then
 * repaint by calling displayText with empty text. Most of this state is static, so all instances
 * in one JVM share the buffers, the current window and the sizes, while WRow, WColumn and the
 * cursor fields belong to each instance.
 */
package VFD;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService17;

public class VFD_2 extends DeviceService implements LineDisplayService17 {
	/**
	 * Private constants with JavaPOS names. The switches in setCursorType, setMarqueeType,
	 * displayText, scrollText and setDescriptor compare parameters against these values, so a
	 * caller's value is recognized only if it equals one of them.
	 */
	private static final int DISP_CB_NOBLINK = 0;
	private static final int DISP_CB_BLINKALL = 1;
	private static final int DISP_CB_BLINKEACH = 2;
	/**
	 * Row and column count of the current window, as reported by getRows and getColumns. open,
	 * createWindow, setCurrentWindow, refreshWindow and destroyWindow rewrite them, and scrollText
	 * uses them as the extent of its copy loops, so they must describe the current window before
	 * any scrolling.
	 */
	private static int Rows = 2;
	private static int Columns = 20;
	private static final int DISP_CS_NUMERIC = 0;
	private static final int DISP_CS_ALPHA = 1;
	private static final int DISP_CS_KANA = 10;
	private static final int DISP_CS_KANJI = 11;
	private static final int DISP_CS_UNICODE = 997;
	private static final int DISP_CS_ASCII = 998;
	private static final int DISP_CS_ANSI = 999;
	private static final int JPOS_S_CLOSED = 1;
	private static final int JPOS_S_IDLE = 2;
	private static final int JPOS_S_BUSY = 3;
	private static final int JPOS_S_ERROR = 4;
	private static final int DISP_CR_NONE = 0;
	private static final int DISP_CR_REVERSEALL = 1;
	private static final int DISP_CR_REVERSEEACH = 2;
	private static final int DISP_SD_ON = 0;
	private static final int DISP_SD_BLINK = 1;
	private static final int DISP_SD_OFF = 2;
	private static final int DISP_CT_NONE        = 0;
	private static final int DISP_CT_FIXED       = 1;
	private static final int DISP_CT_BLOCK       = 2;
	private static final int DISP_CT_HALFBLOCK   = 3;
	private static final int DISP_CT_UNDERLINE   = 4;
	private static final int DISP_CT_REVERSE     = 5;
	private static final int DISP_CT_OTHER       = 6;
	/**
	 * A flag bit rather than a small code; setCursorType accepts it only on its own.
	 */
	private static final int DISP_CT_BLINK = 0x10000000;
	private static final int DISP_ST_UP = 1;
	private static final int DISP_ST_DOWN = 2;
	private static final int DISP_ST_LEFT = 3;
	private static final int DISP_ST_RIGHT = 4;
	private static final int DISP_MT_NONE = 0;
	private static final int DISP_MT_UP = 1;
	private static final int DISP_MT_DOWN = 2;
	private static final int DISP_MT_LEFT = 3;
	private static final int DISP_MT_RIGHT = 4;
	private static final int DISP_MT_INIT = 5;
	private static final int DISP_MF_WALK = 6;
	private static final int DISP_DT_NORMAL = 0;
	private static final int DISP_DT_BLINK = 1;
	private static final int DISP_DT_REVERSE = 2;
	private static final int DISP_DT_BLINK_REVERSE = 3;
	private static final boolean CapBrightness = true;
	/**
	 * Brightness percentage as last passed to setDeviceBrightness, stored even when no command is
	 * sent for it.
	 */
	private static int DeviceBrightness = 100;
	private static final boolean CapBlinkRate = true;
	/**
	 * Blink rate sent as the third byte of the blink command by setDescriptor. setBlinkRate keeps
	 * it in 0..255 so that it fits that byte. While it is 0, a BLINK descriptor sends the same
	 * bytes as turning blinking off.
	 */
	private static int BlinkRate = 0;
	private static final boolean CapDescriptors = true;
	private static int DeviceDescriptors = 1;
	private static final boolean CapVMarquee = false;
	private static final boolean CapHMarquee = false;
	private static final int JPOS_E_ILLEGAL = 106;
	/**
	 * No method of this class assigns it, so getPowerState reports 0.
	 */
	private static int PowerState = 0;
	/**
	 * Only reported by getDeviceWindows; createWindow applies its own limit of 255 windows in use
	 * besides window 0.
	 */
	private static int DeviceWindows = 40;
	/**
	 * Physical display size. open and setCurrentWindow(0) copy it into Rows and Columns, and
	 * createWindow rejects any window height above DeviceRows.
	 */
	private static int DeviceRows = 2;
	private static int DeviceColumns = 20;
	/**
	 * Index into the per-window arrays that selects the window displayText, clearText and
	 * scrollText work on. Because it is static, each new instance's constructor resets it to 0 for
	 * every instance.
	 */
	private static int CurrentWindow = 0;
	private static boolean CursorUpdate = true;
	/**
	 * Blink state of the last stored cell, true after BLINK or BLINK_REVERSE text. scrollText and
	 * refreshWindow read it to pick the attribute for their repaint.
	 */
	private static boolean blink_flag = true;
	/**
	 * Character buffer indexed [window][row][column]. Rows 0 and 1 hold the window text, and rows
	 * 2 and 3 serve as scratch space during vertical scrolling. Columns past the window width hold
	 * content that horizontal scrolling can bring into view; they are used up to index 2*Columns,
	 * which is 40 for a 20-column window.
	 */
	private static byte[][][] Windowsdata = new byte[257][4][257];
	/**
	 * Parallel buffer of reverse flags. Repaints treat only the value 1 as reversed, so blanked
	 * cells set to 0x00 or to 0x20 both paint normally.
	 */
	private static byte[][][] Windowsdata_reverse = new byte[257][4][257];
	/**
	 * Write position inside the current window. displayText uses it and copies it into CursorRow
	 * and CursorColumn at the end. WColumn may equal the window width, which means the next
	 * character wraps or scrolls first.
	 */
	private int WRow = 0;
	private int WColumn = 0;
	/**
	 * Set by displayTextAt when the current window is displayed. displayText clears it after using
	 * the displayTextAt branch, so it affects only the next call.
	 */
	private static boolean displayAt = false;
	/**
	 * Per-window settings: index 0 is the viewport row, 1 the viewport column, 2 the viewport
	 * height, 3 the viewport width, 4 the window height, 5 the window width and 6 the display
	 * flag. displayText buffers and repaints only when the flag is 1; otherwise it writes the text
	 * straight to the port.
	 */
	private static int[][] WindowsSettingdata = new int[256][7];
	/**
	 * Image of what was last painted, indexed by device row and column as viewport origin plus
	 * offset. The repaint loops fill it cell by cell and write the same bytes out.
	 */
	byte viewwindow[][] = new byte[4][80];
	/**
	 * Free-slot table for createWindow. Index 0 is marked used in the constructor and is never
	 * freed, so window 0 is never handed out.
	 */
	private boolean[] unusedWindows = new boolean[256];
	/**
	 * Java charset name passed to String.getBytes in displayText; setCharacterSet changes it.
	 */
	String CodePageNo = "437";
	/**
	 * displayText compares its text with this string. On a match it writes JPOSVersion's bytes
	 * instead of showing the text.
	 */
	String JPOSVS = "jposvs";
	String JPOSVersion = "Version110302";
	/**
	 * Held only for setAttribute/getAttribute and setData/getData; displayText uses its own
	 * parameters of the same names.
	 */
	private int attribute = 0;
	private String data = null;
	private int CharacterSet;
	private int CapCharacterSet;
	private String characterSetList;
	private int CursorType;
	private int CapReverse;
	private int CursorRow;
	private int CursorColumn;
	private int MarqueeType;
	private int MarqueeFormat;
	private int MarqueeUnitWait;
	private int MarqueeRepeatWait;
	private int InterCharacterWait;
	private int ViewportRow;
	private int ViewportColumn;
	private int PowerNotify;
	/**
	 * Port opened by open and released by close. The output methods call getOutputStream on it, so
	 * open must have succeeded before any of them is used.
	 */
	CommPort ld220 = null;

	/**
	 * Marks windows 1..255 free and sets code page 437 defaults. The static CurrentWindow is reset
	 * here, while the static buffers and window settings keep whatever earlier instances stored.
	 */
	public VFD_2() {
		Arrays.fill(unusedWindows, true);// 初始化标记，将window标记为未使用
		unusedWindows[0] = false;// window0 标记为使用
		CharacterSet = 437;
		CapCharacterSet = DISP_CS_UNICODE;
		// Every number in this list has a case of its own in setCharacterSet.
		characterSetList = "437,858,865,866,860,863,852,1252,1253,1255,1257,50222";
		CursorRow = 0;
		CursorColumn = 0;
		CurrentWindow = 0;
		InterCharacterWait = 0;
		MarqueeFormat = 0;
		MarqueeRepeatWait = 0;
		MarqueeType = DISP_MT_NONE;
		MarqueeUnitWait = 0;
		CursorType = DISP_CT_NONE;
		CapReverse = DISP_CR_REVERSEALL;
		setViewportRow(0);
		setViewportColumn(0);
		PowerNotify = 0;
		ld220 = null;
	}

	@Override
	public void open(String logicalName, EventCallbacks eventcallbacks)
			throws JposException {
		try {
			// Extends the native library search through JavaLibraryPath with the working directory
			// and, for os.arch amd64 or x86, a matching subdirectory under jpos\SupportJars. Other
			// architectures get only the working directory. Any exception here is printed and open
			// goes on.
			JavaLibraryPath.add(System.getProperty("user.dir"));
			if(System.getProperty("os.arch").equals("amd64")){
				JavaLibraryPath.add(System.getProperty("user.dir")+"\\jpos\\SupportJars\\AMD64");

			}else if(System.getProperty("os.arch").equals("x86")){
				JavaLibraryPath.add(System.getProperty("user.dir")+"\\jpos\\SupportJars\\x86");
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// Window 0 is reset to the device size, origin 0,0 and display flag 1 before the port is
		// opened, so a later displayText on window 0 takes the buffered path.
		CursorUpdate = true;
		Rows = DeviceRows;
		Columns = DeviceColumns;
		CursorColumn = 0;
		CursorRow = 0;
		WindowsSettingdata[0][0] = 0;
		WindowsSettingdata[0][1] = 0;
		WindowsSettingdata[0][2] = DeviceRows;
		WindowsSettingdata[0][3] = DeviceColumns;
		WindowsSettingdata[0][4] = DeviceRows;
		WindowsSettingdata[0][5] = DeviceColumns;
		WindowsSettingdata[0][6] = 1;
		
		super.open(logicalName, eventcallbacks);
		String XMLportName = "portName";
		try {
			// Error code 210 is raised when the entry lacks "serviceClass". The port name is then
			// read from the "portName" property and printed.
			if (!jposEntry.hasPropertyWithName("serviceClass"))
				throw new JposException(
						210,
						"The JposEntry does not contain the 'serviceClass' property");
			String portName = (String) jposEntry
					.getPropertyValue(XMLportName);
			System.out.println("portName= "+portName);
			// getPortIdentifier throws NoSuchPortException for an unknown name. comm.open waits up
			// to 100 milliseconds before throwing PortInUseException. Both exceptions are turned
			// into a JposException below.
			CommPortIdentifier comm = CommPortIdentifier
					.getPortIdentifier(portName);
			ld220 = comm.open("LD220", 100);
			if(ld220 == null)
				throw new JposException(223, "Could not create LD220");
			OutputStream out = ld220.getOutputStream();
			InputStream in = ld220.getInputStream();
					
			// A fixed start-up byte sequence is written once the port is open. Both streams are
			// then closed, and later methods fetch the output stream again from ld220.
			byte SuccessOpenMsg[] = new byte[] { 0x1B, 0x40,0x56,0x46,0x44, 0x20,0x4F,0x70,0x65,0x6E,0x20,0x53,0x75,0x63,0x63,0x65,0x73,0x73,0x00 };
			out.write(SuccessOpenMsg);
			out.close();
			in.close();
			
			// Blanks the first two rows and forty columns of the current window's characters,
			// leaving its reverse flags as they are.
			for (int row = 0; row < 2; row++) {
				for (int column = 0; column < 40; column++) {
					Windowsdata[CurrentWindow][row][column] = 0x20;
				}
			}
			
			// Prints each line of the classpath resource /Version.txt. A missing resource yields
			// null, which the InputStreamReader constructor rejects with a NullPointerException
			// that none of the catch clauses below handles.
			InputStream in1 = getClass().getResourceAsStream("/Version.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(in1));
			String versionLine = "";
			while ((versionLine= reader.readLine()) != null) {
				System.out.println(versionLine);
			}	
			reader.close();
			
		}  catch (NoSuchPortException e) {
			// Port errors are printed and thrown as a JposException.
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_NOEXIST, "No such port", e);
		} catch (PortInUseException e) {
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_CLAIMED, "The port is in use", e);
		} catch (IOException e) {
			e.printStackTrace();
			// A port that was opened is closed again.
			ld220.close();
			throw new JposException(JposConst.JPOS_E_FAILURE, "The port failed", e);
		}	
	}

	@Override
	public void close() throws JposException {
		// Closes the service before the port. The window buffers and other static state stay as
		// they are for the next open.
		super.close();
		ld220.close();
	}

	/**
	 * Glyphs are ignored; getCapCustomGlyph reports false and the glyph size getters return 0.
	 */
	@Override
	public void defineGlyph(final int glyphCode, final byte[] glyph)
			throws JposException {
		
		
	}

	/**
	 * Returns 0, and readCharacterAtCursor leaves glyphCode as it was passed.
	 */
	@Override
	public int getCapReadBack() throws JposException {
		return 0;
	}

	@Override
	public int getCapReverse() throws JposException {
		return CapReverse;
	}

	@Override
	public int getCursorType() throws JposException {
		return CursorType;
	}
	
	@Override
	public String getCustomGlyphList() throws JposException {
		return null;
	}

	@Override
	public int getGlyphHeight() throws JposException {
		return 0;
	}

	@Override
	public int getGlyphWidth() throws JposException {
		return 0;
	}

	@Override
	public void readCharacterAtCursor(final int[] glyphCode)
			throws JposException {
		
		
	}

	@Override
	public void setBlinkRate(int BlinkRate) throws JposException {
		// Clamps the rate into 0..255 so it fits the single byte setDescriptor sends: 300 becomes
		// 255 and -5 becomes 0. The parameter hides the static field, hence this.BlinkRate for the
		// assignment.
		if (BlinkRate > 255) {
			BlinkRate = 255;
		}
		if (BlinkRate < 0) {
			BlinkRate = 0;
		}
		this.BlinkRate = BlinkRate;
	}

	@Override
	public void setCursorType(final int cursorType) throws JposException {
		// Only the listed values change CursorType. Anything else is ignored without error, and
		// nothing is sent to the device either way. DISP_CT_BLINK is matched only on its own:
		// DISP_CT_BLOCK | DISP_CT_BLINK is 0x10000002, which matches no case.
		switch (cursorType) {
		case DISP_CT_NONE: {
			CursorType = DISP_CT_NONE;
			break;
		}
		case DISP_CT_FIXED: {
			CursorType = DISP_CT_FIXED;
			break;
		}
		case DISP_CT_BLOCK: {
			CursorType = DISP_CT_BLOCK;
			break;
		}
		case DISP_CT_HALFBLOCK: {
			CursorType = DISP_CT_HALFBLOCK;
			break;
		}
		case DISP_CT_UNDERLINE: {
			CursorType = DISP_CT_UNDERLINE;
			break;
		}
		case DISP_CT_REVERSE: {
			CursorType = DISP_CT_REVERSE;
			break;
		}
		case DISP_CT_OTHER: {
			CursorType = DISP_CT_OTHER;
			break;
		}
		case DISP_CT_BLINK: {
			CursorType = DISP_CT_BLINK;
			break;
		}
		}
	}

	@Override
	public int getCapPowerReporting() throws JposException {
		return 0;
	}

	@Override
	public int getPowerNotify() throws JposException {
		return PowerNotify;
	}

	@Override
	public int getPowerState() throws JposException {
		return PowerState;
	}

	@Override
	public void setPowerNotify(final int powerNotify) throws JposException {
		// Stored for getPowerNotify only.
		PowerNotify = powerNotify;
	}

	@Override
	public void clearDescriptors() throws JposException {
		// Sends the blink command with rate 0, the same bytes setDescriptor sends for a non-BLINK
		// attribute; the stored BlinkRate is kept. A write error is printed, not thrown.
		byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			out.write(setBlinkRate);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void clearText() throws JposException {
		// Besides the cursor, the current window's viewport origin is moved to 0,0, so the next
		// repaint of this window starts at the device's top-left.
		CursorRow = 0;
		CursorColumn = 0;
		WindowsSettingdata[CurrentWindow][0] = 0;
		WindowsSettingdata[CurrentWindow][1] = 0;
		int row = 0, column = 0;
		OutputStream out;
		try {
			// Blanks the first two rows and forty columns of characters and clears their reverse
			// flags before the command bytes below are sent. An IOException is printed, and the
			// buffers stay cleared.
			for (row = 0; row < 2; row++) {
				for (column = 0; column < 40; column++) {
					Windowsdata[CurrentWindow][row][column] = ' ';
					Windowsdata_reverse[CurrentWindow][row][column] = 0x00;
				}
			}
			out = ld220.getOutputStream();
			byte commandByte[] = new byte[] { 0x1B, 0x40 };

			out.write(commandByte);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Validates the sizes, claims the lowest free window index, stores the viewport and window
	 * geometry and makes the new window current. No bytes are sent to the device.
	 */
	@Override
	public void createWindow(final int viewportRow, final int viewportColumn,
			final int viewportHeight, final int viewportWidth,
			final int windowHeight, final int windowWidth)
			throws JposException {
		// Counts the windows in use among indices 1..255. A count of 255 means no index is free,
		// and the request is rejected below.
		int useCount = 0;
		for (int windowIndex = 1; windowIndex < this.unusedWindows.length; ++windowIndex) {
			if (!this.unusedWindows[windowIndex]) {
				++useCount;
			}
		}

		// The viewport's area may not exceed the window's, and its row and column may not exceed
		// the window's height and width. Negative values are not rejected. Example: a 2x20
		// viewport on a 1x20 window gives 40 > 20 and is rejected. The window buffer holds no
		// more rows than the device.
		if ((viewportHeight * viewportWidth > windowHeight * windowWidth)
				|| (viewportColumn > windowWidth)
				|| (viewportRow > windowHeight) || (windowHeight > DeviceRows) || (useCount == 255)) {
			// Illegal Value
			throw new JposException(JPOS_E_ILLEGAL,
					"One or more parameters are out of their valid ranges, or all available windows are already in use.");

		} else {
			// Takes the lowest free index; setting windowIndex to the array length ends the loop
			// after the first match. With windows 1 and 2 in use, the new window gets 3.
			for (int windowIndex = 1; windowIndex < this.unusedWindows.length; ++windowIndex) {
				if (!this.unusedWindows[windowIndex]) {
					continue;
				}
				this.unusedWindows[windowIndex] = false;
				CurrentWindow = windowIndex;
				windowIndex = this.unusedWindows.length;
			}
			// Index 6, the display flag, is not written here. It keeps its stored value until
			// setCurrentWindow or refreshWindow sets it.
			WindowsSettingdata[CurrentWindow][0] = viewportRow;
			WindowsSettingdata[CurrentWindow][1] = viewportColumn;
			WindowsSettingdata[CurrentWindow][2] = viewportHeight;
			WindowsSettingdata[CurrentWindow][3] = viewportWidth;
			WindowsSettingdata[CurrentWindow][4] = windowHeight;
			WindowsSettingdata[CurrentWindow][5] = windowWidth;
			// The new window becomes current, with its cursor, cursor type and marquee settings
			// reset. Rows and Columns now describe the window, not the viewport.
			Rows = windowHeight;
			Columns = windowWidth;
			CursorRow = 0;
			CursorColumn = 0;
			CursorType = DISP_CT_NONE;
			CursorUpdate = true;
			MarqueeType = DISP_MT_NONE;
			MarqueeFormat = DISP_MF_WALK;
			MarqueeUnitWait = 0;
			MarqueeRepeatWait = 0;
			InterCharacterWait = 0;
			int rw = 0, cl = 0;
			// Blanks windowHeight+2 rows by 2*windowWidth-1 columns. For a 2x20 window that is 4
			// rows by 39 columns. A windowHeight above 2, which would exceed the 4-row buffer, was
			// refused above.
			for (rw = 0; rw < WindowsSettingdata[CurrentWindow][4] + 2; rw++) {

				for (cl = 0; cl < WindowsSettingdata[CurrentWindow][5]
						+ ((WindowsSettingdata[CurrentWindow][5]) - 1); cl++) {
					Windowsdata[CurrentWindow][rw][cl] = ' ';
					Windowsdata_reverse[CurrentWindow][rw][cl] = 0x00;
				}
			}
		}
	}

	@Override
	public void destroyWindow() throws JposException {
		// Window 0 cannot be destroyed, and the call then does nothing.
		if (CurrentWindow != 0) {
			int row = 0, column = 0;
			// Only the characters in the first two rows and forty columns are blanked. The reverse
			// flags and the window's settings remain until createWindow reuses the index.
			for (row = 0; row < 2; row++) {
				for (column = 0; column < 40; column++) {
					Windowsdata[CurrentWindow][row][column] = ' ';
				}
			}
			// Frees the index so createWindow can hand it out again.
			this.unusedWindows[CurrentWindow] = true;
			if (CurrentWindow > 0) {
				// Returning to window 0 through setCurrentWindow keeps window 0's text. The cursor
				// is then taken from window 0's viewport origin.
				this.setCurrentWindow(0);
				Rows = DeviceRows;
				Columns = DeviceColumns;
				CursorRow = WindowsSettingdata[CurrentWindow][0];
				CursorColumn = WindowsSettingdata[CurrentWindow][1];
			}
		}
	}

	/**
	 * Encodes data with CodePageNo and sends the attribute's mode commands. It then either writes
	 * the bytes straight out or, for a displayed window, stores them from the cursor with wrapping
	 * and scrolling and repaints the viewport.
	 */
	@Override
	public void displayText(String data, final int attribute)
			throws JposException {
		OutputStream out;
		try {
			// Gets the stream once; the JPOSVS match, the attribute commands and the text all go
			// through it.
			out = ld220.getOutputStream();
			byte vs[] = JPOSVersion.getBytes();
			int len = 0, len1 = 0;
			// data must not be null, since equals is called on it. A match writes the JPOSVersion
			// bytes and continues with empty text, which stores nothing but still repaints in the
			// buffered path.
			if (data.equals(JPOSVS)) {
				out.write(vs);
				data = "";
			}
			// The direct-output path sends these bytes, and the buffered paths store them one per
			// char. For example, U+20AC is stored as 0x80 when code page 1252 is selected.
			byte StringDataByte[] = data.getBytes(CodePageNo);//设置显示时的编码为字符集选择的编码
			int x = 0, y = 0;

			// The attribute first selects blink and reverse modes through fixed commands. An
			// attribute outside 0..3 sends none of them, yet its text is still stored, with
			// reverse flag 0 and blink_flag false.
			switch (attribute) {
			case DISP_DT_NORMAL: {// attribute=NORMAL
				byte commandByte2[] = new byte[] { 0x1F, 0x45, 0x00 };// 关闭
																		// blinking

				out.write(commandByte2);
				byte commandByte3[] = new byte[] { 0x1F, 0x72, 0x00 };// 字符不反色
				out.write(commandByte3);
				out.close();
				break;
			}
			case DISP_DT_BLINK: {// attribute=BLINK
				byte commandByte4[] = new byte[] { 0x1F, 0x45, 0x0A };// 打开
																		// blinking
				out.write(commandByte4);
				byte commandByte9[] = new byte[] { 0x1F, 0x72, 0x00 };// 字符不反色
				out.write(commandByte9);
				out.close();
				break;
			}
			case DISP_DT_REVERSE: {// attribute=REVERSE
				byte commandByte8[] = new byte[] { 0x1F, 0x45, 0x00 };// 关闭
				out.write(commandByte8);
				out.close();
				break;
			}
			case DISP_DT_BLINK_REVERSE: {// attribute=BLINK_REVERSE
				byte commandByte6[] = new byte[] { 0x1F, 0x72, 0x01 };// 字符反色
				out.write(commandByte6);
				out.close();
				byte commandByte7[] = new byte[] { 0x1F, 0x45, 0x0A };// 打开
																		// blinking
				out.write(commandByte7);
				out.close();
			}
				break;
			default: {

			}
				break;
			}
			// Only a window whose display flag is 1 is buffered and repainted. Otherwise the
			// encoded bytes go straight to the device at its current position, and the cursor then
			// takes whatever WRow and WColumn held from before.
			if ((WindowsSettingdata[CurrentWindow][6] == 1)) {

				if (displayAt == true) {// displayTextAt添加内容
					// Starts from the cursor that displayTextAt has just set.
					WRow = CursorRow;
					WColumn = CursorColumn;
					// A string exactly the size of a window of more than one row, coming through
					// displayTextAt, is written from the cursor with wrapping. For example, 40
					// characters into a 2x20 window at 0,0 fill row 0 and wrap to row 1 at the 21st
					// character.
					if (data.length() == (WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5]) && WindowsSettingdata[CurrentWindow][4] != 1) {
						// 输入的内容恰好等于window的size
						for (len = 0; len < data.length(); len++) {
							// Passing the last column of row 1 scrolls the window up one line: row
							// 1 moves to row 0, row 1 is blanked, and writing goes on at 1,0.
							// Passing the last column of row 0 just wraps to row 1. For a 2x20
							// window with the cursor at 1,19, "AB" puts A at 1,19, then scrolls
							// and puts B at 1,0.
							if ((WRow == 1)
									&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {// row=1
																									// 并且
																									// column
																									// 超出窗口宽度
								for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
									Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
									Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
								}
								for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
									Windowsdata[CurrentWindow][1][len1] = ' ';
									Windowsdata_reverse[CurrentWindow][1][len1] = 0x00;
								}
								WColumn = 0;
								WRow = 1;
							} else if ((WRow == 0)
									&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {//
								// 超出屏幕宽度，换行
								WColumn = 0;
								WRow = 1;
							}
							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
							// Reverse flag 1 is stored only for REVERSE and BLINK_REVERSE text.
							if ((attribute == DISP_DT_BLINK_REVERSE)
									|| (attribute == DISP_DT_REVERSE)) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
							}
							// blink_flag follows the attribute of each stored cell, so the last
							// call that stores text decides how scrollText and refreshWindow
							// repaint.
							if ((attribute == DISP_DT_BLINK)
									|| (attribute == DISP_DT_BLINK_REVERSE)) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}

					} else {
						WRow = CursorRow;
						WColumn = CursorColumn;
						// A one-row window wraps back to column 0 of the same row and overwrites
						// it, without scrolling. With width 20 and the cursor at 18, "ABCD" lands
						// at columns 18, 19, 0 and 1.
						if (WindowsSettingdata[CurrentWindow][4] == 1) {
							for (len = 0; len < data.length(); len++) {
								if (WColumn >
								((WindowsSettingdata[CurrentWindow][5]) - 1)) {//
								// 单行窗口，超出屏幕宽度时从头开始
									WColumn = 0;
								}

								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
								if ((attribute == DISP_DT_BLINK_REVERSE)
										|| (attribute == DISP_DT_REVERSE)) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
								}
								if ((attribute == DISP_DT_BLINK)
										|| (attribute == DISP_DT_BLINK_REVERSE)) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								WColumn++;
							}
						} else {
							for (len = 0; len < data.length(); len++) {
								// Same scroll-up and wrap rule as in the window-sized branch
								// above.
								if ((WRow == 1)
										&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {// row=1,可能出现拆分两行显示的可能，行不够
									for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
										Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
										Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
									}
									for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
										Windowsdata[CurrentWindow][1][len1] = ' ';
										Windowsdata_reverse[CurrentWindow][1][len1] = 0x00;
									}
									WColumn = 0;
								} else if ((WRow == 0)
										&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {//
									// 超出屏幕宽度，换行
									WColumn = 0;
									WRow = 1;
								}
								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
								if ((attribute == DISP_DT_BLINK_REVERSE)
										|| (attribute == DISP_DT_REVERSE)) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
								}
								if ((attribute == DISP_DT_BLINK)
										|| (attribute == DISP_DT_BLINK_REVERSE)) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								WColumn++;
							}
						}
					}
					// Repaints the viewport. For each viewport row y, it sends the positioning
					// command with column viewport column+1 and row viewport row+1+y. Then, for
					// each of the viewport-width cells, it sends the reverse on or off command
					// followed by the cell byte. Window rows and columns are read from 0, so a
					// 1x10 viewport at 1,5 paints window cells 0..9 of row 0 starting at device
					// position 6,2.
					for (y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++) {
						byte commandByte2[] = new byte[4];
						byte com_reverse[] = new byte[] { 0x1F, 0x72, 0x01 };// reverse
																				// 字符反色
						byte com_noreverse[] = new byte[] { 0x1F, 0x72, 0x00 };// 不反色
						commandByte2[0] = 0x1F;
						commandByte2[1] = 0x24;
						commandByte2[2] = (byte) (WindowsSettingdata[CurrentWindow][1] + 1);
						commandByte2[3] = (byte) (WindowsSettingdata[CurrentWindow][0] + 1 + y);
						out.write(commandByte2);
						for (x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++) {
							if (Windowsdata_reverse[CurrentWindow][y][x] == 1) {
								out.write(com_reverse);
								viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x] = Windowsdata[CurrentWindow][y][x];
								out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x]);

							} else {
								// 不需要反色显示
								out.write(com_noreverse);
								viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x] = Windowsdata[CurrentWindow][y][x];
								out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x]);
							}
						}

					}
					out.close();
					// Cleared so the next plain displayText call takes the branch below.
					displayAt = false;
				} else {
					WRow = CursorRow;
					WColumn = CursorColumn;
					// Outside displayTextAt, a window-sized string in a window of more than one row
					// fills rows 0 and 1 from the start, leaving the cursor at row 1 past its last
					// column, so the next text scrolls first. For a 2x20 window and 40 characters,
					// row 0 shows characters 0-19 and row 1 characters 20-39.
					if (data.length() == (WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5]) && WindowsSettingdata[CurrentWindow][4] != 1) {
						// 输入的内容恰好等于window的size
						WRow = 0;
						WColumn = 0;
						len = 0;
						// Writes exactly two rows, within the two-row height createWindow allows.
						for (WRow = 0; WRow < 2; WRow++) {
							for (WColumn = 0; WColumn < (WindowsSettingdata[CurrentWindow][5]); WColumn++) {
								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
								if ((attribute == DISP_DT_BLINK_REVERSE)
										|| (attribute == DISP_DT_REVERSE)) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
								}
								if ((attribute == DISP_DT_BLINK)
										|| (attribute == DISP_DT_BLINK_REVERSE)) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								len++;
							}
						}
						WRow = 1;
					} else if ((WindowsSettingdata[CurrentWindow][4] == 1)) {
						// 窗口row=1的情况，只能在之前的基础上进行添加
						for (len = 0; len < data.length(); len++) {
							if (WColumn >
							((WindowsSettingdata[CurrentWindow][5]) - 1)) {// 单行窗口，超出屏幕宽度时从头开始
								WColumn = 0;
							}
							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
							if ((attribute == DISP_DT_BLINK_REVERSE)
									|| (attribute == DISP_DT_REVERSE)) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
							}
							if ((attribute == DISP_DT_BLINK)
									|| (attribute == DISP_DT_BLINK_REVERSE)) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}
					} else {
						for (len = 0; len < data.length(); len++) {

							if ((WRow == 1)
									&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {
								for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
									Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
									Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
								}
								for (len1 = 0; len1 < (WindowsSettingdata[CurrentWindow][5]); len1++) {
									Windowsdata[CurrentWindow][1][len1] = ' ';
									Windowsdata_reverse[CurrentWindow][1][len1] = 0x00;
								}
								WColumn = 0;// 当数据加上上一次剩下所得字符大于第二行时需要将1行数据转到第0行
							} else if ((WRow == 0)
									&& (WColumn > ((WindowsSettingdata[CurrentWindow][5]) - 1))) {//
								// 超出屏幕宽度，换行
								WColumn = 0;
								WRow = 1;
							}

							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
							if ((attribute == DISP_DT_BLINK_REVERSE)
									|| (attribute == DISP_DT_REVERSE)) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
							}
							if ((attribute == DISP_DT_BLINK)
									|| (attribute == DISP_DT_BLINK_REVERSE)) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}
					}
					// Same viewport repaint as in the displayTextAt branch.
					for (y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++) {
						byte commandByte2[] = new byte[4];
						byte com_reverse[] = new byte[] { 0x1F, 0x72, 0x01 };// reverse
																				// 字符反色
						byte com_noreverse[] = new byte[] { 0x1F, 0x72, 0x00 };// 不反色
						commandByte2[0] = 0x1F;
						commandByte2[1] = 0x24;
						commandByte2[2] = (byte) (WindowsSettingdata[CurrentWindow][1] + 1);
						commandByte2[3] = (byte) (WindowsSettingdata[CurrentWindow][0] + 1 + y);
						out.write(commandByte2);
						for (x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++) {
							if (Windowsdata_reverse[CurrentWindow][y][x] == 1) {
								out.write(com_reverse);
								viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x] = Windowsdata[CurrentWindow][y][x];
								out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x]);

							} else {
								// 不需要反色显示
								out.write(com_noreverse);
								viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x] = Windowsdata[CurrentWindow][y][x];
								out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]
										+ y][WindowsSettingdata[CurrentWindow][1]
										+ x]);
							}
						}
					}
					out.close();
				}
			} else {
				// 不在window上显示时直接输出字符串
				out.write(StringDataByte);
				out.close();
			}
			// The cursor can end one past the last column. For example, 20 characters written into
			// an empty 2x20 window from 0,0 leave it at 0,20, and the next character goes to 1,0.
			CursorRow = WRow;
			CursorColumn = WColumn;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the cursor to row and column, both on the device and in this object's state, then
	 * hands the text to displayText.
	 */
	@Override
	public void displayTextAt(int row, int column, final String data,
			final int attribute) throws JposException {
		CursorRow = WindowsSettingdata[CurrentWindow][0];
		CursorColumn = WindowsSettingdata[CurrentWindow][1];
		// Without a displayed window the flag stays false, and displayText writes the text
		// straight out after the positioning command sent here.
		if ((WindowsSettingdata[CurrentWindow][6] == 1)) {
			displayAt = true;
		}

		OutputStream out;
		try {
			out = ld220.getOutputStream();
			// row and column go into the cursor, which displayText uses as its start position in
			// the window buffer.
			CursorRow = row;
			CursorColumn = column;

			// The positioning command carries column+1 and row+1 as given, without adding the
			// viewport origin; row 0, column 3 gives the bytes 0x1F 0x24 0x04 0x01.
			byte commandByte2[] = new byte[4];
			commandByte2[0] = 0x1F;
			commandByte2[1] = 0x24;
			commandByte2[2] = (byte) (CursorColumn + 1);
			commandByte2[3] = (byte) (CursorRow + 1);
			out.write(commandByte2);
			// The stream is closed before displayText fetches its own.
			out.close();
			displayText(data, attribute);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getCapBlink() throws JposException {
		return DISP_CB_BLINKALL;
	}

	@Override
	public boolean getCapBrightness() throws JposException {
		return CapBrightness;
	}

	@Override
	public int getCapCharacterSet() throws JposException {
		return CapCharacterSet;
	}

	@Override
	public boolean getCapDescriptors() throws JposException {
		return CapDescriptors;
	}

	@Override
	public boolean getCapHMarquee() throws JposException {
		return CapHMarquee;
	}

	@Override
	public boolean getCapICharWait() throws JposException {
		return false;
	}

	@Override
	public boolean getCapVMarquee() throws JposException {
		return CapVMarquee;
	}

	@Override
	public int getCharacterSet() throws JposException {
		return CharacterSet;
	}

	@Override
	public String getCharacterSetList() throws JposException {
		return characterSetList;
	}

	@Override
	public int getColumns() throws JposException {
		// Reflects the current window. createWindow, refreshWindow and setCurrentWindow set it to
		// the window width (DeviceColumns for window 0 in setCurrentWindow); open and
		// destroyWindow set it to DeviceColumns.
		return Columns;
	}

	@Override
	public int getCurrentWindow() throws JposException {
		return CurrentWindow;
	}

	@Override
	public int getCursorColumn() throws JposException {
		return CursorColumn;
	}

	@Override
	public int getCursorRow() throws JposException {
		return CursorRow;
	}

	@Override
	public boolean getCursorUpdate() throws JposException {
		return CursorUpdate;
	}

	@Override
	public int getDeviceBrightness() throws JposException {
		return DeviceBrightness;
	}

	@Override
	public int getDeviceColumns() throws JposException {
		return DeviceColumns;
	}

	@Override
	public int getDeviceDescriptors() throws JposException {
		return DeviceDescriptors;
	}

	@Override
	public int getDeviceRows() throws JposException {
		return DeviceRows;
	}

	@Override
	public int getDeviceWindows() throws JposException {
		return DeviceWindows;
	}

	@Override
	public int getInterCharacterWait() throws JposException {
		return InterCharacterWait;
	}

	@Override
	public int getMarqueeFormat() throws JposException {
		return MarqueeFormat;
	}

	@Override
	public int getMarqueeRepeatWait() throws JposException {
		return MarqueeRepeatWait;
	}

	@Override
	public int getMarqueeType() throws JposException {
		return MarqueeType;
	}

	@Override
	public int getMarqueeUnitWait() throws JposException {
		return MarqueeUnitWait;
	}

	@Override
	public int getRows() throws JposException {
		return Rows;
	}

	@Override
	// 切换到指定的window，并将其显示标志位置1
	public void refreshWindow(final int window) throws JposException {
		// Leaves exactly one window flagged between this window and the previous current one, then
		// repaints the window as scrollText does. An index outside 0..255 throws
		// ArrayIndexOutOfBoundsException.
		WindowsSettingdata[CurrentWindow][6] = 0;
		WindowsSettingdata[window][6] = 1;
		CurrentWindow = window;
		// For window 0, indices 4 and 5 hold the device size that open stored.
		Rows = WindowsSettingdata[CurrentWindow][4];
		Columns = WindowsSettingdata[CurrentWindow][5];
		// Empty text stores no cells, so only the attribute commands and the viewport repaint
		// reach the device. A true blink_flag picks the BLINK_REVERSE commands, otherwise the
		// NORMAL ones. The repaint happens because this window's flag was just set to 1.
		displayText("", blink_flag ? DISP_DT_BLINK_REVERSE : DISP_DT_NORMAL);
	}

	/**
	 * Shifts the current window's character and reverse buffers, then shows the result through an
	 * empty displayText call.
	 */
	@Override
	public void scrollText(final int direction, final int units)
			throws JposException {
		// Each of the units moves content by one step.
		WRow = 0;

		WColumn = 0;
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			String text = "";
			// Chooses between two sets of horizontal moves, depending on whether the viewport size
			// equals Rows by Columns. The up and down moves are the same in both branches.
			if (WindowsSettingdata[CurrentWindow][2] == Rows
					&& WindowsSettingdata[CurrentWindow][3] == Columns) {
				// viewport与window大小相同
				switch (direction) {
				// Moves row 1 up into row 0 and blanks rows 1 to 3 over 2*Columns+1 cells, using
				// row 2 as scratch; the old row 0 is dropped. With row 0 "AAAA" and row 1 "BBBB",
				// row 0 becomes "BBBB" and row 1 is blank.
				case DISP_ST_UP: {// up
					int cl = 0;
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;

					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = 0x20;
					}
					// Repaints with empty text, choosing the BLINK_REVERSE or NORMAL commands from
					// blink_flag. The shifted buffer is what reaches the device.
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;
				// Moves row 0 down into row 1 and blanks rows 0, 2 and 3; the old row 1 is
				// dropped. With row 0 "AAAA" and row 1 "BBBB", the result is a blank row 0 and
				// "AAAA" in row 1.
				case DISP_ST_DOWN: {// down
					int cl = 0;
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = 0x20;
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;

				// Each cell up to index 2*Columns-3 takes its right neighbour's content, so the
				// hidden column at index Columns slides into the last visible column. The old cell
				// 0 is parked at index 2*Columns. With Columns 20, cell 19 receives cell 20.
				case DISP_ST_LEFT: {// left
					int rw = 0, cl = 0;
					// For windows made by createWindow, whose height is at most DeviceRows, Rows+2
					// stays within the buffer's four rows.
					for (rw = 0; rw < Rows + 2; rw++) {
						Windowsdata[CurrentWindow][rw][Columns + Columns] = Windowsdata[CurrentWindow][rw][0];
						for (cl = 0; cl < (Columns - 2) + Columns; cl++) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl + 1];
						}
					}
					for (rw = 0; rw < Rows + 2; rw++) {
						Windowsdata_reverse[CurrentWindow][rw][Columns + Columns] = Windowsdata_reverse[CurrentWindow][rw][0];
						for (cl = 0; cl < (Columns - 2) + Columns; cl++) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl + 1];
						}
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;
				// Cells Columns-1 down to 1 take their left neighbour's content, cell 0 becomes a
				// space, and the last visible cell's old content is dropped; hidden columns are
				// untouched. With Columns 20, cell 19 receives cell 18.
				case DISP_ST_RIGHT: {// right
					int rw = 0, cl = 0;
					for (rw = 0; rw < Rows + 2; rw++) {
						for (cl = Columns - 1; cl > 0; cl--) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl - 1];
						}
						Windowsdata[CurrentWindow][rw][0] = ' ';
					}

					for (rw = 0; rw < Rows + 2; rw++) {
						for (cl = Columns - 1; cl > 0; cl--) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl - 1];
						}
						// The flag cell at column 0 is set to 0x20, which the repaint shows
						// unreversed.
						Windowsdata_reverse[CurrentWindow][rw][0] = 0x20;
					}

					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;

				default: {

				}
					break;
				}
			} else {
				// viewport与window大小不同
				switch (direction) {
				// Same line moves as the up case above.
				case DISP_ST_UP: {// up
					int cl = 0;
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = 0x20;
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;
				// Same line moves as the down case above.
				case DISP_ST_DOWN: {// down
					int cl = 0;
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = ' ';
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
					}
					for (cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = 0x20;
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;

				// Cells 0..Columns-1 take their right neighbour's content, and after the loop cell
				// Columns is blanked. The content at index Columns thus enters the last visible
				// cell, and that index then holds a space. With Columns 10, cell 9 receives cell
				// 10, and cell 10 becomes a space.
				case DISP_ST_LEFT: {// left
					int rw = 0, cl = 0;
					for (rw = 0; rw < Rows + 2; rw++) {
						for (cl = 0; cl < Columns; cl++) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl + 1];
						}
						Windowsdata[CurrentWindow][rw][cl] = ' ';
					}
					for (rw = 0; rw < Rows + 2; rw++) {
						for (cl = 0; cl < Columns; cl++) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl + 1];
						}
						Windowsdata_reverse[CurrentWindow][rw][cl] = 0x20;
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;
				// Repeats 2*Columns-2 times a one-cell left rotation of cells 0..2*Columns-2, which
				// turns that ring one cell to the right.
				case DISP_ST_RIGHT: {// right
					int count = 0, rw = 0, cl = 0;
					// With Columns 20, the ring is cells 0..38, and 38 left turns equal one right
					// turn. Cell 0 therefore receives the old cell 38, and each cell k receives
					// the old cell k-1.
					for (count = 0; count < Columns + Columns - 2; count++) {
						for (rw = 0; rw < Rows + 2; rw++) {
							Windowsdata[CurrentWindow][rw][Columns + Columns] = Windowsdata[CurrentWindow][rw][0];
							for (cl = 0; cl < (Columns - 2) + Columns; cl++) {
								Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl + 1];
							}
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns + Columns];
						}
					}
					for (count = 0; count < Columns + Columns - 2; count++) {
						for (rw = 0; rw < Rows + 2; rw++) {
							Windowsdata_reverse[CurrentWindow][rw][Columns + Columns] = Windowsdata_reverse[CurrentWindow][rw][0];
							for (cl = 0; cl < (Columns - 2) + Columns; cl++) {
								Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl + 1];
							}
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][Columns + Columns];
						}
					}
					if (blink_flag == true)
						displayText(text, DISP_DT_BLINK_REVERSE);
					else if (blink_flag == false)
						displayText(text, DISP_DT_NORMAL);
				}
					break;
				default: {

				}
					break;
				}
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Further units recurse, one call per unit, and each call shifts and repaints. A units
		// value of 0 or less still moves once.
		if (units > 1)
			scrollText(direction, units - 1);
	}

	@Override
	public void setCharacterSet(final int characterSet) throws JposException {
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			byte commandByte2[] = new byte[3];
			commandByte2[0] = 0x1B;
			commandByte2[1] = 0x74;
			commandByte2[2] = 0x00;
			// Maps the code page number both to the Java charset used by getBytes and to the
			// selector byte of 0x1B 0x74. Pages without a case of their own byte (737, 775, 855,
			// 858, 1251) send 0x00 while changing the Java encoding. Unknown numbers fall back to
			// 437, which is also the CharacterSet then stored.
			CharacterSet = characterSet;
			switch (characterSet) {
			case 437:
				CodePageNo = "437";
				commandByte2[2] = 0x00;
				break;
			case 50222:
				CodePageNo = "JIS_X0201";
				commandByte2[2] = 0x0A;
				break;
			case 737:
				CodePageNo = "737";
				break;
			case 775:
				CodePageNo = "775";
				break;
			case 850:
				CodePageNo = "850";
				commandByte2[2] = 0x01;
				break;
			case 1251:
				CodePageNo = "Windows-1251";
				break;
			case 1252:
				CodePageNo = "Windows-1252";
				commandByte2[2] = 0x0B;
				break;
			case 1253:
				CodePageNo = "Windows-1253";
				commandByte2[2] = 0x09;
				break;
			case 1255:
				CodePageNo = "Windows-1255";
				commandByte2[2] = 0x07;
				break;
			case 1257:
				CodePageNo = "Windows-1257";
				commandByte2[2] = 0x08;
				break;
			case 852:
				CodePageNo = "852";
				commandByte2[2] = 0x06;
				break;
			case 855:
				CodePageNo = "855";
				break;
			case 858:
				CodePageNo = "858";
				break;
			case 860:
				CodePageNo = "860";
				commandByte2[2] = 0x04;
				break;
			case 863:
				CodePageNo = "863";
				commandByte2[2] = 0x05;
				break;
			case 865:
				CodePageNo = "865";
				commandByte2[2] = 0x02;
				break;
			case 866:
				CodePageNo = "866";
				commandByte2[2] = 0x03;
				break;
			default:
				CodePageNo = "437";
				commandByte2[2] = 0x00;
				CharacterSet = 437;
			}
			// The selector is written after CodePageNo and CharacterSet have changed. A failed
			// write is only printed and leaves the new settings in force.
			out.write(commandByte2);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setCurrentWindow(final int currentWindow) throws JposException {
		// The index is not range-checked. Outside 0..255, the next line throws
		// ArrayIndexOutOfBoundsException after CurrentWindow has already changed.
		CurrentWindow = currentWindow;
		// Unlike refreshWindow, this leaves the previous window's flag set, so several windows can
		// have flag 1 at once.
		WindowsSettingdata[CurrentWindow][6]=1;
		CursorUpdate = true;
		// The cursor moves to the window's stored viewport row and column.
		CursorRow = WindowsSettingdata[CurrentWindow][0];

		CursorColumn = WindowsSettingdata[CurrentWindow][1];
		if (CurrentWindow == 0) {
			Rows = DeviceRows;
			Columns = DeviceColumns;
		}
		else {
			Rows = WindowsSettingdata[CurrentWindow][4];
			Columns = WindowsSettingdata[CurrentWindow][5];
		}
		// Nothing is sent to the device here; the window's text appears only on the next
		// displayText or refreshWindow.
		WRow = 0;
		WColumn = 0;
		// The newly current window keeps its stored text.
	}

	@Override
	public void setCursorColumn(final int cursorColumn) throws JposException {
		// There is no range check. The value goes out one-based together with the current row, so
		// column 5 on row 1 sends 0x1F 0x24 0x06 0x02. A write error is printed, and the stored
		// column still changes.
		this.CursorColumn = cursorColumn;
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			byte commandByte1[] = new byte[4];
			commandByte1[0] = 0x1F;
			commandByte1[1] = 0x24;
			commandByte1[2] = (byte) (CursorColumn + 1);
			commandByte1[3] = (byte) (CursorRow + 1);
			out.write(commandByte1);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void setCursorRow(final int cursorRow) throws JposException {
		// Same positioning command as setCursorColumn, with the new row and the stored column.
		this.CursorRow = cursorRow;
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			byte commandByte1[] = new byte[4];
			commandByte1[0] = 0x1F;
			commandByte1[1] = 0x24;
			commandByte1[2] = (byte) (CursorColumn + 1);
			commandByte1[3] = (byte) (CursorRow + 1);
			out.write(commandByte1);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setCursorUpdate(final boolean cursorUpdate)
			throws JposException {
		// Stored for getCursorUpdate only; no other method here reads it.
		CursorUpdate = cursorUpdate;
	}

	@Override
	public void setDescriptor(final int descriptor, final int attribute)
			throws JposException {
		// Descriptors 0 to 19 all behave alike. DISP_SD_BLINK sends the blink command with the
		// stored BlinkRate, while DISP_SD_ON, DISP_SD_OFF and any other attribute send rate 0. A
		// descriptor outside 0..19 sends nothing. With BlinkRate 200, BLINK sends 0x1F 0x45 0xC8.
		switch (descriptor) {
		case 0: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
			break; // 0x00

		case 1: {// blinking
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
			break; // 0x01

		case 2: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
			break; // 0x02

		case 3: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
			break; // 0x03

		case 4: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
			break; // 0x04

		case 5: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x05

		case 6: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x06

		case 7: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x07

		case 8: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x08

		case 9: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x09

		case 10: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0A

		case 11: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0B

		case 12: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0C

		case 13: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0D

		case 14: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0E

		case 15: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x0F

		case 16: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x10

		case 17: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x11

		case 18: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x12

		case 19: {
			if (attribute == DISP_SD_BLINK) {// do with blinking(打开)
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45,
						(byte) (BlinkRate) };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else {// do without blinking（关闭）
				byte setBlinkRate[] = new byte[] { 0x1F, 0x45, 0x00 };
				OutputStream out;
				try {
					out = ld220.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
			break; // 0x13

		}

	}

	@Override
	public void setDeviceBrightness(final int deviceBrightness)
			throws JposException {
		OutputStream out;
		try {
			out = ld220.getOutputStream();
			// Maps a percentage to levels 1-4: below 25 is 1, 25-49 is 2, 50-74 is 3, 75-100 is 4.
			// For example, 60 sends level 0x03. Values of more than 100 send nothing, and negative
			// values select level 1. The value is stored in DeviceBrightness.
			DeviceBrightness = deviceBrightness;
			if (deviceBrightness < 25) {
				byte commandByte1[] = new byte[] { 0x1F, 0x58, 0x01 };
				out.write(commandByte1);
				out.close();
			} else if (deviceBrightness < 50) {
				byte commandByte1[] = new byte[] { 0x1F, 0x58, 0x02 };
				out.write(commandByte1);
				out.close();
			} else if (deviceBrightness < 75) {
				byte commandByte1[] = new byte[] { 0x1F, 0x58, 0x03 };
				out.write(commandByte1);
				out.close();
			} else if (deviceBrightness <= 100) {
				byte commandByte1[] = new byte[] { 0x1F, 0x58, 0x04 };
				out.write(commandByte1);
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setInterCharacterWait(final int interCharacterWait)
			throws JposException {
		// Stored for getInterCharacterWait only; displayText writes its bytes without pausing
		// between characters.
		InterCharacterWait = interCharacterWait;
	}

	@Override
	public void setMarqueeFormat(final int marqueeFormat)
			throws JposException {
		// Stored as given, unchecked, for getMarqueeFormat only.
		MarqueeFormat = marqueeFormat;
	}

	@Override
	public void setMarqueeRepeatWait(final int marqueeRepeatWait)
			throws JposException {
		MarqueeRepeatWait = marqueeRepeatWait;
	}

	@Override
	public void setMarqueeType(final int marqueeType) throws JposException {
		// Unlisted values leave MarqueeType unchanged without error. Like the other marquee
		// settings, it is only reported back, since no display or scroll method reads it.
		switch (marqueeType) {
		case DISP_MT_NONE: {// NONE
			MarqueeType = DISP_MT_NONE;
			break;
		}
		case DISP_MT_UP: {// UP
			MarqueeType = DISP_MT_UP;
			break;
		}
		case DISP_MT_DOWN: {
			// DOWN
			MarqueeType = DISP_MT_DOWN;
			break;
		}

		case DISP_MT_LEFT: {
			// LEFT
			MarqueeType = DISP_MT_LEFT;
			break;
		}
		case DISP_MT_RIGHT: {
			// RIGHT
			MarqueeType = DISP_MT_RIGHT;
			break;
		}
		case DISP_MT_INIT: {
			// INIT
			MarqueeType = DISP_MT_INIT;
			break;
		}
		}
	}

	@Override
	public void setMarqueeUnitWait(final int marqueeUnitWait)
			throws JposException {
		MarqueeUnitWait = marqueeUnitWait;
	}

	@Override
	public int getBlinkRate() throws JposException {
		return BlinkRate;
	}

	@Override
	public boolean getCapBlinkRate() throws JposException {
		return CapBlinkRate;
	}

	@Override
	public int getCapCursorType() throws JposException {
		return DISP_CT_NONE;
	}

	@Override
	public boolean getCapCustomGlyph() throws JposException {
		return false;
	}

	/**
	 * Bitmaps are ignored, and getCapBitmap reports false.
	 */
	@Override
	public void displayBitmap(String fileName, int width,
			int horizontalPosition, int verticalPosition)
			throws JposException {
	}

	@Override
	public boolean getCapBitmap() throws JposException {
		return false;
	}

	@Override
	public boolean getCapMapCharacterSet() throws JposException {
		return false;
	}

	@Override
	public boolean getCapScreenMode() throws JposException {
		return false;
	}

	@Override
	public boolean getMapCharacterSet() throws JposException {
		return false;
	}

	@Override
	public int getMaximumX() throws JposException {
		return 0;
	}

	@Override
	public int getMaximumY() throws JposException {
		return 0;
	}

	@Override
	public int getScreenMode() throws JposException {
		return 0;
	}

	@Override
	public String getScreenModeList() throws JposException {
		return null;
	}


	@Override
	public void setBitmap(int bitmapNumber, String fileName, int width,
			int alignmentX, int alignmentY) throws JposException {
	}

	public void setMapCharacterSet(boolean mapCharacterSet)
			throws JposException {
	}

	@Override
	public void setScreenMode(int screenMode) throws JposException {
	}

	/**
	 * Static accessors that expose the private constants to other classes.
	 */
	public static int getDISP_CB_NOBLINK() {
		return DISP_CB_NOBLINK;
	}

	public static int getDISP_CB_BLINKEACH() {
		return DISP_CB_BLINKEACH;
	}

	public static int getDISP_CS_NUMERIC() {
		return DISP_CS_NUMERIC;
	}

	public static int getDISP_CS_KANA() {
		return DISP_CS_KANA;
	}

	public static int getDISP_CS_ALPHA() {
		return DISP_CS_ALPHA;
	}

	public static int getDISP_CS_KANJI() {
		return DISP_CS_KANJI;
	}

	public static int getDISP_CS_ASCII() {
		return DISP_CS_ASCII;
	}

	public static int getDISP_CS_ANSI() {
		return DISP_CS_ANSI;
	}

	public static int getJPOS_S_CLOSED() {
		return JPOS_S_CLOSED;
	}

	public static int getJPOS_S_IDLE() {
		return JPOS_S_IDLE;
	}

	public static int getJPOS_S_BUSY() {
		return JPOS_S_BUSY;
	}

	public static int getDISP_SD_OFF() {
		return DISP_SD_OFF;
	}

	public static int getDISP_SD_BLINK() {
		return DISP_SD_BLINK;
	}

	public static int getDISP_SD_ON() {
		return DISP_SD_ON;
	}

	public static int getDISP_CR_REVERSEEACH() {
		return DISP_CR_REVERSEEACH;
	}

	public static int getDISP_CR_NONE() {
		return DISP_CR_NONE;
	}

	public static int getJPOS_S_ERROR() {
		return JPOS_S_ERROR;
	}

	/**
	 * Kept separately from WindowsSettingdata; createWindow and the display methods use the
	 * per-window settings, not these fields.
	 */
	public void setViewportColumn(int ViewportColumn) {
		this.ViewportColumn = ViewportColumn;
	}

	public int getViewportColumn() {
		return ViewportColumn;
	}

	public void setViewportRow(int ViewportRow) {
		this.ViewportRow = ViewportRow;
	}

	public int getViewportRow() {
		return ViewportRow;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return this.data;
	}
	
	public void setAttribute(int attribute) {
		this.attribute = attribute;
	}

	public int getAttribute() {
		return this.attribute;
	}
	/**
	 * Returns 106, the error code createWindow throws for bad sizes or when no window index is
	 * free.
	 */
	public static int getJPOS_E_ILLEGAL() {
		return JPOS_E_ILLEGAL;
	}
	
}
