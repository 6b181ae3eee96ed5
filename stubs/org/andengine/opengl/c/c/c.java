// Stand-in for the engine's tiled texture region (AndEngine), written from its callers.
package org.andengine.opengl.c.c;

public class c extends b {

    private final b[] tiles;

    public c(org.andengine.opengl.c.a.a.c texture, b[] tiles) {
        super(texture);
        this.tiles = tiles;
    }

    /** The i-th tile. */
    public b a(int i) { return tiles[i]; }

    public int getTileCount() { return tiles.length; }
}
