// Stand-in for the engine's WiFi exception (AndEngine multiplayer extension), written from its
// callers.
package org.andengine.d.a.a.c;

public class a extends Exception {

    public a(String message) {
        super(message);
    }
}
