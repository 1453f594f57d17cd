/*
 * Drives a serial-attached line display as a JavaPOS line display service. open looks up the port
 * named by the entry's portName property, sends a 3-byte query and keeps the port only when the
 * 8-byte reply reads PID:3524, ignoring case; each operation that talks to the device then fetches
 * the port's output stream, writes command bytes and closes it. Text lives in byte buffers indexed
 * by window number: Windowsdata holds the characters, Windowsdata_reverse a reverse flag for each
 * cell, and WindowsSettingdata each window's viewport origin and size, its window size and a
 * refresh flag. displayText either writes straight to the device or, when the current window's
 * refresh flag is 1, stores the text at the cursor and redraws the viewport from the buffer;
 * displayTextAt sets the cursor and a one-shot flag before calling it, and scrollText and
 * refreshWindow shift or select a buffer and then call it with empty text to redraw. Most of this
 * state is static, so every instance of the class shares it.
 */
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

/**
 * Relies on the inherited open, close and jposEntry from DeviceService. Because it implements
 * LineDisplayService17, every member of that interface must be present, so the glyph, bitmap and
 * screen-mode members below are bodies that do nothing or return 0, false or null.
 */
public class HP_POLE_DISPLAY extends DeviceService implements LineDisplayService17 {
	 

	/**
	 * Blink capability values; getCapBlink reports DISP_CB_BLINKALL, and the other two are
	 * reachable only through the static getters near the end.
	 */
	private static final int DISP_CB_NOBLINK = 0;
	private static final int DISP_CB_BLINKALL = 1;
	private static final int DISP_CB_BLINKEACH = 2;

	/**
	 * Height and width of the current window, static and so shared by all instances. open,
	 * createWindow, setCurrentWindow, refreshWindow and destroyWindow reset them, and scrollText
	 * uses them both as loop bounds and to decide whether the viewport fills the window.
	 */
	private static int Rows = 2;
	private static int Columns = 20;

	/**
	 * Character set capability values; only DISP_CS_UNICODE is used, as the CapCharacterSet
	 * reported to callers, and the rest are reachable through static getters.
	 */
	private static final int DISP_CS_NUMERIC = 0;
	private static final int DISP_CS_ALPHA = 1;
	private static final int DISP_CS_KANA = 10;
	private static final int DISP_CS_KANJI = 11;
	private static final int DISP_CS_UNICODE = 997;
	private static final int DISP_CS_ASCII = 998;
	private static final int DISP_CS_ANSI = 999;

	/**
	 * State values exposed only through the static getters; no method here reads or sets a state
	 * from them.
	 */
	private static final int JPOS_S_CLOSED = 1;
	private static final int JPOS_S_IDLE = 2;
	private static final int JPOS_S_BUSY = 3;
	private static final int JPOS_S_ERROR = 4;

	/**
	 * DISP_CR_REVERSEALL is the value the constructor gives CapReverse, which getCapReverse
	 * reports.
	 */
	private static final int DISP_CR_NONE = 0;
	private static final int DISP_CR_REVERSEALL = 1;
	private static final int DISP_CR_REVERSEEACH = 2;
	/**
	 * setDescriptor tests only for DISP_SD_BLINK, so DISP_SD_ON, DISP_SD_OFF and any other
	 * attribute all take its non-blinking branch.
	 */
	private static final int DISP_SD_ON = 0;
	private static final int DISP_SD_BLINK = 1;
	private static final int DISP_SD_OFF = 2;

	/**
	 * Cursor types accepted by setCursorType, which matches exact values, so a type combined with
	 * DISP_CT_BLINK by bitwise OR matches no case and leaves CursorType unchanged.
	 */
	private static final int DISP_CT_NONE = 0;
	private static final int DISP_CT_FIXED = 1;
	private static final int DISP_CT_BLOCK = 2;
	private static final int DISP_CT_HALFBLOCK = 3;
	private static final int DISP_CT_UNDERLINE = 4;
	private static final int DISP_CT_REVERSE = 5;
	private static final int DISP_CT_OTHER = 6;
	private static final int DISP_CT_BLINK = 0x10000000;
	// scroll directions
	private static final int DISP_ST_UP = 1;
	private static final int DISP_ST_DOWN = 2;
	private static final int DISP_ST_LEFT = 3;
	private static final int DISP_ST_RIGHT = 4;

	// marquee types
	private static final int DISP_MT_NONE = 0;
	/**
	 * setMarqueeType stores a value only when it equals one of these six; MarqueeType is reported
	 * by its getter and drives no scrolling here.
	 */
	private static final int DISP_MT_UP = 1;
	private static final int DISP_MT_DOWN = 2;
	private static final int DISP_MT_LEFT = 3;
	private static final int DISP_MT_RIGHT = 4;
	private static final int DISP_MT_INIT = 5;

	// marquee format
	private static final int DISP_MF_WALK = 6;

	// display text attributes
	private static final int DISP_DT_NORMAL = 0;
	/**
	 * Values of displayText's attribute argument. They pick the command bytes sent first, whether
	 * each stored cell gets a reverse flag and whether blink_flag is set; any other value sends no
	 * attribute bytes and stores cells as neither reversed nor blinking.
	 */
	private static final int DISP_DT_BLINK = 1;
	private static final int DISP_DT_REVERSE = 2;
	private static final int DISP_DT_BLINK_REVERSE = 3;
	
	/**
	 * The open serial port, null from construction until open succeeds; the methods that write
	 * commands dereference it without a check, so they need a prior open.
	 */
	CommPort ld220;

	/**
	 * Brightness capability and last requested level; setDeviceBrightness stores the raw argument,
	 * even one above 100 for which it sends nothing.
	 */
	private static final boolean CapBrightness = true;
	private static int DeviceBrightness = 100;

	/**
	 * setBlinkRate keeps BlinkRate within 0..255, and the value becomes the third command byte
	 * that setDescriptor sends for a blinking descriptor.
	 */
	private static final boolean CapBlinkRate = true;
	private static int BlinkRate = 0;

	private static final boolean CapDescriptors = true;
	private static int DeviceDescriptors = 1;

	
	/**
	 * Marquee capabilities are reported as false; the marquee setters below only store their
	 * values.
	 */
	private static final boolean CapVMarquee = false;

	private static final boolean CapHMarquee = false;

	/**
	 * Error code createWindow throws for rejected parameters or a full window table;
	 * getJPOS_E_ILLEGAL returns the same value.
	 */
	private static final int JPOS_E_ILLEGAL = 106;

	/**
	 * Nothing in this class assigns PowerState after its initializer, so getPowerState returns 0.
	 */
	private static int PowerState = 0;
	/**
	 * Fixed device geometry. DeviceRows and DeviceColumns size window 0 in open, setCurrentWindow
	 * and destroyWindow, and DeviceRows caps the window height createWindow accepts; DeviceWindows
	 * is only reported.
	 */
	private static int DeviceWindows = 40;
	private static int DeviceRows = 2;
	private static int DeviceColumns = 20;
	/**
	 * Index of the window used by every buffer and settings lookup; 0 is the device window that
	 * open sets up and destroyWindow returns to.
	 */
	private static int CurrentWindow = 0;
	/**
	 * Stored and reported only; the drawing code moves the cursor whatever this holds.
	 */
	private static boolean CursorUpdate = true;
	/**
	 * Each character displayText stores sets this to whether its attribute blinks, so the last
	 * character written decides it. An empty string leaves it unchanged, which lets scrollText and
	 * refreshWindow redraw with the attribute of the last text.
	 */
	private static boolean  blink_flag = true;
	
	// text buffer per window: [window][row][column]
	private static byte [][][] Windowsdata = new byte[257][4][257];
	/**
	 * The redraw sends com_reverse only where a cell holds 0x01, so the 0x20 that scrollText
	 * writes into cleared cells counts as not reversed. In both buffers rows 2 and 3 are scratch
	 * rows for vertical scrolling, and columns up to 2*Columns are used by horizontal scrolling.
	 */
	private static byte [][][] Windowsdata_reverse = new byte[257][4][257];
	/**
	 * Working row and column while displayText places characters; its last step copies them into
	 * CursorRow and CursorColumn.
	 */
	private int WRow=0,WColumn=0;
	
	/**
	 * One-shot flag. displayTextAt sets it when the current window's refresh flag is 1, and the
	 * positioned branch of displayText clears it after redrawing.
	 */
	private static boolean  displayAt=false;
	/**
	 * Per-window settings indexed [window][field]: 0 viewport row, 1 viewport column, 2 viewport
	 * height, 3 viewport width, 4 window height, 5 window width, 6 refresh flag. The redraw loops
	 * send [2] rows of [3] cells starting at device position ([0], [1]), while the wrapping in
	 * displayText uses [4] and [5].
	 */
	private static int [][] WindowsSettingdata = new int[256][7];
	
