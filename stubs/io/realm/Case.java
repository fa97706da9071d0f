// Stand-in for Realm's Case (Realm's native engine cannot load on a JVM host): string matching mode of queries.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
