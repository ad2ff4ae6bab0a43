// Stand-in for Minecraft's PermissionCheck.
package net.minecraft;

public interface class_12090 {

    boolean method_75022(class_12096 permissions);
}
