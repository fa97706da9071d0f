package io.dalledor.android.utils.datastore;

public final class R {
    private R() {
    }
}
