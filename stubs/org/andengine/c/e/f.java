// Stand-in for the engine's tiled sprite (AndEngine), written from its callers: draws nothing.
package org.andengine.c.e;

public class f extends e {

    final org.andengine.opengl.c.c.c tiles;
    int tile;

    public f(float x, float y, float width, float height, org.andengine.opengl.c.c.c tiles,
             org.andengine.opengl.d.e vbo) {
        super(x, y, width, height, tiles, vbo);
        this.tiles = tiles;
    }

    /** Shows the given tile. */
    public void a(int tile) {
        this.tile = tile;
    }
}
