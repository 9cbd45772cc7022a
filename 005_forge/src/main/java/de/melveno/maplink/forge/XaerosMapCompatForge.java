/*
 * Draws every queued custom icon onto the Xaero minimap in one batch, then empties the queue. The
 * inherited textureToData map groups icon render data by texture. Each texture gets its own buffer
 * from one shared multi-texture renderer, each icon adds one rectangle to that buffer, and a
 * single draw call flushes all textures together.
 */
package de.melveno.maplink.forge;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;

import de.melveno.maplink.common.clientMapHandlers.XaeroIconRenderData;
import de.melveno.maplink.common.clientMapHandlers.XaerosMapCompat;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.DynamicTexture;

import org.joml.Matrix4f;

import xaero.common.graphics.CustomRenderTypes;
import xaero.common.graphics.renderer.multitexture.MultiTextureRenderTypeRenderer;
import xaero.common.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;

public class XaerosMapCompatForge extends XaerosMapCompat {

    @Override
    public void drawAllCustomIcons() {
        // With nothing queued, no renderer is fetched and nothing is drawn.
        if (textureToData.isEmpty()) return;

        MultiTextureRenderTypeRendererProvider multiTextureRenderTypeRenderers = ((MinimapSession)(Object)BuiltInHudModules.MINIMAP.getCurrentSession()).getMultiTextureRenderTypeRenderers();
        MultiTextureRenderTypeRenderer renderer = multiTextureRenderTypeRenderers.getRenderer(textureId -> RenderSystem.setShaderTexture(0,textureId), MultiTextureRenderTypeRendererProvider::defaultTextureBind, CustomRenderTypes.GUI_NEAREST);
        for (Map.Entry<DynamicTexture, List<XaeroIconRenderData>> iconData : textureToData.entrySet()) {
            BufferBuilder buffer = renderer.begin(iconData.getKey().m_117963_());
            for (XaeroIconRenderData xaeroIconRenderData : iconData.getValue()) {
                Matrix4f pose = xaeroIconRenderData.pose;
                float x = xaeroIconRenderData.x;
                float y = xaeroIconRenderData.y;
                float width = xaeroIconRenderData.width;
                float height = xaeroIconRenderData.height;
                // Opacity goes from the 0..1 range to 0..255 and is truncated, so an a of 0.5
                // gives 127.
                int alpha = (int)(xaeroIconRenderData.a * 255f);

                // The four corners come in the order (x,y), (x,y+height), (x+width,y+height),
                // (x+width,y). Each corner is paired with the 0/1 values that match it and is
                // drawn in full white with the icon's alpha.
                buffer.m_252986_(pose, x      , y       , 0).m_6122_(255,255,255,alpha).m_7421_(0,0).m_5752_();
                buffer.m_252986_(pose, x      , y+height, 0).m_6122_(255,255,255,alpha).m_7421_(0,1).m_5752_();
                buffer.m_252986_(pose, x+width, y+height, 0).m_6122_(255,255,255,alpha).m_7421_(1,1).m_5752_();
                buffer.m_252986_(pose, x+width, y       , 0).m_6122_(255,255,255,alpha).m_7421_(1,0).m_5752_();
            }
        }
        multiTextureRenderTypeRenderers.draw(renderer);
        // Clearing after the draw stops icons queued for this call from being drawn again on the
        // next one.
        textureToData.clear();
    }
}
