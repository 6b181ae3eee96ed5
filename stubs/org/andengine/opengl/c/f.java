// Stand-in for the engine's texture options (AndEngine), written from its callers.
package org.andengine.opengl.c;

public class f {

    public static final f f = new f();
}
