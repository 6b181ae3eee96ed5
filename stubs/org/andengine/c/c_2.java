// Stand-in for the engine's entity interface (AndEngine), written from its callers.
package org.andengine.c;

public interface c_2 {

    void a_(float x, float y);

    float A();

    float B();

    float i();

    float j();

    void e(float rotation);

    float C();

    int y();

    void c(int zIndex);

    void E();

    c_2 L();
}
