// Stand-in for com.budiyev.android.codescanner, which no registry here serves: SINGLE stops the
// preview after the first decoded code.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