	/**
	 * Copy of every cell the redraw sends, stored at the viewport origin plus the buffer offset;
	 * its 4x80 size covers origin plus offset up to row 3 and column 79.
	 */
	byte [][] viewwindow = new byte[4][80];
	
	/**
	 * true marks a free window index; createWindow counts and claims indices 1..255, and
	 * destroyWindow frees them again.
	 */
	private boolean[] unusedWindows = new boolean[256];

	/**
	 * Java charset name displayText passes to getBytes to turn text into device bytes;
	 * setCharacterSet replaces it.
	 */
	String CodePageNo = "437";
	/**
	 * When displayText receives exactly this string, it writes the bytes of JPOSVersion to the
	 * device instead of showing the string, then carries on with empty text.
	 */
	String JPOSVS = "jposvs";
	String JPOSVersion="Version110302";
	
	/**
	 * Only the accessors at the end of the class use these two; the drawing code reads the
	 * viewport from WindowsSettingdata.
	 */
	private int ViewportRow;
	private int ViewportColumn;
	/**
	 * Backing fields for setAttribute and setData; displayText and displayTextAt take parameters
	 * with the same names, which shadow them there.
	 */
	private int attribute = 0;
	private String data = null;
	/**
	 * CharacterSet and characterSetList are reported to callers; the constructor fixes
	 * CapCharacterSet at DISP_CS_UNICODE.
	 */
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
	private int PowerNotify;

