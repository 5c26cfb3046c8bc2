// Stand-in for Forge 1.12's net.minecraftforge.client.model.obj.OBJLoader (plain working subset for the radio mod).
package net.minecraftforge.client.model.obj;

/** Takes the resource domains whose .obj models Forge should load (the stand-in loads no models). */
public enum OBJLoader {
	INSTANCE;

	public void addDomain(String domain) {
	}
}
