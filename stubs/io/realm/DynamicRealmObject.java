// Stand-in for Realm's DynamicRealmObject (Realm's native engine cannot load on a JVM host): a stored model object
// read and written by field name. Fields the model class does not have (any more) are kept beside it.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealmObject {

    final DynamicRealm realm;
    final String className;
    final RealmObject object;
    private final Map<String, Object> extra = new HashMap<>();

    DynamicRealmObject(DynamicRealm realm, String className, RealmObject object) {
        this.realm = realm;
        this.className = className;
        this.object = object;
    }

    private Field field(String name) {
        return object == null ? null : RealmStore.meta(object.getClass()).byName.get(name);
    }

    /** The field's plain value (model objects unwrapped). */
    Object raw(String name) {
        Field f = field(name);
        return f != null ? RealmStore.get(f, object) : extra.get(name);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String name) { return (E) raw(name); }

    public String getString(String name) { return (String) raw(name); }
    public boolean getBoolean(String name) { return (Boolean) raw(name); }
    public long getLong(String name) { return ((Number) raw(name)).longValue(); }
    public float getFloat(String name) { return ((Number) raw(name)).floatValue(); }

    /** A list of model objects, each as a dynamic object. */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String name) {
        RealmList<DynamicRealmObject> list = new RealmList<>();
        Object v = raw(name);
        if (v != null) for (Object o : (List<Object>) v) list.add(realm.wrap((RealmObject) o));
        return list;
    }

    /** A list of plain values. */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String name, Class<E> type) {
        RealmList<E> list = new RealmList<>();
        Object v = raw(name);
        if (v != null) for (Object o : (List<Object>) v) list.add(type.cast(o));
        return list;
    }

    /** Sets a field; a dynamic object given as value stands for its model object. */
    public void set(String name, Object value) {
        if (value instanceof DynamicRealmObject) value = ((DynamicRealmObject) value).object;
        Field f = field(name);
        if (f == null) {
            extra.put(name, value);
            return;
        }
        realm.store.requireWrite();
        Class<?> t = f.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
            else if (t == short.class || t == Short.class) value = n.shortValue();
        }
        RealmStore.set(f, object, value);
    }

    public void setString(String name, String value) { set(name, value); }
    public void setBoolean(String name, boolean value) { set(name, value); }
    public void setInt(String name, int value) { set(name, value); }
    public void setLong(String name, long value) { set(name, value); }
    public void setDouble(String name, double value) { set(name, value); }
}
