// Stand-in for the engine's socket server listener (AndEngine multiplayer extension).
package org.andengine.d.a.a.d;

public interface g {
}
