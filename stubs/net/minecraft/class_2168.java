// Stand-in for Minecraft's ServerCommandSource: a permission level; texts sent to it are printed and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {

    public final List<String> messages = new ArrayList<>();
    private final class_12096 permissions;

    public class_2168(int level) {
        permissions = new class_12096(level);
    }

    /** permissions */
    public class_12096 method_75037() {
        return permissions;
    }

    /** sendFeedback */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // Ignores broadcastToOps, which Minecraft honours.
        method_9213(feedback.get());
    }

    /** sendError */
    public void method_9213(class_2561 message) {
        System.out.println(message.getString());
        messages.add(message.getString());
    }
}
