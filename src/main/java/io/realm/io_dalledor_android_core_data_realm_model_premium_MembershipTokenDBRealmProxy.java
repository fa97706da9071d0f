/*
 * Maps the embedded MembershipTokenDB model onto a Realm table row with two required string
 * columns, generation and id, and one embedded PremiumDB link named premium. The nested
 * column-info class resolves the three column keys from the schema, and the instance accessors
 * read and write the row held in proxyState, which realm$injectObjectContext fills from the
 * thread-local object context that newProxyInstance sets up. Static helpers build the expected
 * schema, create objects from a JSON object or a JSON stream, copy unmanaged objects in
 * (copyOrUpdate, then copy, then update), bulk insert rows with a cache keyed by source object,
 * and make detached copies. Work on the premium value is handed to the PremiumDBRealmProxy helpers
 * of the same names, and a source PremiumDB already present in the cache raises
 * IllegalArgumentException because an embedded object may have only one parent.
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
import io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB;
import io.dalledor.android.core.data.realm.model.premium.PremiumDB;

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
 * Managed proxy for MembershipTokenDB: every getter and setter goes to the bound row rather than
 * to Java fields, so an instance is only usable after proxyState and columnInfo have been
 * injected.
 */
public class io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy extends MembershipTokenDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface {

    /**
     * Holds the native column keys for the three MembershipTokenDB properties; the keys depend on
     * the opened schema, so they are looked up at runtime and never hard-coded.
     */
    static final class MembershipTokenDBColumnInfo extends ColumnInfo {
        long generationColKey;
        long idColKey;
        long premiumColKey;

