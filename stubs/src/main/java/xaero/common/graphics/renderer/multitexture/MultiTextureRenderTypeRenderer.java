/* Stand-in for the minimap mod's MultiTextureRenderTypeRenderer: one batch of vertices per texture begun on it. */
package xaero.common.graphics.renderer.multitexture;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import com.mojang.blaze3d.vertex.BufferBuilder;

import net.minecraft.client.renderer.RenderType;

public class MultiTextureRenderTypeRenderer {
    record Batch(int textureId, BufferBuilder buffer) {
    }

    final IntConsumer textureBind;
    final RenderType renderType;
    final List<Batch> batches = new ArrayList<>();

    MultiTextureRenderTypeRenderer(IntConsumer textureBind, RenderType renderType) {
        this.textureBind = textureBind;
        this.renderType = renderType;
    }

    /** Starts a new batch drawn from texture {@code textureId}; its vertices go into the returned buffer. */
    public BufferBuilder begin(int textureId) {
        BufferBuilder buffer = new BufferBuilder();
        batches.add(new Batch(textureId, buffer));
        return buffer;
    }
}
