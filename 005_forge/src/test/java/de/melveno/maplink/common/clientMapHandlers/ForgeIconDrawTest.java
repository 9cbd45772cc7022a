/*
 * Starts ForgeHost, queues icons in the Forge compat's textureToData and renders a frame. The
 * check is that ForgeMain's RenderGuiEvent.Post listener draws them into the minimap session's
 * renderers as one batch per texture and empties the queue. With no session and nothing queued, a
 * frame must not throw. icon builds one XaeroIconRenderData with an identity pose.
 */
package de.melveno.maplink.common.clientMapHandlers;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;

import de.melveno.maplink.forge.ForgeMain;
import de.melveno.maplink.forge.XaerosMapCompatForge;

import net.minecraft.client.renderer.texture.DynamicTexture;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.ForgeHost;
import xaero.common.graphics.CustomRenderTypes;
import xaero.common.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider.DrawnBatch;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;

class ForgeIconDrawTest {
    @BeforeAll
    static void start() throws Exception {
        ForgeHost.start();
    }

    private static XaerosMapCompatForge compat() {
        // The instance ForgeHost constructed for "maplink"; its compat holds the queue the frame
        // drains.
        return ((ForgeMain) ForgeHost.MODS.get("maplink")).xaerosMapCompat;
    }

    private static XaeroIconRenderData icon(float x, float y, float width, float height, float a) {
        XaeroIconRenderData icon = new XaeroIconRenderData();
        // An identity pose, so the vertex positions equal x, y and x plus width, y plus height,
        // with z 0.
        icon.pose = new Matrix4f();
        icon.x = x;
        icon.y = y;
        icon.width = width;
        icon.height = height;
        icon.a = a;
        return icon;
    }

    @Test
    void afterTheHudQueuedIconsAreDrawnInOneBatchPerTextureAndTheQueueEmptied() {
        MinimapSession session = new MinimapSession();
        // The current minimap session whose renderers record the drawn batches read back below.
        BuiltInHudModules.MINIMAP.setCurrentSession(session);
        DynamicTexture texture = new DynamicTexture();
        DynamicTexture other = new DynamicTexture();
        // textureToData keeps insertion order, so texture's batch is expected before other's.
        compat().textureToData.put(texture, List.of(icon(10, 20, 16, 8, 1f), icon(0, 0, 4, 4, 0.5f)));
        compat().textureToData.put(other, List.of(icon(2, 2, 1, 1, 0f)));

        ForgeHost.renderFrame();

        int id = texture.m_117963_();
        // Icon 10, 20, 16 by 8 gives corners (10,20), (10,28), (26,28), (26,20) with UVs 0,0 / 0,1
        // / 1,1 / 1,0. Alpha 1f becomes 255, 0.5f becomes 127 and 0f becomes 0, on white; both
        // texture ids are the value m_117963_ returns.
        assertEquals(List.of(new DrawnBatch(CustomRenderTypes.GUI_NEAREST, id, id, List.of(
            new Vertex(10, 20, 0, 255, 255, 255, 255, 0, 0),
            new Vertex(10, 28, 0, 255, 255, 255, 255, 0, 1),
            new Vertex(26, 28, 0, 255, 255, 255, 255, 1, 1),
            new Vertex(26, 20, 0, 255, 255, 255, 255, 1, 0),
            new Vertex(0, 0, 0, 255, 255, 255, 127, 0, 0),
            new Vertex(0, 4, 0, 255, 255, 255, 127, 0, 1),
            new Vertex(4, 4, 0, 255, 255, 255, 127, 1, 1),
            new Vertex(4, 0, 0, 255, 255, 255, 127, 1, 0))),
            new DrawnBatch(CustomRenderTypes.GUI_NEAREST, other.m_117963_(), other.m_117963_(), List.of(
            new Vertex(2, 2, 0, 255, 255, 255, 0, 0, 0),
            new Vertex(2, 3, 0, 255, 255, 255, 0, 0, 1),
            new Vertex(3, 3, 0, 255, 255, 255, 0, 1, 1),
            new Vertex(3, 2, 0, 255, 255, 255, 0, 1, 0)))),
            session.getMultiTextureRenderTypeRenderers().drawnBatches());
        // Drawing empties the queue, so icons are drawn once per frame that queued them.
        assertTrue(compat().textureToData.isEmpty());
    }

    @Test
    void anEmptyQueueLeavesTheMinimapAlone() {
        // No current session and nothing queued: the frame must still complete without throwing.
        BuiltInHudModules.MINIMAP.setCurrentSession(null);
        assertDoesNotThrow(ForgeHost::renderFrame);
    }
}
