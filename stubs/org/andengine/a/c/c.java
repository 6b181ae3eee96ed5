// Stand-in for the engine's sound manager (AndEngine), chosen for the activity base: holds nothing.
package org.andengine.a.c;

public class c {
}
