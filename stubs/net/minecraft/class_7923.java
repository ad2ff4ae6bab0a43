// Stand-in for Minecraft's Registries: a block registry holding a few vanilla blocks.
package net.minecraft;

public final class class_7923 {

    public static final class_2378<class_2248> field_41175 = new class_2378<class_2248>()
            .add("air", new class_2248())
            .add("stone", new class_2248())
            .add("dirt", new class_2248())
            .add("bedrock", new class_2248());
}