	/**
	 * Sets the instance defaults and also resets static fields such as CurrentWindow, so
	 * constructing another instance changes what any existing instance sees. No port is touched
	 * here.
	 */
	public HP_POLE_DISPLAY() {

		// Marks every index free before index 0 is reserved, so createWindow's search starts at 1.
		Arrays.fill(unusedWindows, true);
		// unusedWindows[0] is always false(0 window Reserved for
		// default(device) window used by jpos)
		unusedWindows[0] = false;
		// CharacterSet 437 matches the default CodePageNo "437", so the encoding and the reported
		// set agree before setCharacterSet is called.
		CharacterSet = 437;
		CapCharacterSet = DISP_CS_UNICODE;
		// The list is only reported; setCharacterSet does not check against it and also accepts
		// sets that are not listed, such as 737 or 1251.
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

	/**
	 * Order matters: the library search path is extended before the port library is used, window 0
	 * and the static cursor state are reset, super.open runs before jposEntry is read, and the
	 * device must answer the query with the expected reply before the port is kept. Failures from
	 * the port library surface as JposExceptions that carry the original exception as their cause.
	 */
	public void open(String jposLogicalName, EventCallbacks events)
			throws JposException {

		try {		
			// Errors while extending the path are printed and ignored, so open continues. os.arch
			// values other than amd64 and x86 add only the working directory, and the subfolders
			// are joined with backslashes.
			JavaLibraryPath.add(System.getProperty("user.dir"));
		if (System.getProperty("os.arch").equals("amd64")) {
			JavaLibraryPath.add(System.getProperty("user.dir")+"\\jpos\\SupportJars\\AMD64");
		} else if (System.getProperty("os.arch").equals("x86")) {
			JavaLibraryPath.add(System.getProperty("user.dir")+"\\jpos\\SupportJars\\x86");
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Rows, Columns and the cursor take device-window values; CurrentWindow itself is not
		// changed here.
		CursorUpdate  = true;
		Rows  = DeviceRows;
		Columns = DeviceColumns;
		CursorColumn =0;
		CursorRow =0;
		// Window 0 gets origin 0,0, the device size for both viewport and window, and refresh flag
		// 1, so displayText renders through the window-0 buffer from the first call.
		WindowsSettingdata[0][0]=0;//ViewportRow
		WindowsSettingdata[0][1]=0;//ViewportColumn
		WindowsSettingdata[0][2]=DeviceRows;//Rows
		WindowsSettingdata[0][3]=DeviceColumns;//Columns
		WindowsSettingdata[0][4]=DeviceRows;//WindowHeight
		WindowsSettingdata[0][5]=DeviceColumns;//WindowWidth
		WindowsSettingdata[0][6]=1;//refresh or not
		
		// The inherited jposEntry is read only after this call.
		super.open(jposLogicalName, events);
		
		String XMLportName ="portName";
		// An entry without serviceClass ends open here, before any port is opened.
		if (!jposEntry.hasPropertyWithName("serviceClass")) {
			throw new JposException(210, "The JposEntry does not contain the 'serviceClass' property");
		}
		try {

			String portName = (String)jposEntry.getPropertyValue(XMLportName);
			System.out.println("portName= "+portName);
			// A port name the port library does not know raises NoSuchPortException, which is
			// turned into JPOS_E_NOEXIST below.
			CommPortIdentifier comm=CommPortIdentifier.getPortIdentifier(portName);
			// "LD220" is the owner name given to the port library, and 100 is the number of
			// milliseconds to wait if another owner holds the port; a port still held after that
			// raises PortInUseException, turned into JPOS_E_CLAIMED.
			ld220= comm.open("LD220",100);
			
			if(ld220 == null ){
				throw new JposException(223, "Could not create LD220");
			}
			OutputStream out = ld220.getOutputStream();	
			InputStream in = ld220.getInputStream();
			// A read waits at most one second for the reply.
			ld220.enableReceiveTimeout(1000);
			// Three-byte query whose reply is compared with PID:3524 below.
			byte[] commandByte = new byte[3];
			commandByte[0] = 0x1d;
			commandByte[1] = 0x49;
			commandByte[2] = 0x02;
			out.write(commandByte);
	
			// Eight bytes, the length of "PID:3524". If fewer arrive before the timeout, the
			// unfilled bytes stay 0, the string cannot match and open fails with
			// JPOS_E_NOHARDWARE.
			byte[] returnByte = new byte[8];
			int totalBytes =0;
			int count;
			// A read may return fewer bytes than asked for, so reading continues until all 8 have
			// arrived, or until a read gets nothing in time.
			while (totalBytes < returnByte.length && (count = in.read(returnByte, totalBytes, returnByte.length - totalBytes)) > 0) {	
				totalBytes += count;
			}
			// new String(byte[]) decodes with the platform default charset, as does the PID string
			// below.
			System.out.println("return code :"+new String(returnByte));
		
			
			String PID=new String(returnByte);
			
			// Blanks rows 0-1 and columns 0-39 of the current window's buffer; reverse flags are
			// left as they were.
			for(int row = 0; row < 2; row++)
			{
				for(int column =0; column < 40; column++)
				{
				   Windowsdata[CurrentWindow][row][column] = 0x20;
					
				}
			}
		
			// The comparison ignores case, so a reply of "pid:3524" is accepted too.
			if(PID.equalsIgnoreCase("PID:3524")) {
				// All nineteen bytes are sent: the first two are set and the other 17 stay zero.
				// The first two are the same pair clearText sends.
				byte [] SuccessOpenMsg = new byte[19];
				SuccessOpenMsg[0]=0x1b;
				SuccessOpenMsg[1]=0x40;
				
				out.write(SuccessOpenMsg);
				// Both streams are closed after the exchange; later methods fetch a new output
				// stream from ld220 for each command.
				out.close();
				in.close();
			}
			else
			{
			// On a mismatch the service and port are closed, and open throws.
			System.out.println("PID check error");
			out.close();
			in.close();
			super.close();
			ld220.close();
			throw new JposException(JposConst.JPOS_E_NOHARDWARE, "PID check error");
			}
			// Prints /Version.txt, looked up on the class path, line by line.
			InputStream in1 = getClass()
	                .getResourceAsStream("/Version.txt");
	        // Reached only after the reply matched; each line of the resource is decoded with the
	        // default charset and printed.
	        BufferedReader reader = new BufferedReader(new InputStreamReader(in1));

	        String versionLine = "";
	        while ((versionLine = reader.readLine()) != null) {
	            System.out.println(versionLine);
	        }
	        reader.close();
			
				
			
		} catch (NoSuchPortException e) {
			// Port errors are printed and thrown as a JposException.
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_NOEXIST, "No such port", e);
		} catch (PortInUseException e) {
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_CLAIMED, "The port is in use", e);
		} 
		  catch (IOException | UnsupportedCommOperationException e) {
				e.printStackTrace();
				// A port that was opened is closed again.
				ld220.close();
				throw new JposException(JposConst.JPOS_E_FAILURE, "The port failed", e);
			}
	}
	
	/**
	 * Closes the inherited service first, then the port; ld220 is dereferenced without a check, so
	 * close needs a prior successful open.
	 */
	public void close() throws JposException {
		super.close();
		ld220.close();
	}
	/**
	 * Does nothing, in line with getCapCustomGlyph reporting false and getCustomGlyphList null.
	 */
	public void defineGlyph(int glyphMapCharacterCode, byte[] glyphData)
			throws JposException {

	}

	public int getCapReadBack() throws JposException {
		return 0;
	}

	public int getCapReverse() throws JposException {
		return CapReverse;
	}

	public int getCursorType() throws JposException {
		return CursorType;
	}

	public String getCustomGlyphList() throws JposException {
		return null;
	}

	public int getGlyphHeight() throws JposException {
		return 0;
	}

	public int getGlyphWidth() throws JposException {
		return 0;
	}

	/**
	 * Leaves asciiData untouched, in line with getCapReadBack reporting 0.
	 */
	public void readCharacterAtCursor(int[] asciiData) throws JposException {

	}

	/**
	 * Clamps to 0..255 so the value fits the single byte setDescriptor sends: 300 is stored as 255
	 * and -5 as 0. Nothing is sent here; the rate reaches the device only through setDescriptor
	 * with DISP_SD_BLINK.
	 */
	public void setBlinkRate(int blinkRate) throws JposException {
		if (blinkRate > 255) {
			blinkRate = 255;
		}
		if (blinkRate < 0) {
			blinkRate = 0;
		}
		BlinkRate = blinkRate;

	}

	/**
	 * Stores the type without sending a command. An unlisted value keeps the previous type, and
	 * createWindow resets it to DISP_CT_NONE.
	 */
	public void setCursorType(int cursorType) throws JposException {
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

	/**
	 * Power reporting is reported as 0; setPowerNotify only stores its argument, and nothing here
	 * raises a power event.
	 */
	public int getCapPowerReporting() throws JposException {
		return 0;
	}

	public int getPowerNotify() throws JposException {
		return PowerNotify;
	}

	public int getPowerState() throws JposException {
		return PowerState;
	}

	public void setPowerNotify(int powerNotify) throws JposException {
		PowerNotify = powerNotify;

	}

	/**
	 * Sends 0x1f 0x45 0x00, the same bytes setDescriptor sends for a non-blinking descriptor. An
	 * IOException is printed and not rethrown, so the caller cannot tell that the command failed.
	 */
	public void clearDescriptors() throws JposException {
		
		byte[] setBlinkRate = new byte[3];
		setBlinkRate[0] =0x1f;
		setBlinkRate[1] =0x45;
		setBlinkRate[2] =0x00;
		try {
			OutputStream out = ld220.getOutputStream();
			out.write(setBlinkRate);			
			out.close();
		}      
        catch (IOException e) {				
					e.printStackTrace();
			} 
        

	}

	/**
	 * Resets the cursor and the current window's viewport origin to 0,0, blanks rows 0-1 and
	 * columns 0-39 of its buffer with reverse flags cleared, then sends the same two bytes open
	 * sends after a matching reply. The viewport is not redrawn from the buffer here.
	 */
	public void clearText() throws JposException {
		CursorRow = 0;
		CursorColumn = 0;
		int column=0;
		// Moving the origin changes where later redraws of this window start: a window created
		// with another viewport origin draws from device row 1, column 1 afterwards.
		WindowsSettingdata[CurrentWindow][0]=0;//ViewportRow
		WindowsSettingdata[CurrentWindow][1]=0;//ViewportColumn
		
		try {
			for(int row = 0; row < 2; row++)
			{
				for(column=0; column<40; column++)
				{
				Windowsdata[CurrentWindow][row][column] = 0x20;
				Windowsdata_reverse[CurrentWindow][row][column] = 0x00;
				}
			}	
			OutputStream out = ld220.getOutputStream();
			byte[] commandByte = new byte[2];
			commandByte[0] = 0x1b;
			commandByte[1] = 0x40;
			out.write(commandByte);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Claims the lowest free index from 1 upward, stores the geometry and makes the new window
	 * current, with the cursor at 0,0 and the marquee and wait values reset. Rows and Columns
	 * become the window size, not the viewport size, which later decides the branch scrollText
	 * takes.
	 */
	public void createWindow(int viewportRow, int viewportColumn,
			int viewportHeight, int viewportWidth, int windowHeight,
			int windowWidth) throws JposException {
		int used = 0;
		int index =0;
		int rw,cl;
		
		// Counts occupied indices 1..255; index 0 is reserved and not counted, so used reaches 255
		// only when every other index is taken.
		for (index = 1, used = 0; index < unusedWindows.length; index++) {
			if (!unusedWindows[index]) {
				used++;
			}
		}
		// The viewport must fit within the window by area, and its origin may not exceed the
		// window size. A 2x20 viewport in a 2x40 window passes, and a 2x20 viewport in a 1x20
		// window fails. The window buffer holds no more rows than the device.
		if (!((viewportHeight * viewportWidth <= windowHeight * windowWidth)
				&& (viewportColumn <= windowWidth)
				&& (viewportRow <= windowHeight) && (windowHeight <= DeviceRows) && (used != 255))) {
			throw new JposException(JPOS_E_ILLEGAL,
					"One or more parameters are out of their valid ranges, or all available windows are already in use.");
		} else {

			// Setting index to the array length ends the search after the first free index.
			for (index = 1; index < unusedWindows.length; index++) {
				if (unusedWindows[index]) {
					unusedWindows[index] = false;
					CurrentWindow = index;
					index = unusedWindows.length;
				}
			}

			// The refresh flag [6] is not written here, so it keeps its earlier value, which is 0
			// for an index never used; displayText then sends text straight to the device until
			// setCurrentWindow or refreshWindow sets the flag.
			WindowsSettingdata[CurrentWindow][0]=viewportRow;//ViewportRow
			WindowsSettingdata[CurrentWindow][1]=viewportColumn;//ViewportColumn
			WindowsSettingdata[CurrentWindow][2]=viewportHeight;//Rows
			WindowsSettingdata[CurrentWindow][3]=viewportWidth;//Columns
			WindowsSettingdata[CurrentWindow][4]=windowHeight;//WindowHeight
			WindowsSettingdata[CurrentWindow][5]=windowWidth;//WindowWidth
			
			// getRows and getColumns now report the window size; for a 2x20 viewport in a 2x40
			// window they return 2 and 40.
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
			// Clears rows 0 through windowHeight+1 and columns 0 through 2*windowWidth-2; for a
			// 2x20 window that is rows 0-3 and columns 0-38. With windowHeight at most DeviceRows
			// the rows fit the 4-row buffer, and the columns fit the 257-column buffer for widths
			// up to 129.
			for( rw = 0; rw < WindowsSettingdata[CurrentWindow][4]+2; rw++)
			{
				
				for(cl =0; cl < WindowsSettingdata[CurrentWindow][5]+(WindowsSettingdata[CurrentWindow][5]-1); cl++)
				{
				   Windowsdata[CurrentWindow][rw][cl] = 0x20;
				   Windowsdata_reverse[CurrentWindow][rw][cl] = 0x00;
				}
			}

		}
	}

	/**
	 * Window 0 is never destroyed. Any other current window has rows 0-1, columns 0-39 blanked and
	 * its index freed, and window 0 becomes current at the device size; the window's settings row
	 * stays until createWindow reuses the index.
	 */
	public void destroyWindow() throws JposException {
		if (!(CurrentWindow == 0)) {
			for(int row = 0; row < 2; row++)
			{
				for(int column=0; column<40; column++)
				{
				Windowsdata[CurrentWindow][row][column] = 0x20;
				
				}
			}
			// Freed before switching away, because after setCurrentWindow(0) CurrentWindow no
			// longer names this window.
			unusedWindows[CurrentWindow] = true;
			if (CurrentWindow > 0) {
				// setCurrentWindow also sets window 0's refresh flag to 1 and moves the cursor to
				// window 0's viewport origin; the lines after it assign the same geometry and
				// cursor again.
				setCurrentWindow(0);
				Rows  = DeviceRows;
				Columns = DeviceColumns;
				CursorRow = WindowsSettingdata[CurrentWindow][0];//ViewportRow
				CursorColumn = WindowsSettingdata[CurrentWindow][1];//ViewportColumn
			}
		}

	}

	/**
	 * The attribute bytes go out first. If the current window's refresh flag is 1, the text is
	 * stored in the buffer from CursorRow, CursorColumn with wrapping and the whole viewport is
	 * re-sent cell by cell; otherwise the encoded bytes are written unchanged at the device's own
	 * position. Either way the cursor ends at WRow, WColumn, and I/O errors are printed rather
	 * than thrown.
	 */
	public void displayText(String data, int attribute) throws JposException {
		int x=0,y=0;
		int len=0,len1=0;
		try{
			// A new stream is taken for each call; data must not be null, since data.equals below
			// would throw NullPointerException.
			OutputStream out = ld220.getOutputStream();
			byte[] vs =JPOSVersion.getBytes(); 
			if (data.equals(JPOSVS))
			{
			out.write(vs);				
			data="";
			
			}
			// The direct path sends this encoding, and the buffered path stores it one byte per
			// char. A charset name the JVM does not know
			// throws UnsupportedEncodingException, an IOException, which ends the call with
			// nothing displayed.
			byte[] StringDataByte = data.getBytes(CodePageNo);
			// Normal sends 0x1f 0x45 0x00 then 0x1f 0x72 0x00; blink sends 0x45 with 0x0a and 0x72
			// with 0x00; reverse sends only 0x45 with 0x00; blink-reverse sends 0x72 with 0x01
			// then 0x45 with 0x0a. On the buffered path the redraw sends 0x72 with 0x01 or 0x00
			// before each cell, so there the cell's reverse flag decides the final setting.
			switch (attribute) {
			case DISP_DT_NORMAL:
				byte[] commandByte2 = new byte[3];
				commandByte2[0] = 0x1f;
				commandByte2[1] = 0x45;
				commandByte2[2] = 0x00;
				out.write(commandByte2);
				byte[] commandByte3 = new byte[3];
				commandByte3[0] = 0x1f;
				commandByte3[1] = 0x72;
				commandByte3[2] = 0x00;
				out.write(commandByte3);
				out.close();
				break;
			case DISP_DT_BLINK:
				byte[] commandByte4 = new byte[3];
				commandByte4[0] = 0x1f;
				commandByte4[1] = 0x45;
				commandByte4[2] = 0x0a;
				out.write(commandByte4);
				
				byte[] commandByte9 = new byte[3];
				commandByte9[0] = 0x1f;
					commandByte9[1] = 0x72;
					commandByte9[2] = 0x00;
					out.write(commandByte9);
			out.close();
				break;
			case DISP_DT_REVERSE:
				byte[] commandByte8 = new byte[3];
				commandByte8[0] = 0x1f;
				commandByte8[1] = 0x45;
				commandByte8[2] =0x00;
				out.write(commandByte8);
				out.close();
				break;
			case DISP_DT_BLINK_REVERSE:			
				byte[] commandByte6 = new byte[3];
				commandByte6[0] = 0x1f;
				commandByte6[1] = 0x72;
				commandByte6[2] = 0x01;
				out.write(commandByte6);
				out.close();
				byte[] commandByte7 = new byte[3];
				commandByte7[0] = 0x1f;
				commandByte7[1] = 0x45;
				commandByte7[2] = 0x0a;
				out.write(commandByte7);
				out.close();
				break;
			default:	
				break;
			}	
			
			// Refresh flag 1 means the window renders through its buffer; open sets it for window
			// 0, and setCurrentWindow and refreshWindow set it for the window they select.
			if(WindowsSettingdata[CurrentWindow][6] == 1)
			{
			   // Only displayTextAt sets displayAt, so this branch handles text placed at an
			   // explicit position and the else branch handles plain displayText calls.
			   if(displayAt)
				{
				// The cursor holds the row and column displayTextAt was given. Unlike the plain
				// branch, a full-screen string here also starts from the cursor rather than from
				// 0,0.
				WRow=CursorRow;
				WColumn=CursorColumn;
				// A string exactly the window's height*width long, in a window of more than one row,
				// counts as a full-screen write.
				// For a 2x20 window that is 40 characters.
				if(data.length()== WindowsSettingdata[CurrentWindow][4]*WindowsSettingdata[CurrentWindow][5]&&WindowsSettingdata[CurrentWindow][4]!=1)
				{
                   for( len=0;len<data.length();len++ )
	               		{
                   		// Running past the last column on row 1 scrolls the buffer up one line:
                   		// row 1 is copied to row 0, row 1 is blanked and writing continues at
                   		// column 0 of row 1. On row 0 it only moves to row 1. For a 2x20 window,
                   		// 40 characters written from row 1, column 0 scroll once after the 20th
                   		// and leave characters 0-19 on row 0 and 20-39 on row 1.
                   		if((WRow==1)&&(WColumn>WindowsSettingdata[CurrentWindow][5]-1))
                   		{
                   	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
                   	        {
                   				Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
                   				Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
                   	        }
                   	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
                   	        {
                   				Windowsdata[CurrentWindow][1][len1] = 0x20;
                   				Windowsdata_reverse[CurrentWindow][1][len1]=0x00;
                   	        }
                   	        WColumn=0;
                   	        WRow=1;
                   		}
                   		else if((WRow==0)&&(WColumn>WindowsSettingdata[CurrentWindow][5]-1))
                   		{
                   			WColumn=0;
                   			WRow=1;
                   		}
                   		// Each char is stored as its CodePageNo byte, as the direct path below
                   		// sends it.
                   		Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
                   		// Each stored cell gets its own reverse flag, so reversed text written
                   		// earlier keeps its flag when normal text is added beside it.
                   		if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
                   		{
                   			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
                   		}
                   		else
                   		{
                   			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
                   			
                   		}
                   		if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
                   		{
                   		   blink_flag = true;
                   		   
                   		}
                   		else
                   		{
                   			 blink_flag = false;
                   		}
                   		
                   		WColumn++;
                   		}
	               		  
                  
					
				}
				else   
				{
					WRow=CursorRow;
	                WColumn=CursorColumn;
	                // A one-row window never scrolls: past the last column, writing wraps to
	                // column 0 of the same row and overwrites it. With width 20 and the cursor at
	                // column 18, "ABCD" puts A and B in columns 18 and 19, C and D in columns 0
	                // and 1, and leaves the cursor at column 2.
	                if(WindowsSettingdata[CurrentWindow][4]==1)
	                {
	                   for( len=0;len<data.length();len++ )
                		{   
	                	   if(WColumn>WindowsSettingdata[CurrentWindow][5]-1)
	                	   {
	                		   WColumn=0;

	                	   }
                            Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
                      		if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
                      		{
                      			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
                      		}
                      		else
                      		{
                      			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
                      			
                      		}
                      		if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
                      		{
                      		   blink_flag = true;
                      		}
                      		else
                      		{
                      			 blink_flag = false;
                      		}
                      		WColumn++;
               		}
                }
	                else
	                 {      
	                	// Same wrapping as the full-screen loop; after a scroll WRow is already 1
	                	// and stays there, so each further line pushes the previous one up to row
	                	// 0.
	                	for( len = 0; len < data.length(); len++ )
	                	{
	                		if((WRow==1)&&(WColumn>WindowsSettingdata[CurrentWindow][5]-1))
	                		{                	        
	                	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
	                	        {
	                				Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
	                				Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];
	                				
	                				
	                	        }
	                	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
	                	        {
	                				Windowsdata[CurrentWindow][1][len1] = 0x20;
	                				Windowsdata_reverse[CurrentWindow][1][len1]=0x00;
	                	        }
	                	        WColumn=0;
	                	       	                	        
	                		}	
	                			else if((WRow==0)&&(WColumn>WindowsSettingdata[CurrentWindow][5]-1)) 
	                			{
	                				WColumn=0;
	                				WRow=1;
	                			} 
	                				
	                		
	                		 Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
	                 		if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
	                 		{
	                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
	                 		}
	                 		else
	                 		{
	                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
	                 			
	                 		}
	                 		if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
	                 		{
	                 		   blink_flag = true;
	                 		}
	                 		else
	                 		{
	                 			 blink_flag = false;
	                 		}
	                 		WColumn++;
	                	}
                
                
	                }
	               
	                }
	                // Re-sends the whole viewport. Each of its [2] rows gets a positioning
	                // sequence, then each of its [3] columns gets com_reverse or com_noreverse
	                // followed by the cell byte. Buffer column x of row y is drawn at viewport
	                // column x, so buffer content beyond the viewport width shows only after a
	                // horizontal scroll.
	                for(y = 0; y < WindowsSettingdata[CurrentWindow][2] ; y++ )
	        	   {

		             byte[]	c1f24 = new byte[4];
				    byte[]   com_reverse = new byte[3];
					com_reverse[0] = 0x1f;
					com_reverse[1] = 0x72;
					com_reverse[2] =0x01;
					byte[]   com_noreverse = new byte[3];
					com_noreverse[0] = 0x1f;
					com_noreverse[1] = 0x72;
					com_noreverse[2] =0x00;
					c1f24[0] =0x1f;
					c1f24[1] = 0x24;
					// Positions are 1-based: a viewport at row 0, column 20 draws its first row
					// from column 21, row 1 and its second from column 21, row 2.
					c1f24[2] = (byte) (WindowsSettingdata[CurrentWindow][1]+1);
					c1f24[3] = (byte)((WindowsSettingdata[CurrentWindow][0]+1)+y) ;
					
					
					out.write(c1f24);
	        	   
	               // Each cell costs four bytes, three for the reverse setting and one for the
	               // character, so a 20-column row sends 4 positioning bytes plus 80.
	               for(x = 0; x < WindowsSettingdata[CurrentWindow][3] ; x++)
	               {
	            	   if(Windowsdata_reverse[CurrentWindow][y][x] == 0x01)	
	    				{		
	            		                out.write(com_reverse);
						}
	            	   
	            	   	else
						{
	            	   	out.write(com_noreverse);
						}
	            	   
	            	   // viewwindow records the cell at its device position, and that same byte is
	            	   // then sent.
	            	   viewwindow[(WindowsSettingdata[CurrentWindow][0])+y][(WindowsSettingdata[CurrentWindow][1])+x] = Windowsdata[CurrentWindow][y][x];
	            	   out.write(viewwindow[(WindowsSettingdata[CurrentWindow][0])+y][(WindowsSettingdata[CurrentWindow][1])+x]);
	               }
	               
	        	   }
	               out.close();
					
	               // Cleared so the next plain displayText call takes the else branch.
	               displayAt=false;
			           
				}else
			    {
			    	// Plain text continues from the cursor left by the previous call, except for a
			    	// full-screen string, which starts at 0,0.
			    	WRow=CursorRow;
	                WColumn=CursorColumn;
	    			// This is the full-screen case without displayTextAt, for a window of more than one
	    			// row: rows 0 and 1 are filled
	    			// in order from the start of the string.
	    			if(data.length()== WindowsSettingdata[CurrentWindow][4]*WindowsSettingdata[CurrentWindow][5]&&WindowsSettingdata[CurrentWindow][4]!=1)
	    			{
	                       WRow=0;
	                       WColumn=0;
	                       len=0;
	                     
	                       // Only rows 0 and 1 are filled, and createWindow allows no more than
	                       // DeviceRows rows. A 40-character string in a 2x20 window puts
	                       // characters 0-19 in row 0 and 20-39 in row 1.
	                       for( WRow=0;WRow<2;WRow++ )
	                              {
	                    	       WColumn=0;
	    	                       while(WColumn<(WindowsSettingdata[CurrentWindow][5])) 
	    	                       {                  
	    	                    	   Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
								
						               	if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
								       {
						               	Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
								       }
						          	else
							          {
							        	Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;		
							          }
							          if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
							          {
      	                		       blink_flag = true;
      	                		 
      	                		     }
      	                		     else
      	                		     {
      	                			 blink_flag = false;
      	                		
      	                		      }
	    	                              len++;
								          WColumn++;
	    	                       }
	                              }
	    	                // The cursor is left at row 1, past its last column, so the next text
	    	                // scrolls first.
	    	                WRow=1;
	    	                
	    	               }else    			                
	              
		              if(WindowsSettingdata[CurrentWindow][4]==1)
		              {
		                // Same single-row wrap as in the positioned branch: columns cycle within
		                // row WRow without scrolling.
		                for( len=0;len<data.length();len++ )
		            		{   
		            	      if(WColumn >WindowsSettingdata[CurrentWindow][5]-1)
		            	      {
		            		    WColumn=0;

		            	       }
		                     Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
		                 		if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
		                 		{
		                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
		                 		}
		                 		else
		                 		{
		                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
		                 			
		                 		}
		                 		if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
		                 		{
		                 		   blink_flag = true;
		                 		 
		                 		}
		                 		else
		                 		{
		                 			 blink_flag = false;
		                 		
		                 		}
		                 		WColumn++;
		                 		
		                	}
		              }
		                else
		                 {      
		                	// Same scroll-up wrapping as in the positioned branch, starting from
		                	// the cursor the previous call left.
		                	for( len = 0; len < data.length(); len++ )
		                	{
		                		if((WRow==1)&&(WColumn>WindowsSettingdata[CurrentWindow][5]-1))
		                		{                	        
		                	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
		                	        {
		                				Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
		                				Windowsdata_reverse[CurrentWindow][0][len1] = Windowsdata_reverse[CurrentWindow][1][len1];		                				
		                	        }
		                	        for(len1=0;len1<WindowsSettingdata[CurrentWindow][5];len1++)
		                	        {
		                				Windowsdata[CurrentWindow][1][len1] = 0x20;
		                				Windowsdata_reverse[CurrentWindow][1][len1]=0x00;
		                	        }
		                	        WColumn=0;
		                	        
		                		}	
		                		else if((WRow==0)&&(WColumn > WindowsSettingdata[CurrentWindow][5]-1)) 
		                			{
		                				WColumn=0;
		                				WRow=1;
		                			} 		                			
		                		
		                		Windowsdata[CurrentWindow][WRow][WColumn] = StringDataByte[len];
		                 		if((attribute == DISP_DT_REVERSE)|| (attribute == DISP_DT_BLINK_REVERSE)) 
		                 		{
		                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x01;
		                 		}
		                 		else
		                 		{
		                 			Windowsdata_reverse[CurrentWindow][WRow][WColumn] = 0x00;
		                 			
		                 		}
		                 		if((attribute == DISP_DT_BLINK)|| (attribute == DISP_DT_BLINK_REVERSE)) 
		                 		{
		                 		   blink_flag = true;
		                 		 
		                 		}
		                 		else
		                 		{
		                 			 blink_flag = false;
		                 		
		                 		}
		                 		WColumn++;
		                 		
		                	}
		                }
			   
			            	// Same viewport redraw as in the positioned branch; with the empty
			            	// text that scrollText and refreshWindow pass, this redraw is all that
			            	// happens.
			            	for(y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++ )
	                    	{
			                   byte[]				c1f24 = new byte[4];
				                byte[]               com_reverse = new byte[3];
			                	com_reverse[0] = 0x1f;
			                	com_reverse[1] = 0x72;
			                	com_reverse[2] =0x01;
			                	byte[]             com_noreverse = new byte[3];
			                	com_noreverse[0] = 0x1f;
			                	com_noreverse[1] = 0x72;
			                	com_noreverse[2] =0x00;
			                	 c1f24[0] =0x1f;
			                	 c1f24[1] = 0x24;
			                	 c1f24[2] = (byte) (WindowsSettingdata[CurrentWindow][1]+1);
			                	 c1f24[3] =(byte) (WindowsSettingdata[CurrentWindow][0]+1+y) ;
			                	 out.write(c1f24);
			                	 for(x = 0; x < WindowsSettingdata[CurrentWindow][3] ; x++)
			                	 {
			 	            		if(Windowsdata_reverse[CurrentWindow][y][x] == 0x01)	
			 						{		
			 	            			out.write(com_reverse);
			 						}
			 	            		else
			 						{
			 	            			out.write(com_noreverse);
			 						}
			 	          
			 	            	   viewwindow[(WindowsSettingdata[CurrentWindow][0])+y][(WindowsSettingdata[CurrentWindow][1])+x] = Windowsdata[CurrentWindow][y][x];
			 	            	   out.write(viewwindow[(WindowsSettingdata[CurrentWindow][0])+y][(WindowsSettingdata[CurrentWindow][1])+x]);
			     			}
			     	 	  }
	                      out.close();
					
		}
			}
			else
			{
				// Refresh flag not 1: the encoded bytes go straight to the device at its current
				// position and the buffer is not updated, so a later redraw of this window does
				// not show them.
				out.write(StringDataByte);
				out.close();
			}
		
			// On the direct path this call does not set WRow and WColumn, so the cursor takes what
			// they held from the last call that moved them, or 0,0 after setCurrentWindow or
			// scrollText.
			CursorRow=WRow;
            CursorColumn=WColumn;
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends a positioning sequence for row and column, then passes the text to displayText, which
	 * uses them as the buffer position when the window renders through its buffer. On window 0,
	 * displayTextAt(1, 5, "AB", DISP_DT_NORMAL) sends 0x1f 0x24 6 2, stores A at buffer row 1,
	 * column 5 and B at column 6, redraws and leaves the cursor at row 1, column 7.
	 */
	public void displayTextAt(int row, int column, String data, int attribute)
			throws JposException {
		CursorRow=WindowsSettingdata[CurrentWindow][0];
		CursorColumn=WindowsSettingdata[CurrentWindow][1];	
		
		// Only a buffered window gets the one-shot flag; with refresh flag 0, the positioning
		// bytes sent below are what places the text.
		if(WindowsSettingdata[CurrentWindow][6]==1)
		{
		displayAt =true ;
		}
		
			try {
				OutputStream out = ld220.getOutputStream();
				CursorRow = row;
				CursorColumn = column;
			       byte[]	c1f24 = new byte[4];
			
					c1f24[0] =0x1f;
					c1f24[1] = 0x24;
					// These positioning bytes are 1-based and column first, so row 0, column 0 is sent
					// as 1, 1.
					c1f24[2] = (byte) (CursorColumn+1);
					c1f24[3] =  (byte)(CursorRow+1);
					out.write(c1f24);
					out.close();
				// This stream is closed before displayText fetches its own.
				displayText(data, attribute);
			} catch (IOException e) {
				e.printStackTrace();
			}


	}

	public int getCapBlink() throws JposException {
		return DISP_CB_BLINKALL;
	}

	public boolean getCapBrightness() throws JposException {
		return CapBrightness;
	}

	public int getCapCharacterSet() throws JposException {
		return CapCharacterSet;
	}

	public boolean getCapDescriptors() throws JposException {
		return CapDescriptors;
	}

	public boolean getCapHMarquee() throws JposException {
		return CapHMarquee;
	}

	/**
	 * Reported as false even though setInterCharacterWait stores a value; nothing here waits
	 * between characters.
	 */
	public boolean getCapICharWait() throws JposException {
		return false;
	}

	public boolean getCapVMarquee() throws JposException {
		return CapVMarquee;
	}

	public int getCharacterSet() throws JposException {
		return CharacterSet;
	}

	public String getCharacterSetList() throws JposException {
		return characterSetList;
	}

	/**
	 * After createWindow this is the window width, not the viewport width.
	 */
	public int getColumns() throws JposException {

		return Columns;
	}

	public int getCurrentWindow() throws JposException {

		return CurrentWindow;
	}

	public int getCursorColumn() throws JposException {
		return CursorColumn;
	}

	public int getCursorRow() throws JposException {
		return CursorRow;
	}

	public boolean getCursorUpdate() throws JposException {
		return CursorUpdate;
	}

	public int getDeviceBrightness() throws JposException {
		return DeviceBrightness;
	}

	public int getDeviceColumns() throws JposException {
		return DeviceColumns;
	}

	public int getDeviceDescriptors() throws JposException {
		return DeviceDescriptors;
	}

	public int getDeviceRows() throws JposException {
		return DeviceRows;
	}

	public int getDeviceWindows() throws JposException {
		return DeviceWindows;
	}

	public int getInterCharacterWait() throws JposException {
		return InterCharacterWait;
	}

	public int getMarqueeFormat() throws JposException {
		return MarqueeFormat;
	}

	public int getMarqueeRepeatWait() throws JposException {
		return MarqueeRepeatWait;
	}

	public int getMarqueeType() throws JposException {
		return MarqueeType;
	}

	public int getMarqueeUnitWait() throws JposException {
		return MarqueeUnitWait;
	}

	/**
	 * After createWindow this is the window height, not the viewport height.
	 */
	public int getRows() throws JposException {
		return Rows;
	}

	/**
	 * Makes window current without moving the cursor, takes Rows and Columns from its window size
	 * and redraws it with empty text, choosing the attribute from blink_flag. Because the text is
	 * empty, the buffer is untouched and the cursor stays where it was; window must lie in 0..255
	 * to index WindowsSettingdata.
	 */
	public void refreshWindow(int window) throws JposException {
	   // The refresh flag is cleared on the previous window, so only this window renders through
	   // the buffer. The viewport is then redrawn as scrollText redraws it.
	   WindowsSettingdata[CurrentWindow][6] = 0;
       WindowsSettingdata[window][6] = 1;//refresh 
       CurrentWindow = window;
	   
	   Rows = WindowsSettingdata[CurrentWindow][4];
	   Columns = WindowsSettingdata[CurrentWindow][5];
	   // If displayTextAt left displayAt set, this redraw goes through the positioned branch and
	   // clears it.
	   displayText("", blink_flag ? DISP_DT_BLINK_REVERSE : DISP_DT_NORMAL);
	}
    
/**
 * Shifts the current window's buffer one step per unit in the given direction and redraws it.
 * Unknown directions change nothing but still close the stream.
 */
public void scrollText(int direction, int units) throws JposException {
		
	int rw,cl;
	// On the buffered path displayText reloads WRow and WColumn from the cursor, so a scroll
	// leaves the cursor where it was; on the direct path the cursor ends at 0,0 from these resets.
	WRow=0;
	WColumn=0;
	try {
	OutputStream out = ld220.getOutputStream();
	String text ="";
		
	 // True when the viewport is as large as the window, as for window 0 or a window created with
	 // equal viewport and window sizes. A 2x20 viewport in a 2x40 window takes the second branch,
	 // whose left and right scrolls bring columns beyond the viewport into view.
	 if((WindowsSettingdata[CurrentWindow][2]==Rows)&&(WindowsSettingdata[CurrentWindow][3]==Columns))
       {   
		switch (direction) {
		// Rows 2 and 3 serve as scratch while rows rotate. After all copies and blanking, row 0
		// holds the old row 1 and rows 1 to 3 are blank across columns 0 through 2*Columns, which
		// is 41 columns for Columns 20.
		case DISP_ST_UP:
			 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
          	 }
            
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
          	 }
          	 
          	 
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][3][cl] = 0x20;
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][2][cl] = 0x20;
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][1][cl] = 0x20;
          	 }
        
             // The reverse flags go through the same rotation, so reversed text stays reversed on
             // its new row.
             for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
          	 }
            
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
          	 }
          	 
          	 
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata_reverse[CurrentWindow][1][cl] = 0x20;
          	 }
        
            
            // Redraws through displayText with empty text; blink_flag selects the attribute so the
            // blink setting of the last written text is sent again.
            if(blink_flag == true)
            {  	
           	 displayText(text,DISP_DT_BLINK_REVERSE);
            }else  if (blink_flag == false)
            {
            	displayText(text,DISP_DT_NORMAL);
            } 
            
           
			break;
		// Mirror of the up case: row 1 ends with the old row 0, and rows 0, 2 and 3 are blank.
		case DISP_ST_DOWN:
			 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
          	 }
            
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
          	 }
          	 
          	 
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][2][cl] = 0x20;
          	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][3][cl] = 0x20;    	 }
          	 for(cl = 0; cl < Columns+Columns+1; cl++)
          	 {
          		 
          		Windowsdata[CurrentWindow][0][cl] = 0x20;
          	 }
        
             for(cl = 0; cl < Columns+Columns+1; cl++)
           	{
           		Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
           	}
             
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
           	 }
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
           	 }
           	 
           	 
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
           	 }
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
           	 }
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
           	 }
           	 for(cl = 0; cl < Columns+Columns+1; cl++)
           	 {
           		 
           		Windowsdata_reverse[CurrentWindow][0][cl] = 0x20;
           	 }            
            if(blink_flag == true)
            {  	
           	 displayText(text,DISP_DT_BLINK_REVERSE);
            }else  if (blink_flag == false)
            { 
            	displayText(text,DISP_DT_NORMAL);
            } 
                         
			break;
		// Over rows 0..Rows+1, column 0 is saved to column 2*Columns and columns 0..2*Columns-3
		// each take their right neighbour; column 2*Columns-2 keeps its value and the saved column
		// is not copied back. For Columns 20, column 40 gets old column 0, columns 0-37 get old
		// 1-38 and column 38 is unchanged.
		case DISP_ST_LEFT:
			
				for(rw = 0; rw < Rows+2; rw++)
    		 	{
    			Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
    		    for(cl = 0; cl < Columns + (Columns-2); cl++)					  
    		    {
    		    		Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];			       
    		    }
    	 
    		 	}
                
    		 for(rw = 0; rw < Rows+2; rw++)
    		 	{
    			Windowsdata_reverse[CurrentWindow][rw][Columns+Columns] = Windowsdata_reverse[CurrentWindow][rw][0];
    		    	for(cl = 0; cl < Columns + (Columns-2); cl++)					  
    		    {
    		    			Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl+1];			       
    		    }
    	 
    		 	}
      
    		 if(blink_flag == true)
             {  	
            	 displayText(text,DISP_DT_BLINK_REVERSE);
             }else  if (blink_flag == false)
             {     
            	 displayText(text,DISP_DT_NORMAL);
             }
              break;			
		// Shifts only the visible width right by one. Columns Columns-1 down to 1 take their left
		// neighbour, which needs the descending loop so no value is copied twice, and column 0
		// becomes a space; the old last column is dropped. For Columns 20, columns 1-19 get old
		// 0-18.
		case DISP_ST_RIGHT:
		
		    for(rw = 0; rw < Rows+2; rw++)
		 	{
			  
		    for(cl =Columns-1; cl >0; cl--)
    		    {
			  				  
		    		Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl-1];
						  		
    		    }
		     Windowsdata[CurrentWindow][rw][0]=0x20;    	 
		 	}
            
		   for(rw = 0; rw < Rows+2; rw++)
		 	{
			  
		    for(cl =Columns-1; cl >0; cl--)
    		    {
			  				  
		    	Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl-1];
						  		
    		    }
		    // Column 0's reverse flag gets 0x20, which the redraw reads as not reversed.
		    Windowsdata_reverse[CurrentWindow][rw][0]=0x20;    	 
		 	}
      
            if(blink_flag == true)
            {  	
           	 displayText(text,DISP_DT_BLINK_REVERSE);
            }else  if (blink_flag == false)
            {     
           	 displayText(text,DISP_DT_NORMAL);
            }
			
			
			break;
		}
       }
	      else
	     {
	     
		   // Viewport smaller than the window: up and down work as in the first branch, while left
		   // and right move the wider window contents past the viewport.
		   switch (direction) {
			case DISP_ST_UP:
				 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
	          	 }
	            
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
	          	 }
	          	 
	          	 
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)	         
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][3][cl] = 0x20;
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][2][cl] = 0x20;
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][1][cl] = 0x20;
	          	 }
	        
	             for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
	          	 }
	            
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
	          	 }
	          	 
	          	 
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata_reverse[CurrentWindow][1][cl] = 0x20;
	          	 }
	        
	            
	            if(blink_flag == true)
	            {  	
	           	 displayText(text,DISP_DT_BLINK_REVERSE);
	            }else  if (blink_flag == false)
	            {
	            	displayText(text,DISP_DT_NORMAL);
	            }
	                         
				
				
				break;
                
			case DISP_ST_DOWN:
				 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
	          	 }
	            
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
	          	 }
	          	 
	          	 
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][2][cl] = 0x20;
	          	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][3][cl] = 0x20;    	 }
	          	 for(cl = 0; cl < Columns+Columns+1; cl++)
	          	 {
	          		 
	          		Windowsdata[CurrentWindow][0][cl] = 0x20;
	          	 }
	        
	             for(cl = 0; cl < Columns+Columns+1; cl++)
	           	{
	           		Windowsdata_reverse[CurrentWindow][2][cl] = Windowsdata_reverse[CurrentWindow][1][cl];
	           	}
	             
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][1][cl] = Windowsdata_reverse[CurrentWindow][0][cl];
	           	 }
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][0][cl] = Windowsdata_reverse[CurrentWindow][3][cl];
	           	 }
	           	 
	           	 
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][3][cl] = Windowsdata_reverse[CurrentWindow][2][cl];
	           	 }
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][2][cl] = 0x20;
	           	 }
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][3][cl] = 0x20;
	           	 }
	           	 for(cl = 0; cl < Columns+Columns+1; cl++)
	           	 {
	           		 
	           		Windowsdata_reverse[CurrentWindow][0][cl] = 0x20;
	           	 }            
	            if(blink_flag == true)
	            {  	
	           	 displayText(text,DISP_DT_BLINK_REVERSE);
	            }else  if (blink_flag == false)
	            { 
	            	displayText(text,DISP_DT_NORMAL);
	            }
				
				
				
				break;
			// Columns here is the window width, so columns 0..Columns-1 take their right neighbour
			// and column Columns is blanked; with a 2x20 viewport in a 2x40 window, old column 20
			// moves into viewport column 19 at each step.
			case DISP_ST_LEFT:
				for(rw = 0; rw < Rows+2; rw++)
	    		 	{
	    			
	    		    for(cl = 0; cl < Columns ; cl++)					  
	    		    {
	    		    		Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];			       
	    		    }
	    		    
	    		    // After the loop cl equals Columns, the column just past the window width.
	    		    Windowsdata[CurrentWindow][rw][cl]=0x20;    	 
	    		 	}
	                
	    		 for(rw = 0; rw < Rows+2; rw++)
	    		 	{
	    			
	    		    	for(cl = 0; cl < Columns; cl++)					  
	    		    {
	    		    			Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl+1];			       
	    		    }
	    		    	Windowsdata_reverse[CurrentWindow][rw][cl]=0x20;
	    		    }
	    	 
	    		 if(blink_flag == true)
	             {  	
	            	 displayText(text,DISP_DT_BLINK_REVERSE);
	             }else  if (blink_flag == false)
	             {
	            	 displayText(text,DISP_DT_NORMAL);
	             }
	              
				break;
			case DISP_ST_RIGHT:
				
				
				// The one-column left rotation over columns 0..2*Columns-2 is repeated 2*Columns-2
				// times, which turns the ring one column to the right.
				for(int count=0; count < Columns+Columns-2; count++)
				{
				for(rw = 0; rw < Rows+2; rw++)
			 	{
				// Column 2*Columns is scratch holding the value that leaves column 0.
				Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
			    for(cl = 0; cl < Columns + (Columns-2); cl++)					  
			    {
			    		Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];			       
			    }
			    // After the inner loop cl is 2*Columns-2, so the saved value closes the ring at
			    // its last column; for Columns 40 the ring is columns 0-78 and 78 left steps equal
			    // one step right.
			    Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns+Columns];
		 
			 	}
				}
	            
				for(int count=0; count < Columns+Columns-2; count++)
				{
			 for(rw = 0; rw < Rows+2; rw++)
			 	{
				Windowsdata_reverse[CurrentWindow][rw][Columns+Columns] = Windowsdata_reverse[CurrentWindow][rw][0];
		    	for(cl = 0; cl < Columns + (Columns-2); cl++)					  
		    {
		    			Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][cl+1];			       
		    }
		    	Windowsdata_reverse[CurrentWindow][rw][cl] = Windowsdata_reverse[CurrentWindow][rw][Columns+Columns];
		    	}
			 	}
	          
				if(blink_flag == true)
	            {  	
	           	 displayText(text,DISP_DT_BLINK_REVERSE);
	            }else  if (blink_flag == false)
	            {     
	           	 displayText(text,DISP_DT_NORMAL);
	            }
				
				break;
			
			}	      
		  }
	      // The stream is closed once per step, and units above 1 then recurse, so a scroll by 3
	      // shifts and redraws three times, while units of 0 or below still scroll once.
	      out.close();
	      }	   catch (IOException e1) {
	  			e1.printStackTrace();
		}	   
		// Each further unit is one more step.
		if (units > 1)
			scrollText(direction, units - 1);
	}

	/**
	 * Selects the Java charset used by direct-path displayText and sends a 3-byte table selection
	 * to the device, and stores the set in CharacterSet.
	 */
	public void setCharacterSet(int characterSet) throws JposException {
		
		try {
			OutputStream out = ld220.getOutputStream();
			byte[] commandByte = new byte[3];
			commandByte[0] = 0x1b;
			commandByte[1] = 0x74;
			commandByte[2] = 0x00;
			
				// CharacterSet takes the argument before the switch; the default case then
				// overrides it with 437, so an unsupported set is reported as 437.
				CharacterSet = characterSet;
				switch (characterSet) {
				case 437:
					CodePageNo = "437";
					commandByte[2] = 0x00;
					
					break;
				// 737, 775, 855, 858 and 1251 change the Java charset but keep the initial third
				// byte 0x00, the same table byte that 437 sends.
				case 737:
					CodePageNo = "737";
					
					
					break;
				case 775:
					CodePageNo = "775";
					
					
					break;
				case 850:
					CodePageNo = "850";
					commandByte[2] = 0x01;
					
					break;
					
				case 852:
					CodePageNo = "852";
					commandByte[2] = 0x06;
					
					break;
					
				case 855:
					CodePageNo = "855";
					
					break;
					
				case 858:
					CodePageNo = "858";
					
					
					break;
					
				case 860:
					CodePageNo = "860";
					commandByte[2] = 0x04;
					
					break;
					
				case 863:
					CodePageNo = "863";
					commandByte[2] = 0x05;
					
					break;
					
				case 865:
					CodePageNo = "865";
					commandByte[2] = 0x02;
					
					break;
					
				case 866:
					CodePageNo = "866";
					commandByte[2] = 0x03;
					
					break;
										
				case 1251:
					CodePageNo = "Windows-1251";
					
					break;
					
				case 1252:
					CodePageNo = "Windows-1252";
					commandByte[2] = 0x0b;
					
					break;
					
				case 1253:
					CodePageNo = "Windows-1253";
					commandByte[2] = 0x09;
					
					break;
					
				case 1255:
					CodePageNo = "Windows-1255";
					commandByte[2] = 0x07;
					
					break;
					
				case 1257:
					CodePageNo = "Windows-1257";
					commandByte[2] = 0x08;
					
					break;
					
				case 50222:
					CodePageNo = "JIS_X0201";
					commandByte[2] = 0x0a;
					break;

				// For example setCharacterSet(1000) sends the same three bytes as 437 and leaves
				// CodePageNo at "437" and CharacterSet at 437.
				default:
					CodePageNo = "437";
					commandByte[2] = 0x00;
					CharacterSet = 437;
					}
			
		    // An IOException here is printed only; CodePageNo and CharacterSet have already
		    // changed by then.
		    out.write(commandByte);
			out.close();
			} catch (IOException e) {
			e.printStackTrace();
				}

	}

