/* Stand-in for the game client (Minecraft): the members the parts call. */
package net.minecraft.client;

import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.server.DownloadedPackSource;

public class Minecraft {
    private static volatile Minecraft instance;
    public final Options options = new Options();
    /** The screen shown, or null in game. */
    public volatile Screen screen;
    private final User user;
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    private final DownloadedPackSource downloadedPackSource = new DownloadedPackSource();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** A client signed in as the offline player "Player". */
    public Minecraft() {
        this(new User("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8))));
    }

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    /** The client made last. */
    public static Minecraft getInstance() {
        return instance;
    }

    /** Queues {@code task} for the client thread, which runs it at its next runTasks. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One pass of the client loop over its queue: runs every queued task in order. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public User getUser() {
        return user;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public DownloadedPackSource getDownloadedPackSource() {
        return downloadedPackSource;
    }
}
