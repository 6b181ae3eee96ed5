// Stand-in for the engine's connector listener (AndEngine multiplayer extension).
package org.andengine.d.a.a.d.a;

public interface d {
}
