// Stand-in for the engine's text auto-wrap mode (AndEngine), written from its callers.
package org.andengine.c.f;

public enum a_2 {
    NONE, WORDS, LETTERS
}
