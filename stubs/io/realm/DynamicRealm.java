// Stand-in for Realm's DynamicRealm (Realm's native engine cannot load on a JVM host): the by-name API that
// migrations get. It works on the same in-memory store, naming classes by their simple names; its schema records
// the migration's edits (see RealmSchema).
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;
    private final Map<RealmObject, DynamicRealmObject> wrappers = new IdentityHashMap<>();

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        schema = new RealmSchema(this);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        return new RealmQuery<>(this, DynamicRealmObject.class, () -> wrap(store.rows(className)));
    }

    public void delete(String className) {
        store.delete(store.rows(className));
    }

    /** A new object of the model class with this name; a class the app no longer has yields a detached object. */
    public DynamicRealmObject createObject(String className, Object primaryKey) {
        Class<?> type = store.classNamed(className);
        if (type == null) {
            DynamicRealmObject detached = new DynamicRealmObject(this, className, null);
            RealmObjectSchema s = schema.get(className);
            if (s != null && s.primaryKey != null) detached.set(s.primaryKey, primaryKey);
            return detached;
        }
        return wrap((RealmObject) store.createObject(type, primaryKey));
    }

    @Override
    public void close() {
        closed = true;
    }

    DynamicRealmObject wrap(RealmObject object) {
        if (object == null) return null;
        synchronized (wrappers) {
            return wrappers.computeIfAbsent(object, o -> new DynamicRealmObject(this, o.getClass().getSimpleName(), o));
        }
    }

    List<DynamicRealmObject> wrap(List<RealmObject> objects) {
        List<DynamicRealmObject> list = new ArrayList<>();
        for (RealmObject o : objects) list.add(wrap(o));
        return list;
    }
}
