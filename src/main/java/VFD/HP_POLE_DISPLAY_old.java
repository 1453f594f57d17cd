/*
 * Drives a two-row, twenty-column character display on a serial port as a JavaPOS line display
 * service, turning calls into short byte commands written to the port. open reads the port name
 * from the JposEntry, opens the port and keeps it only if the device's product ID reply matches;
 * close releases it, and the output methods fetch the port's stream, so open must succeed first.
 * Window state lives in static arrays shared by all instances: WindowsSettingdata holds each
 * window's viewport, size and flag, Windowsdata its text, and CurrentWindow picks the active one.
 * displayText either sends text straight to the device or, for a flagged non-zero window, writes
 * into that window's buffer and redraws its viewport; displayTextAt, scrollText and refreshWindow
 * all lead into it. Most other properties are stored and reported without reaching the device.
 */
package VFD;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService17;

/**
 * The static fields below are shared by every instance of this class, so all instances see one set
 * of windows, rows, columns, brightness and blink rate; the instance fields hold the port, the
 * write position and the cursor and marquee settings.
 */
public class HP_POLE_DISPLAY_old  extends DeviceService implements LineDisplayService17
{       
          
	/**
	 * Private copies of property values, compared against arguments in the setters below and
	 * partly exposed by the static getters at the end of the class.
	 */
	private static final int DISP_CB_NOBLINK = 0;	
	private static final int DISP_CB_BLINKALL = 1;		
	private static final int DISP_CB_BLINKEACH = 2;		
	/**
	 * Size reported by getRows and getColumns: the device size for window 0, or the selected
	 * window's size. open, createWindow, setCurrentWindow, refreshWindow and destroyWindow set
	 * them, and scrollText uses Columns for its buffer widths.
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
	/**
	 * State codes that are only returned by the static getters near the end.
	 */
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
	private static final int DISP_CT_NONE = 0;	
	private static final int DISP_CT_FIXED = 1;	
	private static final int DISP_CT_BLOCK = 2;	
	private static final int DISP_CT_HALFBLOCK = 3;		
	private static final int DISP_CT_UNDERLINE = 4;		
	private static final int DISP_CT_REVERSE = 5;	
	private static final int DISP_CT_OTHER = 6;		
	/**
	 * A flag value, bit 28, not a cursor shape; setCursorType accepts it only on its own.
	 */
	private static final int DISP_CT_BLINK = 268435456;	
	private static final int DISP_ST_UP = 1;		
	private static final int DISP_ST_DOWN = 2;		
	private static final int DISP_ST_LEFT = 3;	
	private static final int DISP_ST_RIGHT = 4;	
	/**
	 * Marquee types accepted by setMarqueeType; createWindow sets MarqueeFormat to DISP_MF_WALK.
	 */
	private static final int DISP_MT_NONE = 0;		
	private static final int DISP_MT_INIT = 5;	
	private static final int DISP_MT_UP = 1;		
	private static final int DISP_MT_DOWN = 2;		
	private static final int DISP_MT_LEFT = 3;		
	private static final int DISP_MT_RIGHT = 4;		
	private static final int DISP_MF_WALK = 6;		
	/**
	 * Attribute values that displayText switches on to pick its 'E' and 'r' command bytes.
	 */
	private static final int DISP_DT_NORMAL = 0;	
	private static final int DISP_DT_BLINK = 1;		
	private static final int DISP_DT_REVERSE = 2;	
	private static final int DISP_DT_BLINK_REVERSE = 3;	
	/**
	 * Capability flags returned unchanged by their getters.
	 */
	private static final boolean CapBrightness = true;	
	private static int DeviceBrightness = 100;
	private static final boolean CapBlinkRate = true;	
	/**
	 * Clamped to 0..255 by setBlinkRate and sent as the last byte of the blink command in
	 * setDescriptor.
	 */
	private static int BlinkRate = 0;
	private static final boolean CapDescriptors = true;	
	private static int DeviceDescriptors = 1;
	private static final boolean CapVMarquee = true;
	private static final boolean CapHMarquee = true;
	/**
	 * Error code createWindow throws when its parameters fail the range test.
	 */
	private static final int JPOS_E_ILLEGAL = 106;
	/**
	 * Never assigned after this line, so getPowerState always reports 0.
	 */
	private static int PowerState = 0;	
	/**
	 * Read only by getDeviceWindows; window indexes are bounded by the array sizes below.
	 */
	private static int DeviceWindows = 40;
	/**
	 * Device size, two rows by twenty columns. createWindow rejects windows taller than
	 * DeviceRows, which keeps each window at no more than the two rows that displayText's wrapping
	 * uses.
	 */
	private static int DeviceRows = 2;	
	private static int DeviceColumns = 20;	
	/**
	 * Index of the active window into Windowsdata and WindowsSettingdata; 0 stands for the whole
	 * device.
	 */
	private static int CurrentWindow = 0;
	/**
	 * Stored and reported only; the cursor moves in this class do not read it.
	 */
	private static boolean CursorUpdate = true;
	/**
	 * Text buffer per window: first index the window, second the row, third the column. Rows 0 and
	 * 1 hold the window text; scrollText rotates row 3 in as a hidden row and uses row 2 as a
	 * temporary. Columns run past the window width: createWindow blanks 2*width-1 of them and
	 * scrollText copies 2*Columns+1, so a 20-wide window touches 39 and 41 columns.
	 */
	private static byte[][][] Windowsdata = new byte[257][4][257];	  	
	/**
	 * Write position inside the current window buffer. It carries over between displayText calls,
	 * so consecutive calls append. setCurrentWindow, clearText and scrollText reset it to 0,0.
	 */
	private int WRow = 0;	
	private int WColumn = 0;	
	/**
	 * Set by displayTextAt for a flagged non-zero window and cleared by the next buffered
	 * displayText, which then starts writing at CursorRow and CursorColumn instead of WRow and
	 * WColumn.
	 */
	private static boolean displayAt = false;	
	/**
	 * Seven ints per window: 0 viewport row, 1 viewport column, 2 viewport height, 3 viewport
	 * width, 4 window height, 5 window width, and 6 a flag that setCurrentWindow and refreshWindow
	 * set to 1. displayText takes its buffered path only when this flag is 1 and the window is not
	 * 0.
	 */
	private static int[][] WindowsSettingdata = new int[256][7];
	/**
	 * Copy of the bytes drawn to each device cell, indexed by viewport origin plus offset;
	 * displayText stores each byte here and then writes it to the port from here.
	 */
	byte [][] viewwindow = new byte[4][80];
	/**
	 * Stored by setAttribute and setData only; displayText's parameters of the same names shadow
	 * these fields.
	 */
	private int attribute = 0;	
	private String data = null;	
	/**
	 * Starts as ASCII and changes only through setCharacterSet; CapCharacterSet stays ASCII and
	 * characterSetList stays null.
	 */
	private  int CharacterSet = DISP_CS_ASCII;
	private  int CapCharacterSet = DISP_CS_ASCII;
	private String  characterSetList = null;
	private  int CursorType;		
	private  int CapReverse;		
	private  int CursorRow = 0;		
	private  int CursorColumn = 0;
	private  int MarqueeType;		
	private  int MarqueeFormat;	
	private  int MarqueeUnitWait;		
	private  int MarqueeRepeatWait;	
	private  int InterCharacterWait;	
	private  int ViewportRow;
	private  int ViewportColumn;
	private  int PowerNotify;
	/**
	 * The serial port opened by open, used for all writes and closed by close; it stays null until
	 * open gets it.
	 */
	CommPort ld220 = null;



