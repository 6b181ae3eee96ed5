// Stand-in for the engine's sound (AndEngine), written from its callers: keeps its state, plays
// nothing.
package org.andengine.a.c;

public class a_2 {

    private float volume = 1, rate = 1;
    private boolean loop, playing, released;

    public void a(float volume) { this.volume = volume; }

    public void b(float rate) { this.rate = rate; }

    public void a(boolean loop) { this.loop = loop; }

    public void d() { playing = true; }

    public void e() { playing = false; }

    public void f() {
        playing = false;
        released = true;
    }
}
