// Stand-in for Realm's RealmMigration (Realm's native engine cannot load on a JVM host): run by RealmStore when a
// store is opened with a higher schema version than it has.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
