/*
 * The loader-independent part of the minimap compatibility: the custom icons queued for drawing, by the texture they
 * are drawn from. Each loader's subclass draws and empties the queue once per frame.
 */
package de.melveno.maplink.common.clientMapHandlers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.DynamicTexture;

public abstract class XaerosMapCompat {
    protected final Map<DynamicTexture, List<XaeroIconRenderData>> textureToData = new LinkedHashMap<>();

    public abstract void drawAllCustomIcons();
}
