// Stand-in for Realm's RealmSchema (Realm's native engine cannot load on a JVM host): the classes a migration sees.
// It starts from the model classes the in-memory store holds and records the migration's edits; the store keeps
// the app's current model classes, so the edits change no stored data (transform does run on stored objects).
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    final DynamicRealm realm;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
        for (Class<?> type : realm.store.classes()) describe(type);
    }

    private RealmObjectSchema describe(Class<?> type) {
        RealmObjectSchema s = classes.get(type.getSimpleName());
        if (s != null) return s;
        RealmStore.Meta meta = RealmStore.meta(type);
        s = new RealmObjectSchema(this, type.getSimpleName());
        s.embedded = meta.embedded;
        classes.put(s.className, s);
        for (Field f : meta.fields) {
            Class<?> t = f.getType();
            if (RealmObject.class.isAssignableFrom(t)) s.fields.put(f.getName(), describe(t));
            else if (List.class.isAssignableFrom(t)) s.fields.put(f.getName(), List.class);
            else s.fields.put(f.getName(), t);
        }
        if (meta.pk != null) s.primaryKey = meta.pk.getName();
        return s;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /** The class, new or (as the store already has the current classes) the one recorded. */
    public RealmObjectSchema create(String className) {
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema(this, name));
    }

    /** Records the new name; the store's objects keep their model class. */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema s = classes.remove(oldClassName);
        if (s == null) s = new RealmObjectSchema(this, newClassName);
        s.className = newClassName;
        classes.put(newClassName, s);
        return s;
    }

    public void remove(String className) {
        classes.remove(className);
        realm.delete(className);
    }
}
