// Stand-in for the engine's vertex buffer object manager (AndEngine), written from its callers.
package org.andengine.opengl.d;

public class e {
}
