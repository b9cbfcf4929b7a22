// Stand-in for Quilt Loader and the Minecraft client, for this mod only: starts the entrypoint of quilt.mod.json
// and ticks the client, with the mixin after each tick, 20 times a second; a world is joined after a second.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import gay.eviee.planemod.mixin.MinecraftClientMixin;
import java.io.InputStreamReader;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
	private static final MinecraftClientMixin MIXIN = new MinecraftClientMixin() {};

	public static void load() throws Exception {
		JsonObject loader = new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/quilt.mod.json")),
				JsonObject.class).getAsJsonObject("quilt_loader");
		String name = loader.getAsJsonObject("metadata").get("name").getAsString();
		// Only a single string client_init entrypoint is read, and it is built through a public
		// no-argument constructor.
		String entrypoint = loader.getAsJsonObject("entrypoints").get("client_init").getAsString();
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient(() -> () -> name);
	}

	public static void tick() {
		class_310.method_1551().tick();
		// Mixin bytecode injection does not run here; the mixin's onTick is called directly after
		// the tick.
		MIXIN.onTick(new CallbackInfo("tick", false));
	}

	public static void main(String[] args) throws Exception {
		load();
		class_310 client = class_310.method_1551();
		for (int ticks = 1; ; ticks++, Thread.sleep(50)) {
			if (ticks == 20)
				client.field_1724 = new class_746();
			tick();
			if (ticks % 20 == 0)
				System.out.println("player velocity, yaw, pitch: " + client.field_1724);
		}
	}
}
