// Stand-in for Minecraft's AbstractBlock: the target type of BlockBehaviourMixin.
package net.minecraft;

public abstract class class_4970 {
}
