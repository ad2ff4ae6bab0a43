package com.mibenor;

import net.minecraft.class_2248;

/**
 * Holds the currently-configured "update suppressor block" and the
 * statically-reused, stackless Throwable used to abort block updates.
 */
public final class SuppressionState {

    private SuppressionState() {}

    /**
     * Pre-built, stackless throwable. Thrown for each suppressed neighbor
     * update. Caught in {@link com.mibenor.mixin.MinecraftServerMixin}
     * and silently swallowed.
     */
    public static final SuppressionThrowable THROWABLE =
            new SuppressionThrowable("MibeNor: update suppression");

    /** Currently configured block, or null when disabled/unset. Volatile for safe cross-thread reads. */
    private static volatile class_2248 suppressorBlock = null;

    /** Registry id string ("namespace:path") for display. */
    private static volatile String suppressorId = "none";

    /**
     * The block and id are written as two separate volatile stores, so a reader between them can
     * briefly see the new block with the old id.
     */
    public static void set(class_2248 block, String id) {
        suppressorBlock = block;
        suppressorId = id;
    }

    /**
     * Clearing the block to null is what makes the neighbor-update hook skip its check; the id
     * string is for display only.
     */
    public static void disable() {
        suppressorBlock = null;
        suppressorId = "none";
    }

    /** Hot-path read: a single volatile load. */
    public static class_2248 getBlock() {
        return suppressorBlock;
    }

    public static String getId() {
        return suppressorId;
    }

    /** Cheap check used by the centralized catch site. */
    public static boolean isUpdateSuppression(Throwable t) {
        return t instanceof SuppressionThrowable;
    }
}
