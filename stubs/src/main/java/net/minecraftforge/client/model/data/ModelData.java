// Stand-in for Forge's model data (Forge 47): the stand-in's models take no extra data, so only the empty instance exists.
package net.minecraftforge.client.model.data;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData();

	private ModelData() {
	}
}
