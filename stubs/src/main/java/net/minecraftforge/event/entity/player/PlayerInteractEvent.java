// Stand-in for Forge 1.12's net.minecraftforge.event.entity.player.PlayerInteractEvent (plain working subset for the radio mod).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;
    private final EnumFacing face;
    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) { super(player); this.hand = hand; this.pos = pos; this.face = face; }
    public EnumHand getHand() { return hand; }
    public BlockPos getPos() { return pos; }
    public EnumFacing getFace() { return face; }
    public World getWorld() { return getEntityPlayer().field_70170_p; }

    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, hand, pos, face); this.hitVec = hitVec; }
        public Vec3d getHitVec() { return hitVec; }
    }
}
