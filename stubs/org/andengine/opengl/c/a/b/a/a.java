// Stand-in for the engine's atlas builder (AndEngine), written from its callers.
package org.andengine.opengl.c.a.b.a;

public class a {

    public a(int p1, int p2, int p3) {
    }
}
