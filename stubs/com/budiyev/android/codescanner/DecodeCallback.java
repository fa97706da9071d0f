// Stand-in for com.budiyev.android.codescanner, which no registry here serves: receives a decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
