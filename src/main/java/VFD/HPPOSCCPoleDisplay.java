package VFD;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.UnsupportedCommOperationException;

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

@SuppressWarnings("deprecation")
public class HPPOSCCPoleDisplay extends DeviceService implements LineDisplayService17 {

	/**
	 * The private constants repeat the numeric values of the LineDisplay constants so that the
	 * switches below can compare against them; several are read only by the static getters at the
	 * end of the class.
	 */
	private static final int DISP_CB_NOBLINK = 0;
	private static final int DISP_CB_BLINKALL = 1;
	private static final int DISP_CB_BLINKEACH = 2;
	/**
	 * Size of the current window: open and setCurrentWindow(0) set it to DeviceRows by
	 * DeviceColumns, createWindow and refreshWindow take it from the window table, and scrollText
	 * uses it both as loop bounds and to choose between its two branches.
	 */
	private static int Rows = 2;
	private static int Columns = 20;
	private static final int DISP_CS_NUMERIC = 0;
	private static final int DISP_CS_ALPHA = 1;
	private static final int DISP_CS_KANA = 10;
	private static final int DISP_CS_KANJI = 11;
	@SuppressWarnings("unused")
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
	@SuppressWarnings("unused")
	private static final int DISP_CT_NONE = 0x00000000;
	private static final int DISP_CT_FIXED = 0x00000001;
	private static final int DISP_CT_BLOCK = 0x00000002;
	private static final int DISP_CT_HALFBLOCK = 0x00000003;
	private static final int DISP_CT_UNDERLINE = 0x00000004;
	private static final int DISP_CT_REVERSE = 0x00000005;
	private static final int DISP_CT_OTHER = 0x00000006;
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
	private static int DeviceBrightness = 100;
	@SuppressWarnings("unused")
	private static final boolean CapBlinkRate = true;
	/**
	 * Last value given to setBlinkRate, clamped to 0..255; setDescriptor sends it as the third
	 * byte when a descriptor is set to blink. Until setBlinkRate is called it is 0, the same byte
	 * the non-blink branch of setDescriptor sends.
	 */
	private static int BlinkRate = 0;
	private static final boolean CapDescriptors = true;
	private static int DeviceDescriptors = 1;
	@SuppressWarnings("unused")
	private static final boolean CapVMarquee = false;
	@SuppressWarnings("unused")
	private static final boolean CapHMarquee = false;
	private static final int JPOS_E_ILLEGAL = 106;
	private static int PowerState = 0;// The current state of the power from the LineDisplay.
	private static int DeviceWindows = 40;
	private static int DeviceRows = 2;
	private static int DeviceColumns = 20;
	/**
	 * Index into Windowsdata, Windowsdata_reverse and WindowsSettingdata for every text, clear and
	 * scroll call; 0 is the full-display window that open sets up and destroyWindow never frees.
	 */
	private static int CurrentWindow = 0;
	private static boolean CursorUpdate = true;
	/**
	 * Set by each character displayText puts into the buffer: true when that call's attribute was
	 * DISP_DT_BLINK or DISP_DT_BLINK_REVERSE, false otherwise; empty text leaves it unchanged.
	 * scrollText and refreshWindow read it to choose the attribute of their repaint, so a repaint
	 * after blinking text sends the blink-reverse settings even when that text was not reversed.
	 */
	private static boolean blink_flag = true;
	// ***** Windows Data ***************
	private static byte Windowsdata[][][] = new byte[257][4][257];
	/**
	 * Reverse flag per cell, laid out like Windowsdata. displayText stores ' ' - 31, which is 1,
	 * for reversed cells and ' ' - ' ', which is 0, for the others, and the repaint loop sends
	 * com_reverse only where the value is exactly 1; cells filled with ' ' (32) by open or
	 * scrollText therefore repaint as not reversed.
	 */
	private static byte Windowsdata_reverse[][][] = new byte[257][4][257];
	/**
	 * Write position while displayText fills the buffer; its final values become CursorRow and
	 * CursorColumn. scrollText and setCurrentWindow zero them, which fixes the cursor an
	 * unbuffered displayText leaves behind.
	 */
	private int WRow = 0;
	private int WColumn = 0;
	/**
	 * Static, and set by displayTextAt only when the current window's flag in column 6 is 1.
	 */
	private static boolean displayAt = false;
	/**
	 * Geometry of each window slot: index 0 viewport row, 1 viewport column, 2 viewport height, 3
	 * viewport width, 4 window height, 5 window width, and 6 the flag that makes displayText
	 * buffer and repaint when it is 1.
	 */
	private static int WindowsSettingdata[][] = new int[256][7];
	/**
	 * Copy of the bytes the repaint loops last sent, indexed by absolute display row and column
	 * (viewport origin plus offset); a viewport that reaches past row 3 or column 79 throws
	 * ArrayIndexOutOfBoundsException during the repaint.
	 */
	byte viewwindow[][] = new byte[4][80];
	/**
	 * true marks a free slot. The constructor reserves slot 0, createWindow takes the lowest free
	 * slot from 1 up, and destroyWindow frees the slot it leaves. This list belongs to the
	 * instance, while the buffers and the window table it indexes are static.
	 */
	private boolean unusedWindows[] = new boolean[256];
	/**
	 * Java charset name that displayText passes to getBytes; setCharacterSet replaces it together
	 * with the selector byte it sends.
	 */
	String CodePageNo = "437";
	/**
	 * displayText treats text equal to this string as a request: it writes JPOSVersion's bytes to
	 * the port and then goes on with empty text, so the viewport is repainted but the buffer is
	 * unchanged.
	 */
	String JPOSVS = "jposvs";
	String JPOSVersion = "Version 1.0";
	private int attribute = 0;// write data and attribute
	/**
	 * displayText and displayTextAt take their text as a parameter of the same name, which hides
	 * this field, so setData has no effect on what is displayed.
	 */
	private String data = null;

	private int CharacterSet;
	private int CapCharacterSet;
	private String characterSetList;
	private int CursorType;// DISP_CT_NONE if the device does not have a special cursor.
	private int CapReverse;
	private int CursorRow;
	private int CursorColumn;// zero-based coordinates.
	private int MarqueeType;
	private int MarqueeFormat;
	private int MarqueeUnitWait;
	private int MarqueeRepeatWait;
	private int InterCharacterWait;
	private int ViewportRow;
	private int ViewportColumn;
	private int PowerNotify;
	/**
	 * Serial port that open stores under owner name LD960 and close closes. Every writing method
	 * asks it for an output stream and closes that stream after writing, so until open has
	 * succeeded it is null and those methods end in NullPointerException.
	 */
	CommPort vfdLD960 = null;

