/* Stand-in for the game's ClientHandshakePacketListenerImpl: the client's login listener for a new Connection. */
package net.minecraft.client.multiplayer;

import java.time.Duration;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.login.ClientLoginPacketListener;

public class ClientHandshakePacketListenerImpl implements ClientLoginPacketListener {
    private final Connection connection;
    private final Minecraft minecraft;
    private final ServerData serverData;
    private final Screen parent;
    private final boolean newWorld;
    private final Duration worldLoadDuration;
    private final Consumer<Component> updateStatus;
    private final TransferState transferState;

    public ClientHandshakePacketListenerImpl(Connection connection, Minecraft minecraft, ServerData serverData, Screen parent,
            boolean newWorld, Duration worldLoadDuration, Consumer<Component> updateStatus, TransferState transferState) {
        this.connection = connection;
        this.minecraft = minecraft;
        this.serverData = serverData;
        this.parent = parent;
        this.newWorld = newWorld;
        this.worldLoadDuration = worldLoadDuration;
        this.updateStatus = updateStatus;
        this.transferState = transferState;
        // This stub only keeps its arguments, whereas the game's listener goes on to handle the
        // server's login packets.
        updateStatus.accept(Component.translatable("connect.negotiating"));
    }
}
