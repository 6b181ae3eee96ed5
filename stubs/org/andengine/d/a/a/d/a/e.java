// Stand-in for the engine's socket connector (AndEngine multiplayer extension), written from its
// callers.
package org.andengine.d.a.a.d.a;

public class e extends a {

    public e(org.andengine.d.a.a.e.g connection) {
        super(connection);
    }
}
