// Stand-in for Realm's FieldAttribute (Realm's native engine cannot load on a JVM host): field flags recorded by
// the migration schema API (RealmObjectSchema.addField).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
