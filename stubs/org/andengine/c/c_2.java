// Stand-in for the engine's entity interface (AndEngine), written from its callers.
package org.andengine.c;

public interface c_2 {

    void a_(float x, float y);

    void e(float rotation);

    void c(int zIndex);
}
