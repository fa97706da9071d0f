/*
 * Binds the AdditionalAssetInfo model to one row of a Realm table: the getters and setters read
 * and write that row's columns, found through the column keys that AdditionalAssetInfoColumnInfo
 * resolves from the schema. Static helpers bring data in: two JSON readers, copyOrUpdate (which
 * chooses between copy for a new row and update for a row matched by the string key id), and
 * insert/insertOrUpdate, which write straight to native table handles. createDetachedCopy brings
 * data out into plain objects, down to a depth limit. The sites and underlyingAssets link lists
 * recurse into the WebsiteInfo and UnderlyingAsset proxies, and each call shares one identity
 * cache across that recursion. A proxy can only be built while the thread's
 * BaseRealm.objectContext holds a realm, row and column info, which realm$injectObjectContext
 * reads once.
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
import io.dalledor.android.core.data.realm.model.AdditionalAssetInfo;
import io.dalledor.android.core.data.realm.model.UnderlyingAsset;
import io.dalledor.android.core.data.realm.model.WebsiteInfo;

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

public class io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy extends AdditionalAssetInfo
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface {

    private static final String NO_ALIAS = "";

    /**
     * Holds one column key per persisted property, looked up by name in the realm's schema, so the
     * accessors never search columns by name at run time. A proxy keeps a reference to one of
     * these, and the static helpers fetch one through realm.getSchema().getColumnInfo.
     */
    static final class AdditionalAssetInfoColumnInfo extends ColumnInfo {
        long idColKey;
        long descriptionColKey;
        long volume24ColKey;
        long sitesColKey;
        long underlyingAssetsColKey;
        long isTradableColKey;
        long fullyDilutedValuationColKey;

        /**
         * super(7) sizes the base class for the seven properties that follow. Each
         * addColumnDetails call passes the same string as both the Java-side and the stored name
         * and returns that column's key in the "AdditionalAssetInfo" object schema. Adding or
         * renaming a model field means changing this count and the list below together with
         * createExpectedObjectSchemaInfo.
         */
        AdditionalAssetInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalAssetInfo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.volume24ColKey = addColumnDetails("volume24", "volume24", objectSchemaInfo);
            this.sitesColKey = addColumnDetails("sites", "sites", objectSchemaInfo);
            this.underlyingAssetsColKey = addColumnDetails("underlyingAssets", "underlyingAssets", objectSchemaInfo);
            this.isTradableColKey = addColumnDetails("isTradable", "isTradable", objectSchemaInfo);
            this.fullyDilutedValuationColKey = addColumnDetails("fullyDilutedValuation", "fullyDilutedValuation", objectSchemaInfo);
        }

        /**
         * Makes a copy of an existing column info, mutable or not. The base constructor copies the
         * shared details, and copy(src, this) then fills in the seven keys this subclass adds.
         */
        AdditionalAssetInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdditionalAssetInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so a ColumnInfo that belongs to another model
         * class fails here with a ClassCastException instead of being copied with the wrong keys.
         * A new field needs its own line here, or copies will keep a zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdditionalAssetInfoColumnInfo src = (AdditionalAssetInfoColumnInfo) rawSrc;
            final AdditionalAssetInfoColumnInfo dst = (AdditionalAssetInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.volume24ColKey = src.volume24ColKey;
            dst.sitesColKey = src.sitesColKey;
            dst.underlyingAssetsColKey = src.underlyingAssetsColKey;
            dst.isTradableColKey = src.isTradableColKey;
            dst.fullyDilutedValuationColKey = src.fullyDilutedValuationColKey;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext. Every accessor reads the column keys through
     * this field, so a proxy whose context was never injected cannot serve any getter or setter.
     */
    private AdditionalAssetInfoColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction-time settings for this proxy. It is also null
     * until realm$injectObjectContext runs, and its non-null state is what makes a second
     * injection a no-op.
     */
    private ProxyState<AdditionalAssetInfo> proxyState;
    /**
     * Lazily created wrapper around the row's link list for sites, built on the first
     * realmGet$sites call and reused afterwards. Because it is backed by the native list, it
     * reflects later changes to that list without being rebuilt.
     */
    private RealmList<WebsiteInfo> sitesRealmList;
    private RealmList<UnderlyingAsset> underlyingAssetsRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. newProxyInstance and the primary-key lookups in this class set the thread's
     * objectContext just before calling new and clear it afterwards. setConstructionFinished ends
     * the window in which setters only apply default values.
     */
    io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that the caller prepared. The early return keeps a proxy bound to its
     * first row even if this is called again while a different context is set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdditionalAssetInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdditionalAssetInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check runs before every read, so a proxy whose realm can no longer be used
        // fails here instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is being built the key has already been given to createObjectInternal or to
     * the object builder, so a default value assigned by the model's field initializer is dropped.
     * After construction any call, including one with the current value, checks validity and then
     * throws RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object and can't be changed.
        if (true) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * During construction a value is written only when the context accepts default values, and it
     * is written through the table by object key rather than through the row's own setters. After
     * construction the realm is checked and null becomes an explicit null in the column, so a
     * nullable string can be cleared.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * getDouble yields a primitive, so the null check must come first. Without it a null column
     * would be returned as a number instead of null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$volume24() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.volume24ColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.volume24ColKey);
    }

    /**
     * Same construction and null rules as realmSet$description, applied to the nullable double
     * column volume24.
     */
    @Override
    public void realmSet$volume24(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.volume24ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.volume24ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.volume24ColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.volume24ColKey, value);
    }

    /**
     * Each call on one proxy returns the same RealmList instance once it has been created, so
     * callers can hold it and see changes made through other references to the same row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<WebsiteInfo> realmGet$sites() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sitesRealmList != null) {
            return sitesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sitesColKey);
            sitesRealmList = new RealmList<WebsiteInfo>(WebsiteInfo.class, osList, proxyState.getRealm$realm());
            return sitesRealmList;
        }
    }

    /**
     * During construction the call does nothing when defaults are refused or when "sites" is in
     * the excluded fields. createOrUpdateUsingJsonObject adds that name when the JSON carries the
     * list, so the JSON values are not overwritten by defaults. An unmanaged list is rebuilt so
     * that each unmanaged item is first stored with copyToRealmOrUpdate, while null and managed
     * items are kept as they are.
     */
    @Override
    public void realmSet$sites(RealmList<WebsiteInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sites")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WebsiteInfo> original = value;
                value = new RealmList<WebsiteInfo>();
                for (WebsiteInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sitesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebsiteInfo linkedObject = value.get(i);
                // Checks that the linked object can be used with this proxy's realm before its row
                // key is read and stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value or a different length clears the list first. So null leaves an empty
            // list rather than a null field, and a list of two written over one of five ends with
            // exactly two links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebsiteInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<UnderlyingAsset> realmGet$underlyingAssets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (underlyingAssetsRealmList != null) {
            return underlyingAssetsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.underlyingAssetsColKey);
            underlyingAssetsRealmList = new RealmList<UnderlyingAsset>(UnderlyingAsset.class, osList, proxyState.getRealm$realm());
            return underlyingAssetsRealmList;
        }
    }

    /**
     * Mirrors realmSet$sites for the UnderlyingAsset links. It is skipped during construction when
     * "underlyingAssets" is excluded, and it uses the same in-place write when the lengths match.
     */
    @Override
    public void realmSet$underlyingAssets(RealmList<UnderlyingAsset> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("underlyingAssets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UnderlyingAsset> original = value;
                value = new RealmList<UnderlyingAsset>();
                for (UnderlyingAsset item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.underlyingAssetsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnderlyingAsset linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnderlyingAsset linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTradable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTradableColKey);
    }

    /**
     * The value is a primitive, so unlike the other scalar setters there is no null branch. The
     * JSON readers throw before they get here if the input holds null for this field.
     */
    @Override
    public void realmSet$isTradable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTradableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTradableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$fullyDilutedValuation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fullyDilutedValuationColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fullyDilutedValuationColKey);
    }

    /**
     * Same construction and null rules as realmSet$volume24, applied to fullyDilutedValuation.
     */
    @Override
    public void realmSet$fullyDilutedValuation(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullyDilutedValuationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.fullyDilutedValuationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullyDilutedValuationColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.fullyDilutedValuationColKey, value);
    }

    /**
     * Describes the table that the realm schema is expected to contain: seven persisted properties
     * and none computed. In the flag order of these calls, id is the primary key and required,
     * isTradable is required, and description, volume24 and fullyDilutedValuation are nullable,
     * which matches the null branches in their setters. Both lists link to their target classes by
     * name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdditionalAssetInfo", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "volume24", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "sites", RealmFieldType.LIST, "WebsiteInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "underlyingAssets", RealmFieldType.LIST, "UnderlyingAsset");
        builder.addPersistedProperty(NO_ALIAS, "isTradable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fullyDilutedValuation", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class is initialised, so every caller shares one
     * schema description instead of building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The result is what the static helpers
     * receive as columnInfo, and what realm$injectObjectContext obtains through the object
     * context.
     */
    public static AdditionalAssetInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdditionalAssetInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdditionalAssetInfo";
    }

    /**
     * When update is true and the JSON holds a non-null id that already exists, the fields are
     * written onto that row. Otherwise a new object is created with the JSON's id, which may be
     * null. After that only keys present in the JSON are applied, so for example
     * {"id":"a","isTradable":true} against an existing row "a" changes only isTradable. A missing
     * "id" key throws IllegalArgumentException when no row was matched, and so does an isTradable
     * holding null.
     */
    public static AdditionalAssetInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity two matches the two list fields that can be excluded from default values below.
        final List<String> excludeFields = new ArrayList<String>(2);
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AdditionalAssetInfo.class);
            long pkColumnKey = ((AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // Under org.json, isNull is true both for a JSON null and for a missing key. A missing
            // id therefore skips the lookup and leaves obj null, and the has("id") check below
            // then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Acceptance of default values is false and the excluded list is empty because
                    // this proxy wraps a row that already exists. The finally block clears the
                    // thread-local context even if construction throws, so a later proxy cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdditionalAssetInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Listing the link fields that the JSON supplies keeps createObjectInternal from
            // assigning default lists that the loops below would only clear and refill.
            if (json.has("sites")) {
                excludeFields.add("sites");
            }
            if (json.has("underlyingAssets")) {
                excludeFields.add("underlyingAssets");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy) realm.createObjectInternal(AdditionalAssetInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy) realm.createObjectInternal(AdditionalAssetInfo.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) obj;
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("volume24")) {
            if (json.isNull("volume24")) {
                objProxy.realmSet$volume24(null);
            } else {
                objProxy.realmSet$volume24((double) json.getDouble("volume24"));
            }
        }
        if (json.has("sites")) {
            if (json.isNull("sites")) {
                objProxy.realmSet$sites(null);
            } else {
                // Clearing first makes the stored list equal the JSON array instead of growing it.
                // For example, two stored links and a three-element array end with three. Each
                // element goes through the WebsiteInfo proxy with the same update flag, so nested
                // rows are matched or created by the same rules.
                objProxy.realmGet$sites().clear();
                JSONArray array = json.getJSONArray("sites");
                for (int i = 0; i < array.length(); i++) {
                    WebsiteInfo item = io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sites().add(item);
                }
            }
        }
        if (json.has("underlyingAssets")) {
            if (json.isNull("underlyingAssets")) {
                objProxy.realmSet$underlyingAssets(null);
            } else {
                // Same replace-by-clearing rule as sites, with each element parsed by the
                // UnderlyingAsset proxy.
                objProxy.realmGet$underlyingAssets().clear();
                JSONArray array = json.getJSONArray("underlyingAssets");
                for (int i = 0; i < array.length(); i++) {
                    UnderlyingAsset item = io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$underlyingAssets().add(item);
                }
            }
        }
        if (json.has("isTradable")) {
            // The isTradable column is required, so a JSON null cannot be stored and fails the
            // whole call instead of being skipped.
            if (json.isNull("isTradable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTradable' to null.");
            } else {
                objProxy.realmSet$isTradable((boolean) json.getBoolean("isTradable"));
            }
        }
        if (json.has("fullyDilutedValuation")) {
            if (json.isNull("fullyDilutedValuation")) {
                objProxy.realmSet$fullyDilutedValuation(null);
            } else {
                objProxy.realmSet$fullyDilutedValuation((double) json.getDouble("fullyDilutedValuation"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged AdditionalAssetInfo and only then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Unknown
     * names are skipped. An id that is present but null still counts as present. The reader must
     * be positioned at the start of an object, and it ends just past that object's closing brace.
     */
    @SuppressWarnings("cast")
    public static AdditionalAssetInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AdditionalAssetInfo obj = new AdditionalAssetInfo();
        final io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a null token, skipValue consumes it before the field is set to null. Without
                // this the next nextName call would find the null still waiting and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("volume24")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$volume24((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$volume24(null);
                }
            } else if (name.equals("sites")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sites(null);
                } else {
                    // A fresh list is assigned before the loop so that the realmGet$sites calls
                    // inside it have a list to add the parsed items to.
                    objProxy.realmSet$sites(new RealmList<WebsiteInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the WebsiteInfo proxy's own stream reader from
                        // the same reader, which must leave it positioned at the next array
                        // element or at the array's end.
                        WebsiteInfo item = io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sites().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("underlyingAssets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$underlyingAssets(null);
                } else {
                    // Same pattern as sites, with elements read by the UnderlyingAsset proxy's
                    // stream reader.
                    objProxy.realmSet$underlyingAssets(new RealmList<UnderlyingAsset>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UnderlyingAsset item = io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$underlyingAssets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isTradable")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first and the call then throws because isTradable
                    // is required. The rest of the object is left unread.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTradable' to null.");
                } else {
                    objProxy.realmSet$isTradable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fullyDilutedValuation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullyDilutedValuation((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullyDilutedValuation(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the whole object has been read, so a missing id is reported only
        // once the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, constructing the
     * proxy, which injects itself from that context, and clearing the context. Acceptance of
     * default values is false, so the construction-time setters do not overwrite the row.
     */
    static io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdditionalAssetInfo.class), false, Collections.<String> emptyList());
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy obj = new io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live proxy of a realm at the same path. A live
     * proxy owned by another thread makes the call throw. Frozen or unmanaged objects go on to be
     * copied. A cache hit returns the managed object already produced in this call. With update
     * set, the id is looked up: if it is found, update() overwrites that row; if not, copy()
     * creates a new one.
     */
    public static AdditionalAssetInfo copyOrUpdate(Realm realm, AdditionalAssetInfoColumnInfo columnInfo, AdditionalAssetInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
            return (AdditionalAssetInfo) cachedRealmObject;
        }

        AdditionalAssetInfo realmObject = null;
        // canUpdate is switched off when no row has the id, so the object is copied. The original
        // update flag is still passed to copy, so linked objects can be matched against existing
        // rows.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdditionalAssetInfo.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy();
                    // The existing row's proxy is cached before update() runs, so any link back to
                    // this source object met during the update resolves to this row instead of
                    // being processed again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's scalar fields, wraps it and caches it, and only then
     * fills the link lists. Each list item is either a managed copy already in the cache or the
     * result of the linked class's copyOrUpdate with the same update flag and flags. A null source
     * list leaves the new row's list empty.
     */
    public static AdditionalAssetInfo copy(Realm realm, AdditionalAssetInfoColumnInfo columnInfo, AdditionalAssetInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdditionalAssetInfo) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(AdditionalAssetInfo.class);
        // The builder collects the column values, and createNewObject below writes them all as one
        // new row. The flags passed in control how it treats values during the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addDouble(columnInfo.volume24ColKey, realmObjectSource.realmGet$volume24());
        builder.addBoolean(columnInfo.isTradableColKey, realmObjectSource.realmGet$isTradable());
        builder.addDouble(columnInfo.fullyDilutedValuationColKey, realmObjectSource.realmGet$fullyDilutedValuation());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WebsiteInfo> sitesList = realmObjectSource.realmGet$sites();
        if (sitesList != null) {
            RealmList<WebsiteInfo> sitesManagedCopy = realmObjectCopy.realmGet$sites();
            // Starting from an empty list makes the managed list hold exactly the source items, in
            // source order.
            sitesManagedCopy.clear();
            for (int i = 0; i < sitesList.size(); i++) {
                WebsiteInfo sitesItem = sitesList.get(i);
                WebsiteInfo cachesites = (WebsiteInfo) cache.get(sitesItem);
                if (cachesites != null) {
                    sitesManagedCopy.add(cachesites);
                } else {
                    sitesManagedCopy.add(io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.copyOrUpdate(realm, (io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.WebsiteInfoColumnInfo) realm.getSchema().getColumnInfo(WebsiteInfo.class), sitesItem, update, cache, flags));
                }
            }
        }

        RealmList<UnderlyingAsset> underlyingAssetsList = realmObjectSource.realmGet$underlyingAssets();
        if (underlyingAssetsList != null) {
            RealmList<UnderlyingAsset> underlyingAssetsManagedCopy = realmObjectCopy.realmGet$underlyingAssets();
            underlyingAssetsManagedCopy.clear();
            for (int i = 0; i < underlyingAssetsList.size(); i++) {
                UnderlyingAsset underlyingAssetsItem = underlyingAssetsList.get(i);
                UnderlyingAsset cacheunderlyingAssets = (UnderlyingAsset) cache.get(underlyingAssetsItem);
                if (cacheunderlyingAssets != null) {
                    underlyingAssetsManagedCopy.add(cacheunderlyingAssets);
                } else {
                    underlyingAssetsManagedCopy.add(io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.copyOrUpdate(realm, (io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.UnderlyingAssetColumnInfo) realm.getSchema().getColumnInfo(UnderlyingAsset.class), underlyingAssetsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building proxies, and returns the row's
     * object key. An object already managed by a realm at this path returns its own key and
     * nothing is written. An id that already exists makes throwDuplicatePrimaryKeyException throw.
     * Nullable fields that are null are not written, so the new row keeps whatever it was created
     * with.
     */
    public static long insert(Realm realm, AdditionalAssetInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdditionalAssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalAssetInfoColumnInfo columnInfo = (AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the lists are written, so a linked object that leads back
        // to this one resolves to this row instead of being inserted a second time.
        cache.put(object, rowIndex);
        String realmGet$description = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Double realmGet$volume24 = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$volume24();
        if (realmGet$volume24 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.volume24ColKey, rowIndex, realmGet$volume24, false);
        }

        RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$sites();
        if (sitesList != null) {
            // Each list item's key is taken from the cache or from the linked class's insert, and
            // the item is then appended. The list belongs to a row created just above, so
            // appending gives the same order as the source list.
            OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
            for (WebsiteInfo sitesItem : sitesList) {
                Long cacheItemIndexsites = cache.get(sitesItem);
                if (cacheItemIndexsites == null) {
                    cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, sitesItem, cache);
                }
                sitesOsList.addRow(cacheItemIndexsites);
            }
        }

        RealmList<UnderlyingAsset> underlyingAssetsList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$underlyingAssets();
        if (underlyingAssetsList != null) {
            OsList underlyingAssetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.underlyingAssetsColKey);
            for (UnderlyingAsset underlyingAssetsItem : underlyingAssetsList) {
                Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                if (cacheItemIndexunderlyingAssets == null) {
                    cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insert(realm, underlyingAssetsItem, cache);
                }
                underlyingAssetsOsList.addRow(cacheItemIndexunderlyingAssets);
            }
        }
        // isTradable is a primitive and is therefore written in every case, unlike the nullable
        // columns around it.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTradableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$isTradable(), false);
        Double realmGet$fullyDilutedValuation = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$fullyDilutedValuation();
        if (realmGet$fullyDilutedValuation != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, realmGet$fullyDilutedValuation, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for all
     * objects. An object already in the cache is skipped, so repeats in the iterator, or objects
     * reached earlier through links, are written once. Managed objects of this realm path only
     * record their key. A duplicate id throws as in the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdditionalAssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalAssetInfoColumnInfo columnInfo = (AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        AdditionalAssetInfo object = null;
        while (objects.hasNext()) {
            object = (AdditionalAssetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Double realmGet$volume24 = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$volume24();
                if (realmGet$volume24 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.volume24ColKey, rowIndex, realmGet$volume24, false);
                }

                RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$sites();
                if (sitesList != null) {
                    OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
                    for (WebsiteInfo sitesItem : sitesList) {
                        Long cacheItemIndexsites = cache.get(sitesItem);
                        if (cacheItemIndexsites == null) {
                            cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, sitesItem, cache);
                        }
                        sitesOsList.addRow(cacheItemIndexsites);
                    }
                }

                RealmList<UnderlyingAsset> underlyingAssetsList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$underlyingAssets();
                if (underlyingAssetsList != null) {
                    OsList underlyingAssetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.underlyingAssetsColKey);
                    for (UnderlyingAsset underlyingAssetsItem : underlyingAssetsList) {
                        Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                        if (cacheItemIndexunderlyingAssets == null) {
                            cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insert(realm, underlyingAssetsItem, cache);
                        }
                        underlyingAssetsOsList.addRow(cacheItemIndexunderlyingAssets);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTradableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$isTradable(), false);
                Double realmGet$fullyDilutedValuation = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$fullyDilutedValuation();
                if (realmGet$fullyDilutedValuation != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, realmGet$fullyDilutedValuation, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Null
     * values are written as explicit nulls, so stale data is cleared. Both lists are reconciled:
     * with the same length each index is replaced in place; otherwise the list is emptied and
     * refilled. For example, an existing row with two sites and an object with three ends with
     * those three.
     */
    public static long insertOrUpdate(Realm realm, AdditionalAssetInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdditionalAssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalAssetInfoColumnInfo columnInfo = (AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$description = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Double realmGet$volume24 = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$volume24();
        if (realmGet$volume24 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.volume24ColKey, rowIndex, realmGet$volume24, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.volume24ColKey, rowIndex, false);
        }

        // The list wraps the row that was found or created. Its current size decides whether the
        // in-place branch below is safe to use.
        OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
        RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$sites();
        if (sitesList != null && sitesList.size() == sitesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = sitesList.size();
            for (int i = 0; i < objects; i++) {
                WebsiteInfo sitesItem = sitesList.get(i);
                Long cacheItemIndexsites = cache.get(sitesItem);
                if (cacheItemIndexsites == null) {
                    cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
                }
                sitesOsList.setRow(i, cacheItemIndexsites);
            }
        } else {
            // removeAll runs even when the source list is null, so a null list in the object
            // clears the stored links instead of keeping the old ones.
            sitesOsList.removeAll();
            if (sitesList != null) {
                for (WebsiteInfo sitesItem : sitesList) {
                    Long cacheItemIndexsites = cache.get(sitesItem);
                    if (cacheItemIndexsites == null) {
                        cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
                    }
                    sitesOsList.addRow(cacheItemIndexsites);
                }
            }
        }

        OsList underlyingAssetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.underlyingAssetsColKey);
        RealmList<UnderlyingAsset> underlyingAssetsList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$underlyingAssets();
        if (underlyingAssetsList != null && underlyingAssetsList.size() == underlyingAssetsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = underlyingAssetsList.size();
            for (int i = 0; i < objects; i++) {
                UnderlyingAsset underlyingAssetsItem = underlyingAssetsList.get(i);
                Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                if (cacheItemIndexunderlyingAssets == null) {
                    cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, underlyingAssetsItem, cache);
                }
                underlyingAssetsOsList.setRow(i, cacheItemIndexunderlyingAssets);
            }
        } else {
            underlyingAssetsOsList.removeAll();
            if (underlyingAssetsList != null) {
                for (UnderlyingAsset underlyingAssetsItem : underlyingAssetsList) {
                    Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                    if (cacheItemIndexunderlyingAssets == null) {
                        cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, underlyingAssetsItem, cache);
                    }
                    underlyingAssetsOsList.addRow(cacheItemIndexunderlyingAssets);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTradableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$isTradable(), false);
        Double realmGet$fullyDilutedValuation = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$fullyDilutedValuation();
        if (realmGet$fullyDilutedValuation != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, realmGet$fullyDilutedValuation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert. The table handles are fetched once, and each remaining object is matched or
     * created by id and then fully overwritten, including explicit nulls and reconciled lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdditionalAssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalAssetInfoColumnInfo columnInfo = (AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        AdditionalAssetInfo object = null;
        while (objects.hasNext()) {
            object = (AdditionalAssetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                cache.put(object, rowIndex);
                String realmGet$description = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Double realmGet$volume24 = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$volume24();
                if (realmGet$volume24 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.volume24ColKey, rowIndex, realmGet$volume24, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.volume24ColKey, rowIndex, false);
                }

                OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
                RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$sites();
                if (sitesList != null && sitesList.size() == sitesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = sitesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WebsiteInfo sitesItem = sitesList.get(i);
                        Long cacheItemIndexsites = cache.get(sitesItem);
                        if (cacheItemIndexsites == null) {
                            cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
                        }
                        sitesOsList.setRow(i, cacheItemIndexsites);
                    }
                } else {
                    sitesOsList.removeAll();
                    if (sitesList != null) {
                        for (WebsiteInfo sitesItem : sitesList) {
                            Long cacheItemIndexsites = cache.get(sitesItem);
                            if (cacheItemIndexsites == null) {
                                cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
                            }
                            sitesOsList.addRow(cacheItemIndexsites);
                        }
                    }
                }

                OsList underlyingAssetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.underlyingAssetsColKey);
                RealmList<UnderlyingAsset> underlyingAssetsList = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$underlyingAssets();
                if (underlyingAssetsList != null && underlyingAssetsList.size() == underlyingAssetsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = underlyingAssetsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        UnderlyingAsset underlyingAssetsItem = underlyingAssetsList.get(i);
                        Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                        if (cacheItemIndexunderlyingAssets == null) {
                            cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, underlyingAssetsItem, cache);
                        }
                        underlyingAssetsOsList.setRow(i, cacheItemIndexunderlyingAssets);
                    }
                } else {
                    underlyingAssetsOsList.removeAll();
                    if (underlyingAssetsList != null) {
                        for (UnderlyingAsset underlyingAssetsItem : underlyingAssetsList) {
                            Long cacheItemIndexunderlyingAssets = cache.get(underlyingAssetsItem);
                            if (cacheItemIndexunderlyingAssets == null) {
                                cacheItemIndexunderlyingAssets = io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, underlyingAssetsItem, cache);
                            }
                            underlyingAssetsOsList.addRow(cacheItemIndexunderlyingAssets);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTradableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$isTradable(), false);
                Double realmGet$fullyDilutedValuation = ((io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) object).realmGet$fullyDilutedValuation();
                if (realmGet$fullyDilutedValuation != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, realmGet$fullyDilutedValuation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullyDilutedValuationColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes at most maxDepth link levels below the starting call. It
     * returns null for a null object or for a depth beyond the limit. The cache maps each managed
     * object to one unmanaged copy, so shared or cyclic links stay shared in the result instead of
     * recursing without end.
     */
    public static AdditionalAssetInfo createDetachedCopy(AdditionalAssetInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdditionalAssetInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdditionalAssetInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdditionalAssetInfo)cachedObject.object;
            }
            unmanagedObject = (AdditionalAssetInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$volume24(realmSource.realmGet$volume24());

        // Deep copy of sites
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sites(null);
        } else {
            RealmList<WebsiteInfo> managedsitesList = realmSource.realmGet$sites();
            RealmList<WebsiteInfo> unmanagedsitesList = new RealmList<WebsiteInfo>();
            // The empty list is attached before the items are copied, so the copy is already
            // reachable from the cache entry while deeper calls may link back to it.
            unmanagedCopy.realmSet$sites(unmanagedsitesList);
            int nextDepth = currentDepth + 1;
            int size = managedsitesList.size();
            for (int i = 0; i < size; i++) {
                WebsiteInfo item = io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createDetachedCopy(managedsitesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsitesList.add(item);
            }
        }

        // Deep copy of underlyingAssets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$underlyingAssets(null);
        } else {
            RealmList<UnderlyingAsset> managedunderlyingAssetsList = realmSource.realmGet$underlyingAssets();
            RealmList<UnderlyingAsset> unmanagedunderlyingAssetsList = new RealmList<UnderlyingAsset>();
            unmanagedCopy.realmSet$underlyingAssets(unmanagedunderlyingAssetsList);
            int nextDepth = currentDepth + 1;
            int size = managedunderlyingAssetsList.size();
            for (int i = 0; i < size; i++) {
                UnderlyingAsset item = io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createDetachedCopy(managedunderlyingAssetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedunderlyingAssetsList.add(item);
            }
        }
        unmanagedCopy.realmSet$isTradable(realmSource.realmGet$isTradable());
        unmanagedCopy.realmSet$fullyDilutedValuation(realmSource.realmGet$fullyDilutedValuation());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row with the source's values in one builder write and
     * returns the same managed object. Each list item is resolved from the cache or through the
     * linked class's copyOrUpdate, with update forced to true. A null source list is written as an
     * empty list, which removes the row's existing links.
     */
    static AdditionalAssetInfo update(Realm realm, AdditionalAssetInfoColumnInfo columnInfo, AdditionalAssetInfo realmObject, AdditionalAssetInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(AdditionalAssetInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder as well. It equals the row's key, because copyOrUpdate
        // matched this row by that value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addDouble(columnInfo.volume24ColKey, realmObjectSource.realmGet$volume24());

        RealmList<WebsiteInfo> sitesList = realmObjectSource.realmGet$sites();
        if (sitesList != null) {
            RealmList<WebsiteInfo> sitesManagedCopy = new RealmList<WebsiteInfo>();
            for (int i = 0; i < sitesList.size(); i++) {
                WebsiteInfo sitesItem = sitesList.get(i);
                WebsiteInfo cachesites = (WebsiteInfo) cache.get(sitesItem);
                if (cachesites != null) {
                    sitesManagedCopy.add(cachesites);
                } else {
                    sitesManagedCopy.add(io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.copyOrUpdate(realm, (io.realm.io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.WebsiteInfoColumnInfo) realm.getSchema().getColumnInfo(WebsiteInfo.class), sitesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sitesColKey, sitesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sitesColKey, new RealmList<WebsiteInfo>());
        }

        RealmList<UnderlyingAsset> underlyingAssetsList = realmObjectSource.realmGet$underlyingAssets();
        if (underlyingAssetsList != null) {
            RealmList<UnderlyingAsset> underlyingAssetsManagedCopy = new RealmList<UnderlyingAsset>();
            for (int i = 0; i < underlyingAssetsList.size(); i++) {
                UnderlyingAsset underlyingAssetsItem = underlyingAssetsList.get(i);
                UnderlyingAsset cacheunderlyingAssets = (UnderlyingAsset) cache.get(underlyingAssetsItem);
                if (cacheunderlyingAssets != null) {
                    underlyingAssetsManagedCopy.add(cacheunderlyingAssets);
                } else {
                    underlyingAssetsManagedCopy.add(io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.copyOrUpdate(realm, (io.realm.io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.UnderlyingAssetColumnInfo) realm.getSchema().getColumnInfo(UnderlyingAsset.class), underlyingAssetsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.underlyingAssetsColKey, underlyingAssetsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.underlyingAssetsColKey, new RealmList<UnderlyingAsset>());
        }
        builder.addBoolean(columnInfo.isTradableColKey, realmObjectSource.realmGet$isTradable());
        builder.addDouble(columnInfo.fullyDilutedValuationColKey, realmObjectSource.realmGet$fullyDilutedValuation());
        // Nothing reaches the row until this call, so none of the values gathered above are
        // written if resolving a linked item throws first.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, one that is deleted or whose realm is closed, is reported as "Invalid
        // object" instead of having its getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalAssetInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume24:");
        stringBuilder.append(realmGet$volume24() != null ? realmGet$volume24() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sites:");
        // Lists are shown only by type and size, for example RealmList<WebsiteInfo>[3], so the
        // text does not load the linked objects.
        stringBuilder.append("RealmList<WebsiteInfo>[").append(realmGet$sites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{underlyingAssets:");
        stringBuilder.append("RealmList<UnderlyingAsset>[").append(realmGet$underlyingAssets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTradable:");
        stringBuilder.append(realmGet$isTradable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullyDilutedValuation:");
        stringBuilder.append(realmGet$fullyDilutedValuation() != null ? realmGet$fullyDilutedValuation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash identifies the stored row, not the field values: realm path, table name and object
     * key are combined with the usual 17/31 scheme. The key's upper and lower 32 bits are folded
     * by xor, so a key of 5 contributes 5. Equal proxies always share these three values, so they
     * hash alike.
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
     * Two proxies are equal only if they are of this exact class, come from realms at the same
     * path in the same frozen state and at the same version, and point to the same table and
     * object key. So the same row seen through a frozen and a live realm, or at two versions, is
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy aAdditionalAssetInfo = (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy)o;

        BaseRealm otherRealm = aAdditionalAssetInfo.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdditionalAssetInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAdditionalAssetInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the model's table name as a constant, the same name that getSimpleClassName returns
     * and that the schema and column lookups above use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdditionalAssetInfo";
    }

    /**
     * Declared last but still ready for any caller, because createExpectedObjectSchemaInfo reads
     * only the compile-time constant NO_ALIAS and does not depend on other static fields being set
     * first.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
}