        /**
         * Looks each column up by its internal name in the "MembershipTokenDB" object schema;
         * super(3) sizes the base for exactly these three columns, so adding a property needs a
         * new key field, a new lookup here and a larger count.
         */
        MembershipTokenDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipTokenDB");
            this.generationColKey = addColumnDetails("generation", "generation", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.premiumColKey = addColumnDetails("premium", "premium", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base takes the mutability flag, then the
         * three keys are copied field by field via copy(src, this).
         */
        MembershipTokenDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MembershipTokenDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be MembershipTokenDBColumnInfo, or the casts throw
         * ClassCastException; a new column key must be added here as well, or copies would keep a
         * zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MembershipTokenDBColumnInfo src = (MembershipTokenDBColumnInfo) rawSrc;
            final MembershipTokenDBColumnInfo dst = (MembershipTokenDBColumnInfo) rawDst;
            dst.generationColKey = src.generationColKey;
            dst.idColKey = src.idColKey;
            dst.premiumColKey = src.premiumColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out one shared schema
     * description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor called before that
     * throws NullPointerException.
     */
    private MembershipTokenDBColumnInfo columnInfo;
    private ProxyState<MembershipTokenDB> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs; after setConstructionFinished the setters stop taking their under-construction
     * branch.
     */
    io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxyInstance set; the early return keeps the first injection
     * if this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MembershipTokenDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MembershipTokenDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$generation() {
        // Validates the owning realm before touching the row, so a read from a closed or invalid
        // realm fails here instead of reaching native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generationColKey);
    }

    /**
     * Has two paths: during construction it writes through the table with the row's object key,
     * and afterwards it validates the realm and writes through the row.
     */
    @Override
    public void realmSet$generation(String value) {
        // Under construction, assignments come from field initializers; with acceptDefaultValue
        // false, as newProxyInstance sets it, they are dropped so they cannot overwrite data
        // already stored in the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is refused in both paths because createExpectedObjectSchemaInfo declares
            // generation as a required column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'generation' to null.");
            }
            row.getTable().setString(columnInfo.generationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'generation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.generationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Same two-path logic as realmSet$generation, applied to the required id column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public PremiumDB realmGet$premium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.premiumColKey)) {
            return null;
        }
         return proxyState.getRealm$realm().get(PremiumDB.class, proxyState.getRow$realm().getLink(columnInfo.premiumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Embedded semantics: the object passed in is never linked as it is; its values are copied
     * into a new embedded PremiumDB row owned by this object.
     */
    @Override
    public void realmSet$premium(PremiumDB newValue) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // During construction, default values are honoured only when acceptDefaultValue is set and
        // "premium" is not in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the field should be ignored then don't set it
            if (proxyState.getExcludeFields$realm().contains("premium")) {
                return;
            }

            // We can only add to the realm if the object is not already managed
            if (newValue != null) {
                    // An unmanaged value is replaced by a fresh embedded child created under this
                    // object's "premium" property, filled with the unmanaged object's values; a
                    // managed value skips this and is linked by its object key below.
                    if (!RealmObject.isManaged(newValue)) {
                        PremiumDB proxyObject = realm.createEmbeddedObject(PremiumDB.class, this, "premium");
                        io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, newValue, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                        newValue = proxyObject;
                    }
            }

            final Row row = proxyState.getRow$realm();

            if (newValue == null) {
                row.nullifyLink(columnInfo.premiumColKey);
            } else {
                // The link target must belong to this proxy's realm; checkValidObject rejects it
                // otherwise before the link is written.
                this.proxyState.checkValidObject(newValue);
                row.getTable().setLink(columnInfo.premiumColKey, row.getObjectKey(), ((RealmObjectProxy) newValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Outside construction, null clears the link and returns before any object is created.
        if (newValue == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.premiumColKey);
            return;
        }

        // Only managed values are checked against this realm; an unmanaged value goes straight to
        // the copy below.
        if (RealmObject.isManaged(newValue)) {
            // a managed value must belong to this Realm
            this.proxyState.checkValidObject(newValue);
        }

        // Creates a new embedded PremiumDB under this object's "premium" property and copies the
        // values of newValue into it, so even a managed value is copied rather than shared.
        PremiumDB proxyObject = realm.createEmbeddedObject(PremiumDB.class, this, "premium");
        io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, newValue, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        return;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a class with no public alias that is marked embedded (third argument), with
        // space for 3 persisted and 0 computed properties, which matches the three properties
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MembershipTokenDB", true, 3, 0);
        // The flags mean not a primary key, not indexed, and required, which is why the setters
        // refuse null for this column.
        builder.addPersistedProperty("", "generation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        // premium is a single-object link to the PremiumDB class, not a list.
        builder.addPersistedLinkProperty("", "premium", RealmFieldType.OBJECT, "PremiumDB");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MembershipTokenDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MembershipTokenDBColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used by the schema and column lookups ("MembershipTokenDB").
     */
    public static String getSimpleClassName() {
        return "MembershipTokenDB";
    }

    /**
     * Creates a new embedded object under parentProperty of parentObject and then applies only the
     * keys present in json; absent keys leave the new object unchanged. An explicit null for
     * generation or id reaches the required-field setters, which throw IllegalArgumentException.
     */
    public static MembershipTokenDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty,
            JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("premium")) {
            excludeFields.add("premium");
        }
        // The object is created first because an embedded object cannot exist without its parent;
        // the setters below then write to a managed row.
        MembershipTokenDB obj = (MembershipTokenDB) realm.createEmbeddedObject(MembershipTokenDB.class, parentObject, parentProperty);
        final io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) obj;
        if (json.has("generation")) {
            if (json.isNull("generation")) {
                objProxy.realmSet$generation(null);
            } else {
                objProxy.realmSet$generation((String) json.getString("generation"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // A non-null premium object is created directly as an embedded child of this object
        // through the PremiumDB JSON helper, which receives the same update flag.
        if (json.has("premium")) {
            if (json.isNull("premium")) {
                objProxy.realmSet$premium(null);
            } else {
                io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "premium", json.getJSONObject("premium"), update);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the current reader position through its closing brace and builds
     * an unmanaged MembershipTokenDB; the caller must add it to the realm separately.
     */
    public static MembershipTokenDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MembershipTokenDB obj = new MembershipTokenDB();
        final io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) obj;
        // The reader must be at the start of an object, or beginObject throws; unknown property
        // names are skipped, so extra JSON keys are tolerated.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("generation")) {
                // A JSON null token still has to be consumed with skipValue before the field is
                // set to null, or the reader would stay on the null and the next nextName would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$generation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$generation(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("premium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$premium(null);
                } else {
                    // The nested object is read recursively from the same reader, which leaves the
                    // reader positioned after the premium value for the next property name.
                    PremiumDB premiumObj = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$premium(premiumObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Creates the proxy bound to an existing row: the context is set with acceptDefaultValue false
     * so field initializers run during construction cannot overwrite the row's stored values.
     */
    static io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MembershipTokenDB.class), false, Collections.<String> emptyList());
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy();
        // Clearing the thread-local context afterwards keeps a later construction on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live, unfrozen proxy of a realm with the same path; a
     * proxy from another thread throws, while frozen objects and proxies from a realm with another
     * path are copied.
     */
    public static MembershipTokenDB copyOrUpdate(Realm realm, MembershipTokenDBColumnInfo columnInfo,
            MembershipTokenDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
           final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already copied during this operation returns its earlier copy, so
        // shared references in the source graph keep pointing to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipTokenDB) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the two strings through an OsObjectBuilder to create the row, wraps it with
     * newProxyInstance, caches it, and then builds the embedded premium child.
     */
    public static MembershipTokenDB copy(Realm realm, MembershipTokenDBColumnInfo columnInfo,
            MembershipTokenDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipTokenDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) newObject;

        Table table = realm.getTable(MembershipTokenDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // addString receives the raw getter values; null handling for these required columns is
        // left to the builder.
        builder.addString(columnInfo.generationColKey, realmObjectSource.realmGet$generation());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        PremiumDB realmObjectCopyPremiumObj = realmObjectSource.realmGet$premium();
        if (realmObjectCopyPremiumObj == null) {
            // No premium in the source: the copy's link is cleared through the setter, which now
            // takes the non-construction path because the proxy is fully built.
            realmObjectCopy.realmSet$premium(null);
        } else {
            // Finding the source PremiumDB already in the cache means it was embedded under
            // another parent during this copy, which an embedded object cannot allow, so the copy
            // is aborted.
            PremiumDB cachePremium = (PremiumDB) cache.get(realmObjectCopyPremiumObj);
            if (cachePremium != null) {
                // We can't set an embedded object twice.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepremium.toString()");
            }


            // Create embedded object and copy values
            long embeddedColKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.premiumColKey, RealmFieldType.OBJECT);
            // The new embedded row is wrapped in a proxy and cached before its values are copied,
            // so a reference back to the same source object finds this copy rather than creating
            // another.
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy premiumObj = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.newProxyInstance(realm, realm.getTable(PremiumDB.class).getUncheckedRow(embeddedColKey));
            cache.put(realmObjectCopyPremiumObj, (RealmObjectProxy) premiumObj);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, realmObjectCopyPremiumObj, (PremiumDB) premiumObj, cache, flags);
        }

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new embedded row under the given parent row and column of table,
     * records its row key in cache, and returns that key.
     */
    public static long insert(Realm realm, Table table, long parentRowKey, long parentColumnKey, MembershipTokenDB object, Map<RealmModel, Long> cache) {
        Table rowTable = realm.getTable(MembershipTokenDB.class);
        final long rowNativePtr = rowTable.getNativePtr();
        final MembershipTokenDBColumnInfo columnInfo = (MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(MembershipTokenDB.class);
        long rowKey = OsObject.createEmbeddedObject(table, parentRowKey, parentColumnKey);
        cache.put(object, rowKey);
        String realmGet$generation = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$generation();
        // Null strings are skipped rather than written, so the new row keeps its initial value for
        // that column; insertOrUpdate writes an explicit null instead.
        if (realmGet$generation != null) {
            Table.nativeSetString(rowNativePtr, columnInfo.generationColKey, rowKey, realmGet$generation, false);
        }
        String realmGet$id = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(rowNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        }

        PremiumDB premiumObj = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$premium();
        if (premiumObj != null) {
            // A premium object already in the cache has been inserted under some other parent in
            // this batch; embedding it twice is refused with IllegalArgumentException.
            Long cacheder = cache.get(premiumObj);
            if (cacheder != null) {
                // We can't set an embedded object twice.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheder.toString());
            }
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insert(realm, rowTable, columnInfo.premiumColKey, rowKey, premiumObj, cache);
        }

        return rowKey;
    }

    /**
     * Bulk form of insert: every object from the iterator becomes an embedded row under the same
     * parent row and column, and nothing is returned; row keys are left in cache.
     */
    public static void insert(Realm realm, Table table, long parentRowKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table rowTable = realm.getTable(MembershipTokenDB.class);
        final long rowNativePtr = rowTable.getNativePtr();
        final MembershipTokenDBColumnInfo columnInfo = (MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(MembershipTokenDB.class);
        MembershipTokenDB object = null;
        while (objects.hasNext()) {
            object = (MembershipTokenDB) objects.next();
            // An object already in the cache was handled earlier in this batch or by a parent's
            // insert, so it is skipped instead of being inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from a realm with this path already has a row; its existing key is
                // recorded and no new embedded row is made.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createEmbeddedObject(table, parentRowKey, parentColumnKey);
            cache.put(object, rowKey);
            String realmGet$generation = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$generation();
            if (realmGet$generation != null) {
                Table.nativeSetString(rowNativePtr, columnInfo.generationColKey, rowKey, realmGet$generation, false);
            }
            String realmGet$id = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(rowNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            }

            PremiumDB premiumObj = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$premium();
            if (premiumObj != null) {
                Long cacheder = cache.get(premiumObj);
                if (cacheder != null) {
                    // We can't set an embedded object twice.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheder.toString());
                }
                io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insert(realm, rowTable, columnInfo.premiumColKey, rowKey, premiumObj, cache);
            }

        }
    }

    /**
     * Like insert, but writes every column: null strings are stored as explicit nulls and a
     * missing premium clears the link, so no earlier value survives.
     */
    public static long insertOrUpdate(Realm realm, Table table, long parentRowKey, long parentColumnKey, MembershipTokenDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Returns the existing key of a live same-path proxy at once, without creating a row
            // or adding it to the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table rowTable = realm.getTable(MembershipTokenDB.class);
        final long rowNativePtr = rowTable.getNativePtr();
        final MembershipTokenDBColumnInfo columnInfo = (MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(MembershipTokenDB.class);
        long rowKey = OsObject.createEmbeddedObject(table, parentRowKey, parentColumnKey);
        cache.put(object, rowKey);
        String realmGet$generation = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$generation();
        if (realmGet$generation != null) {
            // The false argument is passed through for both set and null writes; only the value
            // written differs between the two branches.
            Table.nativeSetString(rowNativePtr, columnInfo.generationColKey, rowKey, realmGet$generation, false);
        } else {
            Table.nativeSetNull(rowNativePtr, columnInfo.generationColKey, rowKey, false);
        }
        String realmGet$id = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(rowNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(rowNativePtr, columnInfo.idColKey, rowKey, false);
        }

        PremiumDB premiumObj = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$premium();
        if (premiumObj != null) {
            Long cacheder = cache.get(premiumObj);
            if (cacheder != null) {
                // We can't set an embedded object twice.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheder.toString());
            }
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insertOrUpdate(realm, rowTable, columnInfo.premiumColKey, rowKey, premiumObj, cache);
        } else {
            // With no premium in the source, the link column of the new row is cleared explicitly.
            Table.nativeNullifyLink(rowNativePtr, columnInfo.premiumColKey, rowKey);
        }

        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate; skip rules are the same as in the bulk insert and writes match
     * the single insertOrUpdate, explicit nulls included.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentRowKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table rowTable = realm.getTable(MembershipTokenDB.class);
        final long rowNativePtr = rowTable.getNativePtr();
        final MembershipTokenDBColumnInfo columnInfo = (MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(MembershipTokenDB.class);
        MembershipTokenDB object = null;
        while (objects.hasNext()) {
            object = (MembershipTokenDB) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createEmbeddedObject(table, parentRowKey, parentColumnKey);
            cache.put(object, rowKey);
            String realmGet$generation = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$generation();
            if (realmGet$generation != null) {
                Table.nativeSetString(rowNativePtr, columnInfo.generationColKey, rowKey, realmGet$generation, false);
            } else {
                Table.nativeSetNull(rowNativePtr, columnInfo.generationColKey, rowKey, false);
            }
            String realmGet$id = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(rowNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(rowNativePtr, columnInfo.idColKey, rowKey, false);
            }

            PremiumDB premiumObj = ((io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) object).realmGet$premium();
            if (premiumObj != null) {
                Long cacheder = cache.get(premiumObj);
                if (cacheder != null) {
                    // We can't set an embedded object twice.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheder.toString());
                }
                io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insertOrUpdate(realm, rowTable, columnInfo.premiumColKey, rowKey, premiumObj, cache);
            } else {
                Table.nativeNullifyLink(rowNativePtr, columnInfo.premiumColKey, rowKey);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth; for example with maxDepth 0
     * the strings are copied at depth 0 while premium is requested at depth 1, exceeds the limit,
     * and comes back null.
     */
    public static MembershipTokenDB createDetachedCopy(MembershipTokenDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipTokenDB unmanagedCopy;
        // The first visit creates the copy and records it at the current depth before recursing,
        // so a cycle back to this object ends in the cache.
        if (cachedObject == null) {
            unmanagedCopy = new MembershipTokenDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MembershipTokenDB) cachedObject.object;
            }
            unmanagedCopy = (MembershipTokenDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface unmanagedCopyInterface = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) unmanagedCopy;
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopyInterface.realmSet$generation(realmSource.realmGet$generation());
        unmanagedCopyInterface.realmSet$id(realmSource.realmGet$id());

        // Deep copy of premium
        unmanagedCopyInterface.realmSet$premium(io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createDetachedCopy(realmSource.realmGet$premium(), currentDepth + 1, maxDepth, cache));

        return unmanagedCopy;
    }

    /**
     * Writes the values of newObject into the existing managed row of realmObject: strings go
     * through a builder that updateExistingEmbeddedObject applies at the end, while premium is
     * rebuilt directly in the row.
     */
    static MembershipTokenDB update(Realm realm, MembershipTokenDBColumnInfo columnInfo, MembershipTokenDB realmObject, MembershipTokenDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipTokenDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.generationColKey, realmObjectSource.realmGet$generation());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        PremiumDB realmObjectCopyPremiumObj = realmObjectSource.realmGet$premium();
        // A null premium adds a null for the link column to the builder, which clears it when the
        // builder is applied.
        if (realmObjectCopyPremiumObj == null) {
            builder.addNull(columnInfo.premiumColKey);
        } else {
            PremiumDB cachePremium = (PremiumDB) cache.get(realmObjectCopyPremiumObj);
            if (cachePremium != null) {
                // We can't set an embedded object twice.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepremium.toString()");
            }

            // A non-null premium always gets a new embedded row in the target's link column rather
            // than reusing the old child, and the new child is cached before its values are
            // copied.
            long embeddedColKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.premiumColKey, RealmFieldType.OBJECT);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy premiumObj = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.newProxyInstance(realm, realm.getTable(PremiumDB.class).getUncheckedRow(embeddedColKey));
            cache.put(realmObjectCopyPremiumObj, (RealmObjectProxy) premiumObj);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, realmObjectCopyPremiumObj, (PremiumDB) premiumObj, cache, flags);
        }

        // Applies the collected column values to the target's row last, after the embedded child
        // has been created, and returns the same target object.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Copies the values of the first object into the managed second one.
    public static void updateEmbeddedObject(Realm realm, MembershipTokenDB embeddedObject, MembershipTokenDB updateEmbeddedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed target (the second parameter) goes first to update as realmObject and the
        // source as newObject; the target must be a managed proxy because its row is written.
        update(realm, (MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(MembershipTokenDB.class), updateEmbeddedObject, embeddedObject, cache, flags);
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipTokenDB = proxy[");
        stringBuilder.append("{generation:");
        stringBuilder.append(realmGet$generation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premium:");
        stringBuilder.append(realmGet$premium() != null ? "PremiumDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity rather than field values: realm path, table name and object key, so two
     * proxies for the same row have the same hash; the key's upper and lower 32 bits are folded
     * together with XOR before being added.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key, so proxies for the same row seen at different versions are not
     * equal; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy aMembershipTokenDB = (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy)o;

        BaseRealm otherRealm = aMembershipTokenDB.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a frozen snapshot from matching a live object, or another
        // snapshot, taken at a different version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMembershipTokenDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMembershipTokenDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
