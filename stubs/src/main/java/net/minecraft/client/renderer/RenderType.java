/* Stand-in for the game's RenderType: a named way of drawing a batch of vertices. */
package net.minecraft.client.renderer;

public class RenderType {
    private final String name;

    public RenderType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
