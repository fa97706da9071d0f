/*
 * Backs ReferralInfoDB as an embedded Realm object, mapping two required strings, a required
 * integer and an embedded ReferralInviterDB link onto a database Row through column keys resolved
 * once from the schema. Instance getters and setters read and write that Row directly, with a
 * separate branch while the proxy is still under construction. Static helpers build the object
 * from JSON, copy or update unmanaged objects through OsObjectBuilder, insert them with native
 * table calls, and make detached unmanaged copies; each passes the inviter to the matching method
 * of the ReferralInviterDB proxy. A cache map shared across one such operation records every
 * source object already written, so that an inviter reached twice is rejected, since an embedded
 * object may have only one parent. A proxy takes its realm, row and column info from the
 * thread-local object context, which newProxyInstance must fill before constructing it and clear
 * afterwards.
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
import io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB;
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB;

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

public class io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy extends ReferralInfoDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface {

    /**
     * Holds the column keys of the four ReferralInfoDB properties, looked up by name once, so
     * accessors index the Row by key rather than by name on every call.
     */
    static final class ReferralInfoDBColumnInfo extends ColumnInfo {
        long referralCodeColKey;
        long referralLinkColKey;
        long countOfInvitedColKey;
        long inviterColKey;

        /**
         * Sizes the base class for four columns, then resolves each key from the "ReferralInfoDB"
         * entry of the given schema; each addColumnDetails call also records the name-to-key pair
         * in the base class.
         */
        ReferralInfoDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferralInfoDB");
            this.referralCodeColKey = addColumnDetails("referralCode", "referralCode", objectSchemaInfo);
            this.referralLinkColKey = addColumnDetails("referralLink", "referralLink", objectSchemaInfo);
            this.countOfInvitedColKey = addColumnDetails("countOfInvited", "countOfInvited", objectSchemaInfo);
            this.inviterColKey = addColumnDetails("inviter", "inviter", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own details and the mutable flag, then
         * copy(src, this) carries over the four keys, so the new instance resolves columns exactly
         * like src.
         */
        ReferralInfoDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReferralInfoDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReferralInfoDBColumnInfo src = (ReferralInfoDBColumnInfo) rawSrc;
            final ReferralInfoDBColumnInfo dst = (ReferralInfoDBColumnInfo) rawDst;
            dst.referralCodeColKey = src.referralCodeColKey;
            dst.referralLinkColKey = src.referralLinkColKey;
            dst.countOfInvitedColKey = src.countOfInvitedColKey;
            dst.inviterColKey = src.inviterColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out by getExpectedObjectSchemaInfo to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so none may
     * be called before injection.
     */
    private ReferralInfoDBColumnInfo columnInfo;
    /**
     * Also filled only by realm$injectObjectContext; it carries the Realm, the Row, the
     * default-value flag and the excluded field names that the accessors consult.
     */
    private ProxyState<ReferralInfoDB> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context; until setConstructionFinished runs, every setter takes its
     * under-construction branch.
     */
    io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ReferralInfoDBColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ReferralInfoDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$referralCode() {
        // checkIfValid stops a read through a Realm that is closed or used from the wrong thread
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referralCodeColKey);
    }

    /**
     * While under construction the value is dropped unless default values are accepted, and an
     * accepted value is written through the table with its default flag set; after construction
     * the Realm is checked first and the row updated directly. The column is required, so null
     * throws in both branches.
     */
    public void realmSet$referralCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referralCode' to null.");
            }
            // The trailing true marks this write as a default value rather than an explicit one.
            row.getTable().setString(columnInfo.referralCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'referralCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.referralCodeColKey, value);
    }

    public String realmGet$referralLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referralLinkColKey);
    }

    public void realmSet$referralLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referralLink' to null.");
            }
            row.getTable().setString(columnInfo.referralLinkColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'referralLink' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.referralLinkColKey, value);
    }

    public int realmGet$countOfInvited() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer; the narrowing cast keeps its low 32 bits, so any
        // value written through the int setter reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countOfInvitedColKey);
    }

    /**
     * Same two-branch pattern as the string setters, but the parameter is a primitive int, so
     * there is no null case to reject.
     */
    public void realmSet$countOfInvited(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countOfInvitedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countOfInvitedColKey, value);
    }

    public ReferralInviterDB realmGet$inviter() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link means no inviter, so null is returned without touching the
        // ReferralInviterDB table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.inviterColKey)) {
            return null;
        }
        // Builds a fresh proxy over the linked row on each call, with default values off and no
        // excluded fields.
        return proxyState.getRealm$realm().get(ReferralInviterDB.class, proxyState.getRow$realm().getLink(columnInfo.inviterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, the setter does nothing when defaults are not accepted or when "inviter"
     * is in the excluded fields; otherwise an unmanaged value is first copied into a new embedded
     * child named "inviter", then the link is set with its default flag. After construction, null
     * clears the link and any other value is copied into a newly created embedded child.
     */
    public void realmSet$inviter(ReferralInviterDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inviter")) {
                return;
            }
            // An unmanaged inviter has no row to link to, so its fields are copied into a new
            // child of this object and the proxy over that child replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                ReferralInviterDB proxyObject = realm.createEmbeddedObject(ReferralInviterDB.class, this, "inviter");
                io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inviterColKey);
                return;
            }
            // Only managed values reach this point, so checkValidObject can confirm the value's
            // row before its object key is used as the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.inviterColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inviterColKey);
            return;
        }
        // Validated only when managed; in either case the value's fields, not its row, end up in
        // the new child created below.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // A new embedded child is created under this object's "inviter" property, and
        // updateEmbeddedObject copies the given value into it with an empty cache and no import
        // flags.
        ReferralInviterDB inviter = realm.createEmbeddedObject(ReferralInviterDB.class, this, "inviter");
        io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.updateEmbeddedObject(realm, value, inviter, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares an embedded class with room for four persisted and zero computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ReferralInfoDB", true, 4, 0);
        // In each addPersistedProperty call the three flags are primary key, indexed and required,
        // so the two strings and the integer are all required and none is indexed or a key.
        builder.addPersistedProperty(NO_ALIAS, "referralCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "referralLink", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "countOfInvited", RealmFieldType.INTEGER, false, false, true);
        // The link names the target class "ReferralInviterDB", which must match that proxy's own
        // schema name.
        builder.addPersistedLinkProperty(NO_ALIAS, "inviter", RealmFieldType.OBJECT, "ReferralInviterDB");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds a fresh ReferralInfoDBColumnInfo to whichever schema the caller passes, so the keys it
     * holds are only good for that schema.
     */
    public static ReferralInfoDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferralInfoDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReferralInfoDB";
    }

    /**
     * Creates the embedded child under parentProperty of parentObject first, then sets only the
     * keys present in the JSON; missing keys keep the new object's defaults. For
     * {"referralCode":"A","countOfInvited":3} the code and count are set while referralLink and
     * inviter are left alone. A JSON null for either string throws through the setter, and for
     * countOfInvited throws directly.
     */
    public static ReferralInfoDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("inviter")) {
            excludeFields.add("inviter");
        }
        ReferralInfoDB obj = realm.createEmbeddedObject(ReferralInfoDB.class, parentObject, parentProperty);
        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) obj;
        if (json.has("referralCode")) {
            if (json.isNull("referralCode")) {
                objProxy.realmSet$referralCode(null);
            } else {
                objProxy.realmSet$referralCode((String) json.getString("referralCode"));
            }
        }
        if (json.has("referralLink")) {
            if (json.isNull("referralLink")) {
                objProxy.realmSet$referralLink(null);
            } else {
                objProxy.realmSet$referralLink((String) json.getString("referralLink"));
            }
        }
        if (json.has("countOfInvited")) {
            if (json.isNull("countOfInvited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countOfInvited' to null.");
            } else {
                objProxy.realmSet$countOfInvited((int) json.getInt("countOfInvited"));
            }
        }
        if (json.has("inviter")) {
            if (json.isNull("inviter")) {
                objProxy.realmSet$inviter(null);
            } else {
                // The nested JSON is written into an embedded inviter created with this object as
                // its parent, under the "inviter" property.
                io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "inviter", json.getJSONObject("inviter"), update);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ReferralInfoDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ReferralInfoDB obj = new ReferralInfoDB();
        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("referralCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referralCode((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter runs so the reader stays
                    // aligned on the next name, even though the setter may throw.
                    reader.skipValue();
                    objProxy.realmSet$referralCode(null);
                }
            } else if (name.equals("referralLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referralLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$referralLink(null);
                }
            } else if (name.equals("countOfInvited")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countOfInvited((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countOfInvited' to null.");
                }
            } else if (name.equals("inviter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inviter(null);
                } else {
                    objProxy.realmSet$inviter(io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Places realm, row and column info in the thread-local context so the constructor's injection
     * step can pick them up, then clears the context so a later construction on this thread cannot
     * reuse this row.
     */
    static io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReferralInfoDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy whose Realm has the same path is returned unchanged, and one from another
     * thread throws; frozen proxies and objects of another path are copied. A source already in
     * the cache returns its earlier copy instead of a second one.
     */
    public static ReferralInfoDB copyOrUpdate(Realm realm, ReferralInfoDBColumnInfo columnInfo, ReferralInfoDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
        if (cachedRealmObject != null) {
            return (ReferralInfoDB) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the three scalars through OsObjectBuilder to create the row, wraps it in a proxy and
     * caches it before handling the inviter. A non-null inviter gets a new embedded child under
     * the new row, which is cached and then filled by updateEmbeddedObject; an inviter already in
     * the cache throws, since an embedded object can have only one parent.
     */
    public static ReferralInfoDB copy(Realm realm, ReferralInfoDBColumnInfo columnInfo, ReferralInfoDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferralInfoDB) cachedRealmObject;
        }

        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) newObject;

        Table table = realm.getTable(ReferralInfoDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.referralCodeColKey, realmObjectSource.realmGet$referralCode());
        builder.addString(columnInfo.referralLinkColKey, realmObjectSource.realmGet$referralLink());
        builder.addInteger(columnInfo.countOfInvitedColKey, realmObjectSource.realmGet$countOfInvited());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        ReferralInviterDB inviterObj = realmObjectSource.realmGet$inviter();
        if (inviterObj == null) {
            realmObjectCopy.realmSet$inviter(null);
        } else {
            ReferralInviterDB cachedinviter = (ReferralInviterDB) cache.get(inviterObj);
            if (cachedinviter != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                   + "This object was already copied, so another object is pointing to it: cacheinviter.toString()");
            } else {
                // The returned key identifies the child row just created under this object's
                // inviter column; the ReferralInviterDB proxy below is built over that row.
                long inviterColKey = ((RealmObjectProxy)realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inviterColKey, RealmFieldType.OBJECT);
                ReferralInviterDB inviterRealm = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.newProxyInstance(realm, realm.getTable(ReferralInviterDB.class).getUncheckedRow(inviterColKey));
                // Caching the source inviter before filling it makes a second reference to the
                // same inviter during this operation hit the throw above.
                cache.put(inviterObj, (RealmObjectProxy)inviterRealm);
                io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.updateEmbeddedObject(realm, inviterObj, inviterRealm, cache, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Creates an embedded row under the given parent table, object key and column, caches its key,
     * then writes fields with native calls: strings only when non-null, the integer always. A
     * non-null inviter is inserted recursively with this row and table as its parent; one already
     * in the cache throws. Returns the new row's key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, ReferralInfoDB object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReferralInfoDB.class);
        long table_nativePtr = table.getNativePtr();
        ReferralInfoDBColumnInfo columnInfo = (ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(ReferralInfoDB.class);

        long position_ObjKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
        // Caching happens before the inviter is visited, so any later encounter of this object
        // within the same operation is recognised.
        cache.put(object, position_ObjKey);
        String realmGet$referralCode = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralCode();
        if (realmGet$referralCode != null) {
            Table.nativeSetString(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, realmGet$referralCode, false);
        }
        String realmGet$referralLink = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralLink();
        if (realmGet$referralLink != null) {
            Table.nativeSetString(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, realmGet$referralLink, false);
        }
        Table.nativeSetLong(table_nativePtr, columnInfo.countOfInvitedColKey, position_ObjKey, ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$countOfInvited(), false);

        ReferralInviterDB inviterObj = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$inviter();
        if (inviterObj != null) {
            Long cacheinviter = cache.get(inviterObj);
            if (cacheinviter == null) {
                // Passes this row's table, inviter column and key as the parent, so the inviter
                // row is created as this object's embedded child.
                cacheinviter = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.insert(realm, table, columnInfo.inviterColKey, position_ObjKey, inviterObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                    + "This object was already copied, so another object is pointing to it: " + cacheinviter.toString());
            }
        }

        return position_ObjKey;
    }

    /**
     * Handles many objects under one parent column: anything already in the cache is skipped, a
     * live proxy from the same Realm path is only cached with its existing key, and every other
     * object gets a new embedded row filled as in the single-object insert.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReferralInfoDB.class);
        long table_nativePtr = table.getNativePtr();
        ReferralInfoDBColumnInfo columnInfo = (ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(ReferralInfoDB.class);
        ReferralInfoDB object = null;
        while (objects.hasNext()) {
            object = (ReferralInfoDB) objects.next();
            // Skips objects already written or recorded during this operation, so a duplicate in
            // the iterator creates no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-realm managed objects already have a row, so only their key is cached and
            // nothing new is created.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long position_ObjKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
            cache.put(object, position_ObjKey);
            String realmGet$referralCode = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralCode();
            if (realmGet$referralCode != null) {
                Table.nativeSetString(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, realmGet$referralCode, false);
            }
            String realmGet$referralLink = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralLink();
            if (realmGet$referralLink != null) {
                Table.nativeSetString(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, realmGet$referralLink, false);
            }
            Table.nativeSetLong(table_nativePtr, columnInfo.countOfInvitedColKey, position_ObjKey, ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$countOfInvited(), false);

            ReferralInviterDB inviterObj = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$inviter();
            if (inviterObj != null) {
                Long cacheinviter = cache.get(inviterObj);
                if (cacheinviter == null) {
                    cacheinviter = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.insert(realm, table, columnInfo.inviterColKey, position_ObjKey, inviterObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                        + "This object was already copied, so another object is pointing to it: " + cacheinviter.toString());
                }
            }

        }
    }

    /**
     * A live proxy from the same Realm path returns its own key without writing. Otherwise a new
     * embedded row is created and filled; unlike insert, null strings are written as explicit
     * nulls and a missing inviter clears the link. The inviter is handled recursively through
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentObjKey, ReferralInfoDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReferralInfoDB.class);
        long table_nativePtr = table.getNativePtr();
        ReferralInfoDBColumnInfo columnInfo = (ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(ReferralInfoDB.class);
        long position_ObjKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
        cache.put(object, position_ObjKey);

        String realmGet$referralCode = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralCode();
        if (realmGet$referralCode != null) {
            Table.nativeSetString(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, (String) realmGet$referralCode, false);
        } else {
            Table.nativeSetNull(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, false);
        }
        String realmGet$referralLink = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralLink();
        if (realmGet$referralLink != null) {
            Table.nativeSetString(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, (String) realmGet$referralLink, false);
        } else {
            Table.nativeSetNull(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, false);
        }
        Table.nativeSetLong(table_nativePtr, columnInfo.countOfInvitedColKey, position_ObjKey, ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$countOfInvited(), false);

        ReferralInviterDB inviterObj = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$inviter();
        if (inviterObj != null) {
            Long cacheinviter = cache.get(inviterObj);
            if (cacheinviter == null) {
                cacheinviter = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.insertOrUpdate(realm, table, columnInfo.inviterColKey, position_ObjKey, inviterObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                    + "This object was already copied, so another object is pointing to it: " + cacheinviter.toString());
            }
        } else {
            // With no inviter the link is explicitly cleared rather than left as it was.
            Table.nativeNullifyLink(table_nativePtr, columnInfo.inviterColKey, position_ObjKey);
        }

        return position_ObjKey;
    }

    /**
     * Batch form of insertOrUpdate: skips cached objects, records same-realm managed objects by
     * their existing key, and writes every other object into a new embedded row under the shared
     * parent, with explicit nulls and link clearing as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReferralInfoDB.class);
        long table_nativePtr = table.getNativePtr();
        ReferralInfoDBColumnInfo columnInfo = (ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(ReferralInfoDB.class);
        ReferralInfoDB object = null;
        while (objects.hasNext()) {
            object = (ReferralInfoDB) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // The frozen check keeps frozen objects out of this shortcut, so they are written as
            // new rows.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long position_ObjKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
            cache.put(object, position_ObjKey);
            String realmGet$referralCode = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralCode();
            if (realmGet$referralCode != null) {
                Table.nativeSetString(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, (String) realmGet$referralCode, false);
            } else {
                Table.nativeSetNull(table_nativePtr, columnInfo.referralCodeColKey, position_ObjKey, false);
            }
            String realmGet$referralLink = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$referralLink();
            if (realmGet$referralLink != null) {
                Table.nativeSetString(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, (String) realmGet$referralLink, false);
            } else {
                Table.nativeSetNull(table_nativePtr, columnInfo.referralLinkColKey, position_ObjKey, false);
            }
            Table.nativeSetLong(table_nativePtr, columnInfo.countOfInvitedColKey, position_ObjKey, ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$countOfInvited(), false);

            ReferralInviterDB inviterObj = ((io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) object).realmGet$inviter();
            if (inviterObj != null) {
                Long cacheinviter = cache.get(inviterObj);
                if (cacheinviter == null) {
                    cacheinviter = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.insertOrUpdate(realm, table, columnInfo.inviterColKey, position_ObjKey, inviterObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                        + "This object was already copied, so another object is pointing to it: " + cacheinviter.toString());
                }
            } else {
                Table.nativeNullifyLink(table_nativePtr, columnInfo.inviterColKey, position_ObjKey);
            }

        }
    }

    /**
     * Copies a managed object into a plain ReferralInfoDB, following the inviter one level deeper
     * per step. With maxDepth 0 the inviter call runs at depth 1, returns null, and the copy has
     * no inviter. The cache keeps one copy per source together with the lowest depth it was
     * reached at.
     */
    public static ReferralInfoDB createDetachedCopy(ReferralInfoDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ReferralInfoDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferralInfoDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the existing copy already holds at
                // least as much, so it is returned unchanged.
                return (ReferralInfoDB)cachedObject.object;
            }
            // Reached at a shallower level than before, the same copy is refilled and its minDepth
            // lowered, so the inviter gets copied with a larger remaining depth budget.
            unmanagedObject = (ReferralInfoDB)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) unmanagedObject;
        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$referralCode(realmSource.realmGet$referralCode());
        unmanagedCopy.realmSet$referralLink(realmSource.realmGet$referralLink());
        unmanagedCopy.realmSet$countOfInvited(realmSource.realmGet$countOfInvited());

        // Deep copy of inviter
        unmanagedCopy.realmSet$inviter(io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.createDetachedCopy(realmSource.realmGet$inviter(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Gathers the source's scalars in an OsObjectBuilder, handles the inviter, then applies the
     * builder to the existing target row. A null inviter queues a null for the link; otherwise a
     * new embedded child is created directly under the target row, cached, and filled from the
     * source inviter. An inviter already in the cache throws.
     */
    static ReferralInfoDB update(Realm realm, ReferralInfoDBColumnInfo columnInfo, ReferralInfoDB realmObject, ReferralInfoDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) realmObject;
        final io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface) newObject;
        Table table = realm.getTable(ReferralInfoDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.referralCodeColKey, realmObjectSource.realmGet$referralCode());
        builder.addString(columnInfo.referralLinkColKey, realmObjectSource.realmGet$referralLink());
        builder.addInteger(columnInfo.countOfInvitedColKey, realmObjectSource.realmGet$countOfInvited());

        ReferralInviterDB inviterObj = realmObjectSource.realmGet$inviter();
        if (inviterObj == null) {
            builder.addNull(columnInfo.inviterColKey);
        } else {
            ReferralInviterDB cachedinviter = (ReferralInviterDB) cache.get(inviterObj);
            if (cachedinviter != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                                                    + "This object was already copied, so another object is pointing to it: cacheinviter.toString()");
            } else {
                // The child is created on the target's own row right away, not through the
                // builder, so it exists before the builder's values are applied below.
                long inviterColKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.inviterColKey, RealmFieldType.OBJECT);
                ReferralInviterDB inviterRealm = io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.newProxyInstance(realm, realm.getTable(ReferralInviterDB.class).getUncheckedRow(inviterColKey));
                cache.put(inviterObj, (RealmObjectProxy)inviterRealm);
                io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.updateEmbeddedObject(realm, inviterObj, inviterRealm, cache, flags);
            }
        }
        // Writes the queued values into realmObject's existing row instead of creating a new one,
        // and returns that same target.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up the column info from this Realm's schema, then calls update with target and source
     * in update's own order: target first, source second.
     */
    public static void updateEmbeddedObject(Realm realm, ReferralInfoDB realmObjectSource, ReferralInfoDB realmObjectTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ReferralInfoDBColumnInfo columnInfo = (ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(ReferralInfoDB.class);
        update(realm, columnInfo, (ReferralInfoDB) realmObjectTarget, realmObjectSource, cache, flags);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferralInfoDB = proxy[");
        stringBuilder.append("{referralCode:");
        stringBuilder.append(realmGet$referralCode() != null ? realmGet$referralCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralLink:");
        stringBuilder.append(realmGet$referralLink() != null ? realmGet$referralLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countOfInvited:");
        stringBuilder.append(realmGet$countOfInvited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviter:");
        stringBuilder.append(realmGet$inviter() != null ? "ReferralInviterDB" : "null");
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
        // Folds the 64-bit key into an int by XOR of its high and low halves before adding it to
        // the running hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged ReferralInfoDB is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy aReferralInfoDB = (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy)o;

        BaseRealm otherRealm = aReferralInfoDB.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // Frozen Realm with different versions have different pointers.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even for the same row, proxies read at different Realm versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferralInfoDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReferralInfoDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name, which matches the name given to the schema builder and the
     * column info lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReferralInfoDB";
    }
}