/**
 * Makes window current, sets its refresh flag so displayText buffers it, and puts the cursor at
 * its viewport origin; window 0 takes the device size, other windows their window size. Other
 * windows' refresh flags are left as they are, unlike in refreshWindow, and nothing is sent or
 * redrawn. unusedWindows is not consulted, so a freed index becomes current with its old settings.
 */
public void setCurrentWindow(int window) throws JposException {

	CurrentWindow = window;
	// An index outside 0..255 throws ArrayIndexOutOfBoundsException here, after CurrentWindow has
	// already been assigned.
	WindowsSettingdata[window][6]=1;
	CursorUpdate  = true;
	CursorRow = WindowsSettingdata[CurrentWindow][0];
	CursorColumn = WindowsSettingdata[CurrentWindow][1];
	if (CurrentWindow == 0) {
		Rows  = DeviceRows;
		Columns = DeviceColumns;
	} else {
		Rows  = WindowsSettingdata[CurrentWindow][4];
		Columns = WindowsSettingdata[CurrentWindow][5];
	}
	// With WRow and WColumn at 0, a following direct-path displayText leaves the cursor at 0,0.
	WRow=0;
	WColumn=0;
	// Switching keeps the target window's text buffer and reverse flags.
}

/**
 * Stores the column and sends a positioning sequence built with the current row; the next
 * displayText on a buffered window starts from this column. Column 4 on row 1 sends 0x1f 0x24 5 2.
 */
