// Stand-in for the engine's horizontal align (AndEngine), written from its callers.
package org.andengine.e;

public enum b_2 {
    LEFT, CENTER
}
