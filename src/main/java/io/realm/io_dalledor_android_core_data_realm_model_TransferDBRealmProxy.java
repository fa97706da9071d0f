/*
 * Binds the TransferDB model to a database table with five columns and moves data between plain
 * objects, JSON and stored rows. The columns are a string primary key id, a required string
 * _asset, and optional _quantity, price (double) and address. Managed instances read and write
 * their row through a ProxyState filled from the shared object context, which callers set just
 * before constructing a proxy and clear afterwards. Column keys are looked up by name in the live
 * schema and kept in TransferDBColumnInfo, while the expected schema is built once when the class
 * loads. Static entry points import from a JSONObject or JsonReader, copy or update unmanaged
 * objects through OsObjectBuilder, insert through native table calls keyed by id, and make
 * detached copies, with caller-supplied caches mapping each source object to the result already
 * produced for it.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of TransferDB whose accessors go to the database row instead of Java fields; it
 * is only constructed with an object context in place, as newProxyInstance and the lookup paths
 * do.
 */
public class io_dalledor_android_core_data_realm_model_TransferDBRealmProxy extends io.dalledor.android.core.data.realm.model.TransferDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface {

    /**
     * Holds the column key of each of the five TransferDB columns; keys are looked up by column
     * name in the current schema, so they are resolved per schema, not fixed.
     */
    static final class TransferDBColumnInfo extends ColumnInfo {
        long idColKey;
        long _assetColKey;
        long _quantityColKey;
        long priceColKey;
        long addressColKey;

        TransferDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls that follow.
            super(5);
            // Looks up the table name "TransferDB", the same name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferDB");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this._assetColKey = addColumnDetails("_asset", "_asset", objectSchemaInfo);
            this._quantityColKey = addColumnDetails("_quantity", "_quantity", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the shared state and
         * copy(src, this) then carries over the five keys.
         */
        TransferDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TransferDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are TransferDBColumnInfo; any other ColumnInfo fails
            // here with ClassCastException.
            final TransferDBColumnInfo src = (TransferDBColumnInfo) rawSrc;
            final TransferDBColumnInfo dst = (TransferDBColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst._assetColKey = src._assetColKey;
            dst._quantityColKey = src._quantityColKey;
            dst.priceColKey = src.priceColKey;
            dst.addressColKey = src.addressColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context; every accessor uses it to
     * find its field's column.
     */
    private TransferDBColumnInfo columnInfo;
    /**
     * Holds realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext runs, and nearly every instance member dereferences it.
     */
    private ProxyState<io.dalledor.android.core.data.realm.model.TransferDB> proxyState;

    /**
     * Marks construction finished so later setter calls stop being treated as default-value
     * writes; proxyState must already be filled by realm$injectObjectContext, since this line
     * dereferences it.
     */
    io_dalledor_android_core_data_realm_model_TransferDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on repeat calls, so a proxy keeps the realm and row it was first given.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that callers fill with set(...) just before constructing a proxy;
        // realm, row, column info and flags are copied out here, which is why callers can clear
        // the context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransferDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.dalledor.android.core.data.realm.model.TransferDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter first checks that the realm is still valid, so a read on a closed realm
        // fails there instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists: writes during construction are dropped, and
     * any later call, after the validity check, throws RealmException whatever the value.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$_asset() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._assetColKey);
    }

    public void realmSet$_asset(java.lang.String value) {
        // While under construction a setter writes only if the context accepts default values; the
        // write goes through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // _asset is declared required in createExpectedObjectSchemaInfo, so null is
                // refused both here and outside construction.
                throw new IllegalArgumentException("Trying to set non-nullable field '_asset' to null.");
            }
            row$realm.getTable().setString(columnInfo._assetColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_asset' to null.");
        }
        // Outside construction the value goes straight into the row, after the validity check
        // above.
        proxyState.getRow$realm().setString(columnInfo._assetColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._quantityColKey);
    }

