// Stand-in for the engine's font manager (AndEngine), chosen for the activity base: holds nothing.
package org.andengine.opengl.a;

public class c {
}