	/**
	 * Sets instance defaults. Assigning the static CurrentWindow here also resets the selection
	 * that every other instance sees; Rows, Columns and window 0's size are set later in open.
	 */
	public HP_POLE_DISPLAY_old() 
	{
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
		
	}

	/**
	 * Resets the shared cursor and size state, opens the base service, then opens the serial port
	 * named in the JposEntry and checks the device by its product ID before keeping it. jposEntry,
	 * inherited from DeviceService, is read only after super.open has run.
	 */
	@Override
	public void open(String deviceName, EventCallbacks cb) throws JposException
	{
		System.out.println("open");

		CursorUpdate = true;
		// Rows and Columns start at the device size, matching window 0.
		Rows = DeviceRows;
		Columns = DeviceColumns;
		CursorColumn = 0;
		CursorRow = 0;
		// Window 0's size is the device's, which refreshWindow(0) takes over.
		WindowsSettingdata[0][4] = DeviceRows;
		WindowsSettingdata[0][5] = DeviceColumns;
		
		super.open(deviceName, cb);

		// Name of the JposEntry property that holds the serial port name.
		String XMLportName = "portName";
		try {
			
			// Checked before any port is opened, so a missing property throws 210 with no port to
			// release.
			if (!jposEntry.hasPropertyWithName("serviceClass")) 
				throw new JposException (210, "The JposEntry does not contain the 'serviceClass' property");

			String portName=(String) jposEntry.getPropertyValue(XMLportName);  
			System.out.println("portName= "+portName);
			// An unknown port name throws NoSuchPortException, which the catch below turns into
			// JPOS_E_NOEXIST.
			CommPortIdentifier comm = CommPortIdentifier.getPortIdentifier(portName);
			// Opens the port under the owner name LD220, waiting up to 100 ms if another owner
			// holds it; PortInUseException becomes JPOS_E_CLAIMED below.
			ld220 = comm.open("LD220", 100);
			
			if(ld220==null)
				throw new JposException(223,"Could not create LD220");
			else {
				// Both streams are closed again before open returns; later methods fetch a new
				// output stream from ld220 each time.
				OutputStream out = ld220.getOutputStream();
				InputStream in = ld220.getInputStream();
				// A read waits at most one second for the reply.
				ld220.enableReceiveTimeout(1000);
				// Ask the display for its product ID
				byte[] commandByte = {0x1D,'I',0x02};
				out.write(commandByte);
			    // Eight bytes is the length of the string the reply is compared to; bytes that
			    // never arrive stay zero.
			    byte[] returnByte = new byte[8];
				int totalBytes = 0;
				int count;

				// read may return fewer bytes than asked, so the loop runs until all 8 reply bytes
				// are in, or until a read gets nothing in time.
				while (totalBytes < returnByte.length && (count = in.read(returnByte, totalBytes,returnByte.length - totalBytes)) > 0) 
					totalBytes += count;
				System.out.println("return code :"+new String(returnByte));
				// Decoded with the platform default charset. If the read loop stops early, the
				// zero bytes left in the array become characters too, so a six-byte reply can
				// never match.
				String PID = new String(returnByte);
				

				// The whole 8-byte reply must match, ignoring case. Any other reply closes the
				// streams, the base service and the port, and open throws.
				if(PID.equalsIgnoreCase("PID:3524")) {
					
					// Initialize the display and show the greeting text
					byte[] SuccessOpenMsg = {0x1B,0x40,0x56,0x46,0x44,0x20,0x4F,0x70,0x65,0x6E,0x20,0x53,0x75,0x63,0x63,0x65,0x73,0x73,0x00};
					out.write(SuccessOpenMsg);
					// Only the streams close here; the port stays open in ld220 for the later
					// methods.
					out.close();
					in.close();
				}else {
					
					System.out.println("PID check error");
					out.close();
					in.close();
					// The base service closes before the port, in the same order as close.
					super.close();
					ld220.close();
					// Thrown inside the try, but the catches below take only port and I/O
					// exceptions, so this JposException, like 210 and 223, reaches the caller
					// unchanged.
					throw new JposException(JposConst.JPOS_E_NOHARDWARE, "PID check error");
				}

				
			}
			
		}catch (NoSuchPortException e) {
			// Port errors are printed and thrown as a JposException.
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_NOEXIST, "No such port", e);
		}catch (PortInUseException e) {
			e.printStackTrace();
			throw new JposException(JposConst.JPOS_E_CLAIMED, "The port is in use", e);
		}catch(IOException | UnsupportedCommOperationException e) {
			e.printStackTrace();
			// A port that was opened is closed again.
			ld220.close();
			throw new JposException(JposConst.JPOS_E_FAILURE, "The port failed", e);
		}


	}

	/**
	 * Closes the base service, then the port. Called before a successful open, ld220 is still null
	 * and the port close throws NullPointerException.
	 */
	@Override
	public void close() throws JposException
	{
		System.out.println("close");
		super.close();
		ld220.close();
	}
	
	/**
	 * Does nothing; getCapCustomGlyph reports false.
	 */
	@Override
	public void defineGlyph(int glyphCode, byte[] glyph) throws JposException {		
	}

	/**
	 * 0 reports no read-back support; readCharacterAtCursor leaves its argument untouched.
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
	public void readCharacterAtCursor(int[] cursorData) throws JposException {
	
	}

	/**
	 * Clamps to 0..255 and only stores the rate; it reaches the device when setDescriptor sends a
	 * blink command. Example: 300 is stored as 255 and -5 as 0.
	 */
	@Override
	public void setBlinkRate(int blinkRate) throws JposException {
		if (blinkRate > 255)   blinkRate = 255;	
		if (blinkRate < 0)	blinkRate = 0;
		BlinkRate = blinkRate;	
	}

	/**
	 * Accepts only the exact DISP_CT values and ignores anything else without an error. Example:
	 * DISP_CT_BLINK plus DISP_CT_BLOCK, 268435458, matches no case and leaves CursorType as it
	 * was. The value is stored only and nothing is sent.
	 */
	@Override
	public void setCursorType(int cursorType) throws JposException {
		switch(cursorType)
		{
		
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
	 * Power reporting is reported as unsupported; PowerNotify is stored only and PowerState is
	 * fixed.
	 */
	@Override
	public int getCapPowerReporting() throws JposException {
		return jpos.JposConst.JPOS_PR_NONE;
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
	public void setPowerNotify(int powerNotify) throws JposException {
		PowerNotify = powerNotify;	
	}


	/**
	 * Sends the same three-byte 0x1F 0x45 command that setDescriptor sends for a non-blink value,
	 * with 0 as its last byte. Write errors are printed, not thrown.
	 */
	@Override
	public void clearDescriptors() throws JposException {
		 byte[] setBlinkRate = new byte[3];
		 setBlinkRate[0]=0x1F;
		 setBlinkRate[1]=0x45;
		 setBlinkRate[2]=0x0;
		
		 try {
			OutputStream out = ld220.getOutputStream();
		    out.write(setBlinkRate);
		    out.close();		    
			
		}catch(IOException e) {
			e.printStackTrace();
		} 		
	}


	/**
	 * Resets the cursor and the buffered write position, blanks the current window's buffer, then
	 * sends one control byte to the device.
	 */
	@Override
	public void clearText() throws JposException {
		
		CursorRow = 0;
		CursorColumn = 0;	
		// The next buffered displayText writes from the top-left again.
		WRow = 0;
		WColumn = 0;
		// Blanks rows 0-1 and columns 0-39 whatever the window's size, leaving rows 2-3 and any
		// columns past 39 as they were.
		for(int row = 0; row < 2 ; row++){
			for(int column = 0; column < 40 ; column++){
				Windowsdata[CurrentWindow][row][column] = 0x20;
			}
		}
		
		try {
			// The control byte goes to the device even for a buffered window, and no viewport
			// redraw follows.
			OutputStream out = ld220.getOutputStream();
			byte[] commandByte = new byte[1];
			commandByte[0]=0x0C;
			out.write(commandByte);
			out.close();
		}catch(IOException e) {
			
			e.printStackTrace();
		}	
	}

	/**
	 * Stores a new window in the slot after CurrentWindow and makes it current for Rows, Columns
	 * and the cursor, but does not set its slot 6 flag; until setCurrentWindow or refreshWindow
	 * flags it, displayText sends text straight to the device.
	 */
	@Override
	public void createWindow(int viewportRow, int viewportColumn, int viewportHeight, int viewportWidth, int windowHeight, int windowWidth) throws JposException {
		
		// Rejects a viewport with more cells than the window, or whose origin lies beyond the
		// window size. Example: a 2x20 viewport (40 cells) passes on a 1x40 window and throws on a
		// 1x30 window. A window of more rows than the device throws too.
		if((viewportHeight*viewportWidth) > (windowHeight*windowWidth) || viewportColumn > windowWidth || viewportRow > windowHeight || windowHeight > DeviceRows)	
			throw new JposException(JPOS_E_ILLEGAL, "One or more parameters are out of their valid ranges, or all available windows are already in use.");
		else {

			// A negative selection becomes -1, so the increment gives index 0. Otherwise the new
			// index is the current one plus one: with window 3 selected the new window is 4, and
			// slot 4's settings are replaced.
			if(CurrentWindow < 0)
				CurrentWindow = -1;
			CurrentWindow++;
			WindowsSettingdata[CurrentWindow][0] = viewportRow;
			WindowsSettingdata[CurrentWindow][1] = viewportColumn; 
			WindowsSettingdata[CurrentWindow][2] = viewportHeight; 
			WindowsSettingdata[CurrentWindow][3] = viewportWidth; 
			WindowsSettingdata[CurrentWindow][4] = windowHeight; 
			WindowsSettingdata[CurrentWindow][5] = windowWidth;
			Rows = windowHeight;
			Columns = windowWidth;
			CursorRow = 0;	
			CursorColumn = 0;	
			// These cursor and marquee defaults are instance fields, not per-window slots, so they
			// apply whichever window is selected later.
			CursorType = DISP_CT_NONE;	
			CursorUpdate = true;
			MarqueeType = DISP_MT_NONE;		
			MarqueeFormat = DISP_MF_WALK;			
			MarqueeUnitWait = 0;	
			MarqueeRepeatWait = 0;		
			InterCharacterWait = 0;	
		
			// Blanks windowHeight+2 rows and 2*windowWidth-1 columns. Example: a 2x20 window
			// blanks rows 0-3 and columns 0-38, covering the hidden rows scrollText uses.
			for( int rw=0; rw < WindowsSettingdata[CurrentWindow][4]+2; rw++){
				for( int cl = 0; cl < (WindowsSettingdata[CurrentWindow][5] + (WindowsSettingdata[CurrentWindow][5]-1)); cl++){
					Windowsdata[CurrentWindow][rw][cl] = 0x20;
				}
			}
		
		}	
	}


	/**
	 * Acts only when a window other than 0 is current: blanks its rows 0-1 and columns 0-39, then
	 * returns to window 0 with the device size and the cursor at window 0's viewport origin. The
	 * destroyed window's WindowsSettingdata slots, its flag included, keep their values.
	 */
	@Override
	public void destroyWindow() throws JposException {
		
		if(CurrentWindow != 0) {
		
			for(int row = 0; row < 2 ; row++){
				for(int column = 0; column < 40 ; column++){
					Windowsdata[CurrentWindow][row][column] = 0x20;
				}	
			}

			if(CurrentWindow > 0){
				
				setCurrentWindow(0);
				Rows = DeviceRows;
				Columns = DeviceColumns;
				CursorRow = WindowsSettingdata[CurrentWindow][0];
				CursorColumn = WindowsSettingdata[CurrentWindow][1];
			}
		}
	}



	/**
	 * Sends the attribute commands, then either writes the text's bytes straight to the device or,
	 * for a flagged non-zero window, places the characters in that window's buffer and redraws the
	 * whole viewport. The buffered path keeps WRow and WColumn between calls, so successive calls
	 * continue where the last stopped. A null data throws NullPointerException before anything is
	 * sent; I/O errors are printed, not thrown.
	 */
	@Override
	public void displayText(String data, int attribute) throws JposException {
		
		try {
			OutputStream out = ld220.getOutputStream();
			// Bytes in the platform default charset, used only on the direct path; the buffered
			// path casts each char to a byte instead.
			byte[] commandByte = data.getBytes();

			// Each known attribute sends an 'E' command and an 'r' command: 'E' carries 0x0a for
			// the two blink attributes and 0 otherwise, 'r' carries 1 for the two reverse
			// attributes and 0 otherwise. Any other attribute value sends neither.
			switch(attribute)
			{
				case DISP_DT_NORMAL:		
					byte[] commandByte2 = {0x1F,'E',0x0};
					out.write(commandByte2);
					byte[] commandByte3 = {0x1F,'r',0x0};
					out.write(commandByte3);
					out.close();
					
					break;
				case DISP_DT_BLINK:	
					byte[] commandByte4 = {0x1F,'E',0xa};
					out.write(commandByte4);
					byte[] commandByte9 = {0x1F,'r',0x0};
					out.write(commandByte9);
					out.close();
					
					break;
					
				case DISP_DT_REVERSE:
					byte[] commandByte5 = {0x1F,'r',0x1};
					out.write(commandByte5);
					out.close();
					
					byte[] commandByte8 = {0x1F,'E',0x0};
					out.write(commandByte8);
					out.close();
					
					break;
					
				case DISP_DT_BLINK_REVERSE:
					
					byte[] commandByte6 = {0x1F,'r',0x1};
					out.write(commandByte6);
					out.close();
					
					byte[] commandByte7 = {0x1F,'E',0xa};
					out.write(commandByte7);
					out.close();					
					break;
			}
			
			// Window 0, or any window whose slot 6 flag is not 1, gets the raw bytes at the
			// device's current position; no buffer is updated on this path.
			if(CurrentWindow == 0 || WindowsSettingdata[CurrentWindow][6] != 1){	
				out.write(commandByte);
				out.close();
			}else {
			

				System.out.println("in window1 state");
				System.out.println("in window2 state End");

				int x = 0;
				int y = 0;
				int len = 0;
				int len1 = 0;
		
				// displayAt means the call came through displayTextAt: the write position moves to
				// the row and column given there before any character is placed.
				if(displayAt){
					
					WRow = CursorRow;
					WColumn = CursorColumn;
					
					// Text exactly the size of a window of more than one row wraps from row 0 to
					// row 1. Once row 1 is full, row 1 moves up to row 0 and is blanked, so the
					// tail stays visible. Example on a 2x20 window starting at row 0, column 5:
					// characters 35-39 no longer fit, row 1 moves up, and they land in row 1,
					// columns 0-4.
					if(data.length() == (WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5]) && WindowsSettingdata[CurrentWindow][4] != 1){
						
						for(len = 0; len < data.length(); len++){
							
							if((WRow == 1) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
						
								for(len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++){
									Windowsdata[CurrentWindow][0][len1] = Windowsdata[CurrentWindow][1][len1];
								}
								
								for(len1 = 0; len1 < WindowsSettingdata[CurrentWindow][5]; len1++){
									Windowsdata[CurrentWindow][1][len1] = 0x20;
								}

								WColumn = 0;
								WRow = 1;
							}else if((WRow == 0) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
							
								WColumn = 0;
								WRow = 1;
							}
							Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len ));
						
							WColumn = WColumn + 1;
						}
						
					}else {
				
						// Single-row window: the column wraps to 0 in the same row, so text longer
						// than the width overwrites its own start. Example: 12 characters into a
						// 1x10 window from column 0 leave characters 10 and 11 in columns 0 and 1.
						if(WindowsSettingdata[CurrentWindow][4] == 1){
							
							for(len = 0; len < data.length(); len++){
								
								if(WColumn > WindowsSettingdata[CurrentWindow][5] - 1){
									WColumn = 0;
								}
								
								Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len ));
								WColumn = WColumn + 1;
							}
						
						}else {
							
							// Two-row window: filling row 0 moves on to row 1, and filling row 1
							// wraps back to row 0, column 0. Example: 25 characters into a 2x20
							// window from 0,0 put 0-19 in row 0 and 20-24 in row 1, columns 0-4.
							for(len = 0; len < data.length(); len++){
								
								if((WRow == 1) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
									
									WColumn = 0;
									WRow = 0;
								}else if((WRow == 0) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
									
									WColumn = 0;
									WRow = 1;	
								}
								Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len ));
								WColumn = WColumn + 1;
							}
						}
					}
	
					// Redraws the viewport one device row at a time: the 0x1F '$' command with
					// viewport column plus one and viewport row plus one plus y, as
					// setCursorColumn sends it, then viewport-width bytes from window row y,
					// starting at column 0. Example: a 1x10 viewport at row 1, column 5 sends 6
					// and 2, then buffer row 0, columns 0-9.
					for(y = 0; y < WindowsSettingdata[CurrentWindow][2] ; y++){
			
						byte[] c1f24 = new byte[4];
						c1f24[0]=0x1F;
						c1f24[1]='$';
						c1f24[2]=(byte)(WindowsSettingdata[CurrentWindow][1]+1);
						c1f24[3]=(byte)(WindowsSettingdata[CurrentWindow][0]+1+y);
						out.write(c1f24);
						
						for(x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++){
							
							// The byte is stored at its device cell, viewport origin plus offset,
							// and then written to the port from there.
							viewwindow[WindowsSettingdata[CurrentWindow][0]+y][WindowsSettingdata[CurrentWindow][1]+x] = Windowsdata[CurrentWindow][y][x];
							out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]+y][WindowsSettingdata[CurrentWindow][1]+x]);
							System.out.println((char) viewwindow[WindowsSettingdata[CurrentWindow][0]+y][WindowsSettingdata[CurrentWindow][1]+x]);
						}
					
					}
					
					System.out.println("in window5 state End");
					out.close();
					// Cleared only on this path, so the next call continues from the write
					// position this call left.
					displayAt = false;
					
				}else {
					
					// Text exactly the size of a window of more than one row fills rows 0 and 1,
					// leaving the write position at row 1 past its last column. Example on a 2x20
					// window: row 0 shows characters 0-19 and row 1 characters 20-39.
					if(data.length() == (WindowsSettingdata[CurrentWindow][4] * WindowsSettingdata[CurrentWindow][5]) && WindowsSettingdata[CurrentWindow][4] != 1){
						// The loop covers rows 0 and 1, which for a window of at most two rows and
						// not one row is every row.
						WRow = 0;
						WColumn = 0;
						len = 0;
					
						for(WRow = 0; WRow < 2; WRow++){
							for(WColumn = 0; WColumn < WindowsSettingdata[CurrentWindow][5]; WColumn++){
								Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len));
								len = len + 1;
							}
						}
						
					
						// Row 1 with WColumn left at the width makes the next call's first
						// character wrap to row 0, column 0.
						WRow = 1;
						
					}else{
						
						// Same single-row wrapping as the displayAt branch, starting from the kept
						// write position.
						if(WindowsSettingdata[CurrentWindow][4] == 1){
							
							for(len = 0; len < data.length(); len++){
								
								if(WColumn > WindowsSettingdata[CurrentWindow][5] - 1){
									WColumn = 0; 
								}							
								Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len ));
								WColumn = WColumn + 1;
								
							}
							
						}else {
							
							// Same two-row wrapping as the displayAt branch, from the kept
							// position. Example: after 25 characters in a 2x20 window, 20 more
							// fill row 1 columns 5-19 and then row 0 columns 0-4.
							for(len = 0; len < data.length(); len++){
							
								if((WRow == 1) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
								
									WColumn = 0;
									WRow = 0;
								
								}else if((WRow == 0) && (WColumn > WindowsSettingdata[CurrentWindow][5] -1 )){
								
									WColumn = 0;
									WRow = 1;
								}
								Windowsdata[CurrentWindow][WRow][WColumn] = (byte)(data.charAt(len));
								WColumn = WColumn + 1;
							}
							
						}
					}
					System.out.println("in window3 state End");
					
					// Same viewport redraw as in the displayAt branch.
					for(y = 0; y < WindowsSettingdata[CurrentWindow][2]; y++){
						
						byte[] c1f24 = new byte[4];
						c1f24[0]=0x1F;
						c1f24[1]='$';
						c1f24[2]=(byte)(WindowsSettingdata[CurrentWindow][1]+1);
						c1f24[3]=(byte)(WindowsSettingdata[CurrentWindow][0]+1+y);
						out.write(c1f24);
						
						for(x = 0; x < WindowsSettingdata[CurrentWindow][3]; x++){
							
							viewwindow[WindowsSettingdata[CurrentWindow][0]+y] [WindowsSettingdata[CurrentWindow][1]+x] = Windowsdata[CurrentWindow][y][x];
							out.write(viewwindow[WindowsSettingdata[CurrentWindow][0]+y][WindowsSettingdata[CurrentWindow][1]+x]);
							System.out.println((char) viewwindow[WindowsSettingdata[CurrentWindow][0]+y][WindowsSettingdata[CurrentWindow][1]+x]);
						}
					}
				
					System.out.println("in window5 state End");
					out.close();
				}
		
			}
			
		}catch(IOException e) {
			// Errors, those of the redraw included, are printed and the call returns normally; the
			// buffer may already hold the new text.
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Sends the 0x1F '$' command with column plus one and row plus one, then calls displayText. On
	 * window 0 or an unflagged window the text lands at that device position. On a flagged window
	 * displayAt makes displayText write into the buffer from this row and column and redraw the
	 * viewport instead. Example: on window 0, row 1 and column 3 send 4 and 2, then the attribute
	 * commands and the text.
	 */
	@Override
	public void displayTextAt(int row, int column, String data, int attribute) throws JposException {
		
		// These values are replaced by row and column before anything reads them.
		CursorRow = WindowsSettingdata[CurrentWindow][0];
		CursorColumn = WindowsSettingdata[CurrentWindow][1];
		if((CurrentWindow != 0) && (WindowsSettingdata[CurrentWindow][6] == 1))
			displayAt = true;				
		
		try {
			
			OutputStream out = ld220.getOutputStream();
		
			CursorRow = row;
			CursorColumn = column;
			byte[] c1f24 = new byte[4];
			c1f24[0]=0x1F;
			c1f24[1]='$';
			c1f24[2]=(byte)(CursorColumn+1);
			c1f24[3]=(byte)(CursorRow+1);

			out.write(c1f24);
			out.close();
			displayText(data, attribute);
			
		} catch(IOException e) {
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


	/**
	 * The window index is not checked against the windows createWindow has set up.
	 */
	@Override
	public void refreshWindow(int window) throws JposException {
		
		// Unlike setCurrentWindow, this moves the slot [6] flag from the old window to the new
		// one and takes over its size, then redraws it as scrollText does. The buffer, cursor
		// and write position are kept. window must be 0..255, or the array access throws.
		WindowsSettingdata[CurrentWindow][6] = 0 ;
		WindowsSettingdata[window][6] = 1;
		CurrentWindow = window;
		Rows = WindowsSettingdata[CurrentWindow][4];
		Columns = WindowsSettingdata[CurrentWindow][5];
		// An empty string makes displayText redraw without placing text: on the buffered path no
		// character is written to the buffer, while window 0 gets only the attribute commands and
		// an empty write.
		displayText("", DISP_DT_NORMAL);
	
	}

    /**
     * Moves the current window's buffer by one step per unit and redraws through displayText. Up
     * and down rotate rows 0, 1 and 3 with row 2 as a temporary; left and right rotate each row's
     * first 2*Columns-1 columns with column 2*Columns as a temporary. The write position resets,
     * so the next displayText writes from row 0, column 0. Any other direction changes only the
     * write position.
     */
    @Override
    public void scrollText(int direction, int units) throws JposException {
    	
    	WRow = 0;
    	WColumn = 0;
    	
    	try {
    		OutputStream out = ld220.getOutputStream();
    		String text = "";
    	
    		// Both outcomes of this test, viewport size against the current Rows and Columns, run
    		// the same moves.
    		if((WindowsSettingdata[CurrentWindow][2]== Rows) && (WindowsSettingdata[CurrentWindow][3] == Columns)){
    		

    			switch(direction)
    			{
    				// Up: row 0 takes row 1, row 1 takes hidden row 3, and row 3 takes the old row
    				// 0, so the old top row comes back at the bottom after two steps. Each copy
    				// covers 2*Columns+1 columns, 41 for a width of 20.
    				case DISP_ST_UP: 
    				
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
    					}  				
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
    					}
    			
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
    					}
					
    					displayText(text,DISP_DT_NORMAL);
					
    					break;
    				
    			
    				// Down, the reverse rotation: row 1 takes row 0, row 0 takes hidden row 3, and
    				// row 3 takes the old row 1.
    				case DISP_ST_DOWN: 
					
    					for(int cl = 0; cl < (Columns  + Columns + 1 ); cl++){
    						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns + 1 ); cl++){
    						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1 ); cl++){
    						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1 ); cl++){
    						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
    					}
					
    					displayText(text,DISP_DT_NORMAL);
					
    					break;
    				
    				
    				// Left: for each of Rows+2 buffer rows, column 0 is saved in column 2*Columns,
    				// columns 1 to 2*Columns-2 move left by one, and the saved byte lands in
    				// column 2*Columns-2. Example with Columns 20: columns 0-38 rotate left and
    				// column 40 is the temporary.
    				case DISP_ST_LEFT: 
    					
    					for(int rw=0; rw < Rows + 2; rw++){
							
    						Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
    						
    						int cl;
    						for(cl = 0; cl < (Columns  + (Columns-2)  ); cl++){
    							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];
    						}	
    						
    						Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns+Columns];
    					}
    					
    					displayText(text,DISP_DT_NORMAL);
    					
    					break;
    				
    	
    				// Right: the left rotation repeated 2*Columns-2 times. On a ring of
    				// 2*Columns-1 columns that equals one step right; with Columns 20, 38 left
    				// steps on 39 columns move every byte one column right.
    				case DISP_ST_RIGHT: 
					
		    			
    					for(int count = 0; count < (Columns  + Columns -2); count++){
    						
    		    			for(int rw=0; rw < Rows + 2; rw++){
    		    				
    		    				Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
    		    				
    		    				int cl;
    		    				for(cl = 0; cl < (Columns  + (Columns-2)  ); cl++){
    		    					Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];
    		    				}	
    		    				
    		    				Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns+Columns];
    		    			}
    					}
    					
    					displayText(text,DISP_DT_NORMAL);
    					
    					break;
    					
    	         }
    			
    		}else {
    			
	 			switch(direction)
    			{
    				case DISP_ST_UP: 
    				
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][0][cl];
    					}  				
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][1][cl];
    					}
    			
    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][3][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1  ); cl++){
    						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
    					}
					
    					displayText(text,DISP_DT_NORMAL);
					
    					break;
    				
    			
    				case DISP_ST_DOWN: 
					
    					for(int cl = 0; cl < (Columns  + Columns + 1 ); cl++){
    						Windowsdata[CurrentWindow][2][cl] = Windowsdata[CurrentWindow][1][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns + 1 ); cl++){
    						Windowsdata[CurrentWindow][1][cl] = Windowsdata[CurrentWindow][0][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1 ); cl++){
    						Windowsdata[CurrentWindow][0][cl] = Windowsdata[CurrentWindow][3][cl];
    					}

    					for(int cl = 0; cl < (Columns  + Columns+1 ); cl++){
    						Windowsdata[CurrentWindow][3][cl] = Windowsdata[CurrentWindow][2][cl];
    					}
					
    					displayText(text,DISP_DT_NORMAL);
					
    					break;
    				
    				
    				case DISP_ST_LEFT: 
    					
    					for(int rw=0; rw < Rows + 2; rw++){
							
    						Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
    						
    						int cl;
    						for(cl = 0; cl < (Columns  + (Columns-2)  ); cl++){
    							Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];
    						}	
    						
    						Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns+Columns];
    					}
    					
    					displayText(text,DISP_DT_NORMAL);
    					
    					break;
    				
    	
    				case DISP_ST_RIGHT: 
					
		    			
    					for(int count = 0; count < (Columns  + Columns -2); count++){
    						
    		    			for(int rw=0; rw < Rows + 2; rw++){
    		    				
    		    				Windowsdata[CurrentWindow][rw][Columns+Columns] = Windowsdata[CurrentWindow][rw][0];
    		    				
    		    				int cl;
    		    				for(cl = 0; cl < (Columns  + (Columns-2)  ); cl++){
    		    					Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][cl+1];
    		    				}	
    		    				
    		    				Windowsdata[CurrentWindow][rw][cl] = Windowsdata[CurrentWindow][rw][Columns+Columns];
    		    			}
    					}
    					
    					displayText(text,DISP_DT_NORMAL);
    					
    					break;
    					
    	         }
	
    		}
    	
    		out.close();
		    
    	    		
		} catch(IOException e) {
			// Errors are printed and the recursion below still runs for the remaining units. A
			// units value of 0 or less still makes the single step above; units 3 make three steps
			// and three redraws.
			e.printStackTrace();
		}
    	
    	// Each further unit is one more step.
    	if (units > 1)
    		scrollText(direction, units - 1);
    }
    
    
	/**
	 * Accepts 101-199, 400-990 and the codes 997, 998 and 999, storing them unchanged; anything
	 * else leaves CharacterSet as it was, without an error. Example: 500 is stored and 200 is
	 * ignored. Nothing is sent to the device.
	 */
	@Override
	public void setCharacterSet(int characterSet) throws JposException {

		if((characterSet >= 101) & (characterSet <= 199)) {
			CharacterSet = characterSet;
		}
	
		if((characterSet >= 400) & (characterSet <= 990)) {
			CharacterSet = characterSet;
		}
		
		switch(characterSet){
				
			case DISP_CS_UNICODE:
				CharacterSet = DISP_CS_UNICODE;
				break;
				
			case DISP_CS_ASCII:
				CharacterSet = DISP_CS_ASCII;
				break;
			
			case DISP_CS_ANSI:
				CharacterSet = DISP_CS_ANSI;
				break;
		}
		
	}

	

	/**
	 * Selects a window by index without checking that it was created: sets its slot 6 flag, moves
	 * the cursor to its viewport origin and resets the write position. Other windows' flags stay
	 * set, so reselecting an earlier window keeps its buffered mode. window must be 0..255, or the
	 * array access throws.
	 */
	@Override
	public void setCurrentWindow(int window) throws JposException {
	
		CurrentWindow = window;
		WindowsSettingdata[window][6] = 1 ;
		CursorUpdate = true;
		CursorRow = WindowsSettingdata[CurrentWindow][0];	
		CursorColumn = WindowsSettingdata[CurrentWindow][1];
	
		
		// Window 0 uses the device size whatever its slots 4 and 5 hold.
		if(CurrentWindow == 0){
			Rows = DeviceRows;
			Columns = DeviceColumns;
		}else{
			Rows = WindowsSettingdata[CurrentWindow][4];
			Columns = WindowsSettingdata[CurrentWindow][5];
		}
		
		WRow = 0;
		WColumn = 0;	
		// Selecting a window keeps the text in its buffer.
	}

	/**
	 * Stores the column and sends 0x1F '$' with column plus one and row plus one, as displayTextAt
	 * does; the value is not checked. Example: column 4 with CursorRow 1 sends 5 then 2.
	 */
	@Override
	public void setCursorColumn(int column) throws JposException {
		CursorColumn = column;
		
		
		try {	
			
			OutputStream out = ld220.getOutputStream();
			
			byte[] commandByte1 =new byte[4];
			commandByte1[0]=0x1F;
			commandByte1[1]='$';
			commandByte1[2]=(byte)(CursorColumn+1);
			commandByte1[3]=(byte)(CursorRow+1);

			out.write(commandByte1);
			out.close();
			
		}catch(IOException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Same command as setCursorColumn, with the new row. The buffered write position WRow and
	 * WColumn does not move.
	 */
	@Override
	public void setCursorRow(int row) throws JposException {
		CursorRow = row;
		try {
			
			OutputStream out = ld220.getOutputStream();
			
			byte[] commandByte1 =new byte[4];
			commandByte1[0]=0x1F;
			commandByte1[1]='$';
			commandByte1[2]=(byte)(CursorColumn+1);
			commandByte1[3]=(byte)(CursorRow+1);

			out.write(commandByte1);
			out.close();
			
		}catch(IOException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void setCursorUpdate(boolean cursorUpdate) throws JposException {
		CursorUpdate = cursorUpdate;
	}

	/**
	 * Descriptors 0 to 19 all send the same three-byte 0x1F 0x45 command: its last byte is
	 * BlinkRate when value is DISP_SD_BLINK and 0 for any other value, so DISP_SD_ON and
	 * DISP_SD_OFF send the same bytes. Other descriptor numbers send nothing. 0x45 is the 'E' that
	 * displayText sends with each attribute, so a later displayText call sends a new 'E' value.
	 */
	@Override
	public void setDescriptor(int descriptor, int value) throws JposException {
	
		switch(descriptor)
		{
			case 0:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 // The cast keeps the low eight bits; after setBlinkRate's clamp the rate is
					 // 0..255, so 255 goes out as 0xFF.
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						// Write errors are printed and the call returns normally, in this branch
						// and in each one below.
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			// This case and each one after it, up to 19, send exactly the bytes of descriptor 0.
			case 1:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}						
				}
				break;
				
			case 2:
				if(value==DISP_SD_BLINK) {
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}
				break;
				
			case 3:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
				}
				break;
				
			case 4:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 5:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			case 6:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			case 7:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 8:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			case 9:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 10:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			case 11:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}			
				}
				break;
				
			case 12:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 13:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 14:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 15:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 16:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}					
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 17:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 18:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}				
				}
				break;
				
			case 19:
				if(value==DISP_SD_BLINK) {
					
					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=(byte)BlinkRate;
					
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}						
					
				}else {

					 byte[] setBlinkRate = new byte[3];
					 setBlinkRate[0]=0x1F;
					 setBlinkRate[1]=0x45;
					 setBlinkRate[2]=0x0;
	
					 try {
						OutputStream out = ld220.getOutputStream();
					    out.write(setBlinkRate);
					    out.close();		    
						
					}catch(IOException e) {
						e.printStackTrace();
					}						
				}
				break;
		}
	}	
		
	@Override
	public void setDeviceBrightness(int DeviceBrightness) throws JposException {	
		try {
			OutputStream out = ld220.getOutputStream();
			
			// Brightness percent maps to levels 1-4 in steps of 25: 0-24 gives 1, 25-49 gives 2,
			// 50-74 gives 3, 75-100 gives 4. Negative values give level 1, and more than 100 sends
			// nothing. The parameter shadows the static DeviceBrightness, which is set through the
			// class name.
			HP_POLE_DISPLAY_old.DeviceBrightness = DeviceBrightness;
			// Example: 60 fails the tests for 25 and 50 and sends level 3; 150 fails every test,
			// so only the stored value changes and getDeviceBrightness reports 150.
			if(DeviceBrightness< 25) {
				
				byte[] commandByte = {0x1F,'X',0x1};
				out.write(commandByte);
				out.close();	
				
			}else if(DeviceBrightness < 50 ) {
				
				byte[] commandByte = {0x1F,'X',0x2};
				out.write(commandByte);
				out.close();	
				
			}else if(DeviceBrightness < 75 ) {
				
				byte[] commandByte = {0x1F,'X',0x3};
				out.write(commandByte);
				out.close();	
				
			}else if(DeviceBrightness <= 100 ) {
				
				byte[] commandByte = {0x1F,'X',0x4};
				out.write(commandByte);
				out.close();
			
			}
		}catch(IOException e) {
			
			e.printStackTrace();
		}
		
	}

	/**
	 * Stored only; getCapICharWait reports false.
	 */
	@Override
	public void setInterCharacterWait(int interCharacterWait) throws JposException {	
		InterCharacterWait = interCharacterWait;
	}


	/**
	 * Marquee settings are stored without checks and only reported; nothing in this class reads
	 * them to move text.
	 */
	@Override
	public void setMarqueeFormat(int marqueeFormat) throws JposException {
		MarqueeFormat = marqueeFormat;
	}


	@Override
	public void setMarqueeRepeatWait(int marqueeRepeatWait) throws JposException {
		MarqueeRepeatWait = marqueeRepeatWait;
	}


	/**
	 * Stores only the six listed types; other values are ignored without an error.
	 */
	@Override
	public void setMarqueeType(int marqueeType) throws JposException {
		
		switch(marqueeType){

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

	@Override
	public void setMarqueeUnitWait(int marqueeUnitWait) throws JposException {

		MarqueeUnitWait = marqueeUnitWait;
		
	}

	
	/**
	 * Reports the clamped rate stored by setBlinkRate.
	 */
	public int getBlinkRate() throws JposException {
		return BlinkRate;
	}

	public boolean getCapBlinkRate() throws JposException {
		
		return CapBlinkRate;
	}

	public int getCapCursorType() throws JposException {
		
		return 0;
	}

	public boolean getCapCustomGlyph() throws JposException {
		
		return false;
	}

	/**
	 * Does nothing; getCapBitmap reports false.
	 */
	public void displayBitmap(String fileName, int width, int alignment, int verticalAlignment)
			throws JposException {

		
	}

	public boolean getCapBitmap() throws JposException 
	{
		
		return false;
	}

	public boolean getCapMapCharacterSet() throws JposException {
		
		return false;
	}

	public boolean getCapScreenMode() throws JposException 
	{
		
		return false;
	}

	public boolean getMapCharacterSet() throws JposException 
	{
		
		return false;
	}

	public int getMaximumX() throws JposException 
	{
		
		return 0;
	}

	public int getMaximumY() throws JposException {
		
		return 0;
	}

	public int getScreenMode() throws JposException {
		
		return 0;
	}

	public String getScreenModeList() throws JposException 
	{
		
		return null;
	}

	/**
	 * Does nothing, like displayBitmap.
	 */
	public void setBitmap(int bitmapNumber, String fileName, int width, int alignment,
			int verticalAlignment) throws JposException 
	{
		
	}

	public void setMapCharacterSet(boolean mapCharacterSet)throws JposException 
	{
		
	}

	public void setScreenMode(int screenMode) throws JposException {
		
	}


	/**
	 * Static getters that expose some of the private constants to other classes.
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


	public static int getJPOS_S_ERROR() {
		return JPOS_S_ERROR;
	}


	public static int getJPOS_S_BUSY() {
		return JPOS_S_BUSY;
	}


	public static int getJPOS_S_IDLE() {
		return JPOS_S_IDLE;
	}


	public static int getJPOS_S_CLOSED() {
		return JPOS_S_CLOSED;
	}


	public static int getDISP_CS_KANJI() {
		return DISP_CS_KANJI;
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
	 * No other method here reads this field; displayText's attribute parameter shadows it.
	 */
	public void setAttribute(int attribute) {
		this.attribute = attribute;
	}

	public int getAttribute() {
		return attribute;
	}

	/**
	 * Stored only; displayText's data parameter shadows this field.
	 */
	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}
	


	/**
	 * Stored apart from the window slots; createWindow and displayText use WindowsSettingdata
	 * slots 0 and 1 as the viewport origin instead.
	 */
	public void setViewportRow(int viewportRow){
		ViewportRow = viewportRow;
	}



	public int getViewportRow() {
		return ViewportRow;
	}




	public void setViewportColumn(int viewportColumn){
		ViewportColumn = viewportColumn;
	}



	public int getViewportColumn() {
		return ViewportColumn;
	}
	public static int getDISP_CR_NONE() {
		return DISP_CR_NONE;
	}

}
