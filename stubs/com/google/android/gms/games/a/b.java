// Stand-in for Play games services' submit-score result.
package com.google.android.gms.games.a;

public class b {
}