	/**
	 * Creating an instance sets the static CurrentWindow back to 0, while the static window table
	 * and buffers keep whatever another instance left in them.
	 */
	public HPPOSCCPoleDisplay() {
		Arrays.fill(unusedWindows, true); // mark all windows as available
		unusedWindows[0] = false;
		// CharacterSet starts at 437 to match CodePageNo; no selector byte is sent for it until
		// setCharacterSet is called.
		CharacterSet = 437;
		// The reported capability is the Unicode constant (997) while CharacterSet is 437.
		CapCharacterSet = DISP_CS_UNICODE;
		characterSetList = "437,850,852,858,860,863,865,866,1252,1253,1255,1257,50222";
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
		// ViewportRow and ViewportColumn are kept apart from WindowsSettingdata, and only
		// WindowsSettingdata is read by the repaint loops.
		setViewportRow(0);
		setViewportColumn(0);
		PowerNotify = 0;
		vfdLD960 = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#open(java.lang.String,
	 * jpos.services.EventCallbacks)
	 */
	public void open(String logicalName, EventCallbacks eventcallbacks) throws JposException {
		// Passes the working directory, and for amd64 or x86 a SupportJars subfolder of it built
		// with backslashes, to JavaLibraryPath.add before any port library call; an exception here
		// is printed and open carries on.
		try {
			JavaLibraryPath.add(System.getProperty("user.dir"));
			if (System.getProperty("os.arch").equals("amd64")) {
				JavaLibraryPath.add(System.getProperty("user.dir") + "\\jpos\\SupportJars\\AMD64");
			} else if (System.getProperty("os.arch").equals("x86")) {
				JavaLibraryPath.add(System.getProperty("user.dir") + "\\jpos\\SupportJars\\x86");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Rows and Columns go back to the device size even if another window was current, but
		// CurrentWindow itself is not reset here, so later text still goes to whatever slot was
		// current.
		CursorUpdate = true;

		Rows = DeviceRows;
		Columns = DeviceColumns;

		CursorColumn = 0;
		CursorRow = 0;

		// Window 0 becomes the full device: viewport and window both 2 by 20 at origin (0,0), and
		// the 1 in column 6 makes it buffered, so text written after open is repainted from the
		// buffer.
		WindowsSettingdata[0][0] = 0;
		WindowsSettingdata[0][1] = 0;
		WindowsSettingdata[0][2] = DeviceRows; // Viewport Height
		WindowsSettingdata[0][3] = DeviceColumns; // Viewport Width
		WindowsSettingdata[0][4] = DeviceRows; // Window Height
		WindowsSettingdata[0][5] = DeviceColumns; // Window Width
		WindowsSettingdata[0][6] = 1;
		// jposEntry is read only after super.open returns, and the port is touched only after
		// that.
		super.open(logicalName, eventcallbacks);
		// Create "vfdLD960"
		String XMLportName = "portName";
		try {
			// The port is opened only when the entry has a serviceClass property, and its name
			// comes from the portName property. Without serviceClass, open throws error code 210
			// and no port is opened.
			if (jposEntry.hasPropertyWithName("serviceClass")) {
				String portName = (String) jposEntry.getPropertyValue(XMLportName);
				System.out.println("portName= " + portName);
				CommPortIdentifier comm = CommPortIdentifier.getPortIdentifier(portName);

				// Opens the port under owner name "LD960" and waits up to 100 ms if another owner
				// holds it. NoSuchPortException, PortInUseException and IOException are printed
				// and thrown as a JposException.
				vfdLD960 = comm.open("LD960", 100);
				if (vfdLD960 == null) {
					throw (new JposException(223, "Could not create LD960"));
				}

				// Both streams serve only the identification exchange; they are closed on both
				// outcomes of the check below, and later methods ask the port for new ones.
				OutputStream out = vfdLD960.getOutputStream();
				InputStream in = vfdLD960.getInputStream();
				// A read waits at most one second for the reply.
				vfdLD960.enableReceiveTimeout(1000);
				byte getID[] = new byte[3];
				getID[0] = 0x1D;
				getID[1] = 0x49;
				getID[2] = 0x02;
				out.write(getID);
				byte returncode[] = new byte[8];
				int total = 0;
				int count;
				// read may return fewer bytes than requested, so the loop repeats until all 8 have
				// arrived, or until a read gets nothing in time.
				while (total < returncode.length && (count = in.read(returncode, total, returncode.length - total)) > 0) {
					total += count;
				}
				// new String uses the platform default charset. Bytes never received stay 0, so a
				// 5-byte reply gives a string ending in 3 NUL characters, which cannot equal the
				// 8-character "PID:0B39".
				System.out.println("return code :" + new String(returncode));
				String PID = new String(returncode);
				// Blanks the first 2 rows and 40 columns of the current window in both buffers
				// before the check; the reverse buffer gets ' ' (32), which the repaint treats as
				// not reversed.
				for (int a = 0; a < 2; a++) {
					for (int b = 0; b < 40; b++) {
						Windowsdata[CurrentWindow][a][b] = ' ';
						Windowsdata_reverse[CurrentWindow][a][b] = ' ';
					}
				}
				// Only the reply "PID:0B39" (ignoring case) gets the initialise command. All 19
				// bytes are sent, and the trailing 17 are zero. Any other reply closes the service
				// and the port, and open throws.
				if (PID.equalsIgnoreCase("PID:0B39")) {
					byte initialize[] = new byte[19];
					initialize[0] = 0x1B;
					initialize[1] = 0x40;
					out.write(initialize);
					out.close();
					in.close();
				} else {
					System.out.println("PID check error");
					out.close();
					in.close();
					super.close();
					vfdLD960.close();
					throw new JposException(JposConst.JPOS_E_NOHARDWARE, "PID check error");
				}

				// Prints each line of the Version.txt resource from the classpath to standard
				// output; this runs only after the identification check has passed.
				InputStream in1 = getClass().getResourceAsStream("/Version.txt");
				BufferedReader reader = new BufferedReader(new InputStreamReader(in1));
				String text = "";
				while ((text = reader.readLine()) != null) {
					System.out.println(text);
				}
				reader.close();
			} else {
				throw (new JposException(210, "The JposEntry does not contain the 'serviceClass' property"));
			}
			

		} catch (NoSuchPortException e) {
			// Each port-library exception becomes a JposException with its own code: an unknown
			// port name gives JPOS_E_NOEXIST, a port held by another owner JPOS_E_CLAIMED, and
			// stream or timeout failures JPOS_E_FAILURE.
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_NOEXIST, "No such port", e);
		} catch (PortInUseException e) {
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_CLAIMED, "The port is in use", e);
		} catch (IOException | UnsupportedCommOperationException e) {
			e.printStackTrace();
			// A port that was opened is closed again.
			vfdLD960.close();
			throw new JposException(JposConst.JPOS_E_FAILURE, "The port failed", e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#close()
	 */
	public void close() throws JposException {
		// Closes the superclass side first and then the port. vfdLD960 keeps its reference, and
		// the static buffers and window table are left for the next open.
		super.close();
		vfdLD960.close();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#defineGlyph(int, byte[])
	 */
	public void defineGlyph(int glyphCode, byte[] glyph) throws JposException {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapReadBack()
	 */
	public int getCapReadBack() throws JposException {
		// Reports no read-back support, matching readCharacterAtCursor, which leaves the caller's
		// array untouched.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapReverse()
	 */
	public int getCapReverse() throws JposException {
		return CapReverse;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCursorType()
	 */
	public int getCursorType() throws JposException {
		return CursorType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCustomGlyphList()
	 */
	public String getCustomGlyphList() throws JposException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getGlyphHeight()
	 */
	public int getGlyphHeight() throws JposException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getGlyphWidth()
	 */
	public int getGlyphWidth() throws JposException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#readCharacterAtCursor(int[])
	 */
	public void readCharacterAtCursor(int[] cursorData) throws JposException {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setBlinkRate(int)
	 */
	public void setBlinkRate(int blinkRate) throws JposException {
		// Clamps before storing, so 300 is kept as 255 and -5 as 0. Nothing is sent here; the
		// value reaches the display only through setDescriptor, where a stored 255 goes out as the
		// byte 0xFF after the cast.
		if (blinkRate > 255) {
			blinkRate = 255;
		}
		if (blinkRate < 0) {
			blinkRate = 0;
		}
		BlinkRate = blinkRate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCursorType(int)
	 */
	public void setCursorType(int cursorType) throws JposException {
		// Accepts the eight listed values one at a time; any other value, including DISP_CT_BLINK
		// combined with a shape such as 0x10000002, matches no case and leaves CursorType
		// unchanged without an error. The choice is only stored and no command is sent.
		switch (cursorType) {
		case DISP_CT_NONE:
			CursorType = DISP_CT_NONE;
			break;
		case DISP_CT_FIXED:
			CursorType = DISP_CT_FIXED;
			break;
		case DISP_CT_BLOCK:
			CursorType = DISP_CT_BLOCK;
			break;
		case DISP_CT_HALFBLOCK:
			CursorType = DISP_CT_HALFBLOCK;
			break;
		case DISP_CT_UNDERLINE:
			CursorType = DISP_CT_UNDERLINE;
			break;
		case DISP_CT_REVERSE:
			CursorType = DISP_CT_REVERSE;
			break;
		case DISP_CT_OTHER:
			CursorType = DISP_CT_OTHER;
			break;
		case DISP_CT_BLINK:
			CursorType = DISP_CT_BLINK;
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapPowerReporting()
	 */
	@Override
	public int getCapPowerReporting() throws JposException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getPowerNotify()
	 */
	public int getPowerNotify() throws JposException {
		return PowerNotify;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getPowerState()
	 */
	public int getPowerState() throws JposException {
		return PowerState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setPowerNotify(int)
	 */
	public void setPowerNotify(int powerNotify) throws JposException {
		// Stored without a check. getPowerState keeps returning the static PowerState, which
		// nothing in this class changes.
		PowerNotify = powerNotify;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#clearDescriptors()
	 */
	public void clearDescriptors() throws JposException {

		// Sends the same three bytes that setDescriptor sends for a non-blink value, whatever was
		// set before; descriptor state is not tracked here. An IOException is printed and not
		// passed on.
		byte setBlinkRate[] = new byte[3];
		setBlinkRate[0] = 0x1F;
		setBlinkRate[1] = 0x45;
		setBlinkRate[2] = 0;
		try {
			OutputStream out = vfdLD960.getOutputStream();
			out.write(setBlinkRate);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#clearText()
	 */
	public void clearText() throws JposException {
		// Moves the cursor and the current window's viewport origin to (0,0), so a window created
		// with viewportRow 1 is repainted from row 0 afterwards.
		CursorRow = 0;
		CursorColumn = 0;
		WindowsSettingdata[CurrentWindow][0] = 0;
		WindowsSettingdata[CurrentWindow][1] = 0;
		try {
			// Only rows 0-1 and columns 0-39 are blanked, with reverse flags 0; scratch rows 2 and
			// 3 keep their bytes.
			for (int row = 0; row < 2; row++) {
				for (int column = 0; column < 40; column++) {
					Windowsdata[CurrentWindow][row][column] = ' ';
					Windowsdata_reverse[CurrentWindow][row][column] = ' ' - ' ';
				}
			}
			// Sends the two bytes that open's initialize sequence starts with instead of
			// repainting the blank buffer; buffer and screen are both blank afterwards.
			OutputStream out = vfdLD960.getOutputStream();
			byte clear[] = new byte[2];
			clear[0] = 0x1B;
			clear[1] = 0x40;
			out.write(clear);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#createWindow(int, int, int, int, int,
	 * int)
	 */
	public void createWindow(int viewportRow, int viewportColumn, int viewportHeight, int viewportWidth, int windowHeight, int windowWidth) throws JposException {

		// Counts occupied slots from 1 up, leaving out the reserved slot 0, so a full table gives
		// 255.
		int useCount = 0;

		for (int a = 1; a < unusedWindows.length; a++) {// Find how many window are in use
			if (unusedWindows[a] == false) {
				useCount++;
			}
		}

		// A viewport larger in area than its window is rejected. For example a 2 x 20 viewport in
		// a 1 x 20 window gives 40 > 20. A window of more rows than the device is rejected too. A
		// count of 255 means slots 1..255 are all taken.
		if (viewportHeight * viewportWidth > windowHeight * windowWidth || viewportColumn > windowWidth || viewportRow > windowHeight || windowHeight > DeviceRows || useCount == 255) {
			// JPOS_E_ILLEGAL is this class's own constant 106. The origin tests use strict
			// greater-than, so an origin equal to the window size, such as viewportRow 2 in a
			// 2-row window, is accepted.
			throw new JposException(JPOS_E_ILLEGAL, "One or more parameters are out of their valid ranges, "
					+ "or all available windows are already in use.");
		}

		// find a free New window
		for (int a = 1; a < unusedWindows.length; a++) {
			if (unusedWindows[a] == true) {// find the 1st available window
				unusedWindows[a] = false;
				CurrentWindow = a;
				a = unusedWindows.length;
			}
		}

		// Column 6 of the new slot is not written, so a slot used for the first time keeps 0 and
		// displayText writes its text straight to the port until setCurrentWindow or refreshWindow
		// sets the flag; the previous window's flag stays as it was.
		WindowsSettingdata[CurrentWindow][0] = viewportRow;
		WindowsSettingdata[CurrentWindow][1] = viewportColumn;
		WindowsSettingdata[CurrentWindow][2] = viewportHeight;
		WindowsSettingdata[CurrentWindow][3] = viewportWidth;
		WindowsSettingdata[CurrentWindow][4] = windowHeight;
		WindowsSettingdata[CurrentWindow][5] = windowWidth;

		// Rows and Columns now describe the new window, which also steers scrollText: when
		// viewport and window are the same size it takes its first branch.
		Rows = windowHeight;
		Columns = windowWidth;

		// Cursor and marquee settings return to defaults; they are per instance and not saved per
		// window, so switching back to an older window does not bring its old values back.
		CursorRow = 0;
		CursorColumn = 0;
		CursorType = DISP_CT_NONE;
		CursorUpdate = true;
		MarqueeType = DISP_MT_NONE;
		MarqueeFormat = DISP_MF_WALK;
		MarqueeUnitWait = 0;
		MarqueeRepeatWait = 0;
		InterCharacterWait = 0;

		// Blanks windowHeight + 2 rows and 2 * windowWidth - 1 columns. For a 2 x 20 window that
		// is rows 0..3 and columns 0..38. The two extra rows are the scratch rows scrollText
		// shifts through. Each window holds only 4 rows, so windowHeight above 2 was refused
		// above.
		for (int rw = 0; rw < WindowsSettingdata[CurrentWindow][4] + 2; rw++) {
			for (int cl = 0; cl < WindowsSettingdata[CurrentWindow][5] + (WindowsSettingdata[CurrentWindow][5] - 1); cl++) {
				Windowsdata[CurrentWindow][rw][cl] = ' ';
				Windowsdata_reverse[CurrentWindow][rw][cl] = ' ' - ' ';
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#destroyWindow()
	 */
	public void destroyWindow() throws JposException {
		// On window 0 the call does nothing at all.
		if (CurrentWindow != 0) { // Window 0 cannot be destroyed
			// Blanks only the character buffer, rows 0-1 and columns 0-39. The reverse flags and
			// the table row, column 6 included, stay as they were, so a reused slot starts
			// buffered if it was buffered before.
			for (int row = 0; row < 2; row++) {
				for (int column = 0; column < 40; column++) {
					Windowsdata[CurrentWindow][row][column] = ' ';
				}
			}
			unusedWindows[CurrentWindow] = true;
			if (CurrentWindow > 0) {
				// setCurrentWindow(0) already sets the size and the cursor from window 0's
				// viewport origin, and the lines after it assign the same values. Nothing is sent,
				// so the destroyed window's text stays on the display until the next repaint.
				setCurrentWindow(0);
				Rows = DeviceRows;
				Columns = DeviceColumns;
				CursorRow = WindowsSettingdata[CurrentWindow][0];
				CursorColumn = WindowsSettingdata[CurrentWindow][1];
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#displayText(java.lang.String, int)
	 */
	public void displayText(String data, int attribute) throws JposException {
		try {
			// Each call asks the port for its output stream and closes it on every branch below.
			// An IOException anywhere is printed and not passed on, and the cursor update at the
			// end is then skipped.
			OutputStream out = vfdLD960.getOutputStream();
			byte vs[] = JPOSVersion.getBytes();
			if (data.equals(JPOSVS)) {
				out.write(vs);
				data = "";
			}

			// These code-page bytes are written on the unbuffered path, and the buffered path
			// stores them one per char. A null data throws NullPointerException at the equals
			// above.
			byte StringDataByte[] = data.getBytes(CodePageNo);
			// If the runtime lacks the CodePageNo charset, getBytes throws
			// UnsupportedEncodingException, an IOException, so nothing from here on is sent. The
			// loops below index StringDataByte by char index, which needs one byte per char, as
			// the single-byte code pages chosen by setCharacterSet give.
			switch (attribute) {
			// Normal sends the 0x1F 0x45 sequence with 0, the bytes setDescriptor sends when not
			// blinking, then 0x1F 0x72 with 0, the bytes the repaint names com_noreverse.
			case DISP_DT_NORMAL:
				byte commandByte2[] = new byte[3];
				commandByte2[0] = 0x1F;
				commandByte2[1] = 0x45;
				commandByte2[2] = 0;
				out.write(commandByte2);
				byte commandByte3[] = new byte[3];
				commandByte3[0] = 0x1F;
				commandByte3[1] = 0x72;
				commandByte3[2] = 0;
				out.write(commandByte3);
				out.close();
				break;
			// Blink sends the 0x1F 0x45 sequence with the fixed value 10 rather than BlinkRate,
			// then com_noreverse's bytes.
			case DISP_DT_BLINK:
				byte commandByte4[] = new byte[3];
				commandByte4[0] = 0x1F;
				commandByte4[1] = 0x45;
				commandByte4[2] = 10;
				out.write(commandByte4);
				byte commandByte9[] = new byte[3];
				commandByte9[0] = 0x1F;
				commandByte9[1] = 0x72;
				commandByte9[2] = 0;
				out.write(commandByte9);
				out.close();
				break;
			// Reverse sends only the non-blink 0x1F 0x45 sequence here; the reverse look comes
			// from the per-cell flag that the repaint turns into com_reverse.
			case DISP_DT_REVERSE:
				byte commandByte8[] = new byte[3];
				commandByte8[0] = 0x1F;
				commandByte8[1] = 0x45;
				commandByte8[2] = 0;
				out.write(commandByte8);
				out.close();
				break;
			// Blink-reverse sends com_reverse's bytes and then the 0x1F 0x45 sequence with 10.
			case DISP_DT_BLINK_REVERSE:
				byte commandByte6[] = new byte[3];
				commandByte6[0] = 0x1F;
				commandByte6[1] = 0x72;
				commandByte6[2] = 1;
				out.write(commandByte6);
				out.close();
				byte commandByte7[] = new byte[3];
				commandByte7[0] = 0x1F;
				commandByte7[1] = 0x45;
				commandByte7[2] = 10;
				out.write(commandByte7);
				out.close();
				break;

			// Any other attribute sends no setting and buffers the text as normal: reverse flag 0
			// and blink_flag false.
			default:
				break;
			}

			// Column 6 of the current window chooses the path: 1 buffers the text and repaints the
			// whole viewport, any other value writes the encoded bytes at the display's own cursor
			// and leaves the buffer untouched.
			if (WindowsSettingdata[CurrentWindow][6] == 1) {
				int x = 0;
				int y = 0;
				int len = 0;
				int len1 = 0;

				// displayAt is a one-shot flag set by displayTextAt. It is cleared after this
				// redraw, so only the next call uses it.
				if (displayAt == true) {

					// The write starts at the position displayTextAt has just stored in CursorRow
					// and CursorColumn, used as window coordinates in the buffer.
					WRow = CursorRow;
					WColumn = CursorColumn;
					// A string exactly as long as a window of more than one row starts at the
					// displayTextAt position and wraps and scrolls. For a 2 x 20 window starting at
					// (0,0), 40 characters fill row 0 columns 0..19, then row 1 columns 0..19.
					if (data.length() == WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5] && WindowsSettingdata[CurrentWindow][4] != 1) {
						for (len = 0; len < data.length(); len++) {

							// When row 1 is full, row 1 moves up into row 0 and row 1 is blanked
							// before the write. Traced for 40 characters in a 2 x 20 window from
							// (1,5): characters 0-14 fill row 1 columns 5-19, a scroll puts 15-34
							// in row 1, a second scroll moves them to row 0 and 35-39 land in row
							// 1 columns 0-4, leaving the cursor at (1,5).
							if (WRow == 1 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
								// ********************* Scroll Text ******************************************
								for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
									Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
									Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
								}
								for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
									Windowsdata[CurrentWindow][1][len1] = ' ';
									Windowsdata_reverse[CurrentWindow][1][len1] = ' ' - ' ';
								}
								// **********************************************************************************
								WColumn = 0;
								WRow = 1;
							} else if (WRow == 0 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
								// wrap to the second row
								WColumn = 0;
								WRow = 1;
							}
							// The buffer stores each char as its CodePageNo byte.
							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

							// ' ' - 31 evaluates to 1 and ' ' - ' ' to 0, the two values the
							// repaint tests against.
							if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
							}
							// blink_flag ends up describing only the last character written, so it
							// follows the latest call's attribute.
							if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}
					} else {

						WRow = CursorRow;
						WColumn = CursorColumn;
						// **************** Write Text define everywhere in the buffer **********************************************************
						if (WindowsSettingdata[CurrentWindow][4] == 1) {
							for (len = 0; len < data.length(); len++) {
								if (WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
									WColumn = 0;
								}
								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

								if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
								}
								if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								WColumn++;
							}
						} else {
							// In a two-row window the write starts at the stored cursor, moves
							// from row 0 to row 1 when row 0 fills, and scrolls row 1 into row 0
							// each time row 1 fills, so the write position stays within rows 0 and
							// 1.
							for (len = 0; len < data.length(); len++) {

								if (WRow == 1 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
									// ********************* Scroll Text ******************************************
									for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
										Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
										Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
									}
									for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
										Windowsdata[CurrentWindow][1][len1] = ' ';
										Windowsdata_reverse[CurrentWindow][1][len1] = ' ' - ' ';
									}
									// **********************************************************************************
									WColumn = 0;
								} else if (WRow == 0 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
									// wrap to the second row
									WColumn = 0;
									WRow = 1;
								}
								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

								if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
								}
								if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								WColumn++;
							}
						}
					}
					// Repaints the viewport from the buffer's top-left corner: for each viewport
					// row y it sends a one-based cursor position (viewport column + 1, viewport
					// row + 1 + y), then for each cell a reverse or no-reverse command followed by
					// the buffer byte. A 2 x 20 viewport costs 2 x (4 + 20 x 4) = 168 bytes.
					for (y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++) {
						byte setCursorPosition[] = new byte[4];
						byte com_reverse[] = new byte[3];
						com_reverse[0] = 0x1F;
						com_reverse[1] = 0x72;
						com_reverse[2] = 1;
						byte com_noreverse[] = new byte[3];
						com_noreverse[0] = 0x1F;
						com_noreverse[1] = 0x72;
						com_noreverse[2] = 0;
						setCursorPosition[0] = 0x1F;
						setCursorPosition[1] = 0x24;
						setCursorPosition[2] = (byte) (WindowsSettingdata[CurrentWindow][1] + 1);
						setCursorPosition[3] = (byte) (WindowsSettingdata[CurrentWindow][0] + 1 + (y));
						out.write(setCursorPosition);
						for (x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++) {

							if (Windowsdata_reverse[CurrentWindow][y][x] == 1) {
								out.write(com_reverse);
							} else {
								out.write(com_noreverse);
							}

							// viewwindow records the byte at its absolute display position before
							// it is sent; out.write(int) sends the low 8 bits, so negative byte
							// values go out as the same 8 bits.
							viewwindow[(WindowsSettingdata[CurrentWindow][0] + y)][WindowsSettingdata[CurrentWindow][1] + x] = Windowsdata[CurrentWindow][y][x];
							out.write(viewwindow[(WindowsSettingdata[CurrentWindow][0] + y)][WindowsSettingdata[CurrentWindow][1] + x]);
						}

					}
					out.close();
					displayAt = false;
				} else {

					// Without displayAt the text continues from the cursor left by the previous
					// call, so consecutive displayText calls append to each other.
					WRow = CursorRow;
					WColumn = CursorColumn;
					// **************** Write Text define everywhere in the buffer **********************************************************
					if (data.length() == WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5] && WindowsSettingdata[CurrentWindow][4] != 1) {
						WRow = 0;
						WColumn = 0;
						len = 0;
						// The row loop is fixed at rows 0 and 1, which matches the window height
						// because createWindow refuses windows taller than the 2 device rows.
						for (WRow = 0; WRow < 2; WRow++) {
							for (WColumn = 0; WColumn < WindowsSettingdata[CurrentWindow][5]; WColumn++) {
								Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

								if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
								} else {
									Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
								}
								if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
									blink_flag = true;
								} else {
									blink_flag = false;
								}
								len++;
							}
						}

						// The cursor is left at row 1, past its last column, so the next text
						// scrolls first.
						WRow = 1;
					} else if (WindowsSettingdata[CurrentWindow][4] == 1) {

						// Same rule as the one-row case after displayTextAt: after the last column
						// the write returns to column 0 of the same row.
						for (len = 0; len < data.length(); len++) {
							if (WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
								WColumn = 0;
							}
							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

							if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
							}
							if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}
					} else {
						for (len = 0; len < data.length(); len++) {

							if (WRow == 1 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
								// ********************* Scroll Text ******************************************
								for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
									Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
									Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
								}
								for (len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++) {
									Windowsdata[CurrentWindow][1][len1] = ' ';
									Windowsdata_reverse[CurrentWindow][1][len1] = ' ' - ' ';
								}
								// **********************************************************************************
								WColumn = 0;
							} else if (WRow == 0 && WColumn > WindowsSettingdata[CurrentWindow][5] - 1) {
								// wrap to the second row
								WColumn = 0;
								WRow = 1;
							}
							Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];

							if (attribute == DISP_DT_REVERSE || attribute == DISP_DT_BLINK_REVERSE) {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - 31;
							} else {
								Windowsdata_reverse[CurrentWindow][WRow][WColumn] = ' ' - ' ';
							}
							if (attribute == DISP_DT_BLINK || attribute == DISP_DT_BLINK_REVERSE) {
								blink_flag = true;
							} else {
								blink_flag = false;
							}
							WColumn++;
						}
					}

					// Same repaint as after displayTextAt; only that path clears displayAt
					// afterwards.
					for (y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++) {
						byte setCursorPosition[] = new byte[4];
						byte com_reverse[] = new byte[3];
						com_reverse[0] = 0x1F;
						com_reverse[1] = 0x72;
						com_reverse[2] = 1;
						byte com_noreverse[] = new byte[3];
						com_noreverse[0] = 0x1F;
						com_noreverse[1] = 0x72;
						com_noreverse[2] = 0;
						setCursorPosition[0] = 0x1F;
						setCursorPosition[1] = 0x24;
						setCursorPosition[2] = (byte) (WindowsSettingdata[CurrentWindow][1] + 1);
						setCursorPosition[3] = (byte) (WindowsSettingdata[CurrentWindow][0] + 1 + (y));
						out.write(setCursorPosition);
						for (x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++) {

							if (Windowsdata_reverse[CurrentWindow][y][x] == 1) {
								out.write(com_reverse);
							} else {
								out.write(com_noreverse);
							}
							viewwindow[(WindowsSettingdata[CurrentWindow][0] + y)][WindowsSettingdata[CurrentWindow][1] + x] = Windowsdata[CurrentWindow][y][x];
							out.write(viewwindow[(WindowsSettingdata[CurrentWindow][0] + y)][WindowsSettingdata[CurrentWindow][1] + x]);
						}

					}
					out.close();
				}
			} else {
				// Unbuffered windows get the encoded bytes without a cursor command, so they land
				// wherever the display's cursor is, and WRow and WColumn keep the values from
				// earlier calls.
				out.write(StringDataByte);
				out.close();
			}
			
			// The stored cursor becomes the final write position, which can equal the window
			// width: 20 characters from (0,0) in a 2 x 20 window leave column 20, and the next
			// character then wraps to (1,0) before it is written.
			CursorRow = WRow;
			CursorColumn = WColumn;
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#displayTextAt(int, int,
	 * java.lang.String, int)
	 */
	public void displayTextAt(int row, int column, String data, int attribute) throws JposException {

		CursorRow = WindowsSettingdata[CurrentWindow][0];
		CursorColumn = WindowsSettingdata[CurrentWindow][1];
		// displayAt is set only for a buffered window, and the displayText call below clears it
		// after its repaint, so it never lasts past this call.
		if (WindowsSettingdata[CurrentWindow][6] == 1) {
			displayAt = true;
		}
		try {
			OutputStream out = vfdLD960.getOutputStream();
			CursorRow = row;
			CursorColumn = column;
			// Sends the position one-based, column byte before row byte: row 1, column 5 gives
			// 0x1F 0x24 6 2.
			byte setCursorPosition[] = new byte[4];
			setCursorPosition[0] = 0x1F;
			setCursorPosition[1] = 0x24;
			setCursorPosition[2] = (byte) (CursorColumn + 1);
			setCursorPosition[3] = (byte) (CursorRow + 1);
			out.write(setCursorPosition);
			out.close();
			// For a buffered window the repaint sends its own cursor positions, so this one
			// matters only for unbuffered windows, where the raw text starts here.
			displayText(data, attribute);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapBlink()
	 */
	public int getCapBlink() throws JposException {
		// Reports blinking for the whole display, matching setDescriptor, which sends the same
		// single blink setting for every descriptor.
		return DISP_CB_BLINKALL;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapBrightness()
	 */
	public boolean getCapBrightness() throws JposException {
		return CapBrightness;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapCharacterSet()
	 */
	public int getCapCharacterSet() throws JposException {
		return CapCharacterSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapDescriptors()
	 */
	public boolean getCapDescriptors() throws JposException {
		return CapDescriptors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapHMarquee()
	 */
	public boolean getCapHMarquee() throws JposException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapICharWait()
	 */
	public boolean getCapICharWait() throws JposException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCapVMarquee()
	 */
	public boolean getCapVMarquee() throws JposException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCharacterSet()
	 */
	public int getCharacterSet() throws JposException {
		return CharacterSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCharacterSetList()
	 */
	public String getCharacterSetList() throws JposException {
		return characterSetList;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getColumns()
	 */
	public int getColumns() throws JposException {
		// Width of the current window, which differs from getDeviceColumns while a created window
		// is current.
		return Columns;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCurrentWindow()
	 */
	public int getCurrentWindow() throws JposException {
		return CurrentWindow;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCursorColumn()
	 */
	public int getCursorColumn() throws JposException {
		return CursorColumn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCursorRow()
	 */
	public int getCursorRow() throws JposException {
		return CursorRow;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getCursorUpdate()
	 */
	public boolean getCursorUpdate() throws JposException {
		return CursorUpdate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getDeviceBrightness()
	 */
	public int getDeviceBrightness() throws JposException {
		return DeviceBrightness;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getDeviceColumns()
	 */
	public int getDeviceColumns() throws JposException {
		return DeviceColumns;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getDeviceDescriptors()
	 */
	public int getDeviceDescriptors() throws JposException {
		return DeviceDescriptors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getDeviceRows()
	 */
	public int getDeviceRows() throws JposException {
		return DeviceRows;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getDeviceWindows()
	 */
	public int getDeviceWindows() throws JposException {
		return DeviceWindows;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getInterCharacterWait()
	 */
	public int getInterCharacterWait() throws JposException {
		return InterCharacterWait;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getMarqueeFormat()
	 */
	public int getMarqueeFormat() throws JposException {
		return MarqueeFormat;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getMarqueeRepeatWait()
	 */
	public int getMarqueeRepeatWait() throws JposException {
		return MarqueeRepeatWait;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getMarqueeType()
	 */
	public int getMarqueeType() throws JposException {
		return MarqueeType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getMarqueeUnitWait()
	 */
	public int getMarqueeUnitWait() throws JposException {
		return MarqueeUnitWait;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#getRows()
	 */
	public int getRows() throws JposException {
		return Rows;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#refreshWindow(int)
	 */
	public void refreshWindow(int window) throws JposException {
		// Moves the buffered flag from the current window to the target and switches, then
		// redraws the window from its buffer as scrollText does.
		WindowsSettingdata[CurrentWindow][6] = 0;
		// An index outside 0..255 throws ArrayIndexOutOfBoundsException here, after the current
		// window's flag has already been cleared and before CurrentWindow changes.
		WindowsSettingdata[window][6] = 1;
		CurrentWindow = window;
		Rows = WindowsSettingdata[CurrentWindow][4];
		Columns = WindowsSettingdata[CurrentWindow][5];
		// blink_flag true gives attribute 3, DISP_DT_BLINK_REVERSE, and false gives 0,
		// DISP_DT_NORMAL. The target is buffered now, so the empty text leaves buffer and cursor
		// as they were and only the repaint is sent.
		displayText("", blink_flag ? 3 : 0);
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#scrollText(int, int)
	 */
	public void scrollText(int direction, int units) throws JposException {
		// Each of the units shifts by one cell or row. In a
		// window without buffered mode, displayText leaves WRow and WColumn as set here, so the
		// cursor becomes (0,0).
		WRow = 0;
		WColumn = 0;

		try {
			OutputStream out = vfdLD960.getOutputStream();
			String text = "";
			// *************************************************************************************
			if (WindowsSettingdata[CurrentWindow][2] == Rows && WindowsSettingdata[CurrentWindow][3] == Columns) {
				switch (direction) {
				// Traced with rows A, B, C, D in rows 0-3: row 2 gets A, row 0 gets B, row 1 gets
				// D, row 3 gets A, then rows 3, 2 and 1 are blanked, leaving B in row 0 and blanks
				// below. Each row is handled over 2 * Columns + 1 cells, columns 0..40 for 20
				// columns.
				case DISP_ST_UP:
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 0 to 2
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 1 to 0
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 3 to 1
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 2 to 3
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = ' ';
					}

					// ******************************** Reverse Attribute **************************************
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 0 to 2
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 1 to 0
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 3 to 1
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 2 to 3
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				// Traced with rows A, B, C, D: row 2 gets B, row 1 gets A, row 0 gets D, row 3
				// gets B, then rows 2, 3 and 0 are blanked, leaving A in row 1 and blanks
				// elsewhere.
				case DISP_ST_DOWN:
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = ' ';
					}
					// ******************************** Reverse Attribute **************************************
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				// For 20 columns: column 40 gets the old column 0, columns 0..37 take columns
				// 1..38, and columns 38 and 39 keep their values, so each row moves one cell left
				// and the cell that leaves is parked in column 40. Rows 0 to Rows + 1 are shifted,
				// 0..3 for a 2-row window.
				case DISP_ST_LEFT:
					for (int rw = 0; rw < Rows + 2; rw++) {
						Windowsdata[CurrentWindow][rw][Columns + Columns] = Windowsdata[CurrentWindow][rw][0];
						for (int cl = 0; cl < Columns + (Columns - 2); cl++) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl + 1];
						}
					}

					for (int rw = 0; rw < Rows + 2; rw++) {
						Windowsdata_reverse[CurrentWindow][rw][Columns + Columns] = Windowsdata_reverse[CurrentWindow][rw][0];
						for (int cl = 0; cl < Columns + (Columns - 2); cl++) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl + 1];
						}
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				// For 20 columns: columns 19 down to 1 take the cell on their left, column 0 is
				// blanked and the old column 19 is dropped; the reverse flag in column 0 becomes
				// 32, which repaints as not reversed.
				case DISP_ST_RIGHT:
					for (int rw = 0; rw < Rows + 2; rw++) {
						for (int cl = Columns - 1; cl > 0; cl--) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl - 1];
						}
						Windowsdata[CurrentWindow][rw][0] = ' ';
					}

					for (int rw = 0; rw < Rows + 2; rw++) {
						for (int cl = Columns - 1; cl > 0; cl--) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl - 1];
						}
						Windowsdata_reverse[CurrentWindow][rw][0] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				default:
					break;
				}

			}
			// *************************************************************************************
			else {
				// Runs when the viewport differs in size from the window; the vertical scrolls
				// match those above.
				switch (direction) {
				case DISP_ST_UP:
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 0 to 2
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 1 to 0
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 3 to 1
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 2 to 3
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = ' ';
					}

					// ******************************** Reverse Attribute **************************************
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 0 to 2
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 1 to 0
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 3 to 1
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {// Move 2 to 3
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				case DISP_ST_DOWN:
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata[CurrentWindow][0][cl] = ' ';
					}
					// ******************************** Reverse Attribute **************************************
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][2][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][3][cl] = ' ';
					}
					for (int cl = 0; cl < Columns + Columns + 1; cl++) {
						Windowsdata_reverse[CurrentWindow][0][cl] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				// For 20 columns: columns 0..19 take columns 1..20 and column 20 is blanked, so
				// the character just right of a 20-wide viewport slides into its last cell.
				case DISP_ST_LEFT:
					for (int rw = 0; rw < Rows + 2; rw++) {
						for (int cl = 0; cl < Columns; cl++) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl + 1];
						}
						Windowsdata[CurrentWindow][rw][Columns] = ' ';
					}

					for (int rw = 0; rw < Rows + 2; rw++) {
						for (int cl = 0; cl < Columns; cl++) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl + 1];
						}
						Windowsdata_reverse[CurrentWindow][rw][Columns] = ' ';
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				case DISP_ST_RIGHT:
					for (int rw = 0; rw < Rows + 2; rw++) {
						// Column 2 * Columns takes a copy of column 2 * Columns - 2. Cells then
						// shift right from 2 * Columns - 2 down to 1, and column 0 takes the copy.
						Windowsdata[CurrentWindow][rw][Columns + Columns] = Windowsdata[CurrentWindow][rw][Columns + Columns - 2];
						for (int cl = Columns + Columns - 2; cl > 0; cl--) {
							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl - 1];
						}
						Windowsdata[CurrentWindow][rw][0] = Windowsdata[CurrentWindow][rw][Columns + Columns];
					}

					for (int rw = 0; rw < Rows + 2; rw++) {
						Windowsdata_reverse[CurrentWindow][rw][Columns + Columns] = Windowsdata_reverse[CurrentWindow][rw][Columns + Columns - 2];
						for (int cl = Columns + Columns - 2; cl > 0; cl--) {
							Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl - 1];
						}
						Windowsdata_reverse[CurrentWindow][rw][0] = Windowsdata_reverse[CurrentWindow][rw][Columns + Columns];
					}
					if (blink_flag) {
						displayText(text, DISP_DT_BLINK_REVERSE);
					} else if (blink_flag == false) {
						displayText(text, DISP_DT_NORMAL);
					}
					break;
				default:
					break;
				}
				
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Each further unit repeats the whole call, shift and repaint, by recursion; units of 0 or
		// below still shift once because the check follows the first shift. Units of 3 give three
		// shifts and three repaints.
		if (units > 1)
			scrollText(direction, units - 1);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCharacterSet(int)
	 */
	public void setCharacterSet(int characterSet) throws JposException {
		OutputStream out;
		try {
			out = vfdLD960.getOutputStream();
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
			// The selector goes out even when only the Java encoding changes; text already on the
			// display is neither re-encoded nor repainted.
			out.write(commandByte2);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCurrentWindow(int)
	 */
	public void setCurrentWindow(int window) throws JposException {
		
		// CurrentWindow is assigned before the table is touched, so an index of 256 or more throws
		// ArrayIndexOutOfBoundsException with CurrentWindow already changed.
		CurrentWindow = window;
		// Marks the target buffered and leaves the previous window's flag set, whereas
		// refreshWindow moves the flag from one window to the other.
		WindowsSettingdata[window][6] = 1;
		CursorUpdate = true;
		// The cursor starts at the window's viewport origin, for example (1,0) for a window
		// created with viewportRow 1; nothing is sent to the display.
		CursorRow = WindowsSettingdata[CurrentWindow][0];
		CursorColumn = WindowsSettingdata[CurrentWindow][1];
		if (CurrentWindow == 0) {
			Rows = DeviceRows;
			Columns = DeviceColumns;
		} else {
			Rows = WindowsSettingdata[CurrentWindow][4];
			Columns = WindowsSettingdata[CurrentWindow][5];
		}
		// With these zeroed, an unbuffered displayText that follows leaves the cursor at (0,0).
		WRow = 0;
		WColumn = 0;
		// Switching keeps the target window's text, so text written before the switch stays.
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCursorColumn(int)
	 */
	public void setCursorColumn(int column) throws JposException {
		// Stores the column and sends it one-based with the current row: column 3 on row 1 sends
		// 0x1F 0x24 4 2. The next buffered displayText also starts writing at this column.
		CursorColumn = column;
		try {
			OutputStream out = vfdLD960.getOutputStream();
			byte setCursorPosition[] = new byte[4];
			setCursorPosition[0] = 0x1F;
			setCursorPosition[1] = 0x24;
			setCursorPosition[2] = (byte) (CursorColumn + 1);
			setCursorPosition[3] = (byte) (CursorRow + 1);
			out.write(setCursorPosition);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCursorRow(int)
	 */
	public void setCursorRow(int row) throws JposException {
		// Same command as setCursorColumn with the row changed; the stored row is also where the
		// next buffered displayText writes.
		CursorRow = row;
		try {
			OutputStream out = vfdLD960.getOutputStream();
			byte setCursorPosition[] = new byte[4];
			setCursorPosition[0] = 0x1F;
			setCursorPosition[1] = 0x24;
			setCursorPosition[2] = (byte) (CursorColumn + 1);
			setCursorPosition[3] = (byte) (CursorRow + 1);
			out.write(setCursorPosition);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setCursorUpdate(boolean)
	 */
	public void setCursorUpdate(boolean cursorUpdate) throws JposException {
		CursorUpdate = cursorUpdate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setDescriptor(int, int)
	 */
	public void setDescriptor(int descriptor, int value) throws JposException {
		// All twenty cases 0..19 send the same bytes, so the descriptor number only decides
		// whether anything is sent: DISP_SD_BLINK sends the 0x1F 0x45 sequence with BlinkRate, any
		// other value with 0, and descriptors outside 0..19 send nothing. DISP_SD_OFF therefore
		// sends the same bytes as DISP_SD_ON.
		switch (descriptor) {
		case 0:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 1:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 2:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 3:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 4:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 5:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 6:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 7:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 8:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 9:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 10:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 11:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 12:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 13:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 14:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 15:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 16:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 17:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 18:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 19:
			if (value == DISP_SD_BLINK) {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = (byte) BlinkRate;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				byte setBlinkRate[] = new byte[3];
				setBlinkRate[0] = 0x1F;
				setBlinkRate[1] = 0x45;
				setBlinkRate[2] = 0;
				try {
					OutputStream out = vfdLD960.getOutputStream();
					out.write(setBlinkRate);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setDeviceBrightness(int)
	 */
	public void setDeviceBrightness(int DeviceBrightness) throws JposException {
		// The parameter hides the static field, which is set through the class name. Mapping:
		// below 25 sends level 1, 25-49 sends 2, 50-74 sends 3, 75-100 sends 4, and more than 100
		// sends nothing. For example 60 gives level 3.
		HPPOSCCPoleDisplay.DeviceBrightness = DeviceBrightness;
		try {
			OutputStream out = vfdLD960.getOutputStream();
			// Negative values fall into the first branch and send level 1. The value is stored
			// before this choice, so getDeviceBrightness returns 150 after
			// setDeviceBrightness(150) even though nothing was sent.
			if (DeviceBrightness < 25) {
				byte commandByte[] = new byte[3];
				commandByte[0] = 0x1F;
				commandByte[1] = 0x58;
				commandByte[2] = 1;
				out.write(commandByte);
				out.close();
			} else if (DeviceBrightness < 50) {
				byte commandByte[] = new byte[3];
				commandByte[0] = 0x1F;
				commandByte[1] = 0x58;
				commandByte[2] = 2;
				out.write(commandByte);
				out.close();
			} else if (DeviceBrightness < 75) {
				byte commandByte[] = new byte[3];
				commandByte[0] = 0x1F;
				commandByte[1] = 0x58;
				commandByte[2] = 3;
				out.write(commandByte);
				out.close();
			} else if (DeviceBrightness <= 100) {
				byte commandByte[] = new byte[3];
				commandByte[0] = 0x1F;
				commandByte[1] = 0x58;
				commandByte[2] = 4;
				out.write(commandByte);
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setInterCharacterWait(int)
	 */
	public void setInterCharacterWait(int interCharacterWait) throws JposException {
		// Stored only; getCapICharWait reports false and no write in this class uses the value.
		InterCharacterWait = interCharacterWait;
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setMarqueeFormat(int)
	 */
	public void setMarqueeFormat(int marqueeFormat) throws JposException {
		MarqueeFormat = marqueeFormat;
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setMarqueeRepeatWait(int)
	 */
	public void setMarqueeRepeatWait(int marqueeRepeatWait) throws JposException {
		MarqueeRepeatWait = marqueeRepeatWait;
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setMarqueeType(int)
	 */
	public void setMarqueeType(int marqueeType) throws JposException {
		// Values other than the six listed, 6 for example, match no case and are ignored without
		// an error. The type is only stored, and getCapHMarquee and getCapVMarquee report false.
		switch (marqueeType) {
		case DISP_MT_NONE:
			MarqueeType = DISP_MT_NONE;
			break;
		case DISP_MT_UP:
			MarqueeType = DISP_MT_UP;
			break;
		case DISP_MT_DOWN:
			MarqueeType = DISP_MT_DOWN;
			break;
		case DISP_MT_LEFT:
			MarqueeType = DISP_MT_LEFT;
			break;
		case DISP_MT_RIGHT:
			MarqueeType = DISP_MT_RIGHT;
			break;
		case DISP_MT_INIT:
			MarqueeType = DISP_MT_INIT;
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see jpos.services.LineDisplayService17#setMarqueeUnitWait(int)
	 */
	public void setMarqueeUnitWait(int marqueeUnitWait) throws JposException {
		MarqueeUnitWait = marqueeUnitWait;
		
	}

	public int getBlinkRate() throws JposException {
		return BlinkRate;
	}

	public boolean getCapBlinkRate() throws JposException {
		return true;
	}

	public int getCapCursorType() throws JposException {
		return DISP_CT_NONE;
	}

	public boolean getCapCustomGlyph() throws JposException {
		return false;
	}

	public int getMaximumY() throws JposException {
		return 0;
	}

	public int getScreenMode() throws JposException {
		return 0;
	}

	public String getScreenModeList() throws JposException {
		return null;
	}

	public void setMapCharacterSet(boolean mapCharacterSet) throws JposException {
	}

	public void setScreenMode(int screenMode) throws JposException {
	}

	public void displayBitmap(String fileName, int width, int alignment, int verticalAlignment) throws JposException {
	}

	public void setBitmap(int index, String fileName, int width, int alignment, int verticalAlignment) throws JposException {
	}

	public boolean getCapBitmap() throws JposException {
		return false;
	}

	public boolean getCapMapCharacterSet() throws JposException {
		return false;
	}

	public boolean getCapScreenMode() throws JposException {
		return false;
	}

	public boolean getMapCharacterSet() throws JposException {
		return false;
	}

	public int getMaximumX() throws JposException {
		return 0;
	}

	/**
	 * Static accessors for some of the private constants, so their values can be read without an
	 * instance.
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

	public static int getDISP_CS_ALPHA() {
		return DISP_CS_ALPHA;
	}

	public static int getDISP_CS_KANA() {
		return DISP_CS_KANA;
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

	public static int getJPOS_S_ERROR() {
		return JPOS_S_ERROR;
	}

	public static int getDISP_CR_NONE() {
		return DISP_CR_NONE;
	}

	public static int getDISP_CR_REVERSEEACH() {
		return DISP_CR_REVERSEEACH;
	}

	public static int getDISP_SD_ON() {
		return DISP_SD_ON;
	}

	public static int getDISP_SD_BLINK() {
		return DISP_SD_BLINK;
	}

	public static int getDISP_SD_OFF() {
		return DISP_SD_OFF;
	}

	public static int getJPOS_E_ILLEGAL() {
		return JPOS_E_ILLEGAL;
	}

	/**
	 * Stores the value only; the repaint reads the viewport origin from WindowsSettingdata, which
	 * createWindow and clearText set.
	 */
	public void setViewportColumn(int viewportColumn) {
		ViewportColumn = viewportColumn;
	
	}

	public int getViewportColumn() {
		return ViewportColumn;
	}

	public void setViewportRow(int viewportRow) {
		ViewportRow = viewportRow;
	}

	public int getViewportRow() {
		return ViewportRow;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
