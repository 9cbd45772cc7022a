/* Stand-in for the game's ConnectScreen: the screen shown while joining a server; its own connect joins one address. */
package net.minecraft.client.gui.screens;

import com.mojang.logging.LogUtils;

import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.DefaultUncaughtExceptionHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientHandshakePacketListenerImpl;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.login.LoginProtocols;
import net.minecraft.network.protocol.login.ServerboundHelloPacket;

import org.slf4j.Logger;

/** startConnecting shows the screen and calls connect, whose own body joins the one address the system resolver gives. */
public class ConnectScreen extends Screen {
    public static final Component UNKNOWN_HOST_MESSAGE =
        Component.translatable("disconnect.genericReason", Component.translatable("disconnect.unknownHost"));
    public static final Component ABORT_CONNECTION = Component.translatable("connect.aborted");
    private static final AtomicInteger UNIQUE_THREAD_ID = new AtomicInteger();
    private static final Logger LOGGER = LogUtils.getLogger();

    volatile Connection connection;
    ChannelFuture channelFuture;
    volatile boolean aborted;
    final Screen parent;
    final Component connectFailedTitle;
    private volatile Component status = Component.translatable("connect.connecting");

    private ConnectScreen(Screen parent, Component connectFailedTitle) {
        this.parent = parent;
        this.connectFailedTitle = connectFailedTitle;
    }

    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data,
            boolean quickPlay, TransferState transferState) {
        ConnectScreen screen = new ConnectScreen(parent,
            Component.translatable(transferState == null ? "connect.failed" : "connect.failed.transfer"));
        // Unlike the game, which logs and refuses a join while a ConnectScreen is already showing
        // and first leaves any current world, this stub does neither.
        minecraft.setScreen(screen);
        screen.connect(minecraft, address, data, transferState);
    }

    /** Joins {@code address} on a connector thread: one connect, then the handshake and the hello. */
    private void connect(Minecraft minecraft, ServerAddress address, ServerData data, TransferState transferState) {
        Thread thread = new Thread(() -> {
            try {
                // The game resolves through its SRV redirect lookup and the blocked-server check
                // before connecting, but this stub asks only the JVM resolver, so neither applies.
                InetSocketAddress target = new InetSocketAddress(address.getHost(), address.getPort());
                if (target.isUnresolved()) {
                    showFailure(minecraft, UNKNOWN_HOST_MESSAGE);
                    return;
                }
                // The game also hands the new connection to the downloaded-pack source for server
                // control when server data is given, but this stub leaves resource packs alone.
                Connection pending = new Connection(PacketFlow.CLIENTBOUND);
                pending.setBandwidthLogger(minecraft.getDebugOverlay().getBandwidthLogger());
                channelFuture = Connection.connect(target, minecraft.options.useNativeTransport(), pending);
                channelFuture.sync();
                synchronized (this) {
                    if (aborted) {
                        pending.disconnect(ABORT_CONNECTION);
                        return;
                    }
                    connection = pending;
                }
                pending.initiateServerboundPlayConnection(address.getHost(), address.getPort(), LoginProtocols.SERVERBOUND,
                    LoginProtocols.CLIENTBOUND, new ClientHandshakePacketListenerImpl(pending, minecraft, data, parent, false,
                        null, this::updateStatus, transferState), transferState != null);
                pending.send(new ServerboundHelloPacket(minecraft.getUser().getName(), minecraft.getUser().getProfileId()));
            } catch (Exception exception) {
                if (aborted) {
                    return;
                }
                LOGGER.error("Couldn't connect to server", exception);
                showFailure(minecraft, Component.translatable("disconnect.genericReason", String.valueOf(exception.getMessage())));
            }
        }, "Server Connector #" + UNIQUE_THREAD_ID.incrementAndGet());
        thread.setUncaughtExceptionHandler(new DefaultUncaughtExceptionHandler(LOGGER));
        thread.start();
    }

    private void showFailure(Minecraft minecraft, Component reason) {
        minecraft.execute(() -> {
            if (!aborted && minecraft.screen == this) {
                minecraft.setScreen(new DisconnectedScreen(parent, connectFailedTitle, reason));
            }
        });
    }

    protected void updateStatus(Component status) {
        this.status = status;
    }

    /** The Cancel button: stops the join, cancelling a pending connect and closing the connection. */
    public synchronized void abort() {
        aborted = true;
        if (channelFuture != null) {
            channelFuture.cancel(true);
        }
        if (connection != null) {
            connection.disconnect(ABORT_CONNECTION);
        }
    }

    public Connection getConnection() {
        return connection;
    }
}
