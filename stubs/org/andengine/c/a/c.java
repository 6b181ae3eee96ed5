// Shared base of the entity-modifier stand-ins (AndEngine's modifiers), not named by the app: time
// runs through update(seconds); on finishing, the hook a(Object) runs once.
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class c implements g {

    private float duration, elapsed;
    private boolean started, finished;
    boolean remove = true;
    h listener;

    protected c(float duration) {
        this.duration = duration;
    }

    /** Runs again from the start, over the given duration. */
    protected void restart(float duration) {
        this.duration = duration;
        elapsed = 0;
        started = false;
        finished = false;
    }

    public float update(float seconds, Object item) {
        if (finished) {
            return 0;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.b(this, (c_2) item);
            }
        }
        float used = step(seconds, (c_2) item);
        if (done()) {
            finished = true;
            a(item);
        }
        return used;
    }

    float step(float seconds, c_2 item) {
        float left = duration - elapsed;
        float used = Math.min(seconds, left);
        elapsed = seconds >= left ? duration : elapsed + seconds;
        apply(item, duration > 0 ? elapsed / duration : 1);
        return Math.max(used, 0);
    }

    boolean done() {
        return elapsed >= duration;
    }

    /** Sets the item to the given progress (0 to 1). */
    void apply(c_2 item, float progress) {
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean removeWhenFinished() {
        return remove;
    }

    /** Finish hook, called once by the engine. */
    protected void a(Object item) {
        a((c_2) item);
    }

    protected void a(c_2 item) {
        if (listener != null) {
            listener.a(this, item);
        }
    }
}
