// Stand-in for Forge 1.12's net.minecraftforge.client.model.obj.OBJLoader (plain working subset for the radio mod).
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

/** Records the resource domains whose .obj models Forge should load. */
public enum OBJLoader {
	INSTANCE;

	public final Set<String> enabledDomains = new HashSet<String>();

	public void addDomain(String domain) {
		enabledDomains.add(domain.toLowerCase());
	}
}
