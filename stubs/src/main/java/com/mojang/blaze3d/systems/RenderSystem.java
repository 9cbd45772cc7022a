/* Stand-in for the game's RenderSystem: holds the texture bound to each shader texture slot. */
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final int[] SHADER_TEXTURES = new int[12];

    private RenderSystem() {
    }

    public static void setShaderTexture(int slot, int textureId) {
        SHADER_TEXTURES[slot] = textureId;
    }

    public static int getShaderTexture(int slot) {
        return SHADER_TEXTURES[slot];
    }
}
