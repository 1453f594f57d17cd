package VFD;

import java.io.File;
import java.util.Arrays;

/**
 * Adds folders to the java.library.path system property, where the serial native library is
 * looked for.
 */
public class JavaLibraryPath {

	/**
	 * Appends dir to java.library.path unless it is already one of its entries.
	 */
	public static void add(String dir) {
		String path = System.getProperty("java.library.path", "");
		if (Arrays.asList(path.split(File.pathSeparator)).contains(dir)) {
			return;
		}
		System.setProperty("java.library.path", path.isEmpty() ? dir : path + File.pathSeparator + dir);
	}
}
