/* Stand-in for the minimap mod's MinimapSession: the minimap's state in one world, with its renderer provider. */
package xaero.hud.minimap.module;

import xaero.common.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;

public class MinimapSession {
    private final MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers =
        new MultiTextureRenderTypeRendererProvider();

    public MultiTextureRenderTypeRendererProvider getMultiTextureRenderTypeRenderers() {
        return multiTextureRenderTypeRenderers;
    }
}
