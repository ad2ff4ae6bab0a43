package com.mibenor.mixin;

import com.mibenor.SuppressionState;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * With {@link BlockBehaviourMixin} throwing for the suppressor block, a
 * blocked update aborts at the per-block level. This redirect wraps each
 * world tick and silently swallows that signal (directly or as the direct
 * cause); any other throwable is rethrown unchanged.
 */
@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {

    @Redirect(
            method = "method_3813",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3218;method_18765(Ljava/util/function/BooleanSupplier;)V"
            )
    )
    private void mibenor$tickWorld(class_3218 level, BooleanSupplier shouldKeepTicking) {
        // This wraps the whole per-world tick, so after a suppression the rest of that world's
        // tick is skipped; other worlds still tick.
        try {
            level.method_18765(shouldKeepTicking);
        } catch (Throwable t) {
            // Check the throwable itself and its direct cause.
            boolean suppressed = SuppressionState.isUpdateSuppression(t)
                    || (t.getCause() != null && SuppressionState.isUpdateSuppression(t.getCause()));
            if (!suppressed) {
                sneak(t); // other errors are rethrown
            }
            // else: swallow the suppression signal silently.
        }
    }

    /** Rethrow without needing the method signature to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneak(Throwable t) throws T {
        // The cast is erased at runtime, so checked throwables pass through unchanged; the
        // declared return value is never produced.
        throw (T) t;
    }
}
