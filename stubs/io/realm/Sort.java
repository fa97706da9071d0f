// Stand-in for Realm's Sort (Realm's native engine cannot load on a JVM host): sort direction of RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
