/*
 * Maps the ChainInfoEditableMetadataDB model onto a Realm table with three nullable string
 * columns: customName, customExplorerUrl and customNativeAssetSymbol. A proxy instance reads and
 * writes its Row through the column keys kept in a ChainInfoEditableMetadataDBColumnInfo. It gets
 * those keys, the realm and the row from the thread-local BaseRealm.objectContext, which
 * newProxyInstance fills just before construction and clears right after. The static helpers move
 * data into the table (JSON, a JSON stream, copy, insert, insertOrUpdate, update) and back out to
 * unmanaged objects (createDetachedCopy). Identity for equals and hashCode comes from realm path,
 * table name and object key, never from field values.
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
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy extends ChainInfoEditableMetadataDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface {

    /**
     * Holds the native column key for each of the three persisted fields, looked up by name in the
     * live schema, so accessors can address cells by key instead of by name.
     */
    static final class ChainInfoEditableMetadataDBColumnInfo extends ColumnInfo {
        long customNameColKey;
        long customExplorerUrlColKey;
        long customNativeAssetSymbolColKey;

        ChainInfoEditableMetadataDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count and must match the number of addColumnDetails calls below
            // and the persisted-property count given to the builder in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChainInfoEditableMetadataDB");
            this.customNameColKey = addColumnDetails("customName", "customName", objectSchemaInfo);
            this.customExplorerUrlColKey = addColumnDetails("customExplorerUrl", "customExplorerUrl", objectSchemaInfo);
            this.customNativeAssetSymbolColKey = addColumnDetails("customNativeAssetSymbol", "customNativeAssetSymbol", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class gets the mutable flag, then
         * copy(src, this) transfers the three keys, which would otherwise stay at the long default
         * of 0.
         */
        ChainInfoEditableMetadataDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChainInfoEditableMetadataDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ChainInfoEditableMetadataDBColumnInfo or the casts throw
         * ClassCastException; adding a column means adding its key here too, or copied infos would
         * lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChainInfoEditableMetadataDBColumnInfo src = (ChainInfoEditableMetadataDBColumnInfo) rawSrc;
            final ChainInfoEditableMetadataDBColumnInfo dst = (ChainInfoEditableMetadataDBColumnInfo) rawDst;
            dst.customNameColKey = src.customNameColKey;
            dst.customExplorerUrlColKey = src.customExplorerUrlColKey;
            dst.customNativeAssetSymbolColKey = src.customNativeAssetSymbolColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class loading and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields start null and are set only by realm$injectObjectContext; every accessor
     * dereferences them, so a proxy whose context was never injected fails with
     * NullPointerException on first use. They have no initializers, so values set during the
     * superclass constructor are not overwritten before this class's constructor body runs.
     */
    private ChainInfoEditableMetadataDBColumnInfo columnInfo;
    private ProxyState<ChainInfoEditableMetadataDB> proxyState;

    /**
     * proxyState must already be set when this body runs, otherwise this line throws
     * NullPointerException.
     */
    io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy() {
        // After this, setters leave the under-construction branch and write through the live row
        // with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a context is already injected, so a second call cannot swap the row
        // or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // This context is the one newProxyInstance set on the current thread; it supplies the
        // realm, row, column info, default-value flag and excluded fields copied below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChainInfoEditableMetadataDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$customName() {
        // Throws before any read if the realm can no longer be used from here, rather than reading
        // through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customNameColKey);
    }

    /**
     * Takes one of two paths: during construction it writes straight to the table, and only if
     * default values are accepted; after construction it checks the realm and writes through the
     * row.
     */
    public void realmSet$customName(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so any write made during
            // construction returns here and never reaches the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes by table and object key because the row is addressed directly during
                // construction; the trailing true marks the write as a default value.
                row.getTable().setNull(columnInfo.customNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null cell, which the schema permits because the column is
        // declared not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$customExplorerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customExplorerUrlColKey);
    }

    /**
     * Same two-path logic as realmSet$customName, applied to the customExplorerUrl column key.
     */
    public void realmSet$customExplorerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customExplorerUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customExplorerUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customExplorerUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customExplorerUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$customNativeAssetSymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customNativeAssetSymbolColKey);
    }

    /**
     * Same two-path logic as realmSet$customName, applied to the customNativeAssetSymbol column
     * key.
     */
    public void realmSet$customNativeAssetSymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customNativeAssetSymbolColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customNativeAssetSymbolColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customNativeAssetSymbolColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customNativeAssetSymbolColKey, value);
        }
    }

    /**
     * Declares the table as embedded (the true argument), with room for 3 persisted and 0 computed
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChainInfoEditableMetadataDB", true, 3, 0);
        // The three false flags mean not a primary key, not indexed and not required, so each
        // column accepts null.
        builder.addPersistedProperty(NO_ALIAS, "customName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customExplorerUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customNativeAssetSymbol", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class loading; callers compare it against the
     * on-disk schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the given schema; the result is what the accessors
     * and static helpers index with.
     */
    public static ChainInfoEditableMetadataDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChainInfoEditableMetadataDBColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used for the schema lookup in the column-info constructor and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ChainInfoEditableMetadataDB";
    }

    /**
     * Creates a new embedded object under parentProperty of parentObject, then sets only the keys
     * present in json. An absent key leaves the new object's value as created, while an explicit
     * JSON null stores null. Example: {"customName":"Main"} sets customName to "Main" and leaves
     * the other two columns as they were.
     */
    public static ChainInfoEditableMetadataDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        ChainInfoEditableMetadataDB obj = realm.createEmbeddedObject(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class, parentObject, parentProperty);
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) obj;
        // has() decides whether to touch the column at all; isNull() then tells an explicit null
        // from a string value.
        if (json.has("customName")) {
            if (json.isNull("customName")) {
                objProxy.realmSet$customName(null);
            } else {
                objProxy.realmSet$customName((String) json.getString("customName"));
            }
        }
        if (json.has("customExplorerUrl")) {
            if (json.isNull("customExplorerUrl")) {
                objProxy.realmSet$customExplorerUrl(null);
            } else {
                objProxy.realmSet$customExplorerUrl((String) json.getString("customExplorerUrl"));
            }
        }
        if (json.has("customNativeAssetSymbol")) {
            if (json.isNull("customNativeAssetSymbol")) {
                objProxy.realmSet$customNativeAssetSymbol(null);
            } else {
                objProxy.realmSet$customNativeAssetSymbol((String) json.getString("customNativeAssetSymbol"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged instance, not stored in any realm, from one streamed JSON object.
     * Unknown names are skipped so extra fields do not break parsing. Android's
     * JsonReader.nextString also returns numbers in string form, so 5 is stored as "5".
     */
    public static ChainInfoEditableMetadataDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ChainInfoEditableMetadataDB obj = new ChainInfoEditableMetadataDB();
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customName((String) reader.nextString());
                } else {
                    // Consumes the null token before storing null; without it the reader would
                    // still sit on the value and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$customName(null);
                }
            } else if (name.equals("customExplorerUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customExplorerUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customExplorerUrl(null);
                }
            } else if (name.equals("customNativeAssetSymbol")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customNativeAssetSymbol((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customNativeAssetSymbol(null);
                }
            } else {
                // Skips the whole value for an unknown name, including a nested object or array,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Requires the stream to be at the closing brace of this object; leftover tokens make
        // endObject throw.
        reader.endObject();
        return obj;
    }

    /**
     * The context must be set before the constructor runs, because the injection step reads realm,
     * row and column info from it.
     */
    static  io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path on this
     * thread, with no copy made. Frozen objects skip that check and are always copied. Otherwise a
     * cached copy from this same operation is reused, or a new row is made by copy.
     */
    public static ChainInfoEditableMetadataDB copyOrUpdate(Realm realm, ChainInfoEditableMetadataDBColumnInfo columnInfo, ChainInfoEditableMetadataDB unmanagedObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            final RealmObjectProxy unmanagedProxy = (RealmObjectProxy) unmanagedObject;
            if (unmanagedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = unmanagedProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread's
                // realm is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made in this operation, so a source reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (ChainInfoEditableMetadataDB) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, unmanagedObject, update, cache, flags);
        }
    }

    /**
     * Reads all three fields from the source, nulls included, into an OsObjectBuilder, creates the
     * row in one step and wraps it in a new proxy. The cache is checked again because this method
     * is also called directly, not only through copyOrUpdate.
     */
    public static ChainInfoEditableMetadataDB copy(Realm realm, ChainInfoEditableMetadataDBColumnInfo columnInfo, ChainInfoEditableMetadataDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChainInfoEditableMetadataDB) cachedRealmObject;
        }

        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface newObjectProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) newObject;

        Table table = realm.getTable(ChainInfoEditableMetadataDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.customNameColKey, newObjectProxy.realmGet$customName());
        builder.addString(columnInfo.customExplorerUrlColKey, newObjectProxy.realmGet$customExplorerUrl());
        builder.addString(columnInfo.customNativeAssetSymbolColKey, newObjectProxy.realmGet$customNativeAssetSymbol());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded after creation so later references to the same source in this operation return
        // this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a new embedded row under parentObjectKey in column parentColumnKey of topRow and
     * returns its key. Only non-null fields are written, so a null field leaves the new cell as
     * created. Unlike the iterator overload, it neither consults the cache nor checks whether the
     * object is already managed.
     */
    public static long insert(Realm realm, Table topRow, long parentColumnKey, long parentObjectKey, ChainInfoEditableMetadataDB object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChainInfoEditableMetadataDB.class);
        long nativePtr = table.getNativePtr();
        ChainInfoEditableMetadataDBColumnInfo columnInfo = (ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class);
        long key = OsObject.createEmbeddedObject(topRow, parentObjectKey, parentColumnKey);
        // Records source to key before filling the cells, so the caller can resolve this object's
        // key from the cache.
        cache.put(object, key);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) object;
        String realmGet$customName = objProxy.realmGet$customName();
        if (realmGet$customName != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetString(nativePtr, columnInfo.customNameColKey, key, realmGet$customName, false);
        }
        String realmGet$customExplorerUrl = objProxy.realmGet$customExplorerUrl();
        if (realmGet$customExplorerUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.customExplorerUrlColKey, key, realmGet$customExplorerUrl, false);
        }
        String realmGet$customNativeAssetSymbol = objProxy.realmGet$customNativeAssetSymbol();
        if (realmGet$customNativeAssetSymbol != null) {
            Table.nativeSetString(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, realmGet$customNativeAssetSymbol, false);
        }
        return key;
    }

    /**
     * Iterator form of insert: objects already in the cache are skipped, and objects managed by a
     * realm at the same path are recorded with their existing key instead of being copied. Every
     * other object gets a new embedded row under the same parent key and column.
     */
    public static void insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long key;
        Table topRow = table;
        // The native table pointer and column info are fetched once outside the loop and reused
        // for each object.
        long nativePtr = realm.getTable(ChainInfoEditableMetadataDB.class).getNativePtr();
        ChainInfoEditableMetadataDBColumnInfo columnInfo = (ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class);
        ChainInfoEditableMetadataDB object = null;
        while (objects.hasNext()) {
            object = (ChainInfoEditableMetadataDB) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                key = OsObject.createEmbeddedObject(topRow, parentObjectKey, parentColumnKey);
                cache.put(object, key);
                io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) object;
                String realmGet$customName = objProxy.realmGet$customName();
                if (realmGet$customName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customNameColKey, key, realmGet$customName, false);
                }
                String realmGet$customExplorerUrl = objProxy.realmGet$customExplorerUrl();
                if (realmGet$customExplorerUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customExplorerUrlColKey, key, realmGet$customExplorerUrl, false);
                }
                String realmGet$customNativeAssetSymbol = objProxy.realmGet$customNativeAssetSymbol();
                if (realmGet$customNativeAssetSymbol != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, realmGet$customNativeAssetSymbol, false);
                }
            }
        }
    }

    /**
     * Like insert, but nulls are written explicitly with nativeSetNull, so every column is
     * assigned. An unfrozen object already managed by a realm at the same path returns its
     * existing key with no write and no cache entry.
     */
    public static long insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, ChainInfoEditableMetadataDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long nativePtr = realm.getTable(ChainInfoEditableMetadataDB.class).getNativePtr();
        ChainInfoEditableMetadataDBColumnInfo columnInfo = (ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class);
        long key = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        cache.put(object, key);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) object;
        String realmGet$customName = objProxy.realmGet$customName();
        if (realmGet$customName != null) {
            Table.nativeSetString(nativePtr, columnInfo.customNameColKey, key, realmGet$customName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customNameColKey, key, false);
        }
        String realmGet$customExplorerUrl = objProxy.realmGet$customExplorerUrl();
        if (realmGet$customExplorerUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.customExplorerUrlColKey, key, realmGet$customExplorerUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customExplorerUrlColKey, key, false);
        }
        String realmGet$customNativeAssetSymbol = objProxy.realmGet$customNativeAssetSymbol();
        if (realmGet$customNativeAssetSymbol != null) {
            Table.nativeSetString(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, realmGet$customNativeAssetSymbol, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, false);
        }
        return key;
    }

    /**
     * Iterator form of insertOrUpdate: it skips cached objects and records same-path managed
     * objects by key, and writes all three columns, nulls included, for each new embedded row.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long key;
        Table topRow = table;
        long nativePtr = realm.getTable(ChainInfoEditableMetadataDB.class).getNativePtr();
        ChainInfoEditableMetadataDBColumnInfo columnInfo = (ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class);
        ChainInfoEditableMetadataDB object = null;
        while (objects.hasNext()) {
            object = (ChainInfoEditableMetadataDB) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                key = OsObject.createEmbeddedObject(topRow, parentObjectKey, parentColumnKey);
                cache.put(object, key);
                io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) object;
                String realmGet$customName = objProxy.realmGet$customName();
                if (realmGet$customName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customNameColKey, key, realmGet$customName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.customNameColKey, key, false);
                }
                String realmGet$customExplorerUrl = objProxy.realmGet$customExplorerUrl();
                if (realmGet$customExplorerUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customExplorerUrlColKey, key, realmGet$customExplorerUrl, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.customExplorerUrlColKey, key, false);
                }
                String realmGet$customNativeAssetSymbol = objProxy.realmGet$customNativeAssetSymbol();
                if (realmGet$customNativeAssetSymbol != null) {
                    Table.nativeSetString(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, realmGet$customNativeAssetSymbol, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.customNativeAssetSymbolColKey, key, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null past maxDepth or for null input. The cache keeps
     * one copy per source with the smallest depth it was seen at. Example: cached at minDepth 1
     * and reached again at depth 2, the cached copy is returned. Reached at depth 0, that same
     * copy is refilled and minDepth drops to 0.
     */
    public static ChainInfoEditableMetadataDB createDetachedCopy(ChainInfoEditableMetadataDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChainInfoEditableMetadataDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChainInfoEditableMetadataDB();
            // The copy is cached before its fields are filled, so the depth bookkeeping above
            // works for any later reference to the same source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChainInfoEditableMetadataDB) cachedObject.object;
            }
            unmanagedObject = (ChainInfoEditableMetadataDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) unmanagedObject;
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed getters, so copying from a closed or invalid realm fails at
        // the first field.
        unmanagedCopy.realmSet$customName(realmSource.realmGet$customName());
        unmanagedCopy.realmSet$customExplorerUrl(realmSource.realmGet$customExplorerUrl());
        unmanagedCopy.realmSet$customNativeAssetSymbol(realmSource.realmGet$customNativeAssetSymbol());

        return unmanagedObject;
    }

    /**
     * Copies all three source values, nulls included, onto an existing embedded row via
     * updateExistingEmbeddedObject and returns the same managed object. realmObject is the target
     * and newObject is the source.
     */
    static ChainInfoEditableMetadataDB update(Realm realm, ChainInfoEditableMetadataDBColumnInfo columnInfo, ChainInfoEditableMetadataDB realmObject, ChainInfoEditableMetadataDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) realmObject;
        final io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface) newObject;
        Table table = realm.getTable(ChainInfoEditableMetadataDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.customNameColKey, realmObjectSource.realmGet$customName());
        builder.addString(columnInfo.customExplorerUrlColKey, realmObjectSource.realmGet$customExplorerUrl());
        builder.addString(columnInfo.customNativeAssetSymbolColKey, realmObjectSource.realmGet$customNativeAssetSymbol());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);

        return realmObject;
    }

    /**
     * Looks up column info from the schema, then delegates. The arguments are swapped on purpose
     * for update: the managed object is the target, the unmanaged one the source.
     */
    public static void updateEmbeddedObject(Realm realm, ChainInfoEditableMetadataDB unmanagedObject, ChainInfoEditableMetadataDB managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ChainInfoEditableMetadataDBColumnInfo columnInfo = (ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoEditableMetadataDB.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Returns "Invalid object" once the object is deleted or its realm closed, so the getters
     * below are never reached on a dead row. Otherwise output looks like
     * ChainInfoEditableMetadataDB =
     * proxy[{customName:Main},{customExplorerUrl:null},{customNativeAssetSymbol:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChainInfoEditableMetadataDB = proxy[");
        stringBuilder.append("{customName:");
        // Each getter runs twice per field, once for the null test and once for the value, and
        // each run checks realm validity.
        stringBuilder.append(realmGet$customName() != null ? realmGet$customName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customExplorerUrl:");
        stringBuilder.append(realmGet$customExplorerUrl() != null ? realmGet$customExplorerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customNativeAssetSymbol:");
        stringBuilder.append(realmGet$customNativeAssetSymbol() != null ? realmGet$customNativeAssetSymbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme. The long key
     * is folded to an int by XORing its high and low halves. Field values are not used, so editing
     * a field never changes the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: for key 0x100000002 the two halves give 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key in the same table of a realm
     * at the same path, with the same frozen state and the same version. Field contents are never
     * compared, so two rows holding identical strings are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy aChainInfoEditableMetadataDB = (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChainInfoEditableMetadataDB.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return  false;
        // A frozen snapshot and a live proxy of the same row, or two realms at different versions,
        // compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChainInfoEditableMetadataDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aChainInfoEditableMetadataDB.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the internal class name as a constant; it must match the schema name used in
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChainInfoEditableMetadataDB";
    }

}
