/*
 * Takes over the connect screen's connect step so that every resolved address of a server is raced
 * and the first socket to connect carries the login. The injected method starts a named background
 * thread and cancels the game's own connect logic. That thread resolves the address, races one
 * Connection attempt per candidate through HappyEyeballsRacer, publishes the winner into the
 * screen's connection field under the screen's lock, and starts the login handshake. The screen's
 * aborted flag is polled by the race and checked again before publishing and on failure, so an
 * aborted screen gets neither a connection nor a failure screen.
 */
package cn.alsator.craftyeyeballs.neoforge.mixin;

import cn.alsator.craftyeyeballs.common.HappyEyeballsRacer;
import cn.alsator.craftyeyeballs.neoforge.MinecraftServerResolver;

import com.mojang.logging.LogUtils;

import io.netty.channel.ChannelFuture;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.DefaultUncaughtExceptionHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientHandshakePacketListenerImpl;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.TransferState;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.client.resources.server.ServerPackManager;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.login.LoginProtocols;
import net.minecraft.network.protocol.login.ServerboundHelloPacket;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ConnectScreen.class)
public abstract class ConnectScreenMixin {
    private static final Logger CRAFTY_EYEBALLS_LOGGER = LogUtils.getLogger();
    /**
     * Numbers connector threads; incrementAndGet makes the first thread #1 and keeps names
     * distinct across concurrent connects.
     */
    private static final AtomicInteger CRAFTY_EYEBALLS_THREAD_ID = new AtomicInteger();

    @Shadow volatile Connection connection;
    @Shadow ChannelFuture channelFuture;
    @Shadow volatile boolean aborted;
    @Final @Shadow Screen parent;
    @Final @Shadow Component connectFailedTitle;
    @Shadow protected abstract void updateStatus(Component component);

    // Replaces the vanilla connect logic with a connector thread that races all resolved addresses
    @Inject(method = "connect", at = @At("HEAD"), cancellable = true)
    private void craftyEyeballs$connect(
        Minecraft minecraft,
        ServerAddress serverAddress,
        ServerData serverData,
        TransferState transferState,
        CallbackInfo ci
    ) {
        // The double cast is needed because the mixin class is not a ConnectScreen subtype at
        // compile time; at runtime this is the screen itself.
        final ConnectScreen screen = (ConnectScreen) (Object) this;
        Thread thread = new Thread(
            () -> craftyEyeballs$run(screen, minecraft, serverAddress, serverData, transferState),
            "Crafty Eyeballs Connector #" + CRAFTY_EYEBALLS_THREAD_ID.incrementAndGet()
        );
        // Throwables that are not Exceptions escape the catch in the run method and are logged
        // here instead of ending the thread silently.
        thread.setUncaughtExceptionHandler(new DefaultUncaughtExceptionHandler(CRAFTY_EYEBALLS_LOGGER));
        thread.start();
        // Cancelling at HEAD skips the whole original method body, so only the connector thread
        // opens sockets.
        ci.cancel();
    }

