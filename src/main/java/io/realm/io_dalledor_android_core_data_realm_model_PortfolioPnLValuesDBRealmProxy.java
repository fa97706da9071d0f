/*
 * Maps the PortfolioPnLValuesDB model onto a Realm table with two required double columns,
 * "absolute" and "relative", whose objects live embedded under a parent row. Each managed proxy
 * reads and writes its row through ProxyState, using column keys held in
 * PortfolioPnLValuesDBColumnInfo. newProxyInstance places the realm, row and column info in the
 * thread-local object context, and realm$injectObjectContext reads them from there, so that
 * context must be set before a proxy is constructed. Static helpers copy unmanaged objects into a
 * Realm, insert them as embedded children, update existing embedded rows, build objects from JSON
 * and make detached copies. The copy and insert paths share a caller-supplied identity cache, so
 * each source object maps to a single target.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy extends PortfolioPnLValuesDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface {

    /**
     * Holds the native column keys for the two fields, looked up by property name in the live
     * schema. The second constructor and both copy overrides let the base class clone this info,
     * passing mutable straight through.
     */
    static final class PortfolioPnLValuesDBColumnInfo extends ColumnInfo {
        long absoluteColKey;
        long relativeColKey;

        PortfolioPnLValuesDBColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for exactly two columns, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PortfolioPnLValuesDB");
            this.absoluteColKey = addColumnDetails("absolute", "absolute", objectSchemaInfo);
            this.relativeColKey = addColumnDetails("relative", "relative", objectSchemaInfo);
        }

        PortfolioPnLValuesDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor cannot set this subclass's fields, so the two keys are copied
            // from src afterwards.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PortfolioPnLValuesDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PortfolioPnLValuesDBColumnInfo src = (PortfolioPnLValuesDBColumnInfo) rawSrc;
            final PortfolioPnLValuesDBColumnInfo dst = (PortfolioPnLValuesDBColumnInfo) rawDst;
            dst.absoluteColKey = src.absoluteColKey;
            dst.relativeColKey = src.relativeColKey;
        }
    }

    /**
     * Built once, when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context.
     */
    private PortfolioPnLValuesDBColumnInfo columnInfo;
    private ProxyState<PortfolioPnLValuesDB> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run;
     * otherwise this throws NullPointerException. After construction is marked finished, setters
     * write straight to the row instead of taking the default-value branch.
     */
    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row rather than
        // reading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // Reads what newProxyInstance stored for this thread; this must happen before that method
        // calls objectContext.clear().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PortfolioPnLValuesDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PortfolioPnLValuesDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$absolute() {
        // checkIfValid rejects access through a closed or wrong-thread Realm before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.absoluteColKey);
    }

    @Override
    public void realmSet$absolute(double value) {
        // Setter calls during construction, such as field initializers in the model, land here.
        // When the context says not to accept defaults (newProxyInstance passes false), the call
        // is dropped so the value already stored in the row wins.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit user
            // assignment.
            row.getTable().setDouble(columnInfo.absoluteColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write needs a valid Realm; the row's own setDouble performs
        // the write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.absoluteColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$relative() {
        // Same checks as realmGet$absolute, applied to the relative column.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.relativeColKey);
    }

    @Override
    public void realmSet$relative(double value) {
        // Same construction-time default handling as realmSet$absolute, applied to the relative
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.relativeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.relativeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as embedded, with two persisted properties and no computed ones,
        // which matches the two addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PortfolioPnLValuesDB", true, 2, 0);
        // The flags mean: not a primary key, not indexed, required. This is why the JSON readers
        // below reject null for these fields.
        builder.addPersistedProperty("", "absolute", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "relative", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete opened schema, whereas expectedObjectSchemaInfo only
     * describes the expected shape.
     */
    public static PortfolioPnLValuesDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortfolioPnLValuesDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PortfolioPnLValuesDB";
    }

    /**
     * Creates the embedded row under parent's propertyName first, then sets only the keys present
     * in json. An absent key leaves the new row's value as is, while an explicit null throws. For
     * example, {"absolute": 1.5} sets absolute to 1.5 and leaves relative untouched.
     */
    public static PortfolioPnLValuesDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String propertyName, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        PortfolioPnLValuesDB obj = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, parent, propertyName);
        final io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) obj;
        if (json.has("absolute")) {
            if (json.isNull("absolute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'absolute' to null.");
            } else {
                objProxy.realmSet$absolute((double) json.getDouble("absolute"));
            }
        }
        if (json.has("relative")) {
            if (json.isNull("relative")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relative' to null.");
            } else {
                objProxy.realmSet$relative((double) json.getDouble("relative"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PortfolioPnLValuesDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds a plain unmanaged object that is not attached to any Realm; the caller must copy
        // it in to persist it. Unknown names are skipped, so {"relative": 0.2, "x": 1} sets only
        // relative.
        PortfolioPnLValuesDB obj = new PortfolioPnLValuesDB();
        final io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("absolute")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'absolute' to null.");
                } else {
                    objProxy.realmSet$absolute((double) reader.nextDouble());
                }
            } else if (name.equals("relative")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relative' to null.");
                } else {
                    objProxy.realmSet$relative((double) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    static io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy newProxyInstance(BaseRealm realm,
                                                                                                   Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so initializer-driven setter calls during construction
        // cannot overwrite data already in the row. Clearing the context right after construction
        // keeps it from leaking into the next proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen proxy that already belongs to a Realm at the same path is returned as
     * is, and one from another thread is rejected. Frozen or foreign-path objects fall through to
     * the cache and then to copy, so they are always duplicated.
     */
    public static PortfolioPnLValuesDB copyOrUpdate(Realm realm, PortfolioPnLValuesDBColumnInfo columnInfo, PortfolioPnLValuesDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object copied earlier in this same operation reuses its first copy, which
        // preserves shared references.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortfolioPnLValuesDB) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads both doubles from the source through the accessor interface, creates a new row holding
     * them in one builder step, and then wraps that row in a fresh proxy.
     */
    public static PortfolioPnLValuesDB copy(Realm realm, PortfolioPnLValuesDBColumnInfo columnInfo, PortfolioPnLValuesDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PortfolioPnLValuesDB) cachedRealmObject;
        } else {
            final io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface source = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) newObject;
            Table table = realm.getTable(PortfolioPnLValuesDB.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.absoluteColKey, source.realmGet$absolute());
            builder.addDouble(columnInfo.relativeColKey, source.realmGet$relative());

            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached after creation, so later references to the same source within this operation
            // resolve to this copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Creates an empty embedded row under the parent identified by parentColKey and parentObjKey.
     * The new key is recorded in the cache, then both doubles are written with the default flag
     * false, and the key is returned. No check for an existing managed object is made here.
     */
    public static long insert(Realm realm, Table table, long parentObjKey, long parentColKey, PortfolioPnLValuesDB object, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(PortfolioPnLValuesDB.class).getNativePtr();
        PortfolioPnLValuesDBColumnInfo columnInfo = (PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class);
        long objKey = OsObject.createEmbeddedObject(table, parentColKey, parentObjKey);
        cache.put(object, objKey);
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) object;
        Table.nativeSetDouble(tableNativePtr, columnInfo.absoluteColKey, objKey, objProxy.realmGet$absolute(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.relativeColKey, objKey, objProxy.realmGet$relative(), false);
        return objKey;
    }

    /**
     * An object already in the cache is skipped, so a duplicate in the iterator is inserted only
     * once. A non-frozen proxy from a Realm at the same path maps to its existing row key, and no
     * new row is made for it.
     */
    public static void insert(Realm realm, Table table, long parentObjKey, long parentColKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(PortfolioPnLValuesDB.class).getNativePtr();
        PortfolioPnLValuesDBColumnInfo columnInfo = (PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class);
        PortfolioPnLValuesDB object = null;
        while (objects.hasNext()) {
            object = (PortfolioPnLValuesDB) objects.next();
            // Only the first occurrence of each object, by map key, gets a row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                    if (cachedObject.realmGet$proxyState().getRealm$realm() != null && cachedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createEmbeddedObject(table, parentColKey, parentObjKey);
                cache.put(object, objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) object;
                Table.nativeSetDouble(tableNativePtr, columnInfo.absoluteColKey, objKey, objProxy.realmGet$absolute(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.relativeColKey, objKey, objProxy.realmGet$relative(), false);
            }
        }
    }

    /**
     * Unlike single insert, this first returns the existing key of a managed, non-frozen proxy
     * from the same Realm path. Every other object gets a new embedded row under the parent, and
     * the cache is written but not consulted first.
     */
    public static long insertOrUpdate(Realm realm, Table table, long parentObjKey, long parentColKey, PortfolioPnLValuesDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedObject = (RealmObjectProxy) object;
            if (cachedObject.realmGet$proxyState().getRealm$realm() != null && cachedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(PortfolioPnLValuesDB.class).getNativePtr();
        PortfolioPnLValuesDBColumnInfo columnInfo = (PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class);
        long objKey = OsObject.createEmbeddedObject(table, parentColKey, parentObjKey);
        cache.put(object, objKey);
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) object;
        Table.nativeSetDouble(tableNativePtr, columnInfo.absoluteColKey, objKey, objProxy.realmGet$absolute(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.relativeColKey, objKey, objProxy.realmGet$relative(), false);
        return objKey;
    }

    /**
     * The loop matches the iterator form of insert: cached objects are skipped, same-Realm proxies
     * are mapped to their existing keys, and everything else gets a new embedded row.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentObjKey, long parentColKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(PortfolioPnLValuesDB.class).getNativePtr();
        PortfolioPnLValuesDBColumnInfo columnInfo = (PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class);
        PortfolioPnLValuesDB object = null;
        while (objects.hasNext()) {
            object = (PortfolioPnLValuesDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedObject = (RealmObjectProxy) object;
                    if (cachedObject.realmGet$proxyState().getRealm$realm() != null && cachedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createEmbeddedObject(table, parentColKey, parentObjKey);
                cache.put(object, objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) object;
                Table.nativeSetDouble(tableNativePtr, columnInfo.absoluteColKey, objKey, objProxy.realmGet$absolute(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.relativeColKey, objKey, objProxy.realmGet$relative(), false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; with maxDepth 0, depth 0 copies and depth 1
     * yields null. A cached copy is returned when this visit is no shallower than the recorded
     * minDepth. Otherwise the same instance is refilled and minDepth lowered, so a copy first
     * reached at depth 2 and later at depth 1 stays a single object.
     */
    public static PortfolioPnLValuesDB createDetachedCopy(PortfolioPnLValuesDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PortfolioPnLValuesDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortfolioPnLValuesDB();
            // The new copy is cached before its fields are filled, at this visit's depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PortfolioPnLValuesDB) cachedObject.object;
            }
            unmanagedObject = (PortfolioPnLValuesDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of absolute
        unmanagedCopy.realmSet$absolute(realmSource.realmGet$absolute());

        // Deep copy of relative
        unmanagedCopy.realmSet$relative(realmSource.realmGet$relative());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing embedded row of realmObject with newObject's two values in place and
     * returns realmObject itself. The target comes first in the argument list and the source
     * second.
     */
    static PortfolioPnLValuesDB update(Realm realm, PortfolioPnLValuesDBColumnInfo columnInfo, PortfolioPnLValuesDB realmObject, PortfolioPnLValuesDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) realmObject;
        final io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface) newObject;
        Table table = realm.getTable(PortfolioPnLValuesDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.absoluteColKey, realmObjectSource.realmGet$absolute());
        builder.addDouble(columnInfo.relativeColKey, realmObjectSource.realmGet$relative());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, PortfolioPnLValuesDB unmanagedObject, PortfolioPnLValuesDB managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PortfolioPnLValuesDBColumnInfo columnInfo = (PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLValuesDB.class);
        // The argument order is swapped relative to this method's own parameters: managedObject is
        // the target to overwrite and unmanagedObject supplies the values.
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object yields fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "PortfolioPnLValuesDB = proxy[{absolute:1.5},{relative:0.02}]".
        StringBuilder stringBuilder = new StringBuilder("PortfolioPnLValuesDB = proxy[");
        stringBuilder.append("{absolute:");
        stringBuilder.append(realmGet$absolute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relative:");
        stringBuilder.append(realmGet$relative());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from identity only (Realm path, table name and object key), never from the
     * two doubles, so rows holding equal values usually hash differently. The 64-bit key is folded
     * into an int as key XOR (key >>> 32).
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class, Realm path, frozen state, snapshot
     * version, table name and object key. Field values are never compared, which keeps this
     * consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        @SuppressWarnings("unchecked")
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy aPortfolioPnLValuesDB = (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy)o;

        BaseRealm otherRealm = aPortfolioPnLValuesDB.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of the same row taken from different Realm versions compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPortfolioPnLValuesDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.getRow$realm().getObjectKey() != aPortfolioPnLValuesDB.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Matches the table name used in the schema builder and in getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "PortfolioPnLValuesDB";
    }
}
