/* Stand-in for the minimap mod's CustomRenderTypes: its own render types. */
package xaero.common.graphics;

import net.minecraft.client.renderer.RenderType;

public final class CustomRenderTypes {
    public static final RenderType GUI_NEAREST = new RenderType("gui_nearest");

    private CustomRenderTypes() {
    }
}
