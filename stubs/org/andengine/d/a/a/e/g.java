// Stand-in for the engine's socket connection (AndEngine multiplayer extension): wraps the socket.
package org.andengine.d.a.a.e;

import java.net.Socket;

public class g {

    public g(Socket socket) {
    }
}
