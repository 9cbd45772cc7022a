package tw.cyvora.craftyeyeballs_wsmc_compat;

import java.net.InetAddress;
import java.net.ServerSocket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

import standin.host.NeoForgeHost;

/** Run by WsmcCompatTest in a JVM without the wsmc and zstdnet stand-ins: starts the mods and joins a loopback listener. */
public final class ConnectWithoutTheMods {
    private ConnectWithoutTheMods() {
    }

    public static void main(String[] args) throws Exception {
        NeoForgeHost.start();
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after 10 seconds, so a connection that never arrives ends the child
            // with an exception and a non-zero exit code instead of hanging.
            server.setSoTimeout(10000);
            ConnectScreen.startConnecting(new Screen(), new Minecraft(), new ServerAddress("v4.test", server.getLocalPort()),
                new ServerData("test", "v4.test:" + server.getLocalPort()), false, null);
            server.accept().close();
        }
        System.out.println("connected without wsmc and zstdnet");
        System.exit(0);
    }
}
