// Stand-in for the engine's client connector (AndEngine multiplayer extension), written from its
// callers.
package org.andengine.d.a.a.d.a;

public class a {

    public a(org.andengine.d.a.a.e.g connection) {
    }
}