public void setCursorColumn(int column) throws JposException {
			CursorColumn = column;
			try {
				OutputStream out = ld220.getOutputStream();
				byte[]	c1f24 = new byte[4];
				   c1f24[0] =0x1f;
				   c1f24[1] = 0x24;
				   c1f24[2] = (byte) (CursorColumn+1);
				   c1f24[3] =(byte)(CursorRow+1) ;                 
				   out.write(c1f24);
				   out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
}

/**
 * Works as setCursorColumn with the roles swapped: the row changes and the stored column is reused
 * in the positioning bytes.
 */
public void setCursorRow(int row) throws JposException {

		CursorRow = row;
		try {
			OutputStream out = ld220.getOutputStream();
			byte[]	c1f24 = new byte[4];
					   c1f24[0] =0x1f;
					   c1f24[1] = 0x24;
					   c1f24[2] = (byte) (CursorColumn+1);
					   c1f24[3] =(byte)(CursorRow+1) ;                 
					   out.write(c1f24);
					   out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
}



/**
 * Stored and reported only.
 */
public void setCursorUpdate(boolean cursorUpdate) throws JposException {
	CursorUpdate = cursorUpdate;

}

/**
 * Descriptor numbers 0x00 through 0x13 all behave alike, and the number itself is never sent.
 * DISP_SD_BLINK sends 0x1f 0x45 followed by BlinkRate; any other attribute sends 0x1f 0x45 0x00; a
 * descriptor outside that range matches no case and sends nothing. IOExceptions are printed, not
 * thrown.
 */
public void setDescriptor(int descriptor, int attribute) throws JposException {

	switch (descriptor) {
	case 0x00:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			// setBlinkRate keeps BlinkRate in 0..255, so the cast sends it as one byte: 200 goes
			// out as 0xc8.
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			// DISP_SD_ON and DISP_SD_OFF both arrive here and send the same bytes as
			// clearDescriptors.
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}

		break;
	case 0x01:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		break;
	case 0x02:
		
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;								
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
			
			}
		
		break;
	case 0x03:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		
		break;
	case 0x04:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		
		break;
	case 0x05:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;								
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
			
			}
		
		break;
	case 0x06:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);

				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
			}	
		
		break;
	case 0x07:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		
		break;
	case 0x08:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
			
		
		break;
	case 0x09:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		break;
	case 0x0a:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		
		break;
	case 0x0b:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
			
		
		break;
	case 0x0c:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);

				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		break;
	case 0x0d:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {

			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;				
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 

		}
		
		
		break;
		
	case 0x0e:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
		
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
		}
		
		
		break;
		
	case 0x0f:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
		
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
		
		}
		
		break;
	// Same bytes as descriptor 0x00; only the case label differs.
	case 0x10:
		if (attribute == DISP_SD_BLINK) {
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 	
		
		}
		
		
		
		break;
		
	case 0x11:
		if (attribute == DISP_SD_BLINK) {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
	
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 	
 
		}
		
		
		
		break;
	case 0x12:
		if (attribute == DISP_SD_BLINK) {
			
	
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
		
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 	
 
		}
		
		
		break;
	case 0x13:
		if (attribute == DISP_SD_BLINK) {
			

			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =(byte) BlinkRate;							
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 
				
		
		} else {
			
			
			byte[] setBlinkRate = new byte[3];
			setBlinkRate[0] =0x1f;
			setBlinkRate[1] =0x45;
			setBlinkRate[2] =0x00;	
			
		      try {
				OutputStream out = ld220.getOutputStream();
				out.write(setBlinkRate);
				out.close();
			}       
					catch (IOException e) {
					
								e.printStackTrace();
						} 	
 
		}
		
		break;
	}

}

