/*
 * Maps a LoyaltyXpInfoDB model with three int fields (earned, locked, referred) onto a row of an
 * embedded Realm table, and supplies the static helpers Realm calls to build, copy, insert and
 * detach such objects. Managed instances read and write their row through proxyState, using column
 * keys held in LoyaltyXpInfoDBColumnInfo. Data comes in from JSON, from unmanaged objects through
 * copyOrUpdate and copy, or straight as native writes through insert and insertOrUpdate.
 * createDetachedCopy turns data back into plain objects. newProxyInstance and
 * realm$injectObjectContext share a thread-local object context: the first fills it and the second
 * reads it while the proxy is built.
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
import io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy extends io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface {

    /**
     * Holds the native column key for each of the three persisted fields; getters and setters look
     * columns up by these keys rather than by name.
     */
    static final class LoyaltyXpInfoDBColumnInfo extends ColumnInfo {
        long earnedColKey;
        long lockedColKey;
        long referredColKey;

        /**
         * super(3) sizes the info for three columns; each addColumnDetails call finds the named
         * property in the "LoyaltyXpInfoDB" schema and returns its column key.
         */
        LoyaltyXpInfoDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyXpInfoDB");
            this.earnedColKey = addColumnDetails("earned", "earned", objectSchemaInfo);
            this.lockedColKey = addColumnDetails("locked", "locked", objectSchemaInfo);
            this.referredColKey = addColumnDetails("referred", "referred", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; the keys are then copied
         * field by field from src.
         */
        LoyaltyXpInfoDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LoyaltyXpInfoDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LoyaltyXpInfoDBColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyXpInfoDBColumnInfo src = (LoyaltyXpInfoDBColumnInfo) rawSrc;
            final LoyaltyXpInfoDBColumnInfo dst = (LoyaltyXpInfoDBColumnInfo) rawDst;
            dst.earnedColKey = src.earnedColKey;
            dst.lockedColKey = src.lockedColKey;
            dst.referredColKey = src.referredColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and each accessor below
     * dereferences them without a check.
     */
    private LoyaltyXpInfoDBColumnInfo columnInfo;
    private ProxyState<io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB> proxyState;

    /**
     * The body expects proxyState to be set already; newProxyInstance fills the thread-local
     * context that realm$injectObjectContext reads to set it.
     */
    io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot replace the realm, row or
        // column info bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is the thread-local one filled by newProxyInstance; its values are copied
        // here before that method clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyXpInfoDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$earned() {
        // checkIfValid runs before any row access, so reading through a closed or invalid Realm
        // throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value and the cast keeps only its low 32 bits; for example, a
        // stored 4294967298 would be read as 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.earnedColKey);
    }

    @Override
    public void realmSet$earned(int value) {
        // While the proxy is still under construction, field initializers in the model class can
        // call this setter. When default values are not accepted, as with newProxyInstance passing
        // false, the write is dropped so it cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table instead of the row, with the final true marking the value
            // as a default.
            row.getTable().setLong(columnInfo.earnedColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, every write checks that the Realm is still valid before changing
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.earnedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$locked() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockedColKey);
    }

    @Override
    public void realmSet$locked(int value) {
        // Same construction rule as realmSet$earned: a dropped write when defaults are not
        // accepted, otherwise a table write marked as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$referred() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.referredColKey);
    }

    @Override
    public void realmSet$referred(int value) {
        // Same construction rule as realmSet$earned, applied to the referred column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.referredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.referredColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Embedded class: no primary key, three required integer columns
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LoyaltyXpInfoDB", true, 3, 0);
        // The three flags mean not a primary key, not indexed, and required; being required is why
        // each JSON importer below rejects null for these fields.
        builder.addPersistedProperty(NO_ALIAS, "earned", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locked", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "referred", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the live schema, which can differ from the expected schema info
     * above.
     */
    public static LoyaltyXpInfoDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyXpInfoDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoyaltyXpInfoDB";
    }

    /**
     * The embedded object is created and attached to parentProperty on parent before any field is
     * set, so it always has an owner. Keys missing from json leave that field at whatever the new
     * object holds. A present key with a null value throws IllegalArgumentException, and a value
     * getInt cannot read as a number throws JSONException. For example, {"earned":5} sets earned
     * to 5 and leaves locked and referred unchanged.
     */
    public static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        Collections.<String> emptyList();
        io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB obj = realm.createEmbeddedObject(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class, parent, parentProperty);

        final io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) obj;
        if (json.has("earned")) {
            if (json.isNull("earned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'earned' to null.");
            }
            // Each setter is called after the object is fully built, so it writes straight to the
            // row through the normal path.
            objProxy.realmSet$earned((int) json.getInt("earned"));
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            }
            objProxy.realmSet$locked((int) json.getInt("locked"));
        }
        if (json.has("referred")) {
            if (json.isNull("referred")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referred' to null.");
            }
            objProxy.realmSet$referred((int) json.getInt("referred"));
        }
        return obj;
    }

    /**
     * Returns a plain unmanaged LoyaltyXpInfoDB filled from the stream; nothing is written to the
     * Realm here. Names other than the three fields are skipped, so {"earned":3,"x":1} yields
     * earned 3 with the other fields at their defaults.
     */
    public static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB obj = new io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB();
        final io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("earned")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException when the value cannot be
                    // represented exactly as an int; for example, 1.5 fails.
                    objProxy.realmSet$earned((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // not left positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'earned' to null.");
                }
            } else if (name.equals("locked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
                }
            } else if (name.equals("referred")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referred((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referred' to null.");
                }
            } else {
                // Skipping the unknown value, including any nested object or array, keeps the
                // reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Fills the thread-local context with this Realm, row and column info before building the
     * proxy, so the proxy picks up its state from that context.
     */
    static io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class), false, Collections.<String> emptyList());
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy();
        // Clearing the context prevents a later proxy built on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from a Realm on another thread is rejected with IllegalArgumentException. A
     * live proxy whose Realm has the same path is returned as is, with no copy. Frozen objects
     * skip both checks and are copied. Otherwise the cache, keyed by source object, returns an
     * earlier copy made in the same operation, and only on a miss is a new row created.
     */
    public static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB copyOrUpdate(Realm realm, LoyaltyXpInfoDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three fields from the source, then creates the row in a single builder call with
     * all values set.
     */
    public static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB copy(Realm realm, LoyaltyXpInfoDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) newObject;

        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.earnedColKey, realmObjectSource.realmGet$earned());
        builder.addInteger(columnInfo.lockedColKey, realmObjectSource.realmGet$locked());
        builder.addInteger(columnInfo.referredColKey, realmObjectSource.realmGet$referred());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the source against its new proxy means a later encounter of the same source in
        // this operation returns this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a new embedded object under the parent row objKey, in parent column colKey of
     * pkTable, and returns its key. The cache maps the source object to that key. Values are
     * written by native calls with the default flag false. Unlike insertOrUpdate, this overload
     * does not check whether the object is already managed.
     */
    public static long insert(Realm realm, Table pkTable, long colKey, long objKey, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class).getNativePtr();
        LoyaltyXpInfoDBColumnInfo columnInfo = (LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        long objKey2 = OsObject.createEmbeddedObject(pkTable, objKey, colKey);
        cache.put(object, objKey2);
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface loyaltyXpInfoDBRealmProxyInterface = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.earnedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$earned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$locked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.referredColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$referred(), false);
        return objKey2;
    }

    /**
     * Every object from the iterator is embedded under the same parent row and column. Objects
     * already in the cache are skipped. Live proxies of a Realm with the same path only record
     * their existing key, so no second row is made for them.
     */
    public static void insert(Realm realm, Table pkTable, long colKey, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class).getNativePtr();
        LoyaltyXpInfoDBColumnInfo columnInfo = (LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        while (objects.hasNext()) {
            io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB object = (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later lookups in this operation resolve
                        // to the row that already holds the object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The new key goes into the cache before the field writes, matching the order in
                // the single-object insert.
                long objKey2 = OsObject.createEmbeddedObject(pkTable, objKey, colKey);
                cache.put(object, objKey2);
                io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface loyaltyXpInfoDBRealmProxyInterface = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.earnedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$earned(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$locked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.referredColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$referred(), false);
            }
        }
    }

    /**
     * A live proxy of a Realm with the same path returns its own key and writes nothing. Anything
     * else, including a frozen proxy, gets a new embedded object under the given parent, with its
     * three fields copied in.
     */
    public static long insertOrUpdate(Realm realm, Table pkTable, long colKey, long objKey, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class).getNativePtr();
        LoyaltyXpInfoDBColumnInfo columnInfo = (LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        long objKey2 = OsObject.createEmbeddedObject(pkTable, objKey, colKey);
        cache.put(object, objKey2);
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface loyaltyXpInfoDBRealmProxyInterface = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.earnedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$earned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$locked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.referredColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$referred(), false);
        return objKey2;
    }

    /**
     * Same loop as the iterator form of insert: cached objects are skipped, and same-path live
     * proxies only record their key. Each remaining object becomes a new embedded object under the
     * given parent row and column.
     */
    public static void insertOrUpdate(Realm realm, Table pkTable, long colKey, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class).getNativePtr();
        LoyaltyXpInfoDBColumnInfo columnInfo = (LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        while (objects.hasNext()) {
            io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB object = (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey2 = OsObject.createEmbeddedObject(pkTable, objKey, colKey);
                cache.put(object, objKey2);
                io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface loyaltyXpInfoDBRealmProxyInterface = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.earnedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$earned(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockedColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$locked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.referredColKey, objKey2, loyaltyXpInfoDBRealmProxyInterface.realmGet$referred(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source; for example, maxDepth 0 with currentDepth 1
     * gives null. The cache keys each managed object to its plain copy and the shallowest depth at
     * which that copy was filled.
     */
    public static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB createDetachedCopy(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is reused as is. When the object is
            // reached again at a shallower depth, the same copy is refilled and its recorded depth
            // lowered; for example, a copy cached at depth 3 and met again at depth 1 is refilled
            // and marked 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) cachedObject.object;
            }
            unmanagedObject = (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain object, so these setters only set Java fields, while the getters
        // read the managed row.
        unmanagedCopy.realmSet$earned(realmSource.realmGet$earned());
        unmanagedCopy.realmSet$locked(realmSource.realmGet$locked());
        unmanagedCopy.realmSet$referred(realmSource.realmGet$referred());
        return unmanagedObject;
    }

    /**
     * Reads values from newObject and writes them into the existing managed realmObject's row; no
     * new row is created, and the same managed instance is returned.
     */
    static io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB update(Realm realm, LoyaltyXpInfoDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB realmObject, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.earnedColKey, realmObjectSource.realmGet$earned());
        builder.addInteger(columnInfo.lockedColKey, realmObjectSource.realmGet$locked());
        builder.addInteger(columnInfo.referredColKey, realmObjectSource.realmGet$referred());
        // All three values are applied in a single builder call after they have all been
        // collected.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * The argument order flips here: update receives the managed object as its target and the
     * unmanaged one as its source.
     */
    public static void updateEmbeddedObject(Realm realm, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB unmanagedObject, io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LoyaltyXpInfoDBColumnInfo columnInfo = (LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        // An invalid proxy is reported as "Invalid object" without reading any field, since the
        // getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For earned 10, locked 2 and referred 0, the result is LoyaltyXpInfoDB =
        // proxy[{earned:10},{locked:2},{referred:0}].
        StringBuilder stringBuilder = new StringBuilder("LoyaltyXpInfoDB = proxy[");
        stringBuilder.append("{earned:");
        stringBuilder.append(realmGet$earned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referred:");
        stringBuilder.append(realmGet$referred());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the object key, not from field
        // values, so editing a field does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves; for example, key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain LoyaltyXpInfoDB is never equal to a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy aLoyaltyXpInfoDB = (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLoyaltyXpInfoDB.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies of the same row are unequal if one Realm is frozen and the other is not, or if
        // the two Realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyXpInfoDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, frozen state, version and table all match, the object key alone decides
        // equality; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyXpInfoDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The name must match the one used for the schema lookup in LoyaltyXpInfoDBColumnInfo and the
     * one returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyXpInfoDB";
    }
}
