/*
 * Runs the mod against the X-Plane stub. The stub starts before Main.load runs the mod's client
 * entrypoint. Each check sets datarefs, installs a fresh player and ticks until the player's
 * velocity, yaw and pitch match. The second test restarts the stub on the same port to check that
 * the mod reconnects.
 */
package gay.eviee.planemod;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import xplane.XPlane;

public class PlaneModTest {
	private static XPlane xplane;

	@BeforeClass
	public static void start() throws Exception {
		xplane = new XPlane();
		Main.load();
	}

	@AfterClass
	public static void stop() {
		xplane.close();
	}

	/** Sets the datarefs and ticks until the player shows the expected state, 3 s at most. */
	private static void assertFollows(String expected, float paused, float... values) throws Exception {
		String[] datarefs = {"local_vx", "local_vy", "local_vz", "psi", "theta"};
		for (int i = 0; i < datarefs.length; i++)
			xplane.values.put("sim/flightmodel/position/" + datarefs[i], values[i]);
		xplane.values.put("sim/time/paused", paused);
		class_746 player = new class_746();
		class_310.method_1551().field_1724 = player;
		String state = "";
		// The loop polls every 25 ms and asserts the last state read, so a timeout fails with the
		// actual value.
		for (long end = System.currentTimeMillis() + 3000; !state.equals(expected) && System.currentTimeMillis() < end; Thread.sleep(25)) {
			Main.tick();
			state = player.toString();
		}
		assertEquals(expected, state);
	}

	@Test
	public void playerFollowsXPlaneAndStopsWhilePaused() throws Exception {
		class_310.method_1551().field_1724 = null;
		Main.tick(); // no player: nothing to set, nothing thrown
		// The expected strings give x = -vx/100, y = vy/100, z = -vz/100, yaw = psi and pitch =
		// -theta, so 200, 50, -300, 90, 10 give -2.0 0.5 3.0 90.0 -10.0.
		assertFollows("-2.0 0.5 3.0 90.0 -10.0", 0, 200, 50, -300, 90, 10);
		// While paused the velocity is zero, shown as negated zeros, but yaw and pitch still
		// follow.
		assertFollows("-0.0 0.0 -0.0 45.0 5.0", 1, 100, 20, 30, 45, -5);
	}

	@Test
	public void reconnectsAfterXPlaneIsLost() throws Exception {
		assertFollows("-1.0 0.5 -1.0 10.0 -5.0", 0, 100, 50, 100, 10, 5);
		Thread.sleep(1000); // long enough for the JIT to compile the manager's loop
		xplane.close();
		Thread.sleep(500);
		xplane = new XPlane();
		assertFollows("1.0 -0.5 -2.0 180.0 20.0", 0, -100, -50, 200, 180, -20);
	}
}
