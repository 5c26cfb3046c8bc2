// Stand-in for Forge 1.12's net.minecraftforge.registries.IForgeRegistryEntry (plain working subset for the radio mod).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;
        public final T setRegistryName(String name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            ModContainer mc = Loader.instance().activeModContainer();
            // Forge also lowercases the mod id and warns on a prefix other than the active mod's;
            // this stub does neither.
            registryName = new ResourceLocation(name.indexOf(':') < 0 && mc != null ? mc.getModId() + ":" + name : name);
            return (T) this;
        }
        public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }
        public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
