/*
 * Checks that getDREF, with nothing answering, throws an IOException from its 100 ms timeout, well
 * within one second.
 */
package gov.nasa.xpc;

import static org.junit.Assert.assertThrows;

import java.io.IOException;
import org.junit.Test;

public class XPlaneConnectTest {
	@Test(timeout = 1000)
	public void getDREFFailsWithinItsTimeoutWithoutXPlane() throws Exception {
		try (XPlaneConnect xpc = new XPlaneConnect()) {
			assertThrows(IOException.class, () -> xpc.getDREF("sim/test/test_float"));
		}
	}
}
