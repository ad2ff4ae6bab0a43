// Stand-in for Minecraft's Block: one block with its default state.
package net.minecraft;

public class class_2248 extends class_4970 {

    private final class_2680 defaultState = new class_2680(this);

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }
}
