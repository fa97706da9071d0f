package io.dalledor.android.core.accounts;

public final class R {
    private R() {
    }
}
