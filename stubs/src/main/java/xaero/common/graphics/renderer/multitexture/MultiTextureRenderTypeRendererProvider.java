/* Stand-in for the minimap mod's MultiTextureRenderTypeRendererProvider: hands out renderers and draws them, binding each batch's texture first, and keeps what it drew. */
package xaero.common.graphics.renderer.multitexture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntConsumer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;

import net.minecraft.client.renderer.RenderType;

public class MultiTextureRenderTypeRendererProvider {
    /** One drawn batch: its render type, the texture it was begun with, the texture bound in slot 0 while drawing, its vertices. */
    public record DrawnBatch(RenderType renderType, int textureId, int boundTexture, List<BufferBuilder.Vertex> vertices) {
    }

    private final List<DrawnBatch> drawn = new ArrayList<>();

    public MultiTextureRenderTypeRenderer getRenderer(IntConsumer textureBind, IntConsumer defaultTextureBind,
                                                      RenderType renderType) {
        return new MultiTextureRenderTypeRenderer(textureBind, renderType);
    }

    public static void defaultTextureBind(int textureId) {
        RenderSystem.setShaderTexture(0, textureId);
    }

    /** Draws every batch begun on {@code renderer}, in order, and empties it. */
    public void draw(MultiTextureRenderTypeRenderer renderer) {
        for (MultiTextureRenderTypeRenderer.Batch batch : renderer.batches) {
            renderer.textureBind.accept(batch.textureId());
            drawn.add(new DrawnBatch(renderer.renderType, batch.textureId(), RenderSystem.getShaderTexture(0),
                batch.buffer().vertices()));
        }
        renderer.batches.clear();
    }

    public List<DrawnBatch> drawnBatches() {
        return Collections.unmodifiableList(drawn);
    }
}
