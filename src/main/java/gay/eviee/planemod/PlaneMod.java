/*
 * Client entry point that records the first initialized instance, starts the background manager
 * thread, and holds the shared flight state that the polling thread writes and the tick hook
 * reads.
 */
package gay.eviee.planemod;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaneMod implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("planemod");
	private static PlaneMod instance;

	/**
	 * The polling thread replaces this with a new three-element array on each update rather than
	 * writing it in place.
	 */
	public static float[] velocity;
	public static float heading;
	public static float pitch;
	public static float roll;

	public onTick onTick;

	@Override
	public void onInitializeClient(ModContainer mod) {
		if (instance == null)
			instance = this;

		LOGGER.info("Hello Quilt world from {}!", mod.metadata().name());
		managerThread manager = new managerThread();
		manager.start();

		velocity = new float[]{0, 0, 0};
		heading = 0;
		pitch = 0;
		roll = 0;
		onTick = new onTick();
	}

	/**
	 * Returns null until onInitializeClient runs, and the worker loops keep going only while this
	 * is non-null.
	 */
	public static PlaneMod getInstance() {return instance;}
}
