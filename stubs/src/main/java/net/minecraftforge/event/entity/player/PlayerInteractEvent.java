// Stand-in for Forge 1.12's net.minecraftforge.event.entity.player.PlayerInteractEvent (plain working subset for the radio mod).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) { super(player); }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Hand, position, face and hitVec are dropped, though Forge's event returns them from
         * getters.
         */
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, hand, pos, face); }
    }
}