    private void craftyEyeballs$run(
        ConnectScreen screen,
        Minecraft minecraft,
        ServerAddress serverAddress,
        ServerData serverData,
        TransferState transferState
    ) {
        try {
            var candidates = MinecraftServerResolver.resolve(serverAddress).socketCandidates();
            // An empty candidate list is shown as the unknown-host message, and no attempt is
            // started.
            if (candidates.isEmpty()) {
                craftyEyeballs$showFailure(minecraft, screen, ConnectScreen.UNKNOWN_HOST_MESSAGE);
                return;
            }

            // Staggers attempts by 250 ms, gives up after 30 s or when the screen is aborted
            var winner = HappyEyeballsRacer.race(
                candidates,
                address -> craftyEyeballs$startAttempt(minecraft, address),
                Duration.ofMillis(250),
                Duration.ofSeconds(30),
                () -> aborted
            );
            // The winner pairs the connected Connection with the address it reached; that address
            // later supplies the handshake host name and port.
            var selectedConnection = winner.value();
            // Locking the screen makes the aborted check and the assignment of connection one step
            // against any other code holding the same lock.
            synchronized (screen) {
                if (aborted) {
                    // The winner already has an open socket, so it is disconnected here rather
                    // than left open.
                    selectedConnection.disconnect(ConnectScreen.ABORT_CONNECTION);
                    return;
                }
                connection = selectedConnection;
                // The pack source is bound to the connection before the handshake begins.
                minecraft.getDownloadedPackSource().configureForServerControl(
                    selectedConnection,
                    craftyEyeballs$packStatus(serverData.getResourcePackStatus())
                );
            }

            // The last argument is true only when a TransferState was supplied.
            selectedConnection.initiateServerboundPlayConnection(
                winner.address().getHostName(),
                winner.address().getPort(),
                LoginProtocols.SERVERBOUND,
                LoginProtocols.CLIENTBOUND,
                new ClientHandshakePacketListenerImpl(
                    selectedConnection,
                    minecraft,
                    serverData,
                    parent,
                    false,
                    null,
                    this::updateStatus,
                    transferState
                ),
                transferState != null
            );
            // The hello packet sends the user's name and profile id to start login.
            selectedConnection.send(new ServerboundHelloPacket(
                minecraft.getUser().getName(),
                minecraft.getUser().getProfileId()
            ));
        } catch (Exception exception) {
            // A failure after the user aborted is expected, so nothing is logged or shown.
            if (aborted) {
                return;
            }
            CRAFTY_EYEBALLS_LOGGER.error("Couldn't connect to server", exception);
            // Some exceptions carry no message, so the simple class name is used as the reason.
            String message = exception.getMessage() == null ? exception.getClass().getSimpleName() : exception.getMessage();
            craftyEyeballs$showFailure(
                minecraft,
                screen,
                Component.translatable("disconnect.genericReason", message)
            );
        }
    }

    private void craftyEyeballs$showFailure(
        Minecraft minecraft,
        ConnectScreen screen,
        Component reason
    ) {
        // Screen changes are queued onto the client thread with execute, and the check runs there,
        // skipping the update if the user aborted or already left this screen.
        minecraft.execute(() -> {
            if (!aborted && minecraft.screen == screen) {
                minecraft.setScreen(new DisconnectedScreen(parent, connectFailedTitle, reason));
            }
        });
    }

    /**
     * Starts one non-blocking connect to a single address and adapts its Netty future into the
     * racer's Attempt, whose completion carries the pending Connection on success or the connect
     * cause on failure.
     */
    private HappyEyeballsRacer.Attempt<Connection> craftyEyeballs$startAttempt(
        Minecraft minecraft,
        InetSocketAddress address
    ) {
        var pendingConnection = new Connection(PacketFlow.CLIENTBOUND);
        pendingConnection.setBandwidthLogger(minecraft.getDebugOverlay().getBandwidthLogger());
        var future = Connection.connect(
            address,
            minecraft.options.useNativeTransport(),
            pendingConnection
        );
        // channelFuture holds only the most recently started attempt, so each staggered attempt
        // overwrites the previous one.
        channelFuture = future;
        var completion = new CompletableFuture<Connection>();
        // The listener runs once the connect finishes, whether it succeeded or failed.
        future.addListener(completed -> {
            if (completed.isSuccess()) {
                completion.complete(pendingConnection);
            } else {
                completion.completeExceptionally(completed.cause());
            }
        });
        return new HappyEyeballsRacer.Attempt<>() {
            @Override
            public CompletableFuture<Connection> completion() {
                return completion;
            }

            @Override
            public void cancel() {
                // Cancel stops a connect still in progress and also disconnects the Connection in
                // case its channel has already opened.
                future.cancel(true);
                pendingConnection.disconnect(ConnectScreen.ABORT_CONNECTION);
            }
        };
    }

    /**
     * Maps the server entry's pack setting to the status the pack manager expects: enabled becomes
     * allowed, disabled becomes declined, and prompt becomes pending; the switch covers every
     * constant without a default.
     */
    private static ServerPackManager.PackPromptStatus craftyEyeballs$packStatus(
        ServerData.ServerPackStatus status
    ) {
        return switch (status) {
            case ENABLED -> ServerPackManager.PackPromptStatus.ALLOWED;
            case DISABLED -> ServerPackManager.PackPromptStatus.DECLINED;
            case PROMPT -> ServerPackManager.PackPromptStatus.PENDING;
        };
    }
}
