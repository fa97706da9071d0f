/*
 * Maps the embedded Realm model OptimisticGasPriceDB onto a database row that has two
 * embedded-object links, ClassicGasPriceDB and EIP1559GasPriceDB, and two required integer
 * columns. Instance getters and setters read and write that row through column keys held in
 * OptimisticGasPriceDBColumnInfo. The proxy state behind them is taken from the thread-local
 * BaseRealm.objectContext, which newProxyInstance fills in just before construction. Static
 * helpers move data in and out of the Realm: copy/update and insert/insertOrUpdate write unmanaged
 * objects, the JSON methods parse input, and createDetachedCopy builds unmanaged snapshots. Each
 * of them hands the two nested objects to the matching sibling proxy and shares a cache map that
 * enforces the single-parent rule for embedded objects.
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
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB;
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB;
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;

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
 * Managed subclass of OptimisticGasPriceDB. Each instance wraps one row, and every accessor goes
 * through proxyState and columnInfo, so neither may be null once construction ends.
 */
public class io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy extends OptimisticGasPriceDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface {

    /**
     * Column keys for the four persisted properties, resolved from the live schema once per schema
     * and shared by every proxy of this class in that Realm.
     */
    static final class OptimisticGasPriceDBColumnInfo extends ColumnInfo {
        /**
         * Opaque keys returned by addColumnDetails. They are used only as handles passed back to
         * Row and Table calls, never as indexes into anything.
         */
        long classicGasPriceDBColKey;
        long eip1559GasPriceDBColKey;
        long dynamicOverheadColKey;
        long fixedOverheadColKey;

        OptimisticGasPriceDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 4 sizes the column map for exactly the four properties added below.
            // Adding a field means raising it and adding a key line.
            super(4);
            // Fails to resolve if the schema holds no class with this internal name, so the name
            // must match createExpectedObjectSchemaInfo and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OptimisticGasPriceDB");
            this.classicGasPriceDBColKey = addColumnDetails("classicGasPriceDB", "classicGasPriceDB", objectSchemaInfo);
            this.eip1559GasPriceDBColKey = addColumnDetails("eip1559GasPriceDB", "eip1559GasPriceDB", objectSchemaInfo);
            this.dynamicOverheadColKey = addColumnDetails("dynamicOverhead", "dynamicOverhead", objectSchemaInfo);
            this.fixedOverheadColKey = addColumnDetails("fixedOverhead", "fixedOverhead", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records whether the copy may be
         * changed later, and copy(src, this) then fills in the four keys.
         */
        OptimisticGasPriceDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone column info, for example to hand out an immutable snapshot,
         * without knowing this subclass's fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OptimisticGasPriceDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be OptimisticGasPriceDBColumnInfo, because the casts throw
         * ClassCastException otherwise. Only the four keys are copied here, and the base class
         * handles its own state.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OptimisticGasPriceDBColumnInfo src = (OptimisticGasPriceDBColumnInfo) rawSrc;
            final OptimisticGasPriceDBColumnInfo dst = (OptimisticGasPriceDBColumnInfo) rawDst;
            dst.classicGasPriceDBColKey = src.classicGasPriceDBColKey;
            dst.eip1559GasPriceDBColKey = src.eip1559GasPriceDBColKey;
            dst.dynamicOverheadColKey = src.dynamicOverheadColKey;
            dst.fixedOverheadColKey = src.fixedOverheadColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It must stay the column info of the Realm that owns
     * proxyState's row.
     */
    private OptimisticGasPriceDBColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext. While it is null the proxy has no row, and every
     * accessor would throw NullPointerException.
     */
    private ProxyState<OptimisticGasPriceDB> proxyState;

    /**
     * proxyState has no initializer, so this line works only if realm$injectObjectContext has
     * already run during construction. That method reads the context newProxyInstance sets up.
     * After this call isUnderConstruction becomes false, and setters write straight to the row.
     */
    io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads realm, row, column info, default-value policy and excluded fields from the
     * thread-local context. The early return makes repeat calls no-ops, so a second call cannot
     * replace the state of a proxy that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the data it carries must have been set on this same thread
        // just before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OptimisticGasPriceDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OptimisticGasPriceDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it returns a fresh managed proxy for
     * the linked ClassicGasPriceDB row, so two calls give equal but not identical objects.
     */
    @Override
    @SuppressWarnings("cast")
    public ClassicGasPriceDB realmGet$classicGasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.classicGasPriceDBColKey)) {
            return null;
        }
        // The false flag and the empty excluded-field list mean the returned proxy ignores default
        // values and skips no fields. It is bound to the same Realm as this object.
        return (ClassicGasPriceDB) proxyState.getRealm$realm().get(ClassicGasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.classicGasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * An embedded link can never point at an existing object, so every non-null value is copied
     * into a new embedded child owned by this row. The caller's object is never linked directly.
     */
    @Override
    public void realmSet$classicGasPriceDB(ClassicGasPriceDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction this setter is reached from the model's own constructor or field
        // initializers, so the default-value policy decides whether those writes reach the row.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so field defaults set in the
            // model constructor never overwrite data already stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded keep what the importing code wrote, so a constructor
            // default does not overwrite them.
            if (proxyState.getExcludeFields$realm().contains("classicGasPriceDB")) {
                return;
            }

            // An unmanaged default is copied into a new embedded ClassicGasPriceDB under this row,
            // and value then refers to that managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                ClassicGasPriceDB unmanagedSource = value;
                value = realm.createEmbeddedObject(ClassicGasPriceDB.class, this, "classicGasPriceDB");
                io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, unmanagedSource, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }

            // The link is written with the default flag set to true, marking it as a constructor
            // default. checkValidObject rejects a value owned by another Realm before its key is
            // used.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.classicGasPriceDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.classicGasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the Realm must still be valid before the row is touched.
            proxyState.getRealm$realm().checkIfValid();

            // Null clears the link, which detaches any embedded ClassicGasPriceDB this row owned.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.classicGasPriceDBColKey);
                return;
            } else if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            // createEmbeddedObject makes a new child in this row's classicGasPriceDB slot, and
            // updateEmbeddedObject copies every field of the old value into it. A fresh empty
            // cache is used, so nested embedded objects are copied again too.
            ClassicGasPriceDB embeddedValue = value;
            value = realm.createEmbeddedObject(ClassicGasPriceDB.class, this, "classicGasPriceDB");
            ClassicGasPriceDB unmanagedSource = embeddedValue;
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, unmanagedSource, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same lookup as realmGet$classicGasPriceDB, for the eip1559GasPriceDB link column.
     */
    @Override
    @SuppressWarnings("cast")
    public EIP1559GasPriceDB realmGet$eip1559GasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eip1559GasPriceDBColKey)) {
            return null;
        }
        return (EIP1559GasPriceDB) proxyState.getRealm$realm().get(EIP1559GasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.eip1559GasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$classicGasPriceDB: defaults are filtered during construction, null
     * clears the link, and any other value is copied into a new embedded EIP1559GasPriceDB owned
     * by this row.
     */
    @Override
    public void realmSet$eip1559GasPriceDB(EIP1559GasPriceDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eip1559GasPriceDB")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                EIP1559GasPriceDB unmanagedSource = value;
                value = realm.createEmbeddedObject(EIP1559GasPriceDB.class, this, "eip1559GasPriceDB");
                io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, unmanagedSource, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eip1559GasPriceDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.eip1559GasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eip1559GasPriceDBColKey);
                return;
            } else if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            EIP1559GasPriceDB embeddedValue = value;
            value = realm.createEmbeddedObject(EIP1559GasPriceDB.class, this, "eip1559GasPriceDB");
            EIP1559GasPriceDB unmanagedSource = embeddedValue;
            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, unmanagedSource, value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * The column is required, so the row always holds a number and there is no null case.
     */
    @Override
    public long realmGet$dynamicOverhead() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dynamicOverheadColKey);
    }

    /**
     * During construction a write happens only when defaults are accepted, and it goes through
     * Table with the default flag true. Afterwards it is a plain row write once the Realm has been
     * checked as valid.
     */
    @Override
    public void realmSet$dynamicOverhead(long value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, a constructor's initial value is dropped and the stored
            // number stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writing through the table by object key with the default flag set to true records
            // the value as a default.
            row.getTable().setLong(columnInfo.dynamicOverheadColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A long is stored as it is, with no range check. Any value from Long.MIN_VALUE to
            // Long.MAX_VALUE round-trips unchanged.
            proxyState.getRow$realm().setLong(columnInfo.dynamicOverheadColKey, value);
        }
    }

    /**
     * Reads the required fixedOverhead integer, checking first that the Realm can still be used.
     */
    @Override
    public long realmGet$fixedOverhead() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fixedOverheadColKey);
    }

    /**
     * Same construction and default rules as realmSet$dynamicOverhead, applied to the
     * fixedOverhead column.
     */
    @Override
    public void realmSet$fixedOverhead(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fixedOverheadColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fixedOverheadColKey, value);
        }
    }

    /**
     * Describes the schema this proxy expects. It must stay in step with the column names read by
     * OptimisticGasPriceDBColumnInfo and with the model's fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The true flag marks the class as embedded, so its objects exist only as children of a
        // parent row. The 4 and 0 are the counts of persisted and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OptimisticGasPriceDB", true, 4, 0);
        // Both link properties are OBJECT links to the named classes, and those classes must also
        // appear in the schema.
        builder.addPersistedLinkProperty("", "classicGasPriceDB", RealmFieldType.OBJECT, "ClassicGasPriceDB");
        builder.addPersistedLinkProperty("", "eip1559GasPriceDB", RealmFieldType.OBJECT, "EIP1559GasPriceDB");
        // The three booleans mark the integer as not a primary key, not indexed and required. That
        // is why the JSON readers reject null for it.
        builder.addPersistedProperty("", "dynamicOverhead", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fixedOverhead", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built once when the class loaded, so callers all get the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for this class by looking its four columns up in the given schema.
     */
    public static OptimisticGasPriceDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptimisticGasPriceDBColumnInfo(schemaInfo);
    }

    /**
     * The class name used in the schema, matching ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "OptimisticGasPriceDB";
    }

    /**
     * Creates a new embedded object in parentProperty of parentObject and fills in only the keys
     * present in the JSON. Absent keys keep the row's initial values. The update flag is passed
     * down to the nested objects.
     */
    public static OptimisticGasPriceDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("classicGasPriceDB")) {
            excludeFields.add("classicGasPriceDB");
        }
        if (json.has("eip1559GasPriceDB")) {
            excludeFields.add("eip1559GasPriceDB");
        }
        // The object becomes managed and attached to its parent at once, so the setters below
        // write straight to its row.
        OptimisticGasPriceDB obj = realm.createEmbeddedObject(OptimisticGasPriceDB.class, parentObject, parentProperty);
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) obj;
        if (json.has("classicGasPriceDB")) {
            // An explicit JSON null clears the link, while a missing key leaves it untouched.
            if (json.isNull("classicGasPriceDB")) {
                objProxy.realmSet$classicGasPriceDB(null);
            } else {
                // The child proxy creates the nested embedded object under this one in the
                // classicGasPriceDB slot. getJSONObject throws JSONException if the value is not
                // an object.
                io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "classicGasPriceDB", json.getJSONObject("classicGasPriceDB"), update);
            }
        }
        if (json.has("eip1559GasPriceDB")) {
            if (json.isNull("eip1559GasPriceDB")) {
                objProxy.realmSet$eip1559GasPriceDB(null);
            } else {
                io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "eip1559GasPriceDB", json.getJSONObject("eip1559GasPriceDB"), update);
            }
        }
        // A JSON null for a required integer is rejected with IllegalArgumentException. A
        // non-numeric value makes getLong throw JSONException.
        if (json.has("dynamicOverhead")) {
            if (json.isNull("dynamicOverhead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dynamicOverhead' to null.");
            } else {
                objProxy.realmSet$dynamicOverhead((long) json.getLong("dynamicOverhead"));
            }
        }
        if (json.has("fixedOverhead")) {
            if (json.isNull("fixedOverhead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fixedOverhead' to null.");
            } else {
                objProxy.realmSet$fixedOverhead((long) json.getLong("fixedOverhead"));
            }
        }
        return obj;
    }

    /**
     * Parses a JSON object from the stream into a new unmanaged OptimisticGasPriceDB. The result
     * is not in the Realm until the caller copies it in, and realm is only passed on to the nested
     * parsers.
     */
    public static OptimisticGasPriceDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model construction, with no context set up, gives an unmanaged object, so the
        // setters below just set Java fields.
        OptimisticGasPriceDB obj = new OptimisticGasPriceDB();
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("classicGasPriceDB")) {
                // The null token must be consumed with skipValue before the next name can be read,
                // or the reader would be out of step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classicGasPriceDB(null);
                } else {
                    // The nested parser consumes the whole sub-object, leaving the reader on the
                    // next name of this object.
                    ClassicGasPriceDB classicGasPriceDBObj = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$classicGasPriceDB(classicGasPriceDBObj);
                }
            } else if (name.equals("eip1559GasPriceDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eip1559GasPriceDB(null);
                } else {
                    EIP1559GasPriceDB eip1559GasPriceDBObj = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eip1559GasPriceDB(eip1559GasPriceDBObj);
                }
            } else if (name.equals("dynamicOverhead")) {
                // The null token is consumed first, then the required field is rejected with
                // IllegalArgumentException. The rest of the stream is not read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dynamicOverhead' to null.");
                } else {
                    objProxy.realmSet$dynamicOverhead((long) reader.nextLong());
                }
            } else if (name.equals("fixedOverhead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fixedOverhead' to null.");
                } else {
                    objProxy.realmSet$fixedOverhead((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // input fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a proxy. The context is filled in for the constructor and cleared
     * afterwards, so it never leaks into a later construction on the same thread.
     */
    static io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means defaults are rejected, so field initializers in the model do not
        // overwrite the row's stored values. No fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy();
        // Clearing the context after construction also keeps later unmanaged constructions on this
        // thread from being bound to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that already lives in this Realm as it is. Otherwise it reuses a copy made
     * earlier in the same operation, and only then makes a new one.
     */
    public static OptimisticGasPriceDB copyOrUpdate(Realm realm, OptimisticGasPriceDBColumnInfo columnInfo, OptimisticGasPriceDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, since a frozen proxy cannot be
        // returned as a live object of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by a Realm on another thread cannot be read here, so
                // IllegalArgumentException is thrown.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are matched by file path: the same path means the object is already
                // stored and needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in this call tree, so an object
        // met twice maps to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OptimisticGasPriceDB) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the two integers into a new row, wraps it in a proxy and caches it. It then builds
     * each non-null link as a new embedded child filled from the source's nested object.
     */
    public static OptimisticGasPriceDB copy(Realm realm, OptimisticGasPriceDBColumnInfo columnInfo, OptimisticGasPriceDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well as in copyOrUpdate because copy can be called
        // directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OptimisticGasPriceDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) newObject;

        Table table = realm.getTable(OptimisticGasPriceDB.class);
        // The flags passed to OsObjectBuilder govern how the write is done. They are the same
        // ImportFlag set passed on to the nested copies.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dynamicOverheadColKey, realmObjectSource.realmGet$dynamicOverhead());
        builder.addInteger(columnInfo.fixedOverheadColKey, realmObjectSource.realmGet$fixedOverhead());

        // Create the underlying object and cache it before setting any object references
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are built means any later reach of the same source maps to this
        // copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        ClassicGasPriceDB classicGasPriceDBObj = realmObjectSource.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj == null) {
            // A null link is written explicitly, so the copy never keeps an initial link value.
            realmObjectCopy.realmSet$classicGasPriceDB(null);
        } else {
            ClassicGasPriceDB cachecoreDalledorAndroidDataRealmModelClassicGasPriceDB = (ClassicGasPriceDB) cache.get(classicGasPriceDBObj);
            // If the nested object is already cached it was copied under another parent in this
            // operation. Embedded objects allow one parent only, so IllegalArgumentException is
            // thrown.
            if (cachecoreDalledorAndroidDataRealmModelClassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheclassicGasPriceDB.toString()");
            }

            // Creates an empty embedded ClassicGasPriceDB row owned by the new copy in the
            // classicGasPriceDB column and returns its key, which is then wrapped in a proxy.
            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.classicGasPriceDBColKey, RealmFieldType.OBJECT);
            Row embeddedRow = realm.getTable(ClassicGasPriceDB.class).getUncheckedRow(embeddedObjectKey);
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy embeddedProxy = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);

            // The nested source is cached before its fields are copied, so if it is met again
            // under another parent that is detected.
            cache.put(classicGasPriceDBObj, embeddedProxy);

            // Copies the nested source's fields into the new child, using the same cache and
            // flags, so nesting at any depth follows the same single-parent rule.
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, classicGasPriceDBObj, embeddedProxy, cache, flags);
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = realmObjectSource.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj == null) {
            // Same steps as for classicGasPriceDB, for the EIP1559GasPriceDB link.
            realmObjectCopy.realmSet$eip1559GasPriceDB(null);
        } else {
            EIP1559GasPriceDB cachecoreDalledorAndroidDataRealmModelEIP1559GasPriceDB = (EIP1559GasPriceDB) cache.get(eip1559GasPriceDBObj);
            if (cachecoreDalledorAndroidDataRealmModelEIP1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheeip1559GasPriceDB.toString()");
            }

            long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.eip1559GasPriceDBColKey, RealmFieldType.OBJECT);
            Row embeddedRow = realm.getTable(EIP1559GasPriceDB.class).getUncheckedRow(embeddedObjectKey);
            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy embeddedProxy = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);

            cache.put(eip1559GasPriceDBObj, embeddedProxy);

            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, eip1559GasPriceDBObj, embeddedProxy, cache, flags);
        }

        return realmObjectCopy;
    }

    /**
     * Attaches object as a new embedded row of this class under row parentObjectKey of table, in
     * column nodeIndex, and returns the new row's key. Nested objects become children of that row.
     */
    public static long insert(Realm realm, Table table, long nodeIndex, long parentObjectKey, OptimisticGasPriceDB object, Map<RealmModel, Long> cache) {
        Table database_table = realm.getTable(OptimisticGasPriceDB.class);
        long database_nativePtr = database_table.getNativePtr();
        OptimisticGasPriceDBColumnInfo columnInfo = (OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class);
        // table is the parent's table, while database_table is this class's table. The child row
        // is created through the parent so that it is owned by that parent.
        long rowIndex = OsObject.createEmbeddedObject(table, parentObjectKey, nodeIndex);
        // Caching before the children are handled lets a nested object met a second time be
        // detected as having two parents.
        cache.put(object, rowIndex);
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) object;

        ClassicGasPriceDB classicGasPriceDBObj = objProxy.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj != null) {
            // A nested object already in the cache was inserted under another parent, which
            // embedded objects forbid, so this throws.
            Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
            if (cacheclassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
            }
            // The child goes under this row, so this class's table, column key and new row key are
            // passed as its parent coordinates.
            Long insert = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insert(realm, database_table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = objProxy.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj != null) {
            Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
            if (cacheeip1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
            }
            Long insert = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insert(realm, database_table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
        }
        // Integers are written by native call with the default flag false, after both links, and
        // overwrite whatever the new row held.
        Table.nativeSetLong(database_nativePtr, columnInfo.dynamicOverheadColKey, rowIndex, objProxy.realmGet$dynamicOverhead(), false);
        Table.nativeSetLong(database_nativePtr, columnInfo.fixedOverheadColKey, rowIndex, objProxy.realmGet$fixedOverhead(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as an embedded row under the same parent row and
     * column, with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Table table, long nodeIndex, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table database_table = realm.getTable(OptimisticGasPriceDB.class);
        long database_nativePtr = database_table.getNativePtr();
        OptimisticGasPriceDBColumnInfo columnInfo = (OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class);
        OptimisticGasPriceDB object = null;
        while (objects.hasNext()) {
            object = (OptimisticGasPriceDB) objects.next();
            // Objects already handled in this operation are skipped, so a duplicate in the
            // iterator is inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy already stored in this Realm, matched by path, is not inserted again.
            // Its existing key is cached, which also makes a later duplicate skip.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own embedded row under the same parentObjectKey and
            // nodeIndex.
            long rowIndex = OsObject.createEmbeddedObject(table, parentObjectKey, nodeIndex);
            cache.put(object, rowIndex);
            io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) object;

            ClassicGasPriceDB classicGasPriceDBObj = objProxy.realmGet$classicGasPriceDB();
            if (classicGasPriceDBObj != null) {
                Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
                if (cacheclassicGasPriceDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
                }
                Long insert = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insert(realm, database_table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
            }

            EIP1559GasPriceDB eip1559GasPriceDBObj = objProxy.realmGet$eip1559GasPriceDB();
            if (eip1559GasPriceDBObj != null) {
                Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
                if (cacheeip1559GasPriceDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
                }
                Long insert = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insert(realm, database_table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
            }
            Table.nativeSetLong(database_nativePtr, columnInfo.dynamicOverheadColKey, rowIndex, objProxy.realmGet$dynamicOverhead(), false);
            Table.nativeSetLong(database_nativePtr, columnInfo.fixedOverheadColKey, rowIndex, objProxy.realmGet$fixedOverhead(), false);
        }
    }

    /**
     * Like insert, but a null link is cleared explicitly and the nested objects go through
     * insertOrUpdate. A live object of this Realm returns its existing key and is not cached.
     */
    public static long insertOrUpdate(Realm realm, Table table, long nodeIndex, long parentObjectKey, OptimisticGasPriceDB object, Map<RealmModel, Long> cache) {
        // Frozen objects always get a new embedded row, even if they come from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table database_table = realm.getTable(OptimisticGasPriceDB.class);
        long database_nativePtr = database_table.getNativePtr();
        OptimisticGasPriceDBColumnInfo columnInfo = (OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class);
        long rowIndex = OsObject.createEmbeddedObject(table, parentObjectKey, nodeIndex);
        cache.put(object, rowIndex);
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) object;

        ClassicGasPriceDB classicGasPriceDBObj = objProxy.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj != null) {
            Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
            if (cacheclassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
            }
            Long insertOrUpdate = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insertOrUpdate(realm, database_table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
        } else {
            // Clearing the link makes a null field in the source remove any embedded
            // ClassicGasPriceDB the row had.
            Table.nativeNullifyLink(database_nativePtr, columnInfo.classicGasPriceDBColKey, rowIndex);
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = objProxy.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj != null) {
            Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
            if (cacheeip1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
            }
            Long insertOrUpdate = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insertOrUpdate(realm, database_table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
        } else {
            Table.nativeNullifyLink(database_nativePtr, columnInfo.eip1559GasPriceDBColKey, rowIndex);
        }
        // Both integers are written unconditionally, so the row ends up matching the source for
        // all four fields.
        Table.nativeSetLong(database_nativePtr, columnInfo.dynamicOverheadColKey, rowIndex, objProxy.realmGet$dynamicOverhead(), false);
        Table.nativeSetLong(database_nativePtr, columnInfo.fixedOverheadColKey, rowIndex, objProxy.realmGet$fixedOverhead(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Cached objects and live objects of this Realm are skipped,
     * and every other object gets a new embedded row with links nullified where the source is
     * null.
     */
    public static void insertOrUpdate(Realm realm, Table table, long nodeIndex, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table database_table = realm.getTable(OptimisticGasPriceDB.class);
        long database_nativePtr = database_table.getNativePtr();
        OptimisticGasPriceDBColumnInfo columnInfo = (OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class);
        OptimisticGasPriceDB object = null;
        while (objects.hasNext()) {
            object = (OptimisticGasPriceDB) objects.next();
            // The cache check means an object repeated in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createEmbeddedObject(table, parentObjectKey, nodeIndex);
            cache.put(object, rowIndex);
            io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) object;

            ClassicGasPriceDB classicGasPriceDBObj = objProxy.realmGet$classicGasPriceDB();
            if (classicGasPriceDBObj != null) {
                Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
                if (cacheclassicGasPriceDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
                }
                Long insertOrUpdate = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insertOrUpdate(realm, database_table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
            } else {
                Table.nativeNullifyLink(database_nativePtr, columnInfo.classicGasPriceDBColKey, rowIndex);
            }

            EIP1559GasPriceDB eip1559GasPriceDBObj = objProxy.realmGet$eip1559GasPriceDB();
            if (eip1559GasPriceDBObj != null) {
                Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
                if (cacheeip1559GasPriceDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
                }
                Long insertOrUpdate = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insertOrUpdate(realm, database_table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
            } else {
                Table.nativeNullifyLink(database_nativePtr, columnInfo.eip1559GasPriceDBColKey, rowIndex);
            }
            Table.nativeSetLong(database_nativePtr, columnInfo.dynamicOverheadColKey, rowIndex, objProxy.realmGet$dynamicOverhead(), false);
            Table.nativeSetLong(database_nativePtr, columnInfo.fixedOverheadColKey, rowIndex, objProxy.realmGet$fixedOverhead(), false);
        }
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth levels. For example, with
     * maxDepth 1 the top object at depth 0 gets its children at depth 1, but their own children,
     * at depth 2, come back as null.
     */
    public static OptimisticGasPriceDB createDetachedCopy(OptimisticGasPriceDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the field in the parent copy is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OptimisticGasPriceDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OptimisticGasPriceDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds at least as much of
                // the graph, so it is reused as it is.
                return (OptimisticGasPriceDB)cachedObject.object;
            }
            // The object was first met deeper, where fewer levels were copied, so its fields are
            // filled in again from this shallower depth and minDepth is lowered to match.
            unmanagedObject = (OptimisticGasPriceDB)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of classicGasPriceDB
        unmanagedCopy.realmSet$classicGasPriceDB(io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$classicGasPriceDB(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eip1559GasPriceDB
        unmanagedCopy.realmSet$eip1559GasPriceDB(io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$eip1559GasPriceDB(), currentDepth + 1, maxDepth, cache));
        // Integers are copied by value with no depth limit, since they are not links.
        unmanagedCopy.realmSet$dynamicOverhead(realmSource.realmGet$dynamicOverhead());
        unmanagedCopy.realmSet$fixedOverhead(realmSource.realmGet$fixedOverhead());

        return unmanagedObject;
    }

    /**
     * Overwrites all four fields of the managed embedded object realmObject with the values of
     * newObject. Integers and null links go through the builder, while a non-null link gets a new
     * embedded child created under realmObject.
     */
    static OptimisticGasPriceDB update(Realm realm, OptimisticGasPriceDBColumnInfo columnInfo, OptimisticGasPriceDB realmObject, OptimisticGasPriceDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface) newObject;
        Table table = realm.getTable(OptimisticGasPriceDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null nested source is queued as a null, so the existing link is cleared when the
        // builder is applied.
        ClassicGasPriceDB classicGasPriceDBObj = realmObjectSource.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj == null) {
            // addNull only queues the change, and nothing reaches the row until
            // updateExistingEmbeddedObject runs at the end.
            builder.addNull(columnInfo.classicGasPriceDBColKey);
        } else {
            ClassicGasPriceDB cachecoreDalledorAndroidDataRealmModelClassicGasPriceDB = (ClassicGasPriceDB) cache.get(classicGasPriceDBObj);
            if (cachecoreDalledorAndroidDataRealmModelClassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheclassicGasPriceDB.toString()");
            }

            // A non-null nested source replaces the link at once with a new embedded child under
            // realmObject's row, instead of being queued in the builder.
            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.classicGasPriceDBColKey, RealmFieldType.OBJECT);
            Row embeddedRow = realm.getTable(ClassicGasPriceDB.class).getUncheckedRow(embeddedObjectKey);
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy embeddedProxy = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);

            // Caching the nested source means the same object met under another parent in this
            // operation is rejected by the check above.
            cache.put(classicGasPriceDBObj, (RealmObjectProxy) embeddedProxy);

            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, classicGasPriceDBObj, embeddedProxy, cache, flags);
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = realmObjectSource.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj == null) {
            builder.addNull(columnInfo.eip1559GasPriceDBColKey);
        } else {
            EIP1559GasPriceDB cachecoreDalledorAndroidDataRealmModelEIP1559GasPriceDB = (EIP1559GasPriceDB) cache.get(eip1559GasPriceDBObj);
            if (cachecoreDalledorAndroidDataRealmModelEIP1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheeip1559GasPriceDB.toString()");
            }

            long embeddedObjectKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.eip1559GasPriceDBColKey, RealmFieldType.OBJECT);
            Row embeddedRow = realm.getTable(EIP1559GasPriceDB.class).getUncheckedRow(embeddedObjectKey);
            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy embeddedProxy = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.newProxyInstance(realm, embeddedRow);

            cache.put(eip1559GasPriceDBObj, (RealmObjectProxy) embeddedProxy);

            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, eip1559GasPriceDBObj, embeddedProxy, cache, flags);
        }
        // The integers are queued and written with any queued nulls in one step by the next call.
        builder.addInteger(columnInfo.dynamicOverheadColKey, realmObjectSource.realmGet$dynamicOverhead());
        builder.addInteger(columnInfo.fixedOverheadColKey, realmObjectSource.realmGet$fixedOverhead());
        // Applies the queued values to realmObject's existing row instead of creating a new
        // object, so its links from its parent stay in place.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up this Realm's column info and calls update, with unmanagedSource as the source and
     * realmObject as the target.
     */
    public static void updateEmbeddedObject(Realm realm, OptimisticGasPriceDB unmanagedSource, OptimisticGasPriceDB realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OptimisticGasPriceDBColumnInfo columnInfo = (OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(OptimisticGasPriceDB.class);
        update(realm, columnInfo, realmObject, unmanagedSource, cache, flags);
    }

    /**
     * Prints an invalid or deleted object as "Invalid object". Links are shown only as their class
     * name or null. For example, with one link set and overheads 3 and 7 the result is
     * OptimisticGasPriceDB =
     * proxy[{classicGasPriceDB:null},{eip1559GasPriceDB:EIP1559GasPriceDB},{dynamicOverhead:3},{fixedOverhead:7}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OptimisticGasPriceDB = proxy[");
        {
            stringBuilder.append("{classicGasPriceDB:");
            // Only presence is printed, so nested objects are never expanded into the string.
            stringBuilder.append(realmGet$classicGasPriceDB() != null ? "ClassicGasPriceDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{eip1559GasPriceDB:");
            stringBuilder.append(realmGet$eip1559GasPriceDB() != null ? "EIP1559GasPriceDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dynamicOverhead:");
            stringBuilder.append(realmGet$dynamicOverhead());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fixedOverhead:");
            stringBuilder.append(realmGet$fixedOverhead());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and Realm internals the row and Realm behind this object, for example to
     * read the object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and object key, the same identity equals
     * compares. Proxies for the same row therefore hash alike, whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Key 5 gives 5 ^ 0 = 5, and
        // key 2^32 + 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they view the same row: same Realm path, same frozen state,
     * same Realm version, same table and same object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy aOptimisticGasPriceDB = (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy)o;

        BaseRealm otherRealm = aOptimisticGasPriceDB.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // A path mismatch, or one path null while the other is not, means different Realms.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row count as different objects.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies pinned to different versions of the Realm may see different data, so they are
        // not equal even for the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOptimisticGasPriceDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once Realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aOptimisticGasPriceDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a constant, the same string used in the schema and in
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OptimisticGasPriceDB";
    }

}
