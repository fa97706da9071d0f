// Stand-in for Realm's RealmModel (Realm's native engine cannot load on a JVM host): the marker type of the
// classes the in-memory store (RealmStore) keeps.
package io.realm;

public interface RealmModel {
}
