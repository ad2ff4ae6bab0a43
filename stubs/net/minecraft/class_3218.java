// Stand-in for Minecraft's ServerWorld: its tick runs the work queued on it, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {

    public final List<Runnable> work = new ArrayList<>();

    /** tick: a throw part-way leaves the rest of the work unrun. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        work.forEach(Runnable::run);
    }
}
