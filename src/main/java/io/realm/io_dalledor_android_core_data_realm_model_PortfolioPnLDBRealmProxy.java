/*
 * Maps PortfolioPnLDB objects onto rows of a Realm table keyed by a string address, each row
 * holding three optional embedded PortfolioPnLValuesDB children, a required string and a boolean.
 * A proxy instance is a live view of one row: every accessor first checks that its Realm is still
 * valid, then reads or writes the row found through proxyState, whose Realm, row and column keys
 * are taken from a thread-local object context that callers set just before constructing the proxy
 * and clear right after. The static methods move data in and out: JSON object and stream import,
 * copy or update of unmanaged objects, bulk insert and insertOrUpdate through native table calls,
 * and detached copies back to plain objects. Embedded children are created under the parent row
 * and filled by the PortfolioPnLValuesDB proxy's helpers. A cache map passed through each
 * operation records what has been written, so a child already placed under one parent is rejected
 * when it appears under a second.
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
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB;
import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB;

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

public class io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy extends PortfolioPnLDB
        implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface {

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call, so the schema description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the alias argument to the class and to each of the six property calls in
     * createExpectedObjectSchemaInfo, so all of them are registered the same way.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the store's column key for each of the six persisted properties, looked up by name in
     * the PortfolioPnLDB schema. Every accessor and every static writer below reads its keys from
     * here instead of resolving property names on each call.
     */
    static final class PortfolioPnLDBColumnInfo extends ColumnInfo {
        long addressColKey;
        long allTimeColKey;
        long realisedColKey;
        long unrealisedColKey;
        long selectedPnLTypeColKey;
        long isPnlLoadedColKey;

        PortfolioPnLDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below; adding a property to
            // the schema means raising this count and adding a key field, a lookup here and a line
            // in copy.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PortfolioPnLDB");
            // Each call passes the same name twice because none of these properties is stored
            // under a name different from its field name.
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.allTimeColKey = this.addColumnDetails("allTime", "allTime", objectSchemaInfo);
            this.realisedColKey = this.addColumnDetails("realised", "realised", objectSchemaInfo);
            this.unrealisedColKey = this.addColumnDetails("unrealised", "unrealised", objectSchemaInfo);
            this.selectedPnLTypeColKey = this.addColumnDetails("selectedPnLType", "selectedPnLType", objectSchemaInfo);
            this.isPnlLoadedColKey = this.addColumnDetails("isPnlLoaded", "isPnlLoaded", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies the base state with the requested
         * mutability, then copy(src, this) carries over the six keys specific to this class.
         */
        PortfolioPnLDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PortfolioPnLDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PortfolioPnLDBColumnInfo src = (PortfolioPnLDBColumnInfo) rawSrc;
            final PortfolioPnLDBColumnInfo dst = (PortfolioPnLDBColumnInfo) rawDst;
            dst.addressColKey = src.addressColKey;
            dst.allTimeColKey = src.allTimeColKey;
            dst.realisedColKey = src.realisedColKey;
            dst.unrealisedColKey = src.unrealisedColKey;
            dst.selectedPnLTypeColKey = src.selectedPnLTypeColKey;
            dst.isPnlLoadedColKey = src.isPnlLoadedColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, equals and
     * hashCode dereference them and would throw NullPointerException on an instance that was never
     * bound.
     */
    private PortfolioPnLDBColumnInfo columnInfo;
    private ProxyState<PortfolioPnLDB> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs,
     * using the context the caller placed in the thread-local; marking construction finished
     * switches every setter from its under-construction branch to the managed branch.
     */
    io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have called set on this thread's context
        // before construction; newProxyInstance and the lookup branches below do this and clear it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PortfolioPnLDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PortfolioPnLDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction:
        // the setters consult them to decide whether values assigned during construction are
        // written or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * During construction the call is ignored, so a value assigned while the object is being built
     * never overwrites the key the row was created with. After construction every call throws once
     * the Realm is confirmed valid, even when the new value equals the current key.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is acceptable.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'address' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public PortfolioPnLValuesDB realmGet$allTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.allTimeColKey)) {
            return null;
        }
        return (PortfolioPnLValuesDB) proxyState.getRealm$realm().get(PortfolioPnLValuesDB.class, proxyState.getRow$realm().getLink(columnInfo.allTimeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is under construction the value is written only when default
     * values are accepted and allTime is not in the excluded fields. After construction a non-null
     * value is always copied into a newly created embedded child under this row.
     */
    public void realmSet$allTime(PortfolioPnLValuesDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds allTime here when the JSON carries that key, so
            // the value assigned during construction is skipped and the JSON value written
            // afterwards is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("allTime")) {
                return;
            }
            // An unmanaged value cannot be linked directly, so a new embedded child is created
            // under field allTime, filled from the value, and the value is replaced by that
            // managed child so the link written below points at it.
            if (value != null && !RealmObject.isManaged(value)) {
                PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "allTime");
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                        proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.allTimeColKey);
                return;
            }
            // By this point value is either a managed object passed in or the child just created;
            // checkValidObject runs before its row key is read for the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.allTimeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Managed path: null clears the link, and a managed value is checked with checkValidObject
        // first. A new embedded child is then created under field allTime and filled from value by
        // updateEmbeddedObject, so the caller's object itself is never linked and later changes to
        // it are not reflected in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.allTimeColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "allTime");
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @SuppressWarnings("cast")
    public PortfolioPnLValuesDB realmGet$realised() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.realisedColKey)) {
            return null;
        }
        return (PortfolioPnLValuesDB) proxyState.getRealm$realm().get(PortfolioPnLValuesDB.class, proxyState.getRow$realm().getLink(columnInfo.realisedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$allTime for the realised link: skipped during construction when defaults
     * are off or realised is excluded, and after construction a non-null value is copied into a
     * new embedded child created under field realised.
     */
    public void realmSet$realised(PortfolioPnLValuesDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realised")) {
                return;
            }
            // An unmanaged value is first turned into a managed embedded child under field
            // realised, so the link set below refers to a row in this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "realised");
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                        proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.realisedColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.realisedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // A null value clears the link; any other value, managed or not, ends up copied into a
        // fresh embedded child rather than being linked itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.realisedColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "realised");
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @SuppressWarnings("cast")
    public PortfolioPnLValuesDB realmGet$unrealised() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unrealisedColKey)) {
            return null;
        }
        return (PortfolioPnLValuesDB) proxyState.getRealm$realm().get(PortfolioPnLValuesDB.class, proxyState.getRow$realm().getLink(columnInfo.unrealisedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$allTime for the unrealised link, with unrealised as the field name checked
     * against the exclusion list and used to create the child.
     */
    public void realmSet$unrealised(PortfolioPnLValuesDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unrealised")) {
                return;
            }
            // An unmanaged value is turned into a managed embedded child under field unrealised
            // before its row key is used for the link.
            if (value != null && !RealmObject.isManaged(value)) {
                PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "unrealised");
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                        proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unrealisedColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.unrealisedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // A null value clears the link; any other value is copied into a newly created embedded
        // child under field unrealised.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unrealisedColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        PortfolioPnLValuesDB proxyObject = realm.createEmbeddedObject(PortfolioPnLValuesDB.class, this, "unrealised");
        io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, value,
                proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @SuppressWarnings("cast")
    public String realmGet$selectedPnLType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedPnLTypeColKey);
    }

    /**
     * The column is required, so null throws IllegalArgumentException on both paths. Unlike the
     * link setters, this one does not consult the excluded fields during construction; it is
     * skipped only when default values are not accepted.
     */
    public void realmSet$selectedPnLType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedPnLType' to null.");
            }
            row.getTable().setString(columnInfo.selectedPnLTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm must still be valid; the null check then runs before the
        // row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedPnLType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectedPnLTypeColKey, value);
    }

    /**
     * Reads the boolean column of the bound row after the validity check.
     */
    public boolean realmGet$isPnlLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPnlLoadedColKey);
    }

    /**
     * A primitive cannot be null, so no null check is needed; during construction the write is
     * skipped only when default values are not accepted.
     */
    public void realmSet$isPnlLoaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPnlLoadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPnlLoadedColKey, value);
    }

    /**
     * Describes the class as the store should see it. The counts 6 and 0 given to the builder must
     * match the persisted and computed properties added below; the false flag sits where the
     * builder takes the embedded marker, and this class has a primary key of its own.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PortfolioPnLDB", false, 6, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, true, false, true);
        // The three links all target PortfolioPnLValuesDB and carry no required flag, which is why
        // each link getter can return null and each setter accepts null.
        builder.addPersistedLinkProperty(NO_ALIAS, "allTime", RealmFieldType.OBJECT, "PortfolioPnLValuesDB");
        builder.addPersistedLinkProperty(NO_ALIAS, "realised", RealmFieldType.OBJECT, "PortfolioPnLValuesDB");
        builder.addPersistedLinkProperty(NO_ALIAS, "unrealised", RealmFieldType.OBJECT, "PortfolioPnLValuesDB");
        // selectedPnLType is marked required, matching the null checks in its setter and the
        // exception thrown for a null value during JSON import.
        builder.addPersistedProperty(NO_ALIAS, "selectedPnLType", RealmFieldType.STRING, false, false, true);
        // isPnlLoaded is a required boolean, so JSON import rejects an explicit null for it.
        builder.addPersistedProperty(NO_ALIAS, "isPnlLoaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; it is not copied.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new holder each call, resolving the six column keys against the given schema.
     */
    public static PortfolioPnLDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortfolioPnLDBColumnInfo(schemaInfo);
    }

    /**
     * The name by which the class is registered in the schema, the same string used in
     * createExpectedObjectSchemaInfo and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PortfolioPnLDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PortfolioPnLDB";
    }

    @SuppressWarnings("cast")
    public static PortfolioPnLDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity of 3 matches the most names this list can receive, one per link field.
        final List<String> excludeFields = new ArrayList<String>(3);
        PortfolioPnLDB obj = null;
        if (update) {
            Table table = realm.getTable(PortfolioPnLDB.class);
            PortfolioPnLDBColumnInfo columnInfo = (PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLDB.class);
            long pkColumnKey = columnInfo.addressColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null address, or no address key at all, skips the lookup, so even with update
            // true the code falls through to the creation branch, where a missing key throws and a
            // null key creates a row with a null primary key.
            if (!json.isNull("address")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("address"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just before the constructor reads it, and the finally
                    // block clears it even if construction throws, so a later construction on this
                    // thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PortfolioPnLDB.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no matching row was found; only then is a new
        // row created.
        if (obj == null) {
            // Each link present in the JSON is excluded from defaults so the setters skip it
            // during construction; the JSON value written below becomes the only value for that
            // link.
            if (json.has("allTime")) {
                excludeFields.add("allTime");
            }
            if (json.has("realised")) {
                excludeFields.add("realised");
            }
            if (json.has("unrealised")) {
                excludeFields.add("unrealised");
            }
            if (json.has("address")) {
                if (json.isNull("address")) {
                    // A null address is passed through as a null primary key together with the
                    // exclusion list.
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy) realm.createObjectInternal(PortfolioPnLDB.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy) realm.createObjectInternal(PortfolioPnLDB.class, json.getString("address"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'address'.");
            }
        }

        // From here obj is a bound proxy from either branch, so each setter call below writes
        // straight to the row.
        final io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) obj;
        if (json.has("allTime")) {
            if (json.isNull("allTime")) {
                objProxy.realmSet$allTime(null);
            } else {
                // A non-null nested object is handed to the child proxy's embedded JSON helper,
                // together with this parent and the field name, so the child is created under this
                // row.
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (io.realm.RealmModel) objProxy, "allTime", json.getJSONObject("allTime"), update);
            }
        }
        if (json.has("realised")) {
            if (json.isNull("realised")) {
                objProxy.realmSet$realised(null);
            } else {
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (io.realm.RealmModel) objProxy, "realised", json.getJSONObject("realised"), update);
            }
        }
        if (json.has("unrealised")) {
            if (json.isNull("unrealised")) {
                objProxy.realmSet$unrealised(null);
            } else {
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (io.realm.RealmModel) objProxy, "unrealised", json.getJSONObject("unrealised"), update);
            }
        }
        // A key that is absent leaves the stored value alone; an explicit null reaches the setter,
        // which throws IllegalArgumentException because the column is required.
        if (json.has("selectedPnLType")) {
            if (json.isNull("selectedPnLType")) {
                objProxy.realmSet$selectedPnLType(null);
            } else {
                objProxy.realmSet$selectedPnLType((String) json.getString("selectedPnLType"));
            }
        }
        if (json.has("isPnlLoaded")) {
            if (json.isNull("isPnlLoaded")) {
                // The throw happens after the links and selectedPnLType above have already been
                // written, so any earlier writes remain unless the surrounding transaction is
                // discarded.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPnlLoaded' to null.");
            } else {
                objProxy.realmSet$isPnlLoaded((boolean) json.getBoolean("isPnlLoaded"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PortfolioPnLDB createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PortfolioPnLDB obj = new PortfolioPnLDB();
        final io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each name is matched once per iteration; reading the value with nextString,
            // skipValue or a nested parser is what advances the reader past it.
            if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // An explicit null address still counts as a present primary key, so it passes
                    // the check after the loop.
                    objProxy.realmSet$address(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("allTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allTime(null);
                } else {
                    // The child parser consumes the whole nested object from the same reader and
                    // returns it, so reading resumes at the next name of this object.
                    PortfolioPnLValuesDB allTimeObj = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$allTime(allTimeObj);
                }
            } else if (name.equals("realised")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realised(null);
                } else {
                    PortfolioPnLValuesDB realisedObj = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$realised(realisedObj);
                }
            } else if (name.equals("unrealised")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unrealised(null);
                } else {
                    PortfolioPnLValuesDB unrealisedObj = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$unrealised(unrealisedObj);
                }
            } else if (name.equals("selectedPnLType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedPnLType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$selectedPnLType(null);
                }
            } else if (name.equals("isPnlLoaded")) {
                // The null token is consumed before the exception is thrown, so the reader stays
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPnlLoaded' to null.");
                } else {
                    objProxy.realmSet$isPnlLoaded((boolean) reader.nextBoolean());
                }
            } else {
                // Names not matched above are skipped along with their value, so extra JSON keys
                // are ignored rather than failing the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'address'.");
        }
        // The assembled object is written with copyToRealmOrUpdate, so an existing row with the
        // same address is updated instead of being duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context must be set before new so
     * realm$injectObjectContext finds it, and it is cleared right afterwards so the next
     * construction on this thread does not reuse this row.
     */
    static io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PortfolioPnLDB.class), false, Collections.<String> emptyList());
        io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy obj = new io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object that belongs to another thread throws, and one already in a Realm
     * at the same path is returned as is. A cache hit returns the copy made earlier in this
     * operation. Otherwise, with update true and a row matching the address, that row is bound and
     * refreshed by update; with no match, update is switched off and copy creates a new row. For
     * example, update true with address a1 absent from the table ends in copy.
     */
    public static PortfolioPnLDB copyOrUpdate(Realm realm, PortfolioPnLDBColumnInfo columnInfo, PortfolioPnLDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache check runs before any lookup, so an object that appears twice in one operation
        // is written once and both references get the same result.
        if (cachedRealmObject != null) {
            return (PortfolioPnLDB) cachedRealmObject;
        }

        PortfolioPnLDB realmObject = null;
        if (update) {
            Table table = realm.getTable(PortfolioPnLDB.class);
            long pkColumnKey = columnInfo.addressColKey;
            // The lookup uses the source object's address; despite its name, colKey holds the
            // object key of the matching row, or NO_MATCH.
            long colKey = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$address());
            if (colKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy();
                    // The bound proxy is cached before update runs, so any later reference to the
                    // same source in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is re-read here because the lookup above may have cleared it when no row matched.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that is not yet in this Realm. Scalar fields go into the
     * builder first, the row is created and cached, and only then are the embedded children built,
     * so references back to this object during that work resolve through the cache.
     */
    public static PortfolioPnLDB copy(Realm realm, PortfolioPnLDBColumnInfo columnInfo, PortfolioPnLDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PortfolioPnLDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) newObject;

        Table table = realm.getTable(PortfolioPnLDB.class);
        // The import flags passed in are given to the builder, which applies them when it creates
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.selectedPnLTypeColKey, realmObjectSource.realmGet$selectedPnLType());
        builder.addBoolean(columnInfo.isPnlLoadedColKey, realmObjectSource.realmGet$isPnlLoaded());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a bound proxy; it is finished constructing, so the link
        // setters called below take their managed path.
        io.realm.io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PortfolioPnLValuesDB allTimeObj = realmObjectSource.realmGet$allTime();
        if (allTimeObj == null) {
            // On a freshly created row this clears the link through the managed setter path.
            realmObjectCopy.realmSet$allTime(null);
        } else {
            PortfolioPnLValuesDB cacheallTime = (PortfolioPnLValuesDB) cache.get(allTimeObj);
            if (cacheallTime != null) {
                // A child already in the cache has been placed under another parent in this same
                // operation, and an embedded object can have only one parent, so the copy fails.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheallTime.toString()");
            } else {
                // The child row is created directly under this parent's allTime field; the
                // returned object key locates it in the PortfolioPnLValuesDB table.
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.allTimeColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                // The child proxy is cached before it is filled, so the same source child seen
                // again under another parent in this operation hits the check above.
                cache.put(allTimeObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, allTimeObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        PortfolioPnLValuesDB realisedObj = realmObjectSource.realmGet$realised();
        if (realisedObj == null) {
            realmObjectCopy.realmSet$realised(null);
        } else {
            // Same single-parent check as for allTime, applied to the realised child.
            PortfolioPnLValuesDB cacherealised = (PortfolioPnLValuesDB) cache.get(realisedObj);
            if (cacherealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherealised.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.realisedColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(realisedObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, realisedObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        PortfolioPnLValuesDB unrealisedObj = realmObjectSource.realmGet$unrealised();
        if (unrealisedObj == null) {
            realmObjectCopy.realmSet$unrealised(null);
        } else {
            // Same single-parent check as for allTime, applied to the unrealised child.
            PortfolioPnLValuesDB cacheunrealised = (PortfolioPnLValuesDB) cache.get(unrealisedObj);
            if (cacheunrealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheunrealised.toString()");
            } else {
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.unrealisedColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(unrealisedObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, unrealisedObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a single object through native table calls without building proxies. A managed object
     * already in a Realm at this path returns its own key unchanged. Otherwise a row with the same
     * address must not exist: a match throws the duplicate key exception, and no match creates the
     * row. Returns the new row's object key.
     */
    public static long insert(Realm realm, PortfolioPnLDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PortfolioPnLDB.class);
        long tableNativePtr = table.getNativePtr();
        PortfolioPnLDBColumnInfo columnInfo = (PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLDB.class);
        long pkColumnKey = columnInfo.addressColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$address();
        long rowIndex = Table.NO_MATCH;
        // A null address skips the search and goes straight to creating a row with a null primary
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The parent is cached before its children are written, and each child insert receives the
        // parent table, link column and row key so the child is created under that row.
        cache.put(object, rowIndex);
        PortfolioPnLValuesDB allTimeObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$allTime();
        if (allTimeObj != null) {
            Long cacheallTime = cache.get(allTimeObj);
            // A child that is already a key in the cache was written earlier in this operation
            // under another parent, so it is rejected.
            if (cacheallTime != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheallTime.toString());
            }
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.allTimeColKey, rowIndex, allTimeObj, cache);
        }
        PortfolioPnLValuesDB realisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$realised();
        if (realisedObj != null) {
            Long cacherealised = cache.get(realisedObj);
            if (cacherealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealised.toString());
            }
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.realisedColKey, rowIndex, realisedObj, cache);
        }
        PortfolioPnLValuesDB unrealisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$unrealised();
        if (unrealisedObj != null) {
            Long cacheunrealised = cache.get(unrealisedObj);
            if (cacheunrealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheunrealised.toString());
            }
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.unrealisedColKey, rowIndex, unrealisedObj, cache);
        }
        String realmGet$selectedPnLType = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$selectedPnLType();
        // A null selectedPnLType leaves the column as the newly created row has it; insertOrUpdate
        // writes null in that case instead.
        if (realmGet$selectedPnLType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, realmGet$selectedPnLType, false);
        }
        // The boolean is written unconditionally, so false from the source is stored as well.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPnlLoadedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$isPnlLoaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are fetched once for the
     * batch. Objects already in the cache are skipped, so repeats in the iterator are written
     * once, and managed objects already in this Realm's path are cached with their own key and
     * skipped. For example, two distinct unmanaged objects that share address a1: the first
     * creates the row and the second finds it and throws the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PortfolioPnLDB.class);
        long tableNativePtr = table.getNativePtr();
        PortfolioPnLDBColumnInfo columnInfo = (PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLDB.class);
        long pkColumnKey = columnInfo.addressColKey;
        PortfolioPnLDB object = null;
        while (objects.hasNext()) {
            object = (PortfolioPnLDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$address();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                PortfolioPnLValuesDB allTimeObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$allTime();
                // Each child is checked against the cache, so one child object shared by two
                // parents in the same batch throws when the second parent reaches it.
                if (allTimeObj != null) {
                    Long cacheallTime = cache.get(allTimeObj);
                    if (cacheallTime != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheallTime.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.allTimeColKey, rowIndex, allTimeObj, cache);
                }
                PortfolioPnLValuesDB realisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$realised();
                if (realisedObj != null) {
                    Long cacherealised = cache.get(realisedObj);
                    if (cacherealised != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealised.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.realisedColKey, rowIndex, realisedObj, cache);
                }
                PortfolioPnLValuesDB unrealisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$unrealised();
                if (unrealisedObj != null) {
                    Long cacheunrealised = cache.get(unrealisedObj);
                    if (cacheunrealised != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheunrealised.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insert(realm, table, columnInfo.unrealisedColKey, rowIndex, unrealisedObj, cache);
                }
                String realmGet$selectedPnLType = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$selectedPnLType();
                if (realmGet$selectedPnLType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, realmGet$selectedPnLType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPnlLoadedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$isPnlLoaded(), false);
            }
        }
    }

    /**
     * Like insert, except a row matching the address is reused rather than rejected. Every field
     * is then overwritten from the source: a null link is cleared and a null selectedPnLType is
     * written as null, so the row ends up matching the source rather than keeping earlier values.
     */
    public static long insertOrUpdate(Realm realm, PortfolioPnLDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PortfolioPnLDB.class);
        long tableNativePtr = table.getNativePtr();
        PortfolioPnLDBColumnInfo columnInfo = (PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLDB.class);
        long pkColumnKey = columnInfo.addressColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$address();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this address, or the address is null; otherwise
            // rowIndex keeps the matched row and it is updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        PortfolioPnLValuesDB allTimeObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$allTime();
        if (allTimeObj != null) {
            Long cacheallTime = cache.get(allTimeObj);
            if (cacheallTime != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheallTime.toString());
            }
            // The child helper receives the parent row, link column and cache so it can write the
            // embedded child under that row.
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.allTimeColKey, rowIndex, allTimeObj, cache);
        } else {
            // Clearing the link on a null source means an existing row loses its previous allTime
            // child instead of keeping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.allTimeColKey, rowIndex);
        }
        PortfolioPnLValuesDB realisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$realised();
        if (realisedObj != null) {
            Long cacherealised = cache.get(realisedObj);
            if (cacherealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealised.toString());
            }
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.realisedColKey, rowIndex, realisedObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realisedColKey, rowIndex);
        }
        PortfolioPnLValuesDB unrealisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$unrealised();
        if (unrealisedObj != null) {
            Long cacheunrealised = cache.get(unrealisedObj);
            if (cacheunrealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheunrealised.toString());
            }
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.unrealisedColKey, rowIndex, unrealisedObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unrealisedColKey, rowIndex);
        }
        String realmGet$selectedPnLType = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$selectedPnLType();
        if (realmGet$selectedPnLType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, realmGet$selectedPnLType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPnlLoadedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$isPnlLoaded(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table data is fetched once, cached and already managed objects
     * are skipped, and each remaining object either updates the row with its address or creates
     * one. Two unmanaged objects with the same address in one batch both write to the same row, so
     * the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PortfolioPnLDB.class);
        long tableNativePtr = table.getNativePtr();
        PortfolioPnLDBColumnInfo columnInfo = (PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(PortfolioPnLDB.class);
        long pkColumnKey = columnInfo.addressColKey;
        PortfolioPnLDB object = null;
        while (objects.hasNext()) {
            object = (PortfolioPnLDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$address();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                PortfolioPnLValuesDB allTimeObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$allTime();
                if (allTimeObj != null) {
                    Long cacheallTime = cache.get(allTimeObj);
                    if (cacheallTime != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheallTime.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.allTimeColKey, rowIndex, allTimeObj, cache);
                } else {
                    // A null link in the source clears any child the existing row had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.allTimeColKey, rowIndex);
                }
                PortfolioPnLValuesDB realisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$realised();
                if (realisedObj != null) {
                    Long cacherealised = cache.get(realisedObj);
                    if (cacherealised != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealised.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.realisedColKey, rowIndex, realisedObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realisedColKey, rowIndex);
                }
                PortfolioPnLValuesDB unrealisedObj = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$unrealised();
                if (unrealisedObj != null) {
                    Long cacheunrealised = cache.get(unrealisedObj);
                    if (cacheunrealised != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheunrealised.toString());
                    }
                    io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.insertOrUpdate(realm, table, columnInfo.unrealisedColKey, rowIndex, unrealisedObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unrealisedColKey, rowIndex);
                }
                String realmGet$selectedPnLType = ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$selectedPnLType();
                if (realmGet$selectedPnLType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, realmGet$selectedPnLType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedPnLTypeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPnlLoadedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) object).realmGet$isPnlLoaded(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy, following the embedded children only while currentDepth stays
     * within maxDepth. For example, with maxDepth 0 the parent is copied at depth 0 with its
     * scalar fields, but each child call runs at depth 1 and returns null, so all three links in
     * the copy are null.
     */
    public static PortfolioPnLDB createDetachedCopy(PortfolioPnLDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the shallowest depth at which a source has been copied, so
        // revisiting it at the same or a greater depth reuses that copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PortfolioPnLDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortfolioPnLDB();
            // The new copy is cached before its fields are filled, so a later visit of the same
            // source during the children's copy returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PortfolioPnLDB) cachedObject.object;
            }
            // Reached when the source was first copied deeper than now; for example, cached at
            // depth 2 and revisited at depth 1, the same copy is reused, its minDepth lowered to
            // 1, and its fields refilled so children one level deeper can be included.
            unmanagedObject = (PortfolioPnLDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied with the plain setters of the unmanaged copy; the embedded
        // links below go one level deeper through the child proxy's own createDetachedCopy.
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());

        // Deep copy of allTime
        unmanagedCopy.realmSet$allTime(io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createDetachedCopy(realmSource.realmGet$allTime(), currentDepth + 1, maxDepth, cache));

        // Deep copy of realised
        unmanagedCopy.realmSet$realised(io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createDetachedCopy(realmSource.realmGet$realised(), currentDepth + 1, maxDepth, cache));

        // Deep copy of unrealised
        unmanagedCopy.realmSet$unrealised(io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createDetachedCopy(realmSource.realmGet$unrealised(), currentDepth + 1, maxDepth, cache));
        // Copied after the three links, reading the string and boolean from the managed source.
        unmanagedCopy.realmSet$selectedPnLType(realmSource.realmGet$selectedPnLType());
        unmanagedCopy.realmSet$isPnlLoaded(realmSource.realmGet$isPnlLoaded());
        return unmanagedObject;
    }

    /**
     * Refreshes an existing row from a source object. Scalar values and null links are collected
     * in the builder and applied together by updateExistingTopLevelObject at the end, whereas each
     * non-null embedded child is created under the existing row right away and filled through the
     * child proxy.
     */
    static PortfolioPnLDB update(Realm realm, PortfolioPnLDBColumnInfo columnInfo, PortfolioPnLDB realmObject, PortfolioPnLDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface) newObject;
        Table table = realm.getTable(PortfolioPnLDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The address goes into the builder as well; it is the value that was used to find this
        // row in copyOrUpdate.
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        PortfolioPnLValuesDB allTimeObj = realmObjectSource.realmGet$allTime();
        if (allTimeObj == null) {
            // A null source link is recorded in the builder, so the stored link is cleared when
            // the builder's values are applied.
            builder.addNull(columnInfo.allTimeColKey);
        } else {
            PortfolioPnLValuesDB cacheallTime = (PortfolioPnLValuesDB) cache.get(allTimeObj);
            // Same single-parent rule as in copy: a child already cached in this operation has
            // another parent and cannot be placed here.
            if (cacheallTime != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheallTime.toString()");
            } else {
                // The new child is created under realmObject, the row being updated, and its key
                // is used to look up the row in the PortfolioPnLValuesDB table.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.allTimeColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(allTimeObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, allTimeObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        PortfolioPnLValuesDB realisedObj = realmObjectSource.realmGet$realised();
        if (realisedObj == null) {
            builder.addNull(columnInfo.realisedColKey);
        } else {
            PortfolioPnLValuesDB cacherealised = (PortfolioPnLValuesDB) cache.get(realisedObj);
            if (cacherealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherealised.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.realisedColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(realisedObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, realisedObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        PortfolioPnLValuesDB unrealisedObj = realmObjectSource.realmGet$unrealised();
        if (unrealisedObj == null) {
            builder.addNull(columnInfo.unrealisedColKey);
        } else {
            PortfolioPnLValuesDB cacheunrealised = (PortfolioPnLValuesDB) cache.get(unrealisedObj);
            if (cacheunrealised != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheunrealised.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.unrealisedColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(PortfolioPnLValuesDB.class).getUncheckedRow(objKey);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy portfolioPnLValuesDBRealmProxy = io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.newProxyInstance(realm, embeddedRow);
                cache.put(unrealisedObj, (RealmObjectProxy) portfolioPnLValuesDBRealmProxy);
                io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, unrealisedObj, portfolioPnLValuesDBRealmProxy, cache, flags);
            }
        }

        // Added after the children; these values, with the address and any null links, are written
        // by the call below.
        builder.addString(columnInfo.selectedPnLTypeColKey, realmObjectSource.realmGet$selectedPnLType());
        builder.addBoolean(columnInfo.isPnlLoadedColKey, realmObjectSource.realmGet$isPnlLoaded());
        // Applies the collected values to the row that matches the builder's primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PortfolioPnLDB = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("address:");
        // Strings are printed as stored, with the text null when absent.
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allTime:");
        // Embedded links print only the child type name or null, never the child's contents.
        stringBuilder.append(realmGet$allTime() != null ? "PortfolioPnLValuesDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("realised:");
        stringBuilder.append(realmGet$realised() != null ? "PortfolioPnLValuesDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unrealised:");
        stringBuilder.append(realmGet$unrealised() != null ? "PortfolioPnLValuesDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectedPnLType:");
        stringBuilder.append(realmGet$selectedPnLType() != null ? realmGet$selectedPnLType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isPnlLoaded:");
        // The boolean is appended directly since it cannot be null.
        stringBuilder.append(realmGet$isPnlLoaded());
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

        io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy aPortfolioPnLDB = (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPortfolioPnLDB.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row differ here even if their paths match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPortfolioPnLDB.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // With Realm, version and table already matching, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aPortfolioPnLDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
