/* Stand-in for the game's DynamicTexture: a texture whose id, handed out from a counter, m_117963_ returns. */
package net.minecraft.client.renderer.texture;

import java.util.concurrent.atomic.AtomicInteger;

public class DynamicTexture {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int id = NEXT_ID.getAndIncrement();

    public int m_117963_() {
        return id;
    }
}
