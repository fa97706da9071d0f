/*
 * Maps the TransfersDB model onto a Realm table that has a string key column "id" and two link
 * lists of TransferDB rows, "outgoing" and "incoming". An instance of this class is a managed view
 * of one row. realm$injectObjectContext takes the Realm, the row and the column keys from the
 * thread-local BaseRealm.objectContext, so each caller sets that context just before constructing
 * a proxy and clears it afterwards. The accessors then read and write the row directly. The static
 * methods bring objects into the Realm from a JSONObject, from a JsonReader, by copying or
 * updating a model object, or by writing rows straight through the native table.
 * createDetachedCopy does the reverse and builds unmanaged copies. Each of these methods takes a
 * cache map keyed by the source object, so an object reached twice, or through a cycle, ends up as
 * a single row or a single copy. List elements are handed to the matching static methods of the
 * TransferDB proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.TransferDB;
import io.dalledor.android.core.data.realm.model.TransfersDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that a managed instance can be passed wherever a TransfersDB is expected.
 * Its realmGet$/realmSet$ methods work on the row bound at construction, not on Java fields.
 */
public class io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy extends TransfersDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields, resolved by name from the schema of the
     * open Realm. The accessors and the static writers index rows with these keys instead of
     * looking up column names on every call.
     */
    static final class TransfersDBColumnInfo extends ColumnInfo {
        long idColKey;
        long outgoingColKey;
        long incomingColKey;

        /**
         * super(3) sizes the base for three columns. Each addColumnDetails call pairs the Java
         * field name with the table column name, which are identical here, and returns that
         * column's key.
         */
        TransfersDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransfersDB");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.outgoingColKey = addColumnDetails("outgoing", "outgoing", objectSchemaInfo);
            this.incomingColKey = addColumnDetails("incoming", "incoming", objectSchemaInfo);
        }

        /**
         * The base constructor does not know the subclass key fields, so copy(src, this) transfers
         * the three keys afterwards.
         */
        TransfersDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TransfersDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransfersDBColumnInfo src = (TransfersDBColumnInfo) rawSrc;
            final TransfersDBColumnInfo dst = (TransfersDBColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.outgoingColKey = src.outgoingColKey;
            dst.incomingColKey = src.incomingColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and shared by every accessor for column lookups.
     */
    private TransfersDBColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * instance. It is also the value returned by realmGet$proxyState.
     */
    private ProxyState<TransfersDB> proxyState;
    /**
     * Caches the list wrapper, so repeated calls to realmGet$outgoing return the same RealmList
     * instance.
     */
    private RealmList<TransferDB> outgoingRealmList;
    private RealmList<TransferDB> incomingRealmList;

    /**
     * proxyState has no initializer, so it must already be set by realm$injectObjectContext before
     * this body runs, or this line throws. That is why every place that constructs a proxy fills
     * BaseRealm.objectContext first.
     */
    io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call keep the first context instead of rebinding the
        // proxy to whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only meaningful between an objectContext.set and the
        // following clear, so this must run while a caller holds it filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransfersDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransfersDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide whether the list setters act while construction is still under
        // way (see realmSet$outgoing).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the row each time without caching, so the value always reflects the row's current
        // contents.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // During construction the call is ignored. Afterwards every call throws, even one passing
        // the value already stored, so the key of a managed row never changes through this proxy.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field does not need to be set here.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Wraps the row's native link list once and keeps the wrapper. Because the wrapper sits on the
     * row's list, later changes to that list show through the same instance.
     */
    public RealmList<TransferDB> realmGet$outgoing() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (outgoingRealmList != null) {
            return outgoingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.outgoingColKey);
            outgoingRealmList = new RealmList<TransferDB>(TransferDB.class, osList, proxyState.getRealm$realm());
            return outgoingRealmList;
        }
    }

    /**
     * Replaces the row's outgoing links with the elements of value, in order. Passing null leaves
     * the stored list empty rather than absent.
     */
    public void realmSet$outgoing(RealmList<TransferDB> value) {
        // While the proxy is still being constructed, the setter does nothing unless default
        // values are accepted and "outgoing" is not among the excluded fields. The JSON import
        // lists fields it will fill itself, so their defaults are skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("outgoing")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Null elements and managed elements
            // are kept as they are, and each unmanaged element is written through
            // copyToRealmOrUpdate, so every element afterwards has a row key to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TransferDB> original = value;
                value = new RealmList<TransferDB>();
                for (TransferDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.outgoingColKey);
        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TransferDB linkedObject = value.get(i);
                // Each element is checked before its row key is read, because the key comes from
                // the element's proxy state and the element is cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value clears the list instead of
            // leaving the old links in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TransferDB linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$outgoing, applied to the incoming link column.
     */
    public RealmList<TransferDB> realmGet$incoming() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (incomingRealmList != null) {
            return incomingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incomingColKey);
            incomingRealmList = new RealmList<TransferDB>(TransferDB.class, osList, proxyState.getRealm$realm());
            return incomingRealmList;
        }
    }

    /**
     * Mirrors realmSet$outgoing for the incoming column, with "incoming" as the excluded-field
     * name.
     */
    public void realmSet$incoming(RealmList<TransferDB> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("incoming")) {
                return;
            }
            // Unmanaged elements are copied into the Realm by copyToRealmOrUpdate. Null and
            // managed elements are added unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TransferDB> original = value;
                value = new RealmList<TransferDB>();
                for (TransferDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incomingColKey);
        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TransferDB linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null return, so null leaves an empty incoming list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TransferDB linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The count 3 passed to the builder has to match the number of addPersisted calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransfersDB", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Both list properties link to rows of the table named "TransferDB", which is the internal
        // name the TransferDB proxy uses.
        builder.addPersistedLinkProperty("", "outgoing", RealmFieldType.LIST, "TransferDB");
        builder.addPersistedLinkProperty("", "incoming", RealmFieldType.LIST, "TransferDB");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static TransfersDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransfersDBColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        // Must match the table name used in createExpectedObjectSchemaInfo and in the schema
        // lookups.
        return "TransfersDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransfersDB";
    }

    /**
     * With update true, the method first looks for an existing row whose "id" equals the JSON id
     * and wraps it. Otherwise it creates a row with the JSON id, and a null id is allowed when the
     * key is present with a null value. List fields present in the JSON replace the stored lists,
     * a JSON null empties a list, and absent fields are left as they are. Example:
     * {"id":"a","outgoing":[{},{}]} with update false creates row "a" and then two TransferDB
     * entries through that proxy's JSON method.
     */
    @SuppressWarnings("cast")
    public static TransfersDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two list fields, the only names ever added here.
        final List<String> excludeFields = new ArrayList<String>(2);
        TransfersDB obj = null;
        if (update) {
            Table table = realm.getTable(TransfersDB.class);
            TransfersDBColumnInfo columnInfo = (TransfersDBColumnInfo) realm.getSchema().getColumnInfo(TransfersDB.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a null one, so in both
            // cases the lookup is skipped and the create path below is taken.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values turned off, so construction
                    // does not reset its lists.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransfersDB.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the id.
        if (obj == null) {
            // Lists present in the JSON are excluded from defaults because the code below fills
            // them from the JSON anyway.
            if (json.has("outgoing")) {
                excludeFields.add("outgoing");
            }
            if (json.has("incoming")) {
                excludeFields.add("incoming");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy) realm.createObjectInternal(TransfersDB.class, null, true, excludeFields);
                } else {
                    obj = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy) realm.createObjectInternal(TransfersDB.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Also thrown when update is true and "id" is missing, since the lookup was
                // skipped and obj is still null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) obj;
        if (json.has("outgoing")) {
            if (json.isNull("outgoing")) {
                objProxy.realmSet$outgoing(null);
            } else {
                // Clearing first makes the JSON array replace the stored links instead of being
                // appended to them.
                objProxy.realmGet$outgoing().clear();
                JSONArray array = json.getJSONArray("outgoing");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws. Elements are
                    // handled with the same update flag as this object.
                    TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$outgoing().add(item);
                }
            }
        }
        if (json.has("incoming")) {
            if (json.isNull("incoming")) {
                objProxy.realmSet$incoming(null);
            } else {
                // Same replace-then-append sequence as for outgoing.
                objProxy.realmGet$incoming().clear();
                JSONArray array = json.getJSONArray("incoming");
                for (int i = 0; i < array.length(); i++) {
                    TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$incoming().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain, unmanaged TransfersDB from the stream and then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Names
     * other than the three fields are skipped. Example: {"id":"x","note":1} reads "x", skips
     * "note", and writes row "x".
     */
    @SuppressWarnings("cast")
    public static TransfersDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean foundPrimaryKey = false;
        // A plain TransfersDB, not a proxy, so the realmSet$ calls below fill the model object and
        // nothing reaches the Realm until the last line.
        final TransfersDB obj = new TransfersDB();
        final io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id consumes the token and sets null. It still counts as a found key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("outgoing")) {
                // A JSON null is consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$outgoing(null);
                } else {
                    // An empty list is set first so that realmGet$outgoing has a list to append to
                    // while the array is read.
                    objProxy.realmSet$outgoing(new RealmList<TransferDB>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader, which must be positioned at a
                        // JSON object.
                        TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$outgoing().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("incoming")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$incoming(null);
                } else {
                    objProxy.realmSet$incoming(new RealmList<TransferDB>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$incoming().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the entire object has been consumed, so even when this throws the
        // reader sits past the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested elements collected above are stored together with this object in one
        // copyToRealmOrUpdate call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Because default values are off, the list setters
     * return immediately during construction and the row's stored links stay as they are.
     */
    static io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransfersDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object is returned as is when its Realm has the same path, and rejected
     * when its Realm is on another thread. Anything else goes through the cache and then either
     * update or copy. Frozen objects skip the first check and are always copied or updated.
     */
    public static TransfersDB copyOrUpdate(Realm realm, TransfersDBColumnInfo columnInfo, TransfersDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm objectRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null) {
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed. A managed object
                // from a different file falls through and gets copied.
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this copy to its managed result, so
        // repeated references and cycles among TransfersDB and TransferDB end up as one row each.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransfersDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TransfersDB.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy();
                    // The row is cached before update runs, so list elements that lead back to
                    // this object resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with the source's fields. copy creates a new row and
        // passes the original update flag on to nested elements.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row carrying the source's id, then fills both link lists. Each element comes
     * either from the cache or from TransferDB's copyOrUpdate with the same update flag.
     */
    public static TransfersDB copy(Realm realm, TransfersDBColumnInfo columnInfo, TransfersDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransfersDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) newObject;

        Table table = realm.getTable(TransfersDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before the list references are set
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the lists are walked, so an element that links back to this
        // source reuses this row instead of creating a second one.
        cache.put(newObject, realmObjectCopy);

        RealmList<TransferDB> outgoingList = realmObjectSource.realmGet$outgoing();
        // A null source list leaves the new row's list as it was created.
        if (outgoingList != null) {
            RealmList<TransferDB> outgoingRealmList = realmObjectCopy.realmGet$outgoing();
            // Clearing first makes the copied list hold exactly the source elements, in source
            // order.
            outgoingRealmList.clear();
            for (int i = 0; i < outgoingList.size(); i++) {
                TransferDB item = outgoingList.get(i);
                // Elements already copied earlier in this call tree are reused. Example: the same
                // TransferDB appearing twice is copied once and linked twice.
                TransferDB cacheitem = (TransferDB) cache.get(item);
                if (cacheitem != null) {
                    outgoingRealmList.add(cacheitem);
                } else {
                    outgoingRealmList.add(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.TransferDBColumnInfo) realm.getSchema().getColumnInfo(TransferDB.class), item, update, cache, flags));
                }
            }
        }

        // Same handling as the outgoing list, applied to incoming.
        RealmList<TransferDB> incomingList = realmObjectSource.realmGet$incoming();
        if (incomingList != null) {
            RealmList<TransferDB> incomingRealmList = realmObjectCopy.realmGet$incoming();
            incomingRealmList.clear();
            for (int i = 0; i < incomingList.size(); i++) {
                TransferDB item = incomingList.get(i);
                TransferDB cacheitem = (TransferDB) cache.get(item);
                if (cacheitem != null) {
                    incomingRealmList.add(cacheitem);
                } else {
                    incomingRealmList.add(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.TransferDBColumnInfo) realm.getSchema().getColumnInfo(TransferDB.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object, and anything it links to that is not yet cached, straight into
     * the table, and returns the row's object key. A managed object in the same Realm file returns
     * its own key without any writes.
     */
    public static long insert(Realm realm, TransfersDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm objectRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TransfersDB.class);
        long tableNativePtr = table.getNativePtr();
        TransfersDBColumnInfo columnInfo = (TransfersDBColumnInfo) realm.getSchema().getColumnInfo(TransfersDB.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so the object goes on to create a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an id that already exists raises the duplicate-key
            // exception, whereas insertOrUpdate reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists, so elements that refer back to this object get this key instead
        // of inserting it again.
        cache.put(object, rowIndex);
        RealmList<TransferDB> outgoingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$outgoing();
        if (outgoingList != null) {
            // The row was just created, so addRow appends to its list without clearing first.
            OsList outgoingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outgoingColKey);
            for (TransferDB outgoingItem : outgoingList) {
                // Example: one TransferDB present in both outgoing and incoming is inserted for
                // the first list and taken from the cache for the second, giving one row linked
                // twice.
                Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                if (cacheItemIndexoutgoing == null) {
                    cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, outgoingItem, cache);
                }
                outgoingOsList.addRow(cacheItemIndexoutgoing);
            }
        }
        RealmList<TransferDB> incomingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$incoming();
        if (incomingList != null) {
            OsList incomingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incomingColKey);
            for (TransferDB incomingItem : incomingList) {
                Long cacheItemIndexincoming = cache.get(incomingItem);
                if (cacheItemIndexincoming == null) {
                    cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, incomingItem, cache);
                }
                incomingOsList.addRow(cacheItemIndexincoming);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column keys are resolved once for all objects, and
     * objects already in the cache are skipped, so an object repeated in the iterator is written
     * once. Every element is cast to TransfersDB.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransfersDB.class);
        long tableNativePtr = table.getNativePtr();
        TransfersDBColumnInfo columnInfo = (TransfersDBColumnInfo) realm.getSchema().getColumnInfo(TransfersDB.class);
        long pkColumnKey = columnInfo.idColKey;
        TransfersDB object = null;
        while (objects.hasNext()) {
            object = (TransfersDB) objects.next();
            // The containsKey check is what keeps a repeated object from hitting the duplicate-key
            // exception below.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    final BaseRealm objectRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        // A managed object of the same Realm file only records its existing key
                        // and moves on to the next object.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Any other object whose id already has a row raises the duplicate-key
                    // exception, as in single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<TransferDB> outgoingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$outgoing();
                if (outgoingList != null) {
                    // The same list handling as single insert, applied to the row created for this
                    // object.
                    OsList outgoingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outgoingColKey);
                    for (TransferDB outgoingItem : outgoingList) {
                        Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                        if (cacheItemIndexoutgoing == null) {
                            cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, outgoingItem, cache);
                        }
                        outgoingOsList.addRow(cacheItemIndexoutgoing);
                    }
                }
                RealmList<TransferDB> incomingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$incoming();
                if (incomingList != null) {
                    OsList incomingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incomingColKey);
                    for (TransferDB incomingItem : incomingList) {
                        Long cacheItemIndexincoming = cache.get(incomingItem);
                        if (cacheItemIndexincoming == null) {
                            cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, incomingItem, cache);
                        }
                        incomingOsList.addRow(cacheItemIndexincoming);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused, and its lists are made to match
     * the object's lists. A null list on the object empties the stored list.
     */
    public static long insertOrUpdate(Realm realm, TransfersDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm objectRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TransfersDB.class);
        long tableNativePtr = table.getNativePtr();
        TransfersDBColumnInfo columnInfo = (TransfersDBColumnInfo) realm.getSchema().getColumnInfo(TransfersDB.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created only when the id is unmatched. A matched row keeps its key
            // and is rewritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insert, the list is always touched here, because a reused row may already hold
        // links.
        OsList outgoingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outgoingColKey);
        RealmList<TransferDB> outgoingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$outgoing();
        // Example: 3 stored links and 3 source elements give three setRow calls. 3 stored and 1
        // source element give removeAll followed by one addRow.
        if (outgoingList != null && outgoingList.size() == outgoingOsList.size()) {
            // Lists of equal length are updated element by element instead of being cleared.
            int objects = outgoingList.size();
            for (int i = 0; i < objects; i++) {
                TransferDB outgoingItem = outgoingList.get(i);
                Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                if (cacheItemIndexoutgoing == null) {
                    // Elements go through TransferDB's insertOrUpdate, so their own rows are
                    // reused or created on the same terms.
                    cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, outgoingItem, cache);
                }
                outgoingOsList.setRow(i, cacheItemIndexoutgoing);
            }
        } else {
            // Runs for a size mismatch and for a null source list, so null leaves the stored list
            // empty.
            outgoingOsList.removeAll();
            if (outgoingList != null) {
                for (TransferDB outgoingItem : outgoingList) {
                    Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                    if (cacheItemIndexoutgoing == null) {
                        cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, outgoingItem, cache);
                    }
                    outgoingOsList.addRow(cacheItemIndexoutgoing);
                }
            }
        }
        // Same synchronisation for the incoming column, using a fresh OsList on the same row.
        OsList incomingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incomingColKey);
        RealmList<TransferDB> incomingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$incoming();
        if (incomingList != null && incomingList.size() == incomingOsList.size()) {
            // Lists of equal length are updated element by element instead of being cleared.
            int objects = incomingList.size();
            for (int i = 0; i < objects; i++) {
                TransferDB incomingItem = incomingList.get(i);
                Long cacheItemIndexincoming = cache.get(incomingItem);
                if (cacheItemIndexincoming == null) {
                    cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, incomingItem, cache);
                }
                incomingOsList.setRow(i, cacheItemIndexincoming);
            }
        } else {
            incomingOsList.removeAll();
            if (incomingList != null) {
                for (TransferDB incomingItem : incomingList) {
                    Long cacheItemIndexincoming = cache.get(incomingItem);
                    if (cacheItemIndexincoming == null) {
                        cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, incomingItem, cache);
                    }
                    incomingOsList.addRow(cacheItemIndexincoming);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with table lookups done once. Cached objects are skipped,
     * managed objects from the same file record their key, and every other object has its row
     * found or created and its lists synchronised.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransfersDB.class);
        long tableNativePtr = table.getNativePtr();
        TransfersDBColumnInfo columnInfo = (TransfersDBColumnInfo) realm.getSchema().getColumnInfo(TransfersDB.class);
        long pkColumnKey = columnInfo.idColKey;
        TransfersDB object = null;
        while (objects.hasNext()) {
            object = (TransfersDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    final BaseRealm objectRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList outgoingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outgoingColKey);
                RealmList<TransferDB> outgoingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$outgoing();
                // objectsCount is used here because the name objects already holds the iterator.
                if (outgoingList != null && outgoingList.size() == outgoingOsList.size()) {
                    // Lists of equal length are updated element by element instead of being cleared.
                    int objectsCount = outgoingList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TransferDB outgoingItem = outgoingList.get(i);
                        Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                        if (cacheItemIndexoutgoing == null) {
                            cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, outgoingItem, cache);
                        }
                        outgoingOsList.setRow(i, cacheItemIndexoutgoing);
                    }
                } else {
                    // A size mismatch or a null list clears the stored links before any elements
                    // are appended.
                    outgoingOsList.removeAll();
                    if (outgoingList != null) {
                        for (TransferDB outgoingItem : outgoingList) {
                            Long cacheItemIndexoutgoing = cache.get(outgoingItem);
                            if (cacheItemIndexoutgoing == null) {
                                cacheItemIndexoutgoing = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, outgoingItem, cache);
                            }
                            outgoingOsList.addRow(cacheItemIndexoutgoing);
                        }
                    }
                }
                OsList incomingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incomingColKey);
                RealmList<TransferDB> incomingList = ((io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) object).realmGet$incoming();
                if (incomingList != null && incomingList.size() == incomingOsList.size()) {
                    // Lists of equal length are updated element by element instead of being cleared.
                    int objectsCount = incomingList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TransferDB incomingItem = incomingList.get(i);
                        Long cacheItemIndexincoming = cache.get(incomingItem);
                        if (cacheItemIndexincoming == null) {
                            cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, incomingItem, cache);
                        }
                        incomingOsList.setRow(i, cacheItemIndexincoming);
                    }
                } else {
                    incomingOsList.removeAll();
                    if (incomingList != null) {
                        for (TransferDB incomingItem : incomingList) {
                            Long cacheItemIndexincoming = cache.get(incomingItem);
                            if (cacheItemIndexincoming == null) {
                                cacheItemIndexincoming = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, incomingItem, cache);
                            }
                            incomingOsList.addRow(cacheItemIndexincoming);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the lists down to maxDepth levels
     * below the starting depth. At maxDepth both lists become null. Example: maxDepth 0 yields a
     * copy with only the id and null lists. maxDepth 1 also copies each element through TransferDB
     * at depth 1. A null object, or a depth past the limit, returns null.
     */
    public static TransfersDB createDetachedCopy(TransfersDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransfersDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransfersDB();
            // The copy is cached before its lists are filled, so a cycle returns this same, still
            // incomplete instance instead of recursing forever.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransfersDB) cachedObject.object;
            }
            unmanagedObject = (TransfersDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of outgoing
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$outgoing(null);
        } else {
            RealmList<TransferDB> managedoutgoingList = realmSource.realmGet$outgoing();
            RealmList<TransferDB> unmanagedoutgoingList = new RealmList<TransferDB>();
            // The new list is attached before it is filled, so the copy already points to it while
            // the elements are being added.
            unmanagedCopy.realmSet$outgoing(unmanagedoutgoingList);
            int nextDepth = currentDepth + 1;
            int size = managedoutgoingList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper and share the same cache, so an element met
                // again elsewhere in the graph reuses its copy.
                TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createDetachedCopy(managedoutgoingList.get(i), nextDepth, maxDepth, cache);
                unmanagedoutgoingList.add(item);
            }
        }

        // Deep copy of incoming
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$incoming(null);
        } else {
            RealmList<TransferDB> managedincomingList = realmSource.realmGet$incoming();
            RealmList<TransferDB> unmanagedincomingList = new RealmList<TransferDB>();
            unmanagedCopy.realmSet$incoming(unmanagedincomingList);
            int nextDepth = currentDepth + 1;
            int size = managedincomingList.size();
            for (int i = 0; i < size; i++) {
                TransferDB item = io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createDetachedCopy(managedincomingList.get(i), nextDepth, maxDepth, cache);
                unmanagedincomingList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's id and both lists, and
     * returns realmObject. A null list on newObject is written as an empty list, so the stored
     * links are removed.
     */
    static TransfersDB update(Realm realm, TransfersDBColumnInfo columnInfo, TransfersDB realmObject, TransfersDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface) newObject;
        Table table = realm.getTable(TransfersDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Add the outgoing list, copying unmanaged items into the Realm
        RealmList<TransferDB> outgoingList = realmObjectSource.realmGet$outgoing();
        if (outgoingList != null) {
            // Unmanaged elements are turned into managed ones before being handed to the builder,
            // either taken from the cache or through TransferDB's copyOrUpdate.
            RealmList<TransferDB> outgoingManagedCopy = new RealmList<TransferDB>();
            for (int i = 0; i < outgoingList.size(); i++) {
                TransferDB outgoingItem = outgoingList.get(i);
                TransferDB cacheItemoutgoing = (TransferDB) cache.get(outgoingItem);
                if (cacheItemoutgoing != null) {
                    outgoingManagedCopy.add(cacheItemoutgoing);
                } else {
                    // true is passed regardless of the flag copyOrUpdate received, so nested
                    // TransferDB rows with matching keys are updated, not duplicated.
                    outgoingManagedCopy.add(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.TransferDBColumnInfo) realm.getSchema().getColumnInfo(TransferDB.class), outgoingItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.outgoingColKey, outgoingManagedCopy);
        } else {
            // An empty list rather than skipping the column, so the update also clears the stored
            // outgoing links.
            builder.addObjectList(columnInfo.outgoingColKey, new RealmList<TransferDB>());
        }

        // Add the incoming list, copying unmanaged items into the Realm
        RealmList<TransferDB> incomingList = realmObjectSource.realmGet$incoming();
        if (incomingList != null) {
            RealmList<TransferDB> incomingManagedCopy = new RealmList<TransferDB>();
            for (int i = 0; i < incomingList.size(); i++) {
                TransferDB incomingItem = incomingList.get(i);
                TransferDB cacheItemincoming = (TransferDB) cache.get(incomingItem);
                if (cacheItemincoming != null) {
                    incomingManagedCopy.add(cacheItemincoming);
                } else {
                    // Same as outgoing: nested incoming elements are always copied or updated with
                    // update set to true.
                    incomingManagedCopy.add(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.TransferDBColumnInfo) realm.getSchema().getColumnInfo(TransferDB.class), incomingItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.incomingColKey, incomingManagedCopy);
        } else {
            builder.addObjectList(columnInfo.incomingColKey, new RealmList<TransferDB>());
        }

        // Writes all the values collected in the builder into the matching existing row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as their sizes. Example: "TransfersDB =
        // proxy[{id:a},{outgoing:RealmList<TransferDB>[2]},{incoming:RealmList<TransferDB>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("TransfersDB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outgoing:");
        stringBuilder.append("RealmList<TransferDB>[").append(realmGet$outgoing().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incoming:");
        stringBuilder.append("RealmList<TransferDB>[").append(realmGet$incoming().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row's object key, the same
     * fields equals compares, so equal proxies hash alike. It leaves out the version that equals
     * also checks, which can only make unequal proxies collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves. Example: key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a plain TransfersDB never equals a proxy, even when the
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy aTransfersDB = (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTransfersDB.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are unequal even when their table and key coincide.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two Realm versions, for example a frozen snapshot and a live
        // object, compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransfersDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when, after matching path, frozen state, version and table, both proxies
        // point to the same row key.
        if (proxyState.getRow$realm().getObjectKey() != aTransfersDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
