// Stand-in for Minecraft's MinecraftServer: the target type of MinecraftServerMixin.
package net.minecraft.server;

public abstract class MinecraftServer {
}
