package io.dalledor.android.api.wc;

public final class R {

    private R() {
        // ensuring no instances
    }
}
