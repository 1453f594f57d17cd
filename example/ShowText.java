/*
 * The README's example: drives a pole display the way a POS application does, through the
 * JavaPOS control and jpos.xml.
 *
 * Run from the project folder: java -cp CLASSPATH example/ShowText.java LOGICAL_NAME TEXT
 */
import jpos.JposException;
import jpos.LineDisplay;
import jpos.LineDisplayConst;

public class ShowText {

	public static void main(String[] args) throws JposException {
		LineDisplay display = new LineDisplay();
		display.open(args[0]);
		display.claim(1000);
		display.setDeviceEnabled(true);
		display.displayText(args[1], LineDisplayConst.DISP_DT_NORMAL);
		display.displayTextAt(1, 0, args[1], LineDisplayConst.DISP_DT_NORMAL);
		display.close();
	}
}
