// Stand-in for QSL's client entrypoint, which Quilt Loader calls once the client starts.
package org.quiltmc.qsl.base.api.entrypoint.client;

import org.quiltmc.loader.api.ModContainer;

public interface ClientModInitializer {
	void onInitializeClient(ModContainer mod);
}
