package VFD;

import static VFD.Service.bytes;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/** Job 9: setDeviceBrightness sends one of four levels, a quarter of the range each, and keeps the value. */
class BrightnessTest {

	@ParameterizedTest
	@EnumSource(Service.class)
	void setsTheBrightnessLevel(Service service) throws Exception {
		try (StandInDisplay display = new StandInDisplay(service)) {
			display.control.setDeviceBrightness(10);
			display.control.setDeviceBrightness(25);
			display.control.setDeviceBrightness(60);
			assertEquals(60, display.control.getDeviceBrightness());
			// the top of the range, 100, is the top level
			display.control.setDeviceBrightness(100);
			display.assertSent(bytes("1F 58 01 1F 58 02 1F 58 03 1F 58 04"));
		}
	}
}
