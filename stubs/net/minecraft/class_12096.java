// Stand-in for Minecraft's PermissionSet: a source's permission level.
package net.minecraft;

public record class_12096(int level) {
}
