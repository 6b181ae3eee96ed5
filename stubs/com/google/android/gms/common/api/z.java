// Stand-in for Play games services' result callback.
package com.google.android.gms.common.api;

public interface z<R> {
    void a(R result);
}
