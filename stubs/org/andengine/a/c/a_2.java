// Stand-in for the engine's sound (AndEngine), written from its callers: plays nothing.
package org.andengine.a.c;

public class a_2 {

    public void a(float volume) { }

    public void b(float rate) { }

    public void a(boolean loop) { }

    public void d() { }

    public void e() { }

    public void f() { }
}
