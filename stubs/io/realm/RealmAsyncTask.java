// Stand-in for Realm's RealmAsyncTask (Realm's native engine cannot load on a JVM host): handle of an
// executeTransactionAsync call; a cancelled task that has not started yet does not run.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
