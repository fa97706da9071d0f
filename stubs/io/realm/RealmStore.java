// Stand-in for Realm's native storage engine (librealm-jni, which cannot load on a JVM host): an in-memory
// object store, one per configuration path (files directory and name), shared by every Realm instance of it. Objects are the
// model instances themselves, read and written by reflection; transactions keep a snapshot for rollback.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import org.bson.types.ObjectId;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RealmStore {

    /** Told after each commit which objects were created, changed or deleted. */
    interface Listener {
        void committed(Set<Object> changed);
    }

    /** The listener, told on the Looper's thread when one is given (as Realm notifies a Looper thread's listeners). */
    static Listener on(android.os.Looper looper, Listener listener) {
        if (looper == null) return listener;
        android.os.Handler handler = new android.os.Handler(looper);
        return changed -> handler.post(() -> listener.committed(changed));
    }

    /**
     * Stores live only in this map for the life of the JVM, keyed by the configuration path.
     * Nothing in this class reads or writes a file, so each run starts empty. Realm keeps the data
     * in the file at that path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    volatile long version;
    private long schemaVersion;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private volatile Thread writer;
    private Snapshot snapshot;
    private Set<Object> created;
    private List<Runnable> deferred = new ArrayList<>();

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** The store of the configuration's name; an older store is migrated to the configuration's schema version. */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.path);
            if (store == null) {
                store = new RealmStore(config.schemaVersion);
                STORES.put(config.path, store);
                return store;
            }
        }
        store.lock.lock();
        try {
            long old = store.schemaVersion;
            if (old > config.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                        + " is less than last set version " + old + ".");
            }
            if (old < config.schemaVersion) {
                if (config.migration == null) {
                    throw new IllegalStateException("Migration is required from schema version " + old
                            + " to " + config.schemaVersion + ", but no migration is set.");
                }
                DynamicRealm dynamic = new DynamicRealm(store, config);
                dynamic.beginTransaction();
                try {
                    config.migration.migrate(dynamic, old, config.schemaVersion);
                    store.schemaVersion = config.schemaVersion;
                    dynamic.commitTransaction();
                } catch (RuntimeException | Error e) {
                    if (dynamic.isInTransaction()) dynamic.cancelTransaction();
                    throw e;
                } finally {
                    dynamic.close();
                }
            }
        } finally {
            store.lock.unlock();
        }
        return store;
    }

    // ---- model classes ----

    static final class Meta {
        final Class<?> type;
        final Field[] fields;
        final Map<String, Field> byName = new HashMap<>();
        final Field pk;
        final boolean embedded;
        private final Constructor<?> ctor;

        Meta(Class<?> type) {
            this.type = type;
            List<Field> list = new ArrayList<>();
            Field key = null;
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                List<Field> own = new ArrayList<>();
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.getName().contains("$") || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    own.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (key == null && f.isAnnotationPresent(PrimaryKey.class)) key = f;
                }
                list.addAll(0, own);
            }
            fields = list.toArray(new Field[0]);
            pk = key;
            RealmClass rc = type.getAnnotation(RealmClass.class);
            embedded = rc != null && rc.embedded();
            Constructor<?> c;
            try {
                c = type.getDeclaredConstructor();
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                c = null;
            }
            ctor = c;
        }

        RealmObject newInstance() {
            if (ctor == null) throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.");
            try {
                return (RealmObject) ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
            return f;
        }
    }

    static Meta meta(Class<?> type) {
        return METAS.computeIfAbsent(type, Meta::new);
    }

    static boolean isEmbedded(Object o) {
        return o instanceof RealmObject && meta(o.getClass()).embedded;
    }

    /**
     * Values are read and written by reflection from any thread, with no check on the calling
     * thread. Realm's managed objects throw IllegalStateException when they are used on a thread
     * other than the one their Realm was opened on.
     */
    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field's value by name; dynamic objects answer from their own fields. */
    static Object field(Object o, String name) {
        if (o instanceof DynamicRealmObject) return ((DynamicRealmObject) o).raw(name);
        return get(meta(o.getClass()).field(name), o);
    }

    /** Every value a dotted field path reaches from o: links are followed, lists stand for each of their elements. */
    static void collect(Object o, String[] path, int i, List<Object> out) {
        if (o instanceof List) {
            for (Object e : (List<?>) o) collect(e, path, i, out);
        } else if (i == path.length) {
            out.add(o);
        } else if (o != null) {
            collect(field(o, path[i]), path, i + 1, out);
        }
    }

    /** The primary key as an index key: whole numbers of any width compare equal. */
    static Object key(Object v) {
        return v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte
                ? (Object) ((Number) v).longValue() : v;
    }

    // ---- tables ----

    private static final class Table {
        final Meta meta;
        final ArrayList<RealmObject> rows = new ArrayList<>();
        final HashMap<Object, RealmObject> byPk = new HashMap<>();

        Table(Meta meta) {
            this.meta = meta;
        }

        void add(RealmObject o) {
            rows.add(o);
            if (meta.pk != null) byPk.put(key(get(meta.pk, o)), o);
        }

        void reindex() {
            byPk.clear();
            if (meta.pk != null) for (RealmObject o : rows) byPk.put(key(get(meta.pk, o)), o);
        }
    }

    private Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t == null) {
            Meta m = meta(type);
            if (m.embedded) throw new IllegalArgumentException(type.getSimpleName() + " is an embedded class and has no table.");
            tables.put(type, t = new Table(m));
        }
        return t;
    }

    /** The stored objects of a class, in insertion order. */
    List<RealmObject> rows(Class<?> type) {
        lock.lock();
        try {
            Table t = tables.get(type);
            return t == null ? Collections.<RealmObject>emptyList() : new ArrayList<>(t.rows);
        } finally {
            lock.unlock();
        }
    }

    /** The stored objects of the class with this simple name (the name Realm's schema uses). */
    List<RealmObject> rows(String className) {
        Class<?> type = classNamed(className);
        return type == null ? Collections.<RealmObject>emptyList() : rows(type);
    }

    Class<?> classNamed(String className) {
        for (Class<?> c : tables.keySet()) if (c.getSimpleName().equals(className)) return c;
        for (Class<?> c : METAS.keySet()) if (c.getSimpleName().equals(className)) return c;
        return null;
    }

    Set<Class<?>> classes() {
        return tables.keySet();
    }

    // ---- transactions ----

    boolean inWrite() {
        return writer == Thread.currentThread();
    }

    void requireWrite() {
        if (!inWrite()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin() {
        if (inWrite()) throw new IllegalStateException("The Realm is already in a write transaction.");
        lock.lock();
        writer = Thread.currentThread();
        snapshot = snapshot();
        created = identitySet();
        version++;
    }

    void commit() {
        requireWrite();
        Set<Object> changed = settle();
        List<Runnable> todo = end();
        for (Listener l : listeners) l.committed(changed);
        for (Runnable r : todo) r.run();
    }

    void cancel() {
        requireWrite();
        restore(snapshot);
        for (Runnable r : end()) r.run();
    }

    private List<Runnable> end() {
        List<Runnable> todo = deferred;
        deferred = new ArrayList<>();
        version++;
        snapshot = null;
        created = null;
        writer = null;
        lock.unlock();
        return todo;
    }

    /** Runs r now, or after the current thread's write transaction ends. */
    void runOutsideWrite(Runnable r) {
        if (inWrite()) deferred.add(r);
        else r.run();
    }

    static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    // ---- writes ----

    /** The managed object for o: o itself if this store holds it, else a stored copy (updated in place by primary key). */
    RealmObject copyIn(RealmObject o, boolean update, Map<Object, Object> done) {
        Meta m = meta(o.getClass());
        if (o.realm$store == this && !o.realm$invalid && !m.embedded) return o;
        Object seen = done.get(o);
        if (seen != null) return (RealmObject) seen;
        Table t = m.embedded ? null : table(m.type);
        RealmObject target = null;
        if (t != null && m.pk != null) {
            target = t.byPk.get(key(get(m.pk, o)));
            // A duplicate primary key throws IllegalArgumentException in this stub. Realm throws
            // RealmPrimaryKeyConstraintException with the same message.
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(m.pk, o)
                        + " in " + m.type.getSimpleName());
            }
        }
        boolean fresh = target == null;
        if (fresh) target = m.newInstance();
        done.put(o, target);
        for (Field f : m.fields) {
            Object old = get(f, target);
            Object v = manage(get(f, o), update, done);
            if (!fresh && old != v && isEmbedded(old)) invalidate((RealmObject) old);
            set(f, target, v);
        }
        if (fresh) register(target, t);
        return target;
    }

    private void register(RealmObject o, Table t) {
        o.realm$store = this;
        o.realm$invalid = false;
        if (t != null) t.add(o);
        if (created != null) created.add(o);
    }

    private Object manage(Object v, boolean update, Map<Object, Object> done) {
        if (v instanceof RealmObject) return copyIn((RealmObject) v, update, done);
        if (v instanceof List) {
            RealmList<Object> list = new RealmList<>();
            list.store = this;
            for (Object e : (List<?>) v) list.items.add(manage(e, update, done));
            return list;
        }
        return plainCopy(v);
    }

    private static Object plainCopy(Object v) {
        if (v instanceof byte[]) return ((byte[]) v).clone();
        if (v instanceof Date) return new Date(((Date) v).getTime());
        return v;
    }

    <E> E insert(E object, boolean update, boolean needsKey) {
        requireWrite();
        Meta m = meta(object.getClass());
        if (m.embedded) throw new IllegalArgumentException("Embedded objects cannot be added directly: " + m.type.getSimpleName());
        if (needsKey && m.pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + m.type);
        }
        version++;
        @SuppressWarnings("unchecked") E e = (E) copyIn((RealmObject) object, update, new IdentityHashMap<>());
        return e;
    }

    <E> E createObject(Class<E> type, Object primaryKey) {
        requireWrite();
        Meta m = meta(type);
        Table t = table(type);
        // A primary key value passed for a class that has no primary key is ignored here, and the
        // object is created anyway. Realm throws for that call. A duplicate key throws
        // IllegalArgumentException below, where Realm throws RealmPrimaryKeyConstraintException.
        if (m.pk != null) {
            if (t.byPk.containsKey(key(primaryKey))) throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
        }
        RealmObject o = m.newInstance();
        if (m.pk != null) set(m.pk, o, primaryKey);
        register(o, t);
        version++;
        return type.cast(o);
    }

    void delete(Collection<?> objects) {
        requireWrite();
        Set<Object> gone = identitySet();
        for (Object o : objects) {
            if (o instanceof DynamicRealmObject) o = ((DynamicRealmObject) o).object;
            if (o instanceof RealmObject && ((RealmObject) o).realm$store == this && !((RealmObject) o).realm$invalid) gone.add(o);
        }
        if (gone.isEmpty()) return;
        for (Object o : gone) invalidate((RealmObject) o);
        for (Table t : tables.values()) {
            if (t.rows.removeIf(gone::contains) && t.meta.pk != null) t.byPk.values().removeIf(gone::contains);
        }
        unlink(gone);
        version++;
    }

    void deleteAll() {
        requireWrite();
        for (Table t : tables.values()) {
            for (RealmObject o : t.rows) invalidate(o);
            t.rows.clear();
            t.byPk.clear();
        }
        version++;
    }

    /** Marks o and the embedded objects it owns as deleted. */
    private void invalidate(RealmObject o) {
        o.realm$invalid = true;
        for (Field f : meta(o.getClass()).fields) {
            Object v = get(f, o);
            if (isEmbedded(v)) invalidate((RealmObject) v);
            else if (v instanceof List) for (Object e : (List<?>) v) if (isEmbedded(e)) invalidate((RealmObject) e);
        }
    }

    /** Links to deleted objects become null and lists drop them, as in Realm. */
    private void unlink(Set<Object> gone) {
        Set<Object> seen = identitySet();
        for (Table t : tables.values()) for (RealmObject o : t.rows) unlink(o, gone, seen);
    }

    private void unlink(RealmObject o, Set<Object> gone, Set<Object> seen) {
        if (!seen.add(o)) return;
        for (Field f : meta(o.getClass()).fields) {
            Object v = get(f, o);
            if (v instanceof RealmObject) {
                if (gone.contains(v)) set(f, o, null);
                else if (isEmbedded(v)) unlink((RealmObject) v, gone, seen);
            } else if (v instanceof List) {
                List<?> items = v instanceof RealmList ? ((RealmList<?>) v).items : (List<?>) v;
                items.removeIf(gone::contains);
                for (Object e : items) if (isEmbedded(e)) unlink((RealmObject) e, gone, seen);
            }
        }
    }

    // ---- JSON import ----

    void createOrUpdateAllFromJson(Class<?> type, JSONArray array) {
        requireWrite();
        try {
            for (int i = 0; i < array.length(); i++) fromJson(meta(type), array.getJSONObject(i));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map JSON", e);
        }
        version++;
    }

    /** Creates or updates (by primary key) one object from JSON; only the keys present are written. */
    private RealmObject fromJson(Meta m, JSONObject json) throws JSONException {
        Table t = m.embedded ? null : table(m.type);
        RealmObject target = null;
        if (t != null && m.pk != null) {
            String name = m.pk.getName();
            if (!json.has(name)) throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + name + "'.");
            Object id = json.isNull(name) ? null : jsonValue(m.pk.getType(), m.pk.getGenericType(), json.get(name));
            target = t.byPk.get(key(id));
        }
        boolean fresh = target == null;
        if (fresh) target = m.newInstance();
        for (Field f : m.fields) {
            String name = f.getName();
            if (json.has(name)) set(f, target, json.isNull(name) ? null : jsonValue(f.getType(), f.getGenericType(), json.get(name)));
        }
        if (fresh) register(target, t);
        return target;
    }

    private Object jsonValue(Class<?> type, Type generic, Object v) throws JSONException {
        if (RealmObject.class.isAssignableFrom(type)) return fromJson(meta(type), (JSONObject) v);
        if (List.class.isAssignableFrom(type)) {
            Type el = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            Class<?> elType = el instanceof Class ? (Class<?>) el : Object.class;
            JSONArray array = (JSONArray) v;
            RealmList<Object> list = new RealmList<>();
            list.store = this;
            for (int i = 0; i < array.length(); i++) list.items.add(array.isNull(i) ? null : jsonValue(elType, elType, array.get(i)));
            return list;
        }
        if (type == String.class) return v.toString();
        if (type == boolean.class || type == Boolean.class) return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        if (type == Date.class) {
            String s = v.toString();
            if (s.startsWith("/Date(")) s = s.substring(6, s.indexOf(')'));
            return new Date(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(s));
        }
        if (type == ObjectId.class) return new ObjectId(v.toString());
        if (type == byte[].class) return Base64.getDecoder().decode(v.toString());
        Number n = v instanceof Number ? (Number) v : Double.valueOf(v.toString());
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return v;
    }

    // ---- copies out ----

    static Object detach(Object v, int depth, Map<Object, Object> done) {
        if (v instanceof RealmObject) {
            Object seen = done.get(v);
            if (seen != null) return seen;
            Meta m = meta(v.getClass());
            RealmObject copy = m.newInstance();
            done.put(v, copy);
            for (Field f : m.fields) {
                Object fv = get(f, v);
                if (fv instanceof RealmObject) fv = depth > 0 ? detach(fv, depth - 1, done) : null;
                else if (fv instanceof List) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (List<?>) fv) {
                        if (!(e instanceof RealmObject)) list.items.add(plainCopy(e));
                        else if (depth > 0) list.items.add(detach(e, depth - 1, done));
                    }
                    fv = list;
                } else fv = plainCopy(fv);
                set(f, copy, fv);
            }
            return copy;
        }
        return plainCopy(v);
    }

    // ---- snapshots, commit and rollback ----

    private static final class Snapshot {
        final Map<Class<?>, ArrayList<RealmObject>> rows = new HashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
    }

    /** A list field's object and its elements at snapshot time. */
    private static final class SavedList {
        final List<Object> list;
        final Object[] items;

        @SuppressWarnings("unchecked")
        SavedList(List<?> list) {
            this.list = (List<Object>) list;
            this.items = (list instanceof RealmList ? ((RealmList<?>) list).items : list).toArray();
        }

        void restore() {
            List<Object> target = list instanceof RealmList ? ((RealmList<Object>) list).items : list;
            target.clear();
            Collections.addAll(target, items);
        }
    }

    private Snapshot snapshot() {
        Snapshot s = new Snapshot();
        for (Table t : tables.values()) {
            s.rows.put(t.meta.type, new ArrayList<>(t.rows));
            for (RealmObject o : t.rows) record(s, o);
        }
        return s;
    }

    private void record(Snapshot s, RealmObject o) {
        if (s.values.containsKey(o)) return;
        Meta m = meta(o.getClass());
        Object[] values = new Object[m.fields.length];
        s.values.put(o, values);
        for (int i = 0; i < values.length; i++) {
            Object v = get(m.fields[i], o);
            if (v instanceof List) {
                SavedList saved = new SavedList((List<?>) v);
                values[i] = saved;
                for (Object e : saved.items) if (isEmbedded(e)) record(s, (RealmObject) e);
            } else {
                values[i] = plainCopy(v);
                if (isEmbedded(v)) record(s, (RealmObject) v);
            }
        }
    }

    private void restore(Snapshot s) {
        for (Table t : tables.values()) {
            t.rows.clear();
            ArrayList<RealmObject> saved = s.rows.get(t.meta.type);
            if (saved != null) t.rows.addAll(saved);
            t.reindex();
        }
        for (Map.Entry<RealmObject, Object[]> e : s.values.entrySet()) {
            RealmObject o = e.getKey();
            Field[] fields = meta(o.getClass()).fields;
            Object[] values = e.getValue();
            for (int i = 0; i < fields.length; i++) {
                Object v = values[i];
                if (v instanceof SavedList) {
                    ((SavedList) v).restore();
                    v = ((SavedList) v).list;
                }
                set(fields[i], o, plainCopy(v));
            }
            o.realm$store = this;
            o.realm$invalid = false;
        }
        for (Object o : created) if (!s.values.containsKey(o)) ((RealmObject) o).realm$invalid = true;
    }

    /**
     * At commit: objects linked to managed ones by plain field writes are stored (as Realm's accessors would have
     * done), and the objects created, changed or deleted since the snapshot are collected.
     */
    private Set<Object> settle() {
        Set<Object> changed = identitySet();
        Set<Object> seen = identitySet();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(tables.values())) {
            for (RealmObject o : new ArrayList<>(t.rows)) settle(o, changed, seen, done);
        }
        for (List<RealmObject> rows : snapshot.rows.values()) for (RealmObject o : rows) if (o.realm$invalid) changed.add(o);
        changed.addAll(created);
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void settle(RealmObject o, Set<Object> changed, Set<Object> seen, Map<Object, Object> done) {
        if (!seen.add(o)) return;
        Field[] fields = meta(o.getClass()).fields;
        Object[] before = snapshot.values.get(o);
        if (before == null) changed.add(o);
        for (int i = 0; i < fields.length; i++) {
            Object v = get(fields[i], o);
            if (v instanceof RealmObject && ((RealmObject) v).realm$store != this) {
                v = copyIn((RealmObject) v, true, done);
                set(fields[i], o, v);
            } else if (v instanceof List) {
                if (!(v instanceof RealmList) || ((RealmList<?>) v).store != this) {
                    RealmList<Object> list = new RealmList<>();
                    list.store = this;
                    list.items.addAll(v instanceof RealmList ? ((RealmList<Object>) v).items : (List<Object>) v);
                    set(fields[i], o, v = list);
                }
                List<Object> items = ((RealmList<Object>) v).items;
                for (int j = 0; j < items.size(); j++) {
                    Object e = items.get(j);
                    if (e instanceof RealmObject && ((RealmObject) e).realm$store != this) items.set(j, copyIn((RealmObject) e, true, done));
                }
            }
            if (isEmbedded(v)) settle((RealmObject) v, changed, seen, done);
            else if (v instanceof RealmList) for (Object e : ((RealmList<?>) v).items) if (isEmbedded(e)) settle((RealmObject) e, changed, seen, done);
            if (before != null && !same(before[i], v)) changed.add(o);
        }
    }

    private static boolean same(Object before, Object now) {
        if (before instanceof SavedList) {
            if (((SavedList) before).list != now) return false;
            Object[] items = ((SavedList) before).items;
            List<?> current = ((RealmList<?>) now).items;
            if (items.length != current.size()) return false;
            for (int i = 0; i < items.length; i++) if (!sameValue(items[i], current.get(i))) return false;
            return true;
        }
        return sameValue(before, now);
    }

    private static boolean sameValue(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null || a instanceof RealmObject) return false;
        if (a instanceof byte[]) return b instanceof byte[] && Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    /** Whether o, or an object it links to (a few links deep), is among the changed objects. */
    static boolean touches(Object o, Set<Object> changed, int depth) {
        if (o instanceof DynamicRealmObject) o = ((DynamicRealmObject) o).object;
        if (o == null) return false;
        if (changed.contains(o)) return true;
        if (depth == 0 || !(o instanceof RealmObject)) return false;
        for (Field f : meta(o.getClass()).fields) {
            Object v = get(f, o);
            if (v instanceof RealmObject && touches(v, changed, depth - 1)) return true;
            if (v instanceof List) for (Object e : (List<?>) v) if (e instanceof RealmObject && touches(e, changed, depth - 1)) return true;
        }
        return false;
    }
}
