package gov.nasa.xpc;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import org.junit.Test;

public class XPlaneConnectTest {
	@Test
	public void getDREFFailsWithinItsTimeoutWithoutXPlane() throws Exception {
		try (XPlaneConnect xpc = new XPlaneConnect()) {
			long start = System.currentTimeMillis();
			assertThrows(IOException.class, () -> xpc.getDREF("sim/test/test_float"));
			assertTrue(System.currentTimeMillis() - start < 1000);
		}
	}
}
