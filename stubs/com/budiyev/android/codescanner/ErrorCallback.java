// Stand-in for com.budiyev.android.codescanner, which no registry here serves: receives a scanner failure.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