    public void realmSet$_quantity(java.lang.String value) {
        // Same flow as _asset, but _quantity is optional, so null is stored with setNull instead
        // of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo._quantityColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo._quantityColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo._quantityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo._quantityColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.Double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks isNull first because getDouble returns a primitive; a NULL cell gives a null
        // Double rather than 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    public void realmSet$price(java.lang.Double value) {
        // Mirrors the optional string setters: null becomes setNull, otherwise the Double is
        // unboxed into setDouble.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.priceColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.priceColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    public void realmSet$address(java.lang.String value) {
        // Optional string column handled the same way as _quantity.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addressColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.addressColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Declares the five properties with the flags the stored schema is expected to have; id is
     * flagged as primary key and, together with _asset, as required, which matches the null checks
     * in the _asset setter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransferDB", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "_asset", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema by building a fresh TransferDBColumnInfo.
     */
    public static TransferDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransferDBColumnInfo(schemaInfo);
    }

    /**
     * Name of the model's table; it equals ClassNameHelper.INTERNAL_CLASS_NAME and the name used
     * in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "TransferDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransferDB";
    }

    /**
     * On update, looks up an existing row by the JSON id and wraps it in a proxy; otherwise, or
     * when no row matches, it creates a new object with that id. Only keys present in the JSON are
     * then written, so absent keys keep stored or default values. Example: with update true,
     * {"id":"t1","price":2.5} on an existing row t1 changes only price, while {"price":2.5} throws
     * IllegalArgumentException because id is missing.
     */
    @SuppressWarnings("cast")
    public static io.dalledor.android.core.data.realm.model.TransferDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        io.dalledor.android.core.data.realm.model.TransferDB obj = null;
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
            TransferDBColumnInfo columnInfo = (TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the search and leaves NO_MATCH, so the code falls through to
            // creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the proxy construction and cleared in finally, so
                // a failure cannot leave it set for a later construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class), false, Collections.emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_TransferDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() is checked before isNull() because an absent key and an explicit null differ:
            // absent is an error, while null creates an object with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(io.dalledor.android.core.data.realm.model.TransferDB.class, null, true, Collections.<String>emptyList());
            } else {
                obj = realm.createObjectInternal(io.dalledor.android.core.data.realm.model.TransferDB.class, json.getString("id"), true, Collections.<String>emptyList());
            }
        }
        // The object is managed at this point, so each setter below writes straight into its row.
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) obj;
        if (json.has("_asset")) {
            // A JSON null for _asset reaches the required-field setter, which throws
            // IllegalArgumentException.
            if (json.isNull("_asset")) {
                objProxy.realmSet$_asset(null);
            } else {
                objProxy.realmSet$_asset((java.lang.String) json.getString("_asset"));
            }
        }
        if (json.has("_quantity")) {
            if (json.isNull("_quantity")) {
                objProxy.realmSet$_quantity(null);
            } else {
                objProxy.realmSet$_quantity((java.lang.String) json.getString("_quantity"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // getDouble throws JSONException when the value is neither a number nor a numeric
                // string; the result is boxed to Double for the setter.
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged TransferDB and only stores it at the end with
     * copyToRealmOrUpdate, so a missing id is detected before anything is written.
     */
    @SuppressWarnings("cast")
    public static io.dalledor.android.core.data.realm.model.TransferDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain TransferDB, not a proxy, so the setters below are the model's own and do not
        // touch a row.
        io.dalledor.android.core.data.realm.model.TransferDB obj = new io.dalledor.android.core.data.realm.model.TransferDB();
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek() is checked because nextString cannot consume a JSON null; the null is
                // skipped and handed to the setter as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                }
                // Set even when the id is JSON null, so {"id":null} passes the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_asset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_asset(null);
                } else {
                    objProxy.realmSet$_asset((java.lang.String) reader.nextString());
                }
            } else if (name.equals("_quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_quantity(null);
                } else {
                    objProxy.realmSet$_quantity((java.lang.String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, so extra JSON
                // fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any caller
        // reading further.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores by primary key: a row with the same id is updated, otherwise a new one is
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context carries realm, row and column info into
     * realm$injectObjectContext during construction and is cleared right after. Default values are
     * not accepted, so setter calls made during construction do not overwrite the row.
     */
    static io_dalledor_android_core_data_realm_model_TransferDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class), false, Collections.emptyList());
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_TransferDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live (not frozen) managed object of a Realm
     * at the same path; frozen objects always go through the copy. With update true, a matching id
     * routes to update(), otherwise to copy().
     */
    public static io.dalledor.android.core.data.realm.model.TransferDB copyOrUpdate(Realm realm, TransferDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransferDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose realm is null is unmanaged and is copied like a plain object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // A live object belonging to a realm on another thread is refused instead of being
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already converted earlier in this same operation returns that earlier result,
        // so shared references end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.TransferDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_TransferDBRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
            long pkColumnKey = columnInfo.idColKey;
            // The source may be an unmanaged model or a managed object from a Realm at another
            // path; either way its id drives the lookup.
            long rowIndex = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_TransferDBRealmProxy();
                    // Cached before update() runs so repeated references to the same source in
                    // this operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the update becomes a plain insert through copy().
                // Example: update true and id "t9" not stored, so copy() creates row t9.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all five values of newObject and returns a proxy for it; the cache
     * check keeps a source object seen earlier in the operation from being inserted twice.
     */
    public static io.dalledor.android.core.data.realm.model.TransferDB copy(Realm realm, TransferDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransferDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.TransferDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) newObject;

        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        // Values are collected first; createNewObject then creates the row with all of them at
        // once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo._assetColKey, realmObjectSource.realmGet$_asset());
        builder.addString(columnInfo._quantityColKey, realmObjectSource.realmGet$_quantity());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());

        // Create the underlying object and cache it
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object so later references to it in this operation return this same
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Bulk path that writes through native table calls without building proxies and returns the
     * row's object key. A live managed object already in this Realm's file is not rewritten; its
     * current key is returned. Null fields are not written, so the new row keeps column defaults
     * for them.
     */
    public static long insert(Realm realm, io.dalledor.android.core.data.realm.model.TransferDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null
                && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        // The native pointer is taken once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        TransferDBColumnInfo columnInfo = (TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An id that already exists is not reused here; this path is for new rows, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$_asset = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_asset();
        if (realmGet$_asset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._assetColKey, rowIndex, realmGet$_asset, false);
        }
        String realmGet$_quantity = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_quantity();
        if (realmGet$_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, realmGet$_quantity, false);
        }
        Double realmGet$price = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        String realmGet$address = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are looked up once for all
     * objects, and any object already in the cache is skipped so it is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long tableNativePtr = table.getNativePtr();
        TransferDBColumnInfo columnInfo = (TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long pkColumnKey = columnInfo.idColKey;
        io.dalledor.android.core.data.realm.model.TransferDB object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.TransferDB) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Live managed objects of this Realm are recorded with their current key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null
                    && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // Same per-object steps as the single insert: a new row per id, and an existing id is
            // passed to throwDuplicatePrimaryKeyException.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$_asset = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_asset();
            if (realmGet$_asset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._assetColKey, rowIndex, realmGet$_asset, false);
            }
            String realmGet$_quantity = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_quantity();
            if (realmGet$_quantity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, realmGet$_quantity, false);
            }
            Double realmGet$price = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            }
            String realmGet$address = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
        }
    }

    /**
     * Upsert by id: reuses the row whose id matches or creates one, then writes every field.
     * Unlike insert, a null field is written as NULL and so clears the stored value. Example:
     * stored row t1 with address "x" and a source t1 whose address is null leaves address NULL.
     */
    public static long insertOrUpdate(Realm realm, io.dalledor.android.core.data.realm.model.TransferDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null
                && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long tableNativePtr = table.getNativePtr();
        TransferDBColumnInfo columnInfo = (TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // An existing id is kept and its row overwritten below rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$_asset = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_asset();
        if (realmGet$_asset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._assetColKey, rowIndex, realmGet$_asset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._assetColKey, rowIndex, false);
        }
        String realmGet$_quantity = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_quantity();
        if (realmGet$_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, realmGet$_quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._quantityColKey, rowIndex, false);
        }
        Double realmGet$price = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        String realmGet$address = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object rules as the single insertOrUpdate; the cache skip
     * means a source object is written once even if the iterator yields it again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long tableNativePtr = table.getNativePtr();
        TransferDBColumnInfo columnInfo = (TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class);
        long pkColumnKey = columnInfo.idColKey;
        io.dalledor.android.core.data.realm.model.TransferDB object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.TransferDB) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null
                    && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // Creates a row only when no row has this id; otherwise the found row is overwritten
            // below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$_asset = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_asset();
            if (realmGet$_asset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._assetColKey, rowIndex, realmGet$_asset, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._assetColKey, rowIndex, false);
            }
            String realmGet$_quantity = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$_quantity();
            if (realmGet$_quantity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, realmGet$_quantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._quantityColKey, rowIndex, false);
            }
            Double realmGet$price = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
            }
            String realmGet$address = ((io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged TransferDB, honouring the depth limit used for
     * nested copies; returns null past maxDepth or for a null input. Example: with maxDepth 0, a
     * call at currentDepth 0 copies and one at currentDepth 1 returns null.
     */
    public static io.dalledor.android.core.data.realm.model.TransferDB createDetachedCopy(io.dalledor.android.core.data.realm.model.TransferDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.dalledor.android.core.data.realm.model.TransferDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.dalledor.android.core.data.realm.model.TransferDB();
            // Recorded with the current depth so a later visit to the same object finds this
            // entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.dalledor.android.core.data.realm.model.TransferDB) cachedObject.object;
            }
            unmanagedObject = (io.dalledor.android.core.data.realm.model.TransferDB) cachedObject.object;
            // Example: an entry cached at minDepth 2 and met again at depth 1 gets minDepth 1 and
            // its fields copied again below; at depth 2 or 3 the check above returns it unchanged.
            cachedObject.minDepth = currentDepth;
        }
        // Fields are read through the managed getters, which check the realm is valid, and written
        // with the unmanaged object's own setters.
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of _asset
        unmanagedCopy.realmSet$_asset(realmSource.realmGet$_asset());
        // Deep copy of _quantity
        unmanagedCopy.realmSet$_quantity(realmSource.realmGet$_quantity());
        // Deep copy of price
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        // Deep copy of address
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        return unmanagedObject;
    }

    /**
     * Overwrites the object behind realmObject with every value of newObject, id included, and
     * returns the managed realmObject. Null fields of newObject are passed as null rather than
     * skipped, unlike the partial writes in createOrUpdateUsingJsonObject.
     */
    static io.dalledor.android.core.data.realm.model.TransferDB update(Realm realm, TransferDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransferDB realmObject, io.dalledor.android.core.data.realm.model.TransferDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransferDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo._assetColKey, realmObjectSource.realmGet$_asset());
        builder.addString(columnInfo._quantityColKey, realmObjectSource.realmGet$_quantity());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        // Applies the collected values to the existing object instead of creating a new row as
        // copy() does.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm yields this fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "t1", _asset "a", price 2.5 and the rest null give TransferDB =
        // proxy[{id:t1},{_asset:a},{_quantity:null},{price:2.5},{address:null}].
        StringBuilder stringBuilder = new StringBuilder("TransferDB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_asset:");
        stringBuilder.append(realmGet$_asset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_quantity:");
        stringBuilder.append(realmGet$_quantity() != null ? realmGet$_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding that the static methods use to tell managed objects from unmanaged
     * ones and to read their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name, object key), not the field values, using
     * only parts that equals also compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (high and low
        // halves both 1) folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they reference the same object key in the same table of the
     * same Realm file, in the same frozen state and at the same version; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a plain TransferDB is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_TransferDBRealmProxy aTransferDB = (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy)o;

        BaseRealm otherRealm = aTransferDB.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row are unequal, as are proxies whose realms
        // report different version IDs.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransferDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTransferDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
