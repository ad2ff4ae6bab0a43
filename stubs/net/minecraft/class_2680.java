// Stand-in for Minecraft's BlockState: a state of one block, given by method_26204 (getBlock).
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
