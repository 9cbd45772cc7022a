package tw.cyvora.craftyeyeballs_wsmc_compat;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.Connection;

/** Every Connection made in this JVM, in order (the test mixin RecordConnections adds them). */
public final class ConnectionsMade {
    public static final Queue<Connection> ALL = new ConcurrentLinkedQueue<>();

    private ConnectionsMade() {
    }
}
