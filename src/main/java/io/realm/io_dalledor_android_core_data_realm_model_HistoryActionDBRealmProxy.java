/*
 * Maps each HistoryActionDB object onto one row of a Realm table. The getters and setters read and
 * write that row through column keys kept in HistoryActionDBColumnInfo. The static helpers build
 * or refresh rows from JSON objects, JSON streams, unmanaged objects or iterators, and they also
 * make detached copies. A proxy takes its realm, row, column info, default-value flag and excluded
 * field names from the thread-local BaseRealm.objectContext, which callers set right before
 * constructing a proxy and clear right after. Links to TypeDB, TransactionDB, LabelDB and
 * ContentDB are handed to those classes' proxies along with a shared identity cache, so each
 * referenced object is written once per operation.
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
import io.dalledor.android.core.data.realm.model.ContentDB;
import io.dalledor.android.core.data.realm.model.HistoryActionDB;
import io.dalledor.android.core.data.realm.model.LabelDB;
import io.dalledor.android.core.data.realm.model.TransactionDB;
import io.dalledor.android.core.data.realm.model.TypeDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy extends HistoryActionDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface {

    /**
     * By the time this body runs, proxyState must already be non-null, so
     * realm$injectObjectContext has to have run earlier. Marking construction finished moves every
     * setter off its construction branch and onto its validated branch.
     */
    io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection runs once. After proxyState exists, later calls return without reading the
        // thread-local context again, so a proxy stays bound to the row it was first given.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and holds only what the caller set just before `new`.
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all set it and then
        // clear it, so these reads pick up exactly that realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HistoryActionDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HistoryActionDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are consulted only by the link setters during construction. They let
        // a caller such as createOrUpdateUsingJsonObject keep a link column untouched until it
        // assigns the link itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter validates the realm before touching the row, so a read on a closed or
        // otherwise unusable realm throws instead of returning column data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the call is dropped, because the id was already given when the row was
     * created (createObjectInternal or the builder carries it). After construction every call
     * fails, even one that passes the current value, and the realm is validated before the
     * RealmException is thrown.
     */
    public void realmSet$id(String value) {
        // the primary key can only be given while the object is being created
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$accountAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountAddressColKey);
    }

    public void realmSet$accountAddress(String value) {
        // When the context's acceptDefaultValue flag is false, the assignment is silently ignored.
        // The proxies built by newProxyInstance, copyOrUpdate and the JSON update lookup all set
        // that flag to false, so constructing them never overwrites stored columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected before anything is written, so the required column never receives
            // it. For example, a JSON object with "accountAddress": null sent to
            // createOrUpdateUsingJsonObject ends up here and throws IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountAddress' to null.");
            }
            row.getTable().setString(columnInfo.accountAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the value goes straight to the row, so the caller must be inside a
        // write transaction on a valid realm. The null check comes after validation, so an invalid
        // realm is reported first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accountAddressColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$_isoDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._isoDateTimeColKey);
    }

    /**
     * The text is stored as given. Nothing here parses or checks its format, so any non-null
     * string is accepted.
     */
    public void realmSet$_isoDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isoDateTime' to null.");
            }
            row.getTable().setString(columnInfo._isoDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_isoDateTime' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo._isoDateTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._timestampColKey);
    }

    /**
     * A primitive long has no null case, so there is no null check. JSON nulls for this field are
     * turned away earlier, in both JSON readers, before this setter is reached.
     */
    public void realmSet$_timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._timestampColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$_isPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo._isPendingColKey);
    }

    /**
     * This follows the same pattern as _timestamp. The primitive boolean cannot be null, and JSON
     * nulls are rejected by the readers before they get here.
     */
    public void realmSet$_isPending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo._isPendingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo._isPendingColKey, value);
    }

    /**
     * The null-link test comes first, so an empty link yields null rather than an attempt to
     * resolve a missing key. Otherwise realm.get wraps the linked TypeDB row in a proxy with
     * defaults off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public TypeDB realmGet$_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._typeColKey)) {
            return null;
        }
        return (TypeDB) proxyState.getRealm$realm().get(TypeDB.class, proxyState.getRow$realm().getLink(columnInfo._typeColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm supplies copyToRealmOrUpdate, which the construction branch needs to store
     * an unmanaged value before linking it.
     */
    public void realmSet$_type(TypeDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "_type" in the excluded list whenever the JSON
            // contains that key. It then sets the link itself once the object exists, so the
            // construction-time write is skipped here.
            if (proxyState.getExcludeFields$realm().contains("_type")) {
                return;
            }
            // An unmanaged TypeDB is copied into the realm first, because a link can only point at
            // a stored row. A value that is already managed is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._typeColKey);
                return;
            }
            // This verifies that the value can serve as a link target in this realm before its
            // row's object key is read and stored in the _type column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo._typeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied in. checkValidObject is expected to
        // refuse it, so callers must pass a managed object or null, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._typeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._typeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The TransactionDB link is read the same way as _type: it returns null for an empty link and
     * otherwise builds a fresh proxy on the linked row.
     */
    @SuppressWarnings("cast")
    public TransactionDB realmGet$transaction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.transactionColKey)) {
            return null;
        }
        return (TransactionDB) proxyState.getRealm$realm().get(TransactionDB.class, proxyState.getRow$realm().getLink(columnInfo.transactionColKey), false, Collections.<String>emptyList());
    }

    /**
     * The setter follows the same construction, exclusion and copy rules as realmSet$_type. The
     * exclusion key is the literal "transaction", which must match the name
     * createOrUpdateUsingJsonObject adds to excludeFields.
     */
    public void realmSet$transaction(TransactionDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("transaction")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.transactionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.transactionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.transactionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.transactionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public LabelDB realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.labelColKey)) {
            return null;
        }
        return (LabelDB) proxyState.getRealm$realm().get(LabelDB.class, proxyState.getRow$realm().getLink(columnInfo.labelColKey), false, Collections.<String>emptyList());
    }

    /**
     * The LabelDB link follows the _type rules. During construction an unmanaged label is stored
     * through copyToRealmOrUpdate, so a label whose primary key already exists may update that
     * stored label, depending on LabelDB's own rules.
     */
    public void realmSet$label(LabelDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("label")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.labelColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.labelColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.labelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.labelColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public ContentDB realmGet$_content() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._contentColKey)) {
            return null;
        }
        return (ContentDB) proxyState.getRealm$realm().get(ContentDB.class, proxyState.getRow$realm().getLink(columnInfo._contentColKey), false, Collections.<String>emptyList());
    }

    /**
     * The ContentDB link follows the same construction, exclusion and validation steps as the
     * other three link setters, keyed by "_content".
     */
    public void realmSet$_content(ContentDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_content")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._contentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo._contentColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._contentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._contentColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * This describes the expected table: 9 persisted properties and 0 computed ones, matching the
     * 9 column keys in HistoryActionDBColumnInfo. In each addPersistedProperty call the flags are
     * primary key, indexed and required, so id is the primary key and all five scalar fields are
     * required. The four object links are added without a required flag, and their setters accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HistoryActionDB", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "accountAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "_isoDateTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "_timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "_isPending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "_type", RealmFieldType.OBJECT, "TypeDB");
        builder.addPersistedLinkProperty("", "transaction", RealmFieldType.OBJECT, "TransactionDB");
        builder.addPersistedLinkProperty("", "label", RealmFieldType.OBJECT, "LabelDB");
        builder.addPersistedLinkProperty("", "_content", RealmFieldType.OBJECT, "ContentDB");
        return builder.build();
    }

    /**
     * This returns the schema built once, when the class is loaded, by the static field
     * initializer below. Every call shares that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HistoryActionDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistoryActionDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HistoryActionDB";
    }

    /**
     * The internal name must stay identical to the "HistoryActionDB" literals used for the schema
     * builder, getSimpleClassName and the column-info lookup, or the table will not be found.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HistoryActionDB";
    }

    /**
     * With update true, an object whose id matches an existing row is wrapped and edited in place.
     * Otherwise a new object is created with the JSON id. Afterwards only the keys present in the
     * JSON are applied, so an update leaves missing fields at their stored values. Nested objects
     * are created or updated through the linked classes using the same update flag.
     */
    public static HistoryActionDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // The list is sized for the four link fields, which are the only names it can ever hold.
        final List<String> excludeFields = new ArrayList<String>(4);
        HistoryActionDB obj = null;
        if (update) {
            Table table = realm.getTable(HistoryActionDB.class);
            HistoryActionDBColumnInfo columnInfo = (HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(HistoryActionDB.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A missing or null id
            // therefore skips the lookup and falls through to the creation branch, where a missing
            // key throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread-local context even if proxy construction
                    // throws, so no later proxy on this thread picks up this row. The defaults
                    // flag is false, so wrapping the existing row writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HistoryActionDB.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Every link key present in the JSON, even one with a null value, is excluded from
            // construction-time writes. The link is then assigned exactly once, by the explicit
            // code further down.
            if (json.has("_type")) {
                excludeFields.add("_type");
            }
            if (json.has("transaction")) {
                excludeFields.add("transaction");
            }
            if (json.has("label")) {
                excludeFields.add("label");
            }
            if (json.has("_content")) {
                excludeFields.add("_content");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit "id": null passes a null primary key to createObjectInternal,
                    // whereas a missing key is rejected by the else branch below.
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy) realm.createObjectInternal(HistoryActionDB.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy) realm.createObjectInternal(HistoryActionDB.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, obj is either the wrapped existing row or the newly created one. Each
        // setter below takes its validated, non-construction branch, so a write transaction must
        // be open.
        final io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) obj;
        // An explicit JSON null reaches realmSet$accountAddress, which throws because the field is
        // required. An absent key leaves the column as it was.
        if (json.has("accountAddress")) {
            if (json.isNull("accountAddress")) {
                objProxy.realmSet$accountAddress(null);
            } else {
                objProxy.realmSet$accountAddress((String) json.getString("accountAddress"));
            }
        }
        if (json.has("_isoDateTime")) {
            if (json.isNull("_isoDateTime")) {
                objProxy.realmSet$_isoDateTime(null);
            } else {
                objProxy.realmSet$_isoDateTime((String) json.getString("_isoDateTime"));
            }
        }
        // For primitive fields, an explicit null is rejected here, before getLong is called,
        // because the setter cannot express null.
        if (json.has("_timestamp")) {
            if (json.isNull("_timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_timestamp' to null.");
            } else {
                objProxy.realmSet$_timestamp((long) json.getLong("_timestamp"));
            }
        }
        if (json.has("_isPending")) {
            if (json.isNull("_isPending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isPending' to null.");
            } else {
                objProxy.realmSet$_isPending((boolean) json.getBoolean("_isPending"));
            }
        }
        // A JSON null clears the link. An absent key leaves any existing link alone, which for an
        // update keeps the old TypeDB.
        if (json.has("_type")) {
            if (json.isNull("_type")) {
                objProxy.realmSet$_type(null);
            } else {
                // The nested JSON object is handled recursively by TypeDB's reader with the same
                // update flag. The managed result is then linked, which satisfies checkValidObject
                // in the setter.
                TypeDB _typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_type"), update);
                objProxy.realmSet$_type(_typeObj);
            }
        }
        if (json.has("transaction")) {
            if (json.isNull("transaction")) {
                objProxy.realmSet$transaction(null);
            } else {
                TransactionDB transactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transaction"), update);
                objProxy.realmSet$transaction(transactionObj);
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                LabelDB labelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("label"), update);
                objProxy.realmSet$label(labelObj);
            }
        }
        if (json.has("_content")) {
            if (json.isNull("_content")) {
                objProxy.realmSet$_content(null);
            } else {
                ContentDB _contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_content"), update);
                objProxy.realmSet$_content(_contentObj);
            }
        }
        return obj;
    }

    /**
     * The method reads the whole JSON object into an unmanaged HistoryActionDB, then stores it in
     * one copyToRealmOrUpdate. An existing row with the same id is therefore overwritten rather
     * than rejected. Nested link objects are stored immediately by their own stream readers while
     * the outer object is still being read.
     */
    public static HistoryActionDB createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final HistoryActionDB obj = new HistoryActionDB();
        // obj is a plain HistoryActionDB, not this proxy, so these calls run HistoryActionDB's own
        // accessors. The row-backed setters in this class, with their null checks, do not run.
        final io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set even when the id is JSON null, so a null id passes the presence
                // check below and goes on to the final copy.
                jsonHasPrimaryKey = true;
            } else if (name.equals("accountAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountAddress(null);
                }
            } else if (name.equals("_isoDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_isoDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_isoDateTime(null);
                }
            } else if (name.equals("_timestamp")) {
                // The null token is consumed first and then rejected, because the primitive long
                // field has no way to hold it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_timestamp' to null.");
                } else {
                    objProxy.realmSet$_timestamp((long) reader.nextLong());
                }
            } else if (name.equals("_isPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isPending' to null.");
                } else {
                    objProxy.realmSet$_isPending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_type(null);
                } else {
                    // The reader is positioned at the nested object, and TypeDB's stream reader
                    // consumes it entirely before this loop reads the next name.
                    TypeDB _typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_type(_typeObj);
                }
            } else if (name.equals("transaction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transaction(null);
                } else {
                    TransactionDB transactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$transaction(transactionObj);
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    LabelDB labelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$label(labelObj);
                }
            } else if (name.equals("_content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_content(null);
                } else {
                    ContentDB _contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_content(_contentObj);
                }
            } else {
                // Unknown names are skipped, nested values included, so extra keys in the input do
                // not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the closing brace, so the id may appear anywhere in the
        // object. An object without it still fails after its nested links were already stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged graph is copied with update semantics. For example, reading {"id":"a"}
        // when row "a" exists rewrites that row with the values read, using defaults for the
        // fields that were absent.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * This binds a new proxy to an existing row with defaults rejected, so nothing is written
     * while it is being built. copy() uses it right after the builder has filled in every scalar
     * column.
     */
    static io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HistoryActionDB.class), false, Collections.<String>emptyList());
        io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy obj = new io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned unchanged, and one owned
     * by another thread is refused. Otherwise the method reuses a cached copy, or it looks up the
     * id when update is true. For example, an unmanaged object with id "a" and update true updates
     * row "a" if it exists, and is copied as a new row if it does not.
     */
    public static HistoryActionDB copyOrUpdate(Realm realm, HistoryActionDBColumnInfo columnInfo, HistoryActionDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is already stored here and no copy
            // is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created during this operation. An object
        // reached twice, through links or a cycle, therefore maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryActionDB) cachedRealmObject;
        }

        HistoryActionDB realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HistoryActionDB.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy();
                    // The proxy is cached before update() runs, so a link cycle that leads back to
                    // this source object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false both when the caller asked for no update and when no row matched the
        // id, so a missing row falls back to copy().
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The scalars are written first, then the row is created and cached, and only after that are
     * the links resolved. That order lets any link that points back at newObject find the cached
     * proxy. The update flag is only passed on to the nested copyOrUpdate calls.
     */
    public static HistoryActionDB copy(Realm realm, HistoryActionDBColumnInfo columnInfo, HistoryActionDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoryActionDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) newObject;

        Table table = realm.getTable(HistoryActionDB.class);
        // The caller's ImportFlag set is passed unchanged to the builder, so it controls how
        // createNewObject writes these columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.accountAddressColKey, realmObjectSource.realmGet$accountAddress());
        builder.addString(columnInfo._isoDateTimeColKey, realmObjectSource.realmGet$_isoDateTime());
        builder.addInteger(columnInfo._timestampColKey, realmObjectSource.realmGet$_timestamp());
        builder.addBoolean(columnInfo._isPendingColKey, realmObjectSource.realmGet$_isPending());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // This proxy has construction-time defaults turned off, so building it leaves the values
        // the builder just wrote untouched.
        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TypeDB _typeObj = realmObjectSource.realmGet$_type();
        // A null source link clears the column explicitly through the validated setter branch.
        if (_typeObj == null) {
            realmObjectCopy.realmSet$_type(null);
        } else {
            // The cache is checked first, so a TypeDB already copied in this operation is linked
            // rather than copied a second time.
            TypeDB cache_typeObj = (TypeDB) cache.get(_typeObj);
            if (cache_typeObj != null) {
                realmObjectCopy.realmSet$_type(cache_typeObj);
            } else {
                io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.TypeDBColumnInfo typeDBColumnInfo = (io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.TypeDBColumnInfo) realm.getSchema().getColumnInfo(TypeDB.class);
                // The linked TypeDB is copied or updated with the caller's update flag, cache and
                // flags. The managed result then satisfies the setter's validity check.
                realmObjectCopy.realmSet$_type(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.copyOrUpdate(realm, typeDBColumnInfo, _typeObj, update, cache, flags));
            }
        }

        // The transaction, label and content links below repeat the same null, cache and copy
        // steps, each using its own class's column info.
        TransactionDB transactionObj = realmObjectSource.realmGet$transaction();
        if (transactionObj == null) {
            realmObjectCopy.realmSet$transaction(null);
        } else {
            TransactionDB cachetransactionObj = (TransactionDB) cache.get(transactionObj);
            if (cachetransactionObj != null) {
                realmObjectCopy.realmSet$transaction(cachetransactionObj);
            } else {
                io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.TransactionDBColumnInfo transactionDBColumnInfo = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.TransactionDBColumnInfo) realm.getSchema().getColumnInfo(TransactionDB.class);
                realmObjectCopy.realmSet$transaction(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.copyOrUpdate(realm, transactionDBColumnInfo, transactionObj, update, cache, flags));
            }
        }

        LabelDB labelObj = realmObjectSource.realmGet$label();
        if (labelObj == null) {
            realmObjectCopy.realmSet$label(null);
        } else {
            LabelDB cachelabelObj = (LabelDB) cache.get(labelObj);
            if (cachelabelObj != null) {
                realmObjectCopy.realmSet$label(cachelabelObj);
            } else {
                io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.LabelDBColumnInfo labelDBColumnInfo = (io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.LabelDBColumnInfo) realm.getSchema().getColumnInfo(LabelDB.class);
                realmObjectCopy.realmSet$label(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.copyOrUpdate(realm, labelDBColumnInfo, labelObj, update, cache, flags));
            }
        }

        ContentDB _contentObj = realmObjectSource.realmGet$_content();
        if (_contentObj == null) {
            realmObjectCopy.realmSet$_content(null);
        } else {
            ContentDB cache_contentObj = (ContentDB) cache.get(_contentObj);
            if (cache_contentObj != null) {
                realmObjectCopy.realmSet$_content(cache_contentObj);
            } else {
                io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.ContentDBColumnInfo contentDBColumnInfo = (io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.ContentDBColumnInfo) realm.getSchema().getColumnInfo(ContentDB.class);
                realmObjectCopy.realmSet$_content(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.copyOrUpdate(realm, contentDBColumnInfo, _contentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The method writes one object straight through native table calls without building proxies,
     * and it returns the row's object key. An object already managed by this realm returns its key
     * at once. A new id creates a row, while an id that already exists throws, so insert never
     * overwrites.
     */
    public static long insert(Realm realm, HistoryActionDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HistoryActionDB.class);
        // The native pointer is taken once and reused by every Table.native call that writes this
        // row.
        long tableNativePtr = table.getNativePtr();
        HistoryActionDBColumnInfo columnInfo = (HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(HistoryActionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$id();
        // With a null id the lookup is skipped, and the row is created with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // The existing row is never touched. Callers who need to overwrite must use
            // insertOrUpdate instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a link chain that returns to this
        // object reuses the key instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$accountAddress();
        // A null string is skipped, which leaves the new row's column at its initial value.
        // insertOrUpdate writes null in this case instead.
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, objKey, realmGet$accountAddress, false);
        }
        String realmGet$_isoDateTime = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isoDateTime();
        if (realmGet$_isoDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, realmGet$_isoDateTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._timestampColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo._isPendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isPending(), false);

        TypeDB _typeObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_type();
        // A null link is left unset. Otherwise the target's key comes from the cache, or from a
        // recursive insert that also fills the cache for later objects.
        if (_typeObj != null) {
            Long cache__typeObj = cache.get(_typeObj);
            if (cache__typeObj == null) {
                cache__typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insert(realm, _typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._typeColKey, objKey, cache__typeObj, false);
        }

        TransactionDB transactionObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$transaction();
        if (transactionObj != null) {
            Long cachetransactionObj = cache.get(transactionObj);
            if (cachetransactionObj == null) {
                cachetransactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insert(realm, transactionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionColKey, objKey, cachetransactionObj, false);
        }

        LabelDB labelObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$label();
        if (labelObj != null) {
            Long cachelabelObj = cache.get(labelObj);
            if (cachelabelObj == null) {
                cachelabelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insert(realm, labelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabelObj, false);
        }

        ContentDB _contentObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_content();
        if (_contentObj != null) {
            Long cache_contentObj = cache.get(_contentObj);
            if (cache_contentObj == null) {
                cache_contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insert(realm, _contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._contentColKey, objKey, cache_contentObj, false);
        }
        return objKey;
    }

    /**
     * The batch version fetches the table and column info once for the whole iterator. Objects
     * already in the cache, such as ones inserted earlier as link targets, are skipped, and
     * objects managed by this realm only record their existing key. Each remaining object follows
     * the same steps as the single-object insert, including the duplicate-id exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryActionDB.class);
        long tableNativePtr = table.getNativePtr();
        HistoryActionDBColumnInfo columnInfo = (HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(HistoryActionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        HistoryActionDB object = null;
        while (objects.hasNext()) {
            object = (HistoryActionDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = Table.NO_MATCH;
                    String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (objKey == Table.NO_MATCH) {
                        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, objKey);
                    String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$accountAddress();
                    if (realmGet$accountAddress != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, objKey, realmGet$accountAddress, false);
                    }
                    String realmGet$_isoDateTime = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isoDateTime();
                    if (realmGet$_isoDateTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, realmGet$_isoDateTime, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo._timestampColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_timestamp(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo._isPendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isPending(), false);

                    TypeDB _typeObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_type();
                    if (_typeObj != null) {
                        Long cache__typeObj = cache.get(_typeObj);
                        if (cache__typeObj == null) {
                            cache__typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insert(realm, _typeObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo._typeColKey, objKey, cache__typeObj, false);
                    }

                    TransactionDB transactionObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$transaction();
                    if (transactionObj != null) {
                        Long cachetransactionObj = cache.get(transactionObj);
                        if (cachetransactionObj == null) {
                            cachetransactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insert(realm, transactionObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.transactionColKey, objKey, cachetransactionObj, false);
                    }

                    LabelDB labelObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$label();
                    if (labelObj != null) {
                        Long cachelabelObj = cache.get(labelObj);
                        if (cachelabelObj == null) {
                            cachelabelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insert(realm, labelObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabelObj, false);
                    }

                    ContentDB _contentObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_content();
                    if (_contentObj != null) {
                        Long cache_contentObj = cache.get(_contentObj);
                        if (cache_contentObj == null) {
                            cache_contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insert(realm, _contentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo._contentColKey, objKey, cache_contentObj, false);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused instead of rejected, and every
     * column is rewritten. Null strings become nulls and null links are cleared, so the row
     * matches the object. For example, updating id "a" from an object whose label is null removes
     * the label stored on row "a".
     */
    public static long insertOrUpdate(Realm realm, HistoryActionDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HistoryActionDB.class);
        long tableNativePtr = table.getNativePtr();
        HistoryActionDBColumnInfo columnInfo = (HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(HistoryActionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$accountAddress();
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, objKey, realmGet$accountAddress, false);
        } else {
            // This writes null instead of skipping, so a value stored by an earlier version of the
            // row is not kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, objKey, false);
        }
        String realmGet$_isoDateTime = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isoDateTime();
        if (realmGet$_isoDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, realmGet$_isoDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._timestampColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo._isPendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isPending(), false);

        TypeDB _typeObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_type();
        if (_typeObj != null) {
            Long cache__typeObj = cache.get(_typeObj);
            if (cache__typeObj == null) {
                // Link targets are also inserted or updated, so their existing rows are refreshed
                // rather than rejected.
                cache__typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insertOrUpdate(realm, _typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._typeColKey, objKey, cache__typeObj, false);
        } else {
            // Clearing the link makes a null on the object remove any link the existing row
            // already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._typeColKey, objKey);
        }

        TransactionDB transactionObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$transaction();
        if (transactionObj != null) {
            Long cachetransactionObj = cache.get(transactionObj);
            if (cachetransactionObj == null) {
                cachetransactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insertOrUpdate(realm, transactionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionColKey, objKey, cachetransactionObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionColKey, objKey);
        }

        LabelDB labelObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$label();
        if (labelObj != null) {
            Long cachelabelObj = cache.get(labelObj);
            if (cachelabelObj == null) {
                cachelabelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insertOrUpdate(realm, labelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabelObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.labelColKey, objKey);
        }

        ContentDB _contentObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_content();
        if (_contentObj != null) {
            Long cache_contentObj = cache.get(_contentObj);
            if (cache_contentObj == null) {
                cache_contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insertOrUpdate(realm, _contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._contentColKey, objKey, cache_contentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._contentColKey, objKey);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate: the table lookup happens once, cached and same-realm
     * objects are skipped, and every other object is written exactly as by the single-object
     * version, with no duplicate check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryActionDB.class);
        long tableNativePtr = table.getNativePtr();
        HistoryActionDBColumnInfo columnInfo = (HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(HistoryActionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        HistoryActionDB object = null;
        while (objects.hasNext()) {
            object = (HistoryActionDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = Table.NO_MATCH;
                    String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (objKey == Table.NO_MATCH) {
                        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, objKey);
                    String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$accountAddress();
                    if (realmGet$accountAddress != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, objKey, realmGet$accountAddress, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, objKey, false);
                    }
                    String realmGet$_isoDateTime = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isoDateTime();
                    if (realmGet$_isoDateTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, realmGet$_isoDateTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo._isoDateTimeColKey, objKey, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo._timestampColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_timestamp(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo._isPendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_isPending(), false);

                    TypeDB _typeObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_type();
                    if (_typeObj != null) {
                        Long cache__typeObj = cache.get(_typeObj);
                        if (cache__typeObj == null) {
                            cache__typeObj = io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insertOrUpdate(realm, _typeObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo._typeColKey, objKey, cache__typeObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo._typeColKey, objKey);
                    }

                    TransactionDB transactionObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$transaction();
                    if (transactionObj != null) {
                        Long cachetransactionObj = cache.get(transactionObj);
                        if (cachetransactionObj == null) {
                            cachetransactionObj = io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insertOrUpdate(realm, transactionObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.transactionColKey, objKey, cachetransactionObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionColKey, objKey);
                    }

                    LabelDB labelObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$label();
                    if (labelObj != null) {
                        Long cachelabelObj = cache.get(labelObj);
                        if (cachelabelObj == null) {
                            cachelabelObj = io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insertOrUpdate(realm, labelObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabelObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.labelColKey, objKey);
                    }

                    ContentDB _contentObj = ((io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) object).realmGet$_content();
                    if (_contentObj != null) {
                        Long cache_contentObj = cache.get(_contentObj);
                        if (cache_contentObj == null) {
                            cache_contentObj = io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insertOrUpdate(realm, _contentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo._contentColKey, objKey, cache_contentObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo._contentColKey, objKey);
                    }
                }
            }
        }
    }

    /**
     * The method builds an unmanaged copy and follows links up to maxDepth. For example, with
     * maxDepth 1 the object at depth 0 gets its scalars and its four links copied at depth 1, and
     * the links of those objects, at depth 2, become null. A null object, or one deeper than
     * maxDepth, returns null.
     */
    public static HistoryActionDB createDetachedCopy(HistoryActionDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoryActionDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HistoryActionDB();
            // The new copy is cached before its links are followed, so a cycle back to realmObject
            // returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was first copied at this depth or a shallower one, that copy
                // already reaches at least as far, so it is reused as it is.
                return (HistoryActionDB) cachedObject.object;
            }
            unmanagedObject = (HistoryActionDB) cachedObject.object;
            // The object was first copied deeper, so its links were cut short. The same instance
            // is refilled from here with a smaller minDepth. For example, cached at 2 and now met
            // at 1 means refill with minDepth 1.
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain HistoryActionDB, so this runs its own setter. The primary-key
        // guard in realmSet$id does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$accountAddress(realmSource.realmGet$accountAddress());
        unmanagedCopy.realmSet$_isoDateTime(realmSource.realmGet$_isoDateTime());
        unmanagedCopy.realmSet$_timestamp(realmSource.realmGet$_timestamp());
        unmanagedCopy.realmSet$_isPending(realmSource.realmGet$_isPending());

        // Deep copy of _type
        unmanagedCopy.realmSet$_type(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createDetachedCopy(realmSource.realmGet$_type(), currentDepth + 1, maxDepth, cache));

        // Deep copy of transaction
        unmanagedCopy.realmSet$transaction(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createDetachedCopy(realmSource.realmGet$transaction(), currentDepth + 1, maxDepth, cache));

        // Deep copy of label
        unmanagedCopy.realmSet$label(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createDetachedCopy(realmSource.realmGet$label(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _content
        unmanagedCopy.realmSet$_content(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createDetachedCopy(realmSource.realmGet$_content(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * The method overwrites the existing row from newObject in one builder write. Every column is
     * staged, nulls become explicit nulls, and linked objects are resolved through the cache or a
     * nested copyOrUpdate. It returns the same proxy it was given, which now reads the new values.
     */
    static HistoryActionDB update(Realm realm, HistoryActionDBColumnInfo columnInfo, HistoryActionDB realmObject, HistoryActionDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface) newObject;
        Table table = realm.getTable(HistoryActionDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is staged together with the other columns, so the full set of values, including
        // the primary key, reaches updateExistingTopLevelObject.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.accountAddressColKey, realmObjectSource.realmGet$accountAddress());
        builder.addString(columnInfo._isoDateTimeColKey, realmObjectSource.realmGet$_isoDateTime());
        builder.addInteger(columnInfo._timestampColKey, realmObjectSource.realmGet$_timestamp());
        builder.addBoolean(columnInfo._isPendingColKey, realmObjectSource.realmGet$_isPending());

        TypeDB _typeObj = realmObjectSource.realmGet$_type();
        if (_typeObj == null) {
            // A null link is staged as an explicit null, so the update clears a link the stored
            // row had.
            builder.addNull(columnInfo._typeColKey);
        } else {
            TypeDB cache_typeObj = (TypeDB) cache.get(_typeObj);
            if (cache_typeObj != null) {
                builder.addObject(columnInfo._typeColKey, cache_typeObj);
            } else {
                io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.TypeDBColumnInfo typeDBColumnInfo = (io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.TypeDBColumnInfo) realm.getSchema().getColumnInfo(TypeDB.class);
                // Nested objects are always copied with update set to true here, whatever flag the
                // caller first passed to copyOrUpdate.
                builder.addObject(columnInfo._typeColKey, io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.copyOrUpdate(realm, typeDBColumnInfo, _typeObj, true, cache, flags));
            }
        }

        TransactionDB transactionObj = realmObjectSource.realmGet$transaction();
        if (transactionObj == null) {
            builder.addNull(columnInfo.transactionColKey);
        } else {
            TransactionDB cachetransactionObj = (TransactionDB) cache.get(transactionObj);
            if (cachetransactionObj != null) {
                builder.addObject(columnInfo.transactionColKey, cachetransactionObj);
            } else {
                io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.TransactionDBColumnInfo transactionDBColumnInfo = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.TransactionDBColumnInfo) realm.getSchema().getColumnInfo(TransactionDB.class);
                builder.addObject(columnInfo.transactionColKey, io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.copyOrUpdate(realm, transactionDBColumnInfo, transactionObj, true, cache, flags));
            }
        }

        LabelDB labelObj = realmObjectSource.realmGet$label();
        if (labelObj == null) {
            builder.addNull(columnInfo.labelColKey);
        } else {
            LabelDB cachelabelObj = (LabelDB) cache.get(labelObj);
            if (cachelabelObj != null) {
                builder.addObject(columnInfo.labelColKey, cachelabelObj);
            } else {
                io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.LabelDBColumnInfo labelDBColumnInfo = (io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.LabelDBColumnInfo) realm.getSchema().getColumnInfo(LabelDB.class);
                builder.addObject(columnInfo.labelColKey, io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.copyOrUpdate(realm, labelDBColumnInfo, labelObj, true, cache, flags));
            }
        }

        ContentDB _contentObj = realmObjectSource.realmGet$_content();
        if (_contentObj == null) {
            builder.addNull(columnInfo._contentColKey);
        } else {
            ContentDB cache_contentObj = (ContentDB) cache.get(_contentObj);
            if (cache_contentObj != null) {
                builder.addObject(columnInfo._contentColKey, cache_contentObj);
            } else {
                io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.ContentDBColumnInfo contentDBColumnInfo = (io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.ContentDBColumnInfo) realm.getSchema().getColumnInfo(ContentDB.class);
                builder.addObject(columnInfo._contentColKey, io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.copyOrUpdate(realm, contentDBColumnInfo, _contentObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call, so all staged columns and links are applied
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of calling the getters, which would
        // throw on checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects print only their class name or null, so the output never descends into
        // linked rows. A typical result is HistoryActionDB =
        // proxy[{id:a},{accountAddress:x},...,{_content:null}].
        StringBuilder stringBuilder = new StringBuilder("HistoryActionDB = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{accountAddress:");
            stringBuilder.append(realmGet$accountAddress());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_isoDateTime:");
            stringBuilder.append(realmGet$_isoDateTime());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_timestamp:");
            stringBuilder.append(realmGet$_timestamp());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_isPending:");
            stringBuilder.append(realmGet$_isPending());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_type:");
            stringBuilder.append(realmGet$_type() != null ? "TypeDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{transaction:");
            stringBuilder.append(realmGet$transaction() != null ? "TransactionDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{label:");
            stringBuilder.append(realmGet$label() != null ? "LabelDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_content:");
            stringBuilder.append(realmGet$_content() != null ? "ContentDB" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * These column keys are filled in by realm$injectObjectContext from the thread-local context,
     * and every getter and setter uses them to address the row.
     */
    private HistoryActionDBColumnInfo columnInfo;
    /**
     * This stays null until injection runs. The constructor and every accessor assume it has been
     * set.
     */
    private ProxyState<HistoryActionDB> proxyState;
    /**
     * This is built once, when the class loads, and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This class holds the column keys for each HistoryActionDB field, resolved by name against
     * the schema the realm actually has, so the accessors work by key rather than by position.
     */
    static final class HistoryActionDBColumnInfo extends ColumnInfo {
        long idColKey;
        long accountAddressColKey;
        long _isoDateTimeColKey;
        long _timestampColKey;
        long _isPendingColKey;
        long _typeColKey;
        long transactionColKey;
        long labelColKey;
        long _contentColKey;

        /**
         * The capacity of 9 matches the nine columns registered below. Each addColumnDetails call
         * maps a Java field name to the internal column name, which is identical for every field
         * here, and returns that column's key.
         */
        HistoryActionDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoryActionDB");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.accountAddressColKey = addColumnDetails("accountAddress", "accountAddress", objectSchemaInfo);
            this._isoDateTimeColKey = addColumnDetails("_isoDateTime", "_isoDateTime", objectSchemaInfo);
            this._timestampColKey = addColumnDetails("_timestamp", "_timestamp", objectSchemaInfo);
            this._isPendingColKey = addColumnDetails("_isPending", "_isPending", objectSchemaInfo);
            this._typeColKey = addColumnDetails("_type", "_type", objectSchemaInfo);
            this.transactionColKey = addColumnDetails("transaction", "transaction", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this._contentColKey = addColumnDetails("_content", "_content", objectSchemaInfo);
        }

        /**
         * The base constructor handles the mutable flag, and copy(src, this) then fills in this
         * class's own key fields.
         */
        HistoryActionDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HistoryActionDBColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here. A field added to the model also needs an entry in
         * the schema builder, the constructor and the capacity, or copied column info would miss
         * its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HistoryActionDBColumnInfo src = (HistoryActionDBColumnInfo) rawSrc;
            final HistoryActionDBColumnInfo dst = (HistoryActionDBColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.accountAddressColKey = src.accountAddressColKey;
            dst._isoDateTimeColKey = src._isoDateTimeColKey;
            dst._timestampColKey = src._timestampColKey;
            dst._isPendingColKey = src._isPendingColKey;
            dst._typeColKey = src._typeColKey;
            dst.transactionColKey = src.transactionColKey;
            dst.labelColKey = src.labelColKey;
            dst._contentColKey = src._contentColKey;
        }
    }
}
