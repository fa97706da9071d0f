// Stand-in for Realm's BaseRealm (Realm's native engine cannot load on a JVM host): what Realm and DynamicRealm
// share - the in-memory store they open, its write transaction, and the instance's open/closed state.
package io.realm;

import android.os.Looper;
import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmStore store;
    final RealmConfiguration configuration;
    volatile boolean closed;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    void cancelTransaction() {
        store.cancel();
    }

    boolean isInTransaction() {
        return store.inWrite();
    }

    /**
     * Like Realm, a Looper thread's instance is updated and notified automatically. An instance is not bound to the
     * thread that opened it here (Realm gives each thread its own), so the answer is the calling thread's.
     */
    public boolean isAutoRefresh() {
        return Looper.myLooper() != null;
    }

    /** Every instance reads the shared store, so there is no older version to move past. */
    public void refresh() {
        checkOpen();
        if (isInTransaction()) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    public boolean isClosed() {
        return closed;
    }

    public void deleteAll() {
        store.deleteAll();
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
