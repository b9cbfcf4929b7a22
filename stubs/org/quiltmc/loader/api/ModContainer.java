// Stand-in for Quilt Loader's mod container and its metadata, read from quilt.mod.json.
package org.quiltmc.loader.api;

public interface ModContainer {
	/**
	 * Quilt's ModContainer declares many more methods; with only metadata() here, a lambda can
	 * implement it.
	 */
	Metadata metadata();

	interface Metadata {
		String name();
	}
}
