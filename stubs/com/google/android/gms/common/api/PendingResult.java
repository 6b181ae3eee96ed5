// Stand-in for Play games services' pending result: calls back with a ready result on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void a(z<R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