/**
 * The parameter shadows the static field, hence the class-qualified assignment. The raw argument
 * is stored and picks the band: 60 sends 0x1f 0x58 0x03, -10 falls in the first band and sends
 * 0x01, and anything above 100 sends nothing while getDeviceBrightness still reports it.
 */
public void setDeviceBrightness(int DeviceBrightness) throws JposException {
	HP_POLE_DISPLAY.DeviceBrightness = DeviceBrightness;
	try{
	OutputStream out = ld220.getOutputStream();
	
	// Below 25 is level 1, 25..49 is level 2, 50..74 is level 3 and 75..100 is level 4.
	if (DeviceBrightness < 25) {
		byte[] commandByte = new byte[3];
		commandByte[0] = 0x1f;
		commandByte[1] = 0x58;
		commandByte[2] = 0x01;
		out.write(commandByte);
		out.close();
	} else if (DeviceBrightness < 50) {
		byte[] commandByte = new byte[3];
		commandByte[0] = 0x1f;
		commandByte[1] = 0x58;
		commandByte[2] = 0x02;
		out.write(commandByte);
		out.close();
	} else if (DeviceBrightness < 75) {
		byte[] commandByte = new byte[3];
		commandByte[0] = 0x1f;
		commandByte[1] = 0x58;
		commandByte[2] = 0x03;
		out.write(commandByte);
		out.close();
	} else if (DeviceBrightness <= 100) {
		byte[] commandByte = new byte[3];
		commandByte[0] = 0x1f;
		commandByte[1] = 0x58;
		commandByte[2] = 0x04;
		out.write(commandByte);
		out.close();
	}
	}catch (IOException e) {
		e.printStackTrace();
	}
}

