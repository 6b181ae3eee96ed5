// Stand-in for the engine's atlas builder exception (AndEngine), written from its callers.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
