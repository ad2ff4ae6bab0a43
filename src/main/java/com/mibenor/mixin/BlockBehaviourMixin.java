package com.mibenor.mixin;

import com.mibenor.SuppressionState;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks neighbor-update delivery directly, on the per-block path.
 *
 * <p>When a neighbor update reaches the configured suppressor block, we throw
 * the reused stackless {@link com.mibenor.SuppressionThrowable},
 * which aborts the rest of the update chain. Caught in
 * {@code MinecraftServerMixin#tickWorld}. The check is a single volatile read.
 */
@Mixin(class_4970.class)
public abstract class BlockBehaviourMixin {

    /**
     * This runs at HEAD, before the block's own neighbor-change logic, so the suppressor block
     * never reacts to the update it aborts.
     */
    @Inject(method = "method_9612", at = @At("HEAD"))
    private void mibenor$onNeighborChanged(class_2680 state, class_1937 level, class_2338 pos,
                                                        class_2248 sourceBlock, class_9904 orientation,
                                                        boolean movedByPiston, CallbackInfo ci) {
        class_2248 configured = SuppressionState.getBlock();
        // The comparison is by block identity, so every state of the configured block triggers it,
        // whatever its properties.
        if (configured != null && state.method_26204() == configured) {
            // This unwinds through every caller up to the world tick, abandoning any neighbor
            // updates that were still queued in that chain.
            throw SuppressionState.THROWABLE;
        }
    }
}
