/* Stand-in for the game's network Connection: one Netty (NIO) client socket that writes the handshake and login packets. */
package net.minecraft.network;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.login.ClientLoginPacketListener;
import net.minecraft.util.debugchart.LocalSampleLogger;

/** Each packet goes out as an int length and its bytes (see Packet). */
public class Connection extends ChannelInboundHandlerAdapter {
    private static final EventLoopGroup NETWORK_WORKER_GROUP = new NioEventLoopGroup(0, new DefaultThreadFactory("Netty Client IO", true));
    private final PacketFlow receiving;
    private volatile Channel channel;
    private volatile Component disconnectedReason;
    private volatile LocalSampleLogger bandwidthLogger;
    private volatile ClientLoginPacketListener packetListener;

    public Connection(PacketFlow receiving) {
        this.receiving = receiving;
    }

    /**
     * Starts connecting {@code connection} to {@code address}. Only Netty's NIO transport is on the class
     * path, so the native-transport choice has no effect. Cancelling the future stops the connect.
     */
    public static ChannelFuture connect(InetSocketAddress address, boolean useNativeTransport, Connection connection) {
        return new Bootstrap()
            .group(NETWORK_WORKER_GROUP)
            .channel(NioSocketChannel.class)
            .handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel channel) {
                    connection.channel = channel;
                    channel.pipeline().addLast("packet_handler", connection);
                    if (connection.disconnectedReason != null) {
                        channel.close();
                    }
                }
            })
            .connect(address);
    }

    public void setBandwidthLogger(LocalSampleLogger bandwidthLogger) {
        this.bandwidthLogger = bandwidthLogger;
    }

    /** Sends the handshake for joining {@code host}:{@code port} and switches to the login protocol. */
    public void initiateServerboundPlayConnection(String host, int port, ProtocolInfo outbound, ProtocolInfo inbound,
            ClientLoginPacketListener listener, boolean transferred) {
        send(buf -> {
            buf.writeByte(0);
            Packet.writeUtf(buf, host);
            buf.writeShort(port);
            // the intention: 2 joins, 3 joins after a transfer
            buf.writeByte(transferred ? 3 : 2);
        });
        this.packetListener = listener;
    }

    /** Writes {@code packet} to the socket; a packet for a connection that is not open is dropped. */
    public void send(Packet packet) {
        Channel ch = channel;
        if (ch == null || !ch.isActive() || disconnectedReason != null) {
            return;
        }
        ByteBuf frame = ch.alloc().buffer();
        frame.writeInt(0);
        packet.write(frame);
        frame.setInt(0, frame.readableBytes() - 4);
        LocalSampleLogger logger = bandwidthLogger;
        if (logger != null) {
            logger.logSample(frame.readableBytes());
        }
        ch.writeAndFlush(frame);
    }

    /** Closes the connection for {@code reason}; one not yet open is closed as soon as its channel exists. */
    public void disconnect(Component reason) {
        if (disconnectedReason == null) {
            disconnectedReason = reason;
        }
        Channel ch = channel;
        if (ch != null) {
            ch.close();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        disconnect(Component.translatable("disconnect.genericReason", "Internal Exception: " + cause));
    }
}
