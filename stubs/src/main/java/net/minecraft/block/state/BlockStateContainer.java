// Stand-in for Minecraft 1.12's net.minecraft.block.state.BlockStateContainer (plain working subset for the radio mod).
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/** Holds one canonical state per combination of the listed property values. */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    protected final ImmutableList<IUnlistedProperty<?>> unlisted;

    public BlockStateContainer(Block block, IProperty<?>... properties) { this(block, properties, new IUnlistedProperty<?>[0]); }

    protected BlockStateContainer(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlisted) {
        this.block = block;
        // Nothing here checks property names, repeats or value counts, whereas Minecraft's
        // BlockStateContainer throws IllegalArgumentException for a name outside lowercase
        // letters, digits and underscore, for a repeated name, and for a property with fewer than
        // two values.
        List<IProperty<?>> sorted = new ArrayList<IProperty<?>>(Arrays.asList(properties));
        Collections.sort(sorted, new Comparator<IProperty<?>>() { public int compare(IProperty<?> a, IProperty<?> b) { return a.func_177701_a().compareTo(b.func_177701_a()); } });
        this.properties = ImmutableList.copyOf(sorted);
        this.unlisted = ImmutableList.copyOf(unlisted);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> p : sorted) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> m : combos)
                for (Comparable<?> v : p.func_177700_c()) { Map<IProperty<?>, Comparable<?>> c = new LinkedHashMap<IProperty<?>, Comparable<?>>(m); c.put(p, v); next.add(c); }
            combos = next;
        }
        for (Map<IProperty<?>, Comparable<?>> m : combos) states.put(m, createState(block, ImmutableMap.copyOf(m)));
    }

    protected StateImplementation createState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> props) {
        return unlisted.isEmpty() ? new StateImplementation(block, props, this) : new ExtendedState(block, props, this, ImmutableMap.<IUnlistedProperty<?>, Optional<?>>of());
    }

    public IBlockState func_177621_b() { return states.values().iterator().next(); }
    public Collection<IProperty<?>> func_177623_d() { return properties; }
    public Collection<IUnlistedProperty<?>> getUnlistedProperties() { return unlisted; }
    @Override public String toString() { return "BlockStateContainer{block=" + block + ", properties=" + properties + "}"; }

    StateImplementation lookup(Map<IProperty<?>, Comparable<?>> m) { return states.get(m); }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        final BlockStateContainer container;
        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties, BlockStateContainer container) { this.block = block; this.properties = properties; this.container = container; }
        public Collection<IProperty<?>> func_177227_a() { return properties.keySet(); }
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) {
            Comparable<?> v = properties.get(p);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + container);
            return (T) p.func_177699_b().cast(v);
        }
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V value) {
            if (!properties.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + container);
            if (!p.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on block " + block);
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
            m.put(p, value);
            return container.lookup(m);
        }
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return properties; }
        public Block func_177230_c() { return block; }
        public Material func_185904_a() { return block.func_149688_o(this); }
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }
        public boolean func_185913_b() { return block.func_149686_d(this); }
        @Override public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!properties.isEmpty()) {
                sb.append('[');
                for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet()) sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",").append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                sb.append(']');
            }
            return sb.toString();
        }
        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }
    }

    /** Forge's extended state: the listed part is canonical, unlisted values ride along. */
    public static class ExtendedState extends StateImplementation implements IExtendedBlockState {
        private final ImmutableMap<IUnlistedProperty<?>, Optional<?>> unlistedValues;
        ExtendedState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> props, BlockStateContainer c, ImmutableMap<IUnlistedProperty<?>, Optional<?>> unlistedValues) { super(block, props, c); this.unlistedValues = unlistedValues; }
        @Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V value) {
            IBlockState clean = super.func_177226_a(p, value);
            // Forge returns the clean state whenever every unlisted value is empty, but here only
            // an empty map does, so a state whose unlisted values were all set to null stays
            // extended.
            return unlistedValues.isEmpty() ? clean : new ExtendedState(block(), clean.func_177228_b(), container, unlistedValues);
        }
        private Block block() { return func_177230_c(); }
        public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> p, V value) {
            if (!container.unlisted.contains(p)) throw new IllegalArgumentException("Cannot set unlisted property " + p.getName() + " as it does not exist in " + container);
            if (!p.isValid(value)) throw new IllegalArgumentException("Cannot set unlisted property " + p.getName() + " to " + value);
            Map<IUnlistedProperty<?>, Optional<?>> m = new LinkedHashMap<IUnlistedProperty<?>, Optional<?>>(unlistedValues);
            m.put(p, Optional.ofNullable(value));
            return new ExtendedState(block(), func_177228_b(), container, ImmutableMap.copyOf(m));
        }
    }
}
