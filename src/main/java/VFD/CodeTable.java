package VFD;

/**
 * A character set as the pole display selects it: the set that getCharacterSet then reports, the
 * Java charset that encodes unbuffered text in it, and the table n of the command 1B 74 n. Pages
 * without a table of their own (737, 775, 855, 858, 1251) select table 0, the same as 437, and
 * change only the Java encoding. A number not listed falls back to 437.
 */
record CodeTable(int characterSet, String codePage, byte table) {

	static CodeTable of(int characterSet) {
		switch (characterSet) {
		case 737:
			return new CodeTable(737, "737", (byte) 0x00);
		case 775:
			return new CodeTable(775, "775", (byte) 0x00);
		case 850:
			return new CodeTable(850, "850", (byte) 0x01);
		case 852:
			return new CodeTable(852, "852", (byte) 0x06);
		case 855:
			return new CodeTable(855, "855", (byte) 0x00);
		case 858:
			return new CodeTable(858, "858", (byte) 0x00);
		case 860:
			return new CodeTable(860, "860", (byte) 0x04);
		case 863:
			return new CodeTable(863, "863", (byte) 0x05);
		case 865:
			return new CodeTable(865, "865", (byte) 0x02);
		case 866:
			return new CodeTable(866, "866", (byte) 0x03);
		case 1251:
			return new CodeTable(1251, "Windows-1251", (byte) 0x00);
		case 1252:
			return new CodeTable(1252, "Windows-1252", (byte) 0x0B);
		case 1253:
			return new CodeTable(1253, "Windows-1253", (byte) 0x09);
		case 1255:
			return new CodeTable(1255, "Windows-1255", (byte) 0x07);
		case 1257:
			return new CodeTable(1257, "Windows-1257", (byte) 0x08);
		case 50222:
			return new CodeTable(50222, "JIS_X0201", (byte) 0x0A);
		default:
			return new CodeTable(437, "437", (byte) 0x00);
		}
	}
}