/**
 * InterCharacterWait and the marquee format, repeat wait and unit wait below are only stored and
 * reported; no method here uses them to time output.
 */
public void setInterCharacterWait(int interCharacterWait) throws JposException {
	InterCharacterWait = interCharacterWait;
	
}

public void setMarqueeFormat(int marqueeFormat) throws JposException {
	MarqueeFormat = marqueeFormat;
}

public void setMarqueeRepeatWait(int marqueeRepeatWait) throws JposException {
	MarqueeRepeatWait = marqueeRepeatWait;
}


/**
 * Only the six listed types are stored; any other value leaves MarqueeType unchanged, and nothing
 * here scrolls because of it.
 */
public void setMarqueeType(int marqueeType) throws JposException {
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

public void setMarqueeUnitWait(int marqueeUnitWait) throws JposException {
	MarqueeUnitWait = marqueeUnitWait;
}

public int getBlinkRate() throws JposException {
	return BlinkRate;
}

public boolean getCapBlinkRate() throws JposException {
	return CapBlinkRate;
}

/**
 * Reports 0 even though setCursorType stores any of the listed types.
 */
public int getCapCursorType() throws JposException {
	return 0;
}

public boolean getCapCustomGlyph() throws JposException {
	return false;
}




/**
 * Bitmap and screen-mode members do nothing, and the matching capability getters report false, 0
 * or null.
 */
public void displayBitmap(String fileName, int width, int alignment,
		int verticalAlignment) throws JposException {
	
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

public int getMaximumY() throws JposException {
	return 0;
}

public int getScreenMode() throws JposException {
	return 0;
}

public String getScreenModeList() throws JposException {
	return null;
}

public void setBitmap(int bitmapNumber, String fileName, int width,
		int alignment, int verticalAlignment) throws JposException {
	
}

public void setMapCharacterSet(boolean mapCharacterSet) throws JposException {
	
}

public void setScreenMode(int screenName) throws JposException {
	
}

/**
 * Static accessors for private constants declared at the top; DISP_CB_BLINKALL and DISP_CS_UNICODE
 * have none.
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
 * These viewport fields are separate from the per-window viewport in WindowsSettingdata and move
 * nothing on the display.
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

/**
 * Stores a value only for getData; displayText takes its own data argument and does not read this
 * field.
 */
public void setData(String data) {
	this.data = data;
} 

public String getData() {
	return data;
}

public void setAttribute(int attribute) {
	this.attribute = attribute;
	
}

public int getAttribute() 
{
	return attribute;
}

/**
 * Same value createWindow throws with when it rejects its arguments.
 */
public static int getJPOS_E_ILLEGAL() {
	return JPOS_E_ILLEGAL;
}

}
