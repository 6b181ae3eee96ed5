// Stand-in for the engine's socket server (AndEngine multiplayer extension), written from its
// callers: really listens on the port and makes a connector per accepted connection.
package org.andengine.d.a.a.d;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class f extends Thread {

    private final int port;
    private final List<org.andengine.d.a.a.d.a.a> connectors =
            Collections.synchronizedList(new ArrayList<>());
    private volatile ServerSocket server;
    private volatile boolean terminated;

    /**
     * Both listeners are ignored in this stub, so no start, stop or connection callbacks fire,
     * unlike AndEngine's socket server, which reports to them.
     */
    public f(int port, org.andengine.d.a.a.d.a.d connectorListener, g serverListener) {
        this.port = port;
        setDaemon(true);
    }

    /** Makes the connector for an accepted connection. */
    protected abstract org.andengine.d.a.a.d.a.a b(org.andengine.d.a.a.e.g connection);

    @Override
    public void run() {
        try (ServerSocket socket = new ServerSocket()) {
            server = socket;
            socket.setReuseAddress(true);
            if (terminated) {
                return;
            }
            socket.bind(new InetSocketAddress(port));
            while (!terminated) {
                connectors.add(b(new org.andengine.d.a.a.e.g(socket.accept())));
            }
        } catch (IOException closed) {
            // terminate() closed the socket, or the port is taken
        }
    }

    /** For tests: a connector per accepted connection. */
    public List<org.andengine.d.a.a.d.a.a> getConnectors() {
        return connectors;
    }

    public void terminate() {
        terminated = true;
        ServerSocket socket = server;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
