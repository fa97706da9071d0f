/*
 * Maps the PendingHistoryEIP1559GasPriceEntityDb model onto one Realm table row, with a string
 * primary key hash, three long fee columns and one embedded OptimisticGasPriceDB link. A proxy
 * instance reads and writes its row through proxyState and columnInfo. realm$injectObjectContext
 * copies both from the per-thread object context, so callers set that context before constructing
 * a proxy and clear it afterwards. Static methods bring data into the Realm from a JSONObject, a
 * JsonReader stream, copyOrUpdate with copy or update, or direct native insert and insertOrUpdate
 * calls. createDetachedCopy turns rows back into unmanaged objects. A shared cache map is passed
 * through these calls to reuse rows already handled and to reject an embedded child that is
 * reached from two parents.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of PendingHistoryEIP1559GasPriceEntityDb: each accessor goes to the bound row
 * instead of a Java field, and the static helpers let the Realm create, copy, update and insert
 * rows of this class.
 */
public class io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy extends PendingHistoryEIP1559GasPriceEntityDb
        implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted properties, resolved against one schema. Every
     * accessor and static helper addresses columns through these keys and never by name, so the
     * keys must come from the schema of the Realm that owns the row.
     */
    static final class PendingHistoryEIP1559GasPriceEntityDbColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Every lookup by hash uses it, whether in the JSON import,
         * copyOrUpdate, insert or insertOrUpdate.
         */
        long hashColKey;
        long mBaseFeeColKey;
        long mPriorityFeeColKey;
        long mMaxFeeColKey;
        long optimisticGasPriceDBColKey;

        PendingHistoryEIP1559GasPriceEntityDbColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below, one per persisted
            // property, the link included.
            super(5);
            // Finds the table schema by its internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper, so all three must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingHistoryEIP1559GasPriceEntityDb");
            this.hashColKey = this.addColumnDetails("hash", "hash", objectSchemaInfo);
            this.mBaseFeeColKey = this.addColumnDetails("mBaseFee", "mBaseFee", objectSchemaInfo);
            this.mPriorityFeeColKey = this.addColumnDetails("mPriorityFee", "mPriorityFee", objectSchemaInfo);
            this.mMaxFeeColKey = this.addColumnDetails("mMaxFee", "mMaxFee", objectSchemaInfo);
            this.optimisticGasPriceDBColKey = this.addColumnDetails("optimisticGasPriceDB", "optimisticGasPriceDB", objectSchemaInfo);
        }

        /**
         * Builds a copy of another ColumnInfo with the given mutability, then copies over the five
         * keys, which the base constructor knows nothing about.
         */
        PendingHistoryEIP1559GasPriceEntityDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingHistoryEIP1559GasPriceEntityDbColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PendingHistoryEIP1559GasPriceEntityDbColumnInfo src = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) rawSrc;
            PendingHistoryEIP1559GasPriceEntityDbColumnInfo dst = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) rawDst;
            dst.hashColKey = src.hashColKey;
            dst.mBaseFeeColKey = src.mBaseFeeColKey;
            dst.mPriorityFeeColKey = src.mPriorityFeeColKey;
            dst.mMaxFeeColKey = src.mMaxFeeColKey;
            dst.optimisticGasPriceDBColKey = src.optimisticGasPriceDBColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. It points at the ColumnInfo held in the object
     * context, not at a copy of it.
     */
    private PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It also records whether default values from the
     * model's field initialisers may be written, and which fields to skip while the object is
     * under construction.
     */
    private ProxyState<PendingHistoryEIP1559GasPriceEntityDb> proxyState;

    /**
     * proxyState is read here, so realm$injectObjectContext must already have run during
     * construction. The callers in this file fill BaseRealm.objectContext first and clear it
     * afterwards. Once construction is finished, setters write to the row normally and no longer
     * take the under-construction path.
     */
    io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // set just before calling the constructor. Without that set-up the context holds no row
        // for this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingHistoryEIP1559GasPriceEntityDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashColKey);
    }

    /**
     * Ignored while the proxy is being built. After construction it checks the Realm and then
     * throws in every case, so hash can only be set through the primary key given when the row is
     * created.
     */
    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, it cannot be changed after the object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
    }

    /**
     * Returns the stored long; the column is declared required in createExpectedObjectSchemaInfo,
     * so there is no null case to handle.
     */
    public long realmGet$mBaseFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mBaseFeeColKey);
    }

    /**
     * While under construction, a value from a field initialiser is written only if the context
     * allows defaults (newProxyInstance turns them off). It is then written as a default through
     * the table, so a later real value can replace it. After construction the value goes straight
     * to the row.
     */
    public void realmSet$mBaseFee(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mBaseFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mBaseFeeColKey, value);
    }

    /**
     * Same read path as realmGet$mBaseFee, against the mPriorityFee column.
     */
    public long realmGet$mPriorityFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPriorityFeeColKey);
    }

    /**
     * Same construction and default-value rules as realmSet$mBaseFee, applied to the mPriorityFee
     * column.
     */
    public void realmSet$mPriorityFee(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mPriorityFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mPriorityFeeColKey, value);
    }

    /**
     * Same read path as realmGet$mBaseFee, against the mMaxFee column.
     */
    public long realmGet$mMaxFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mMaxFeeColKey);
    }

    /**
     * Same construction and default-value rules as realmSet$mBaseFee, applied to the mMaxFee
     * column.
     */
    public void realmSet$mMaxFee(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mMaxFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mMaxFeeColKey, value);
    }

    /**
     * A null link gives null. Otherwise the Realm builds a fresh managed OptimisticGasPriceDB for
     * the linked object key on each call, so two calls can return different proxy instances for
     * the same child.
     */
    public OptimisticGasPriceDB realmGet$optimisticGasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.optimisticGasPriceDBColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OptimisticGasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.optimisticGasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * The child is embedded, so this row always owns its own OptimisticGasPriceDB. Assigning an
     * object copies its values into a new embedded row; it never shares the caller's instance.
     */
    public void realmSet$optimisticGasPriceDB(OptimisticGasPriceDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts this name in the exclude list when the JSON
            // carries the field. The initialiser's default is then skipped and not written only to
            // be replaced at once.
            if (proxyState.getExcludeFields$realm().contains("optimisticGasPriceDB")) {
                return;
            }
            // An unmanaged default has to become an embedded row under this parent before it can
            // be linked, so a new embedded object is created and filled from it, with an empty
            // cache and no import flags.
            if (value != null
                    && !RealmObject.isManaged(value)) {
                OptimisticGasPriceDB embeddedObject = realm.createEmbeddedObject(OptimisticGasPriceDB.class, this, "optimisticGasPriceDB");
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, value,
                        embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = embeddedObject;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.optimisticGasPriceDBColKey);
            } else {
                // By here value is either a managed object passed in or the embedded copy made
                // above. Either way it must pass checkValidObject before its object key is written
                // as a default link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.optimisticGasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction a null value just clears the link; there is no other null handling.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.optimisticGasPriceDBColKey);
            return;
        }
        // Only managed values are checked against this Realm. Managed or not, the value is copied
        // into a newly created embedded child instead of being linked directly.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Copy the value into a new embedded object owned by this object.
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, value,
                realm.createEmbeddedObject(OptimisticGasPriceDB.class, this, "optimisticGasPriceDB"), new HashMap<RealmModel, RealmObjectProxy>(),
                Collections.<ImportFlag>emptySet());
    }

    /**
     * Declares the table as the code expects it: five persisted properties and none computed. hash
     * is the only property whose first flag is set, which matches its use as the primary key
     * column in every lookup here. optimisticGasPriceDB is a link to the OptimisticGasPriceDB
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PendingHistoryEIP1559GasPriceEntityDb", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "hash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mBaseFee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mPriorityFee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mMaxFee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "optimisticGasPriceDB", RealmFieldType.OBJECT, "OptimisticGasPriceDB");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PendingHistoryEIP1559GasPriceEntityDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingHistoryEIP1559GasPriceEntityDbColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PendingHistoryEIP1559GasPriceEntityDb";
    }

    /**
     * With update true, a row whose hash equals the JSON's hash is reused; otherwise a new row is
     * created. Scalars present in the JSON are then written and absent ones left unchanged. For
     * example {"hash":"a","mBaseFee":3} with an existing row "a" changes only mBaseFee to 3.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb obj = null;
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
            PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
            long pkColumnKey = columnInfo.hashColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null hash skips the lookup and leaves rowIndex at NO_MATCH, so that input
            // always falls through to creating a new object.
            if (!json.isNull("hash")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("hash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing constructor still does not leave
                // this row bound for the next proxy created on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the hash.
        if (obj == null) {
            // Excluding the link while the object is created keeps any default child from being
            // built, since the JSON value below replaces it anyway.
            if (json.has("optimisticGasPriceDB")) {
                excludeFields.add("optimisticGasPriceDB");
            }
            // No existing object was found, so a new one is created with the primary key from the JSON.
            if (json.has("hash")) {
                if (json.isNull("hash")) {
                    obj = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class, null, true, excludeFields);
                } else {
                    obj = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class, json.getString("hash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
            }
        }
        // The cast lets the generic realmSet$ accessors be used on a proxy that was either found
        // or newly created.
        final io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) obj;
        // A JSON null for a required long throws. Fields written before the throw keep their new
        // values, because nothing here rolls them back.
        if (json.has("mBaseFee")) {
            if (json.isNull("mBaseFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mBaseFee' to null.");
            } else {
                objProxy.realmSet$mBaseFee((long) json.getLong("mBaseFee"));
            }
        }
        if (json.has("mPriorityFee")) {
            if (json.isNull("mPriorityFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPriorityFee' to null.");
            } else {
                objProxy.realmSet$mPriorityFee((long) json.getLong("mPriorityFee"));
            }
        }
        if (json.has("mMaxFee")) {
            if (json.isNull("mMaxFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mMaxFee' to null.");
            } else {
                objProxy.realmSet$mMaxFee((long) json.getLong("mMaxFee"));
            }
        }
        // A JSON null clears the link. A JSON object is handed to the child class together with
        // this parent and the property name, so the child row is created embedded under this
        // object.
        if (json.has("optimisticGasPriceDB")) {
            if (json.isNull("optimisticGasPriceDB")) {
                objProxy.realmSet$optimisticGasPriceDB(null);
            } else {
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "optimisticGasPriceDB", json.getJSONObject("optimisticGasPriceDB"), update);
            }
        }
        return obj;
    }

    /**
     * Parses into a plain unmanaged object first and only at the end calls copyToRealmOrUpdate.
     * The result is always an upsert keyed by hash, whatever rows already exist.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb obj = new io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb();
        final io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order; unknown keys are consumed with skipValue so the reader stays
        // aligned with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hash")) {
                // peek checks for a JSON null without consuming it; the null branch then consumes
                // it with skipValue before acting.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hash(null);
                }
                // Set for a null hash as well, so a present but null key passes the check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mBaseFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mBaseFee((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mBaseFee' to null.");
                }
            } else if (name.equals("mPriorityFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPriorityFee((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPriorityFee' to null.");
                }
            } else if (name.equals("mMaxFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mMaxFee((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mMaxFee' to null.");
                }
            } else if (name.equals("optimisticGasPriceDB")) {
                // The nested object is parsed by the child class's own stream reader and stored on
                // the unmanaged parent; it reaches the database with the parent in
                // copyToRealmOrUpdate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optimisticGasPriceDB(null);
                } else {
                    OptimisticGasPriceDB optimisticGasPriceDBObj = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$optimisticGasPriceDB(optimisticGasPriceDBObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read. A missing hash therefore still consumes the
        // full object from the reader before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context passes false for default values, so field
     * initialisers run by the model constructor cannot write into the row or create linked
     * objects.
     */
    static io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class), false, Collections.<String> emptyList());
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy obj = new io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any object into a managed one in this Realm. A live proxy from this Realm file is
     * returned as it is, one from another thread is rejected, and a frozen one is copied like an
     * unmanaged object. With update true, a row matching the hash is overwritten through update;
     * otherwise copy creates a new row.
     */
    public static PendingHistoryEIP1559GasPriceEntityDb copyOrUpdate(Realm realm, PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo, PendingHistoryEIP1559GasPriceEntityDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this copy operation, so
        // an object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingHistoryEIP1559GasPriceEntityDb) cachedRealmObject;
        }

        io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
            long pkColumnKey = columnInfo.hashColKey;
            // The source's hash is read through the model accessor, so an unmanaged object and a
            // proxy from another Realm both work here.
            String value = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) object).realmGet$hash();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key exists, so the object is handed to copy as new, even though
                // an update was asked for.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy();
                    // The source is cached before update runs, so references reached again during
                    // the update resolve to this proxy and do not create a second row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's values. The cache lookup first returns the proxy of a
     * source already copied in this operation.
     */
    public static PendingHistoryEIP1559GasPriceEntityDb copy(Realm realm, PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo, PendingHistoryEIP1559GasPriceEntityDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingHistoryEIP1559GasPriceEntityDb) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface unmanagedSource = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        // The caller's import flags go to the builder, which decides how the values are applied
        // when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"pass-by-object" values
        builder.addString(columnInfo.hashColKey, unmanagedSource.realmGet$hash());
        builder.addInteger(columnInfo.mBaseFeeColKey, unmanagedSource.realmGet$mBaseFee());
        builder.addInteger(columnInfo.mPriorityFeeColKey, unmanagedSource.realmGet$mPriorityFee());
        builder.addInteger(columnInfo.mMaxFeeColKey, unmanagedSource.realmGet$mMaxFee());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped at once so the embedded child can be attached to it as its parent
        // below.
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // ones or by creating a copy first.
        OptimisticGasPriceDB optimisticGasPriceDBObj = unmanagedSource.realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj == null) {
            realmObjectCopy.realmSet$optimisticGasPriceDB(null);
        } else {
            OptimisticGasPriceDB cachedoptimisticGasPriceDB = (OptimisticGasPriceDB) cache.get(optimisticGasPriceDBObj);
            if (cachedoptimisticGasPriceDB != null) {
                // A child already in the cache has been attached to another parent in this
                // operation, and an embedded object may have only one, so the copy is refused.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptimisticGasPriceDB.toString()");
            } else {
                // Creates the embedded row inside the parent's link column and returns its key,
                // which is then looked up in the OptimisticGasPriceDB table to build the child
                // proxy.
                long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.optimisticGasPriceDBColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(OptimisticGasPriceDB.class).getUncheckedRow(embeddedObjectKey);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy embeddedObj = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);
                // Caching the child before it is filled makes a second parent that points at the
                // same source child hit the check above.
                cache.put(optimisticGasPriceDBObj, (RealmObjectProxy) embeddedObj);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, optimisticGasPriceDBObj, embeddedObj, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row key. Unlike
     * copyOrUpdate it builds no proxy. A live proxy from this Realm file only has its existing key
     * returned, and nothing is written.
     */
    public static long insert(Realm realm, PendingHistoryEIP1559GasPriceEntityDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        long rowIndex = Table.NO_MATCH;
        String object_hash = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) object).realmGet$hash();
        // A null hash skips the lookup, so it always goes to row creation with a null primary key.
        if (object_hash != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, object_hash);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_hash);
        } else {
            // An existing row with the same hash makes insert throw, unlike insertOrUpdate, which
            // reuses it.
            Table.throwDuplicatePrimaryKeyException(object_hash);
        }
        // The row key is cached before the child is written, so a second reference to this object
        // in the same call maps to the same row.
        cache.put(object, rowIndex);
        // The false flag writes these as real values, not defaults, so they replace whatever the
        // new row started with.
        Table.nativeSetLong(tableNativePtr, columnInfo.mBaseFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mBaseFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mPriorityFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mMaxFee(), false);

        OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj != null) {
            Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB == null) {
                // The child insert receives the parent table, link column and parent row key, so
                // it creates the child as an embedded object of this row.
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insert(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheoptimisticGasPriceDB.toString());
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table, native pointer and ColumnInfo across all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once and does not trip the duplicate key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from this Realm file is only recorded with its existing
                        // key, so a later reference to it resolves without a write.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String object_hash = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) object).realmGet$hash();
                if (object_hash != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, object_hash);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_hash);
                } else {
                    Table.throwDuplicatePrimaryKeyException(object_hash);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mBaseFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mBaseFee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mPriorityFee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMaxFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mMaxFee(), false);

                OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$optimisticGasPriceDB();
                if (optimisticGasPriceDBObj != null) {
                    Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
                    if (cacheoptimisticGasPriceDB == null) {
                        cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insert(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheoptimisticGasPriceDB.toString());
                    }
                }
            }
        }
    }

    /**
     * Same as insert, except that a row matching the hash is reused and overwritten. For example,
     * inserting hash "a" twice leaves one row holding the second object's fees.
     */
    public static long insertOrUpdate(Realm realm, PendingHistoryEIP1559GasPriceEntityDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        long rowIndex = Table.NO_MATCH;
        String object_hash = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) object).realmGet$hash();
        if (object_hash != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, object_hash);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_hash);
        }
        // The row is cached after it is found or created, whichever applied, so later references
        // in this call resolve to it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mBaseFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mBaseFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mPriorityFee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mMaxFee(), false);

        OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj != null) {
            Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB == null) {
                // The child is passed to the child class's insertOrUpdate with the parent's column
                // and row, which writes it as this row's embedded object.
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheoptimisticGasPriceDB.toString());
            }
        } else {
            // A reused row may still link to an old child, so a null child explicitly clears the
            // link instead of leaving the old one in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optimisticGasPriceDBColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps and the same rule that cached
     * objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo = (PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String object_hash = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) object).realmGet$hash();
                if (object_hash != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, object_hash);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_hash);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mBaseFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mBaseFee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mPriorityFee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMaxFeeColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$mMaxFee(), false);

                OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface)object).realmGet$optimisticGasPriceDB();
                if (optimisticGasPriceDBObj != null) {
                    Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
                    if (cacheoptimisticGasPriceDB == null) {
                        cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheoptimisticGasPriceDB.toString());
                    }
                } else {
                    // As in the single-object form, a null child clears any link left on a reused
                    // row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.optimisticGasPriceDBColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. For example, with maxDepth 0 the
     * child is asked for at depth 1, which is greater than 0, so null comes back and the copy's
     * optimisticGasPriceDB is null.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb createDetachedCopy(PendingHistoryEIP1559GasPriceEntityDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        PendingHistoryEIP1559GasPriceEntityDb unmanagedObject;
        // Returns null for a null source and for any level past maxDepth. That null is what the
        // parent stores for a cut-off link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingHistoryEIP1559GasPriceEntityDb) cachedObject.object;
            }
            unmanagedObject = (PendingHistoryEIP1559GasPriceEntityDb) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PendingHistoryEIP1559GasPriceEntityDb();
            // The copy goes into the cache before its fields are filled, so a cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // On an unmanaged object realmSet$hash is the model's own setter, not the primary key
        // guard of this proxy, so copying the hash is allowed here.
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$mBaseFee(realmSource.realmGet$mBaseFee());
        unmanagedCopy.realmSet$mPriorityFee(realmSource.realmGet$mPriorityFee());
        unmanagedCopy.realmSet$mMaxFee(realmSource.realmGet$mMaxFee());

        // Deep copy of optimisticGasPriceDB
        unmanagedCopy.realmSet$optimisticGasPriceDB(io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$optimisticGasPriceDB(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject. The scalars, hash included, go into the builder
     * and are written only by updateExistingTopLevelObject at the end. The embedded child is
     * created straight away, before that final write.
     */
    static io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb update(Realm realm, PendingHistoryEIP1559GasPriceEntityDbColumnInfo columnInfo, PendingHistoryEIP1559GasPriceEntityDb realmObject, PendingHistoryEIP1559GasPriceEntityDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // hash is written back with the value it was found by in copyOrUpdate, so the primary key
        // does not change.
        builder.addString(columnInfo.hashColKey, realmObjectSource.realmGet$hash());
        builder.addInteger(columnInfo.mBaseFeeColKey, realmObjectSource.realmGet$mBaseFee());
        builder.addInteger(columnInfo.mPriorityFeeColKey, realmObjectSource.realmGet$mPriorityFee());
        builder.addInteger(columnInfo.mMaxFeeColKey, realmObjectSource.realmGet$mMaxFee());

        OptimisticGasPriceDB optimisticGasPriceDBObj = realmObjectSource.realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj == null) {
            // A null source child is recorded in the builder, so the final update clears any
            // existing link.
            builder.addNull(columnInfo.optimisticGasPriceDBColKey);
        } else {
            OptimisticGasPriceDB cachedoptimisticGasPriceDB = (OptimisticGasPriceDB) cache.get(optimisticGasPriceDBObj);
            if (cachedoptimisticGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptimisticGasPriceDB.toString()");
            } else {
                // Each non-null child becomes a new embedded row under the existing parent, built
                // from the source's values.
                long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.optimisticGasPriceDBColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(OptimisticGasPriceDB.class).getUncheckedRow(embeddedObjectKey);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy embeddedObj = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(optimisticGasPriceDBObj, (RealmObjectProxy) embeddedObj);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, optimisticGasPriceDBObj, embeddedObj, cache, flags);
            }
        }

        // Applies every value gathered in the builder to the existing row. Until this call the
        // scalar columns still hold their old values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy cannot read its row, so a fixed text is returned instead of calling the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingHistoryEIP1559GasPriceEntityDb = proxy[");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBaseFee:");
        stringBuilder.append(realmGet$mBaseFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPriorityFee:");
        stringBuilder.append(realmGet$mPriorityFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMaxFee:");
        stringBuilder.append(realmGet$mMaxFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optimisticGasPriceDB:");
        stringBuilder.append(realmGet$optimisticGasPriceDB() != null ? "OptimisticGasPriceDB" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy aPendingHistoryEIP1559GasPriceEntityDb = (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy)o;

        BaseRealm otherRealm = aPendingHistoryEIP1559GasPriceEntityDb.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm compare unequal even for the same row. hashCode
        // leaves the version out, which still gives equal objects equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPendingHistoryEIP1559GasPriceEntityDb.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPendingHistoryEIP1559GasPriceEntityDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant. It must match getSimpleClassName and the
     * schema name used in the ColumnInfo constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PendingHistoryEIP1559GasPriceEntityDb";
    }

}
