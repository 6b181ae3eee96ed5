// Stand-in for the engine's animated sprite (AndEngine), written from its callers: steps through
// its tiles as the entity updates, and draws nothing.
package org.andengine.c.e;

public class a_2 extends f {

    private long frameMs;
    private boolean loop, running;
    private b listener;
    private double elapsedMs;
    private long loopsDone;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.c tiles,
               org.andengine.opengl.d.e vbo) {
        super(x, y, width, height, tiles, vbo);
    }

    /** Loops forever. */
    public void a(long frameMs) {
        a(frameMs, true, null);
    }

    /**
     * One duration serves every tile and the whole tile range plays; AndEngine's animated sprite
     * also takes per-frame durations, a tile range and a loop count.
     */
    public void a(long frameMs, boolean loop, b listener) {
        this.frameMs = Math.max(1, frameMs);
        this.loop = loop;
        this.listener = listener;
        elapsedMs = 0;
        loopsDone = 0;
        running = true;
        a(0);
        if (listener != null) {
            listener.a(this, loop ? -1 : 0);
        }
    }

    /** Stops the animation. */
    public void a_() {
        running = false;
    }

    @Override
    protected void onUpdate(float seconds) {
        if (!running) {
            return;
        }
        int count = tiles.getTileCount();
        elapsedMs += seconds * 1000.0;
        long frames = (long) (elapsedMs / frameMs);
        if (frames / count > loopsDone) {
            loopsDone = frames / count;
            if (listener != null) {
                listener.b(this, (int) loopsDone, loop ? -1 : 0);
            }
        }
        if (!loop && frames >= count) {
            running = false;
            show(count - 1);
            if (listener != null) {
                listener.a(this);
            }
        } else {
            show((int) (frames % count));
        }
    }

    private void show(int frame) {
        if (frame != tile) {
            int old = tile;
            a(frame);
            if (listener != null) {
                listener.a(this, old, frame);
            }
        }
    }
}
