// Stand-in for the engine's texture manager (AndEngine), written from its callers: holds nothing.
package org.andengine.opengl.c;

public class e {
}
