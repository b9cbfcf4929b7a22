// Stand-in for the Minecraft client (intermediary names): the one client, its player (null until a world
// is joined) and the tick that the mixin targets.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Minecraft's client tick runs the whole game tick, but here it does nothing, so only the
	 * mixin call in Main has any effect.
	 */
	public void tick() {
	}
}
