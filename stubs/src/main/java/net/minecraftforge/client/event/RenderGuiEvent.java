/* Stand-in for Forge's RenderGuiEvent: posted around the drawing of the game's HUD each frame; Post comes after it. */
package net.minecraftforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class RenderGuiEvent extends Event {
    public static class Post extends RenderGuiEvent {
    }
}
