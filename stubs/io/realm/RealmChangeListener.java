// Stand-in for Realm's RealmChangeListener (Realm's native engine cannot load on a JVM host): told after each
// commit that changes the object it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
