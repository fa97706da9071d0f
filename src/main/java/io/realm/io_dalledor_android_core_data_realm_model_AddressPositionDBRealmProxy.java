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
import io.dalledor.android.core.data.realm.model.AddressPositionDB;
import io.dalledor.android.core.data.realm.model.Asset;
import io.dalledor.android.core.data.realm.model.DApp;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB;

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
 * Subclass of AddressPositionDB that stands in for it once an object is managed. Each accessor
 * goes to the native row kept in proxyState instead of the inherited fields, and the static
 * methods below are the entry points that build, copy, insert and detach AddressPositionDB rows.
 */
public class io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy extends AddressPositionDB
        implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, looked up by name once per schema so
     * that accessors can address columns by a long key instead of searching by name on every read
     * or write.
     */
    static final class AddressPositionDBColumnInfo extends ColumnInfo {
        long idColKey;
        long assetColKey;
        long _quantityColKey;
        long protocolNameColKey;
        long nameColKey;
        long parentIdColKey;
        long dAppColKey;
        long includedInChartColKey;
        long chainSlugColKey;
        long typeColKey;
        long apyColKey;
        long positionIdColKey;
        long isDisplayableColKey;
        long chainInfoShortColKey;
        long valueFiatColKey;
        long ownerAddressColKey;

        AddressPositionDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 matches the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo; the three must stay
            // in step when a property is added or removed.
            super(16);
            // Looks up the table description by the internal class name, the same string returned
            // by getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressPositionDB");
            // Each call passes the Java field name and the internal column name, identical here,
            // and returns the column key kept in the matching field for later accessor calls.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.assetColKey = this.addColumnDetails("asset", "asset", objectSchemaInfo);
            this._quantityColKey = this.addColumnDetails("_quantity", "_quantity", objectSchemaInfo);
            this.protocolNameColKey = this.addColumnDetails("protocolName", "protocolName", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.parentIdColKey = this.addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.dAppColKey = this.addColumnDetails("dApp", "dApp", objectSchemaInfo);
            this.includedInChartColKey = this.addColumnDetails("includedInChart", "includedInChart", objectSchemaInfo);
            this.chainSlugColKey = this.addColumnDetails("chainSlug", "chainSlug", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.apyColKey = this.addColumnDetails("apy", "apy", objectSchemaInfo);
            this.positionIdColKey = this.addColumnDetails("positionId", "positionId", objectSchemaInfo);
            this.isDisplayableColKey = this.addColumnDetails("isDisplayable", "isDisplayable", objectSchemaInfo);
            this.chainInfoShortColKey = this.addColumnDetails("chainInfoShort", "chainInfoShort", objectSchemaInfo);
            this.valueFiatColKey = this.addColumnDetails("valueFiat", "valueFiat", objectSchemaInfo);
            this.ownerAddressColKey = this.addColumnDetails("ownerAddress", "ownerAddress", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super copies the base class state with the
         * requested mutability, and copy(src, this) then brings over the 16 key fields, which the
         * base class does not know about.
         */
        AddressPositionDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AddressPositionDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are of this class; column info of another model type
            // would fail with ClassCastException.
            final AddressPositionDBColumnInfo src = (AddressPositionDBColumnInfo) rawSrc;
            final AddressPositionDBColumnInfo dst = (AddressPositionDBColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.assetColKey = src.assetColKey;
            dst._quantityColKey = src._quantityColKey;
            dst.protocolNameColKey = src.protocolNameColKey;
            dst.nameColKey = src.nameColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.dAppColKey = src.dAppColKey;
            dst.includedInChartColKey = src.includedInChartColKey;
            dst.chainSlugColKey = src.chainSlugColKey;
            dst.typeColKey = src.typeColKey;
            dst.apyColKey = src.apyColKey;
            dst.positionIdColKey = src.positionIdColKey;
            dst.isDisplayableColKey = src.isDisplayableColKey;
            dst.chainInfoShortColKey = src.chainInfoShortColKey;
            dst.valueFiatColKey = src.valueFiatColKey;
            dst.ownerAddressColKey = src.ownerAddressColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded by createExpectedObjectSchemaInfo and then shared by
     * every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it to find its column
     * key, so a proxy is usable only after injection.
     */
    private AddressPositionDBColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * link fields for this one object.
     */
    private ProxyState<AddressPositionDB> proxyState;

    /**
     * Ends the construction phase, after which setters take their normal checked path; proxyState
     * must already be set when this body runs, which requires realm$injectObjectContext to have
     * read a filled thread-local context, as newProxyInstance and the lookup paths arrange around
     * each new call.
     */
    io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per proxy; a repeated call keeps the existing state instead of
        // re-reading a context that may since have been cleared or refilled for another object.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context the caller set just before constructing; the realm, row,
        // column info, default-value flag and excluded field names in it all belong to the object
        // now being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressPositionDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddressPositionDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, as in newProxyInstance and the id lookups, every setter called while the
        // object is under construction returns at once, so assignments made during construction
        // leave the stored row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the caller will fill itself; the asset, dApp and chainInfoShort
        // setters skip any listed name while the object is under construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists: a write during construction is dropped
     * silently, and any later call, even one passing the current value, throws RealmException
     * after the validity check.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is the primary key and it can only be set when it's first added to the Realm
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public io.dalledor.android.core.data.realm.model.Asset realmGet$asset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assetColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.Asset.class, proxyState.getRow$realm().getLink(columnInfo.assetColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: under construction, an unmanaged Asset is first put into the Realm and the link
     * is written through the table with the default-value form; afterwards, the value is checked
     * and linked by its row key directly, with no copy step.
     */
    public void realmSet$asset(io.dalledor.android.core.data.realm.model.Asset value) {
        // The cast to Realm is needed for copyToRealmOrUpdate below, which the base Realm type
        // does not offer here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed asset as excluded, as createOrUpdateUsingJsonObject
            // does when the JSON carries that key and sets the link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("asset")) {
                return;
            }
            // An unmanaged Asset is inserted, or merged by its primary key, before linking, so the
            // link always points at a stored row; an already managed Asset is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null value clears the link instead of writing a row key.
            if (value == null) {
                row.nullifyLink(columnInfo.assetColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Uses the table-level setLink with the trailing true, the form every
            // under-construction branch in this class uses, rather than the row-level setter of
            // the normal path.
            row.getTable().setLink(columnInfo.assetColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: the Realm must still be usable before the link is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assetColKey);
            return;
        }
        // No copy happens here; the value goes straight to checkValidObject and is then cast to
        // RealmObjectProxy to read its row key, so it has to be a managed object.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.assetColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._quantityColKey);
    }

    /**
     * _quantity is nullable: null clears the cell with setNull rather than storing any string;
     * under construction the write goes through the table with the default-value flag, otherwise
     * through the row after the validity check.
     */
    public void realmSet$_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo._quantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo._quantityColKey, row.getObjectKey(), value, true);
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
    public String realmGet$protocolName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.protocolNameColKey);
    }

    /**
     * Same nullable string pattern as _quantity: a null value is stored as a null cell on both
     * paths.
     */
    public void realmSet$protocolName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.protocolNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.protocolNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.protocolNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.protocolNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * name is required: null throws IllegalArgumentException on both paths, but during
     * construction only after the acceptDefaultValue check, so a null set while defaults are off
     * is ignored rather than rejected.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIdColKey);
    }

    /**
     * parentId is nullable; null is written as a null cell, never as an empty string.
     */
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIdColKey, value);
    }

    @SuppressWarnings("cast")
    public io.dalledor.android.core.data.realm.model.DApp realmGet$dApp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dAppColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.DApp.class, proxyState.getRow$realm().getLink(columnInfo.dAppColKey), false, Collections.<String>emptyList());
    }

    /**
     * dApp is an embedded child owned by this row, so a new value is never shared: instead of
     * linking an existing row, a new DApp child is created under the dApp field and the given
     * value's fields are copied into it.
     */
    public void realmSet$dApp(io.dalledor.android.core.data.realm.model.DApp value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when dApp is excluded, which createOrUpdateUsingJsonObject does when it will
            // build the child from JSON itself.
            if (proxyState.getExcludeFields$realm().contains("dApp")) {
                return;
            }
            // An unmanaged value is replaced by a freshly created embedded child filled from it; a
            // managed value falls through and is linked by its row key below.
            if (value != null && !RealmObject.isManaged(value)) {
                DApp proxyObject = ((Realm) realm).createEmbeddedObject(DApp.class, this, "dApp");
                // Copies the fields of value into proxyObject with a fresh cache and no import
                // flags.
                io_dalledor_android_core_data_realm_model_DAppRealmProxy.updateEmbeddedObject(realm, value,
                        proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dAppColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dAppColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction, every non-null value, managed or not, gets a new embedded child;
        // the value itself is only a source of fields and is never stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dAppColKey);
            return;
        }
        // Only a managed value is validated; an unmanaged DApp is accepted as the copy source as
        // it is.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Creates the child under this object's dApp field first and then fills it, so the child
        // already exists in the row when updateEmbeddedObject runs.
        DApp dAppObj = (DApp) ((Realm) realm).createEmbeddedObject(DApp.class, this, "dApp");
        io_dalledor_android_core_data_realm_model_DAppRealmProxy.updateEmbeddedObject(realm, value, dAppObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /**
     * Required primitive column, so the value is returned with no null check.
     */
    public boolean realmGet$includedInChart() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.includedInChartColKey);
    }

    /**
     * A primitive cannot be null, so both paths write the value with no null branch.
     */
    public void realmSet$includedInChart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.includedInChartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.includedInChartColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$chainSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chainSlugColKey);
    }

    /**
     * chainSlug is required: null throws IllegalArgumentException, on the construction path only
     * when defaults are accepted.
     */
    public void realmSet$chainSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chainSlug' to null.");
            }
            row.getTable().setString(columnInfo.chainSlugColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chainSlug' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.chainSlugColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * type is required: null is rejected on both paths, exactly as for name and chainSlug.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Nullable double: isNull is tested first and yields null, because getDouble alone cannot
     * express a missing value.
     */
    public Double realmGet$apy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.apyColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.apyColKey);
    }

    /**
     * apy is nullable: a null Double clears the cell, any other value is unboxed and stored.
     */
    public void realmSet$apy(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.apyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apyColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.apyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$positionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionIdColKey);
    }

    /**
     * positionId is required: null throws IllegalArgumentException on both paths.
     */
    public void realmSet$positionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionId' to null.");
            }
            row.getTable().setString(columnInfo.positionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'positionId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.positionIdColKey, value);
    }

    public boolean realmGet$isDisplayable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisplayableColKey);
    }

    /**
     * Required boolean, written without a null branch on both paths.
     */
    public void realmSet$isDisplayable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDisplayableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDisplayableColKey, value);
    }

    @SuppressWarnings("cast")
    public ChainInfoShortDB realmGet$chainInfoShort() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chainInfoShortColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChainInfoShortDB.class, proxyState.getRow$realm().getLink(columnInfo.chainInfoShortColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as the asset setter: under construction an unmanaged value is first put into
     * the Realm with copyToRealmOrUpdate, otherwise the value is checked and linked by its row
     * key.
     */
    public void realmSet$chainInfoShort(ChainInfoShortDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller excluded chainInfoShort and will link it itself.
            if (proxyState.getExcludeFields$realm().contains("chainInfoShort")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chainInfoShortColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.chainInfoShortColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chainInfoShortColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chainInfoShortColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required primitive double, so no null check is needed.
     */
    public double realmGet$valueFiat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valueFiatColKey);
    }

    /**
     * Required double, written without a null branch.
     */
    public void realmSet$valueFiat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueFiatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueFiatColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ownerAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerAddressColKey);
    }

    /**
     * ownerAddress is required: null throws IllegalArgumentException on both paths.
     */
    public void realmSet$ownerAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerAddress' to null.");
            }
            row.getTable().setString(columnInfo.ownerAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ownerAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ownerAddressColKey, value);
    }

    /**
     * Describes the table the Realm must contain for this class: 16 persisted properties, 0
     * computed ones, not embedded. The three flags of addPersistedProperty are primary key,
     * indexed and required, which matches the setters: id is the required primary key, _quantity,
     * protocolName, parentId and apy accept null, and the others throw on null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddressPositionDB", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Links name the target class; dApp points at DApp, which the setters of this class treat
        // as an embedded child.
        builder.addPersistedLinkProperty("", "asset", RealmFieldType.OBJECT, "Asset");
        builder.addPersistedProperty("", "_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "protocolName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "dApp", RealmFieldType.OBJECT, "DApp");
        builder.addPersistedProperty("", "includedInChart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "chainSlug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "apy", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "positionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDisplayable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "chainInfoShort", RealmFieldType.OBJECT, "ChainInfoShortDB");
        builder.addPersistedProperty("", "valueFiat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "ownerAddress", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static AddressPositionDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressPositionDBColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used for schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "AddressPositionDB";
    }

    /**
     * With update true, first looks for a row whose id equals the JSON id and binds a proxy to it;
     * otherwise creates a new row keyed by the JSON id. Every key present in the JSON is then
     * written through the setters, and absent keys leave the row as it is. Throws
     * IllegalArgumentException when a new row is needed but id is missing, or when a required
     * field is JSON null.
     */
    @SuppressWarnings("cast")
    public static AddressPositionDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Sized for the three link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        AddressPositionDB obj = null;
        if (update) {
            Table table = realm.getTable(AddressPositionDB.class);
            AddressPositionDBColumnInfo columnInfo = (AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(AddressPositionDB.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a row with a null
            // key is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so a
                // failure cannot leave this row in the thread-local context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off (false) because the row already holds data that
                    // construction must not overwrite.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AddressPositionDB.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Still null when update was false or no row matched the id.
        if (obj == null) {
            // Links that the JSON carries are excluded, so their setters skip them while the row
            // is built and the values are written from the JSON below.
            if (json.has("asset")) {
                excludeFields.add("asset");
            }
            if (json.has("dApp")) {
                excludeFields.add("dApp");
            }
            if (json.has("chainInfoShort")) {
                excludeFields.add("chainInfoShort");
            }
            // A missing id key is an error, while an explicit JSON null id creates a row with a
            // null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true accepts default values, so setters of fields not listed in
                    // excludeFields run while the new object is constructed.
                    obj = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy) realm.createObjectInternal(AddressPositionDB.class, null, true, excludeFields);
                } else {
                    obj = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy) realm.createObjectInternal(AddressPositionDB.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) obj;
        // A nested asset object is created or updated through the Asset proxy with the same update
        // flag and then linked; JSON null clears the link.
        if (json.has("asset")) {
            if (json.isNull("asset")) {
                objProxy.realmSet$asset(null);
            } else {
                io.dalledor.android.core.data.realm.model.Asset assetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("asset"), update);
                objProxy.realmSet$asset(assetObj);
            }
        }
        // Each scalar key follows the same rule: absent leaves the column alone, JSON null is
        // passed to the setter, which clears a nullable column or throws for a required one.
        if (json.has("_quantity")) {
            if (json.isNull("_quantity")) {
                objProxy.realmSet$_quantity(null);
            } else {
                objProxy.realmSet$_quantity((String) json.getString("_quantity"));
            }
        }
        if (json.has("protocolName")) {
            if (json.isNull("protocolName")) {
                objProxy.realmSet$protocolName(null);
            } else {
                objProxy.realmSet$protocolName((String) json.getString("protocolName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                objProxy.realmSet$parentId(null);
            } else {
                objProxy.realmSet$parentId((String) json.getString("parentId"));
            }
        }
        if (json.has("dApp")) {
            if (json.isNull("dApp")) {
                objProxy.realmSet$dApp(null);
            } else {
                // The embedded child is built in place under this object's dApp field from the
                // nested JSON, rather than created separately and linked.
                io_dalledor_android_core_data_realm_model_DAppRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "dApp", json.getJSONObject("dApp"), update);
            }
        }
        // Required boolean: JSON null throws instead of storing false.
        if (json.has("includedInChart")) {
            if (json.isNull("includedInChart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'includedInChart' to null.");
            } else {
                objProxy.realmSet$includedInChart((boolean) json.getBoolean("includedInChart"));
            }
        }
        // chainSlug is required, so a JSON null here reaches realmSet$chainSlug(null), which
        // throws IllegalArgumentException.
        if (json.has("chainSlug")) {
            if (json.isNull("chainSlug")) {
                objProxy.realmSet$chainSlug(null);
            } else {
                objProxy.realmSet$chainSlug((String) json.getString("chainSlug"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("apy")) {
            if (json.isNull("apy")) {
                objProxy.realmSet$apy(null);
            } else {
                // The double is unboxed from getDouble and boxed again for the nullable setter.
                objProxy.realmSet$apy((double) json.getDouble("apy"));
            }
        }
        if (json.has("positionId")) {
            if (json.isNull("positionId")) {
                objProxy.realmSet$positionId(null);
            } else {
                objProxy.realmSet$positionId((String) json.getString("positionId"));
            }
        }
        if (json.has("isDisplayable")) {
            if (json.isNull("isDisplayable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDisplayable' to null.");
            } else {
                objProxy.realmSet$isDisplayable((boolean) json.getBoolean("isDisplayable"));
            }
        }
        if (json.has("chainInfoShort")) {
            if (json.isNull("chainInfoShort")) {
                objProxy.realmSet$chainInfoShort(null);
            } else {
                // Created or updated through the ChainInfoShortDB proxy with the same update flag
                // before being linked.
                io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB chainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chainInfoShort"), update);
                objProxy.realmSet$chainInfoShort(chainInfoShortObj);
            }
        }
        // Required double: JSON null throws instead of storing 0.
        if (json.has("valueFiat")) {
            if (json.isNull("valueFiat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueFiat' to null.");
            } else {
                objProxy.realmSet$valueFiat((double) json.getDouble("valueFiat"));
            }
        }
        if (json.has("ownerAddress")) {
            if (json.isNull("ownerAddress")) {
                objProxy.realmSet$ownerAddress(null);
            } else {
                objProxy.realmSet$ownerAddress((String) json.getString("ownerAddress"));
            }
        }
        // The result is always a managed object bound to a row in this Realm.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged AddressPositionDB, then stores it
     * with copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated.
     * Unknown keys are skipped, and the id key must be present, as a string or as null.
     */
    @SuppressWarnings("cast")
    public static AddressPositionDB createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Starts unmanaged: its setter calls act on the plain object, not on any row, so nothing
        // reaches the Realm until copyToRealmOrUpdate at the end.
        AddressPositionDB obj = new AddressPositionDB();
        final io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue before the setter runs, otherwise
                // the reader would still be on the null when the next nextName is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id too; only a missing id key is rejected after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("asset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$asset(null);
                } else {
                    // Consumes the whole nested object from the same reader, leaving it positioned
                    // at the next key of this object.
                    io.dalledor.android.core.data.realm.model.Asset assetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$asset(assetObj);
                }
            } else if (name.equals("_quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_quantity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_quantity(null);
                }
            } else if (name.equals("protocolName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$protocolName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$protocolName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("dApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dApp(null);
                } else {
                    // The nested DApp is read from the same reader and handed to the setter; the
                    // embedded child itself is formed later when the object is copied into the
                    // Realm.
                    io.dalledor.android.core.data.realm.model.DApp dAppObj = io_dalledor_android_core_data_realm_model_DAppRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dApp(dAppObj);
                }
            } else if (name.equals("includedInChart")) {
                // Required boolean: a null token is consumed and then rejected rather than stored
                // as false.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'includedInChart' to null.");
                } else {
                    objProxy.realmSet$includedInChart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("chainSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chainSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chainSlug(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("apy")) {
                // nextDouble also reads the value of a numeric token for the nullable apy setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apy((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apy(null);
                }
            } else if (name.equals("positionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$positionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$positionId(null);
                }
            } else if (name.equals("isDisplayable")) {
                // Required boolean: null is rejected just as for includedInChart.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDisplayable' to null.");
                } else {
                    objProxy.realmSet$isDisplayable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("chainInfoShort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chainInfoShort(null);
                } else {
                    io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB chainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chainInfoShort(chainInfoShortObj);
                }
            } else if (name.equals("valueFiat")) {
                // Required double: null is rejected instead of defaulting to 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valueFiat' to null.");
                } else {
                    objProxy.realmSet$valueFiat((double) reader.nextDouble());
                }
            } else if (name.equals("ownerAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ownerAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ownerAddress(null);
                }
            } else {
                // Keys outside this schema are skipped whole, including any nested object or array
                // under them.
                reader.skipValue();
            }
        }
        // Closes this object so the reader is positioned after it, which matters when the call was
        // nested inside a larger stream.
        reader.endObject();
        // Checked only after the whole object has been read, so the error is raised after the
        // reader has consumed it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate merges by primary key: an existing row with this id is overwritten,
        // otherwise a new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: fills the thread-local context, constructs the proxy
     * that reads it, and clears it. Defaults are off (false) and no fields are excluded, so
     * construction leaves the row's data untouched.
     */
    static io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddressPositionDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting an object into this Realm. Returns the argument itself when it
     * already lives in a Realm with the same path, rejects objects owned by a Realm on another
     * thread, returns an earlier copy from cache, and otherwise either overwrites the row with the
     * same id through update or creates a new row through copy.
     */
    public static io.dalledor.android.core.data.realm.model.AddressPositionDB copyOrUpdate(Realm realm, AddressPositionDBColumnInfo columnInfo, AddressPositionDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects bypass these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing thread ids keeps objects managed on another thread from being read
                // here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored and needs
                // no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy, so an
        // object reached twice in the graph is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressPositionDB) cachedRealmObject;
        }

        AddressPositionDB realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AddressPositionDB.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$id();
            // Looks up the source's id; when nothing matches, the method falls back to copy even
            // though an update was requested.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults off with no exclusions, so binding the proxy leaves the existing
                    // row as it is before update rewrites it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy();
                    // Cached before update runs, so references back to this object met while
                    // updating resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. All scalar columns, the primary key included, are gathered
     * in one OsObjectBuilder and written by createNewObject; links are set afterwards through the
     * new proxy's setters, with the proxy already in the cache so that a cycle leading back to
     * newObject reuses this row.
     */
    public static io.dalledor.android.core.data.realm.model.AddressPositionDB copy(Realm realm, AddressPositionDBColumnInfo columnInfo, AddressPositionDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation returns its existing copy instead of
        // creating a second row with the same id.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressPositionDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) newObject;

        Table table = realm.getTable(AddressPositionDB.class);
        // The import flags given by the caller go to the builder and govern how it writes these
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo._quantityColKey, realmObjectSource.realmGet$_quantity());
        builder.addString(columnInfo.protocolNameColKey, realmObjectSource.realmGet$protocolName());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addBoolean(columnInfo.includedInChartColKey, realmObjectSource.realmGet$includedInChart());
        builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDouble(columnInfo.apyColKey, realmObjectSource.realmGet$apy());
        builder.addString(columnInfo.positionIdColKey, realmObjectSource.realmGet$positionId());
        builder.addBoolean(columnInfo.isDisplayableColKey, realmObjectSource.realmGet$isDisplayable());
        builder.addDouble(columnInfo.valueFiatColKey, realmObjectSource.realmGet$valueFiat());
        builder.addString(columnInfo.ownerAddressColKey, realmObjectSource.realmGet$ownerAddress());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // newProxyInstance turns defaults off, so the constructor does not disturb the values the
        // builder just wrote.
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Asset assetObj = realmObjectSource.realmGet$asset();
        // A null asset explicitly clears the link on the new row.
        if (assetObj == null) {
            realmObjectCopy.realmSet$asset(null);
        } else {
            // An Asset already copied in this operation is linked to its existing copy.
            Asset cachedassetObj = (Asset) cache.get(assetObj);
            if (cachedassetObj != null) {
                realmObjectCopy.realmSet$asset(cachedassetObj);
            } else {
                io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo assetColumnInfo = (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class);
                // The nested copyOrUpdate receives the same update flag, cache and flags, so the
                // whole graph is stored under one policy.
                realmObjectCopy.realmSet$asset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, assetColumnInfo, assetObj, update, cache, flags));
            }
        }

        DApp dAppObj = realmObjectSource.realmGet$dApp();
        if (dAppObj == null) {
            realmObjectCopy.realmSet$dApp(null);
        } else {
            // A DApp already in the cache has been copied under another parent, and an embedded
            // object may have only one, so the copy is refused.
            DApp cacheddApp = (DApp) cache.get(dAppObj);
            if (cacheddApp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedApp.toString()");
            } else {
                // Creates the child row directly in this row's dApp column and returns its key,
                // which is then looked up in the DApp table to bind a proxy to it.
                long dAppIndex = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.dAppColKey, RealmFieldType.OBJECT);
                Row dAppRow = realm.getTable(DApp.class).getUncheckedRow(dAppIndex);
                DApp dAppRealm = io_dalledor_android_core_data_realm_model_DAppRealmProxy.newProxyInstance(realm, dAppRow);
                // Cached before its fields are filled, the same order used for the parent above.
                cache.put(dAppObj, (RealmObjectProxy) dAppRealm);
                io_dalledor_android_core_data_realm_model_DAppRealmProxy.updateEmbeddedObject(realm, dAppObj, dAppRealm, cache, flags);
            }
        }

        ChainInfoShortDB chainInfoShortObj = realmObjectSource.realmGet$chainInfoShort();
        if (chainInfoShortObj == null) {
            realmObjectCopy.realmSet$chainInfoShort(null);
        } else {
            // A ChainInfoShortDB already copied in this operation is linked to its existing copy
            // rather than copied again.
            ChainInfoShortDB cachedchainInfoShort = (ChainInfoShortDB) cache.get(chainInfoShortObj);
            if (cachedchainInfoShort != null) {
                realmObjectCopy.realmSet$chainInfoShort(cachedchainInfoShort);
            } else {
                io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo chainInfoShortDBColumnInfo = (io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoShortDB.class);
                realmObjectCopy.realmSet$chainInfoShort(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.copyOrUpdate(realm, chainInfoShortDBColumnInfo, chainInfoShortObj, update, cache, flags));
            }
        }

        // Returns the managed proxy of the new row with all fields and links set.
        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without building proxies and returns the row key. An
     * object already managed by a Realm at this path returns its own key unchanged. A new row is
     * created with the object's id, an id that already exists throws through
     * throwDuplicatePrimaryKeyException, and the cache maps each written object to its row key so
     * shared links are inserted once.
     */
    public static long insert(Realm realm, AddressPositionDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddressPositionDB.class);
        long tableNativePtr = table.getNativePtr();
        AddressPositionDBColumnInfo columnInfo = (AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(AddressPositionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id reaches row creation; insert never overwrites an existing row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so a cycle back to this object finds its row key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Asset assetObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$asset();
        // An Asset not yet in the cache is inserted recursively and its new row key linked; a
        // cached key is reused.
        if (assetObj != null) {
            Long cacheassetObj = cache.get(assetObj);
            if (cacheassetObj == null) {
                cacheassetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, assetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowIndex, cacheassetObj, false);
        }
        String _quantity = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$_quantity();
        // A null value writes nothing, so the new row keeps whatever the column starts with.
        if (_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, _quantity, false);
        }
        String protocolName = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$protocolName();
        if (protocolName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, protocolName, false);
        }
        String name = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        }
        String parentId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$parentId();
        if (parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId, false);
        }
        DApp dAppObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$dApp();
        // The embedded child is inserted with this table, column and row, so the DApp proxy
        // creates it inside this row rather than as a standalone row.
        if (dAppObj != null) {
            Long cachedApp = cache.get(dAppObj);
            // A DApp already in the cache was inserted under another parent, which an embedded
            // object cannot have.
            if (cachedApp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedApp.toString());
            } else {
                cachedApp = io_dalledor_android_core_data_realm_model_DAppRealmProxy.insert(realm, table, columnInfo.dAppColKey, rowIndex, dAppObj, cache);
            }
        }
        // Primitive values are written unconditionally since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includedInChartColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$includedInChart(), false);
        String chainSlug = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainSlug();
        if (chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, chainSlug, false);
        }
        String type = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
        }
        Double apy = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$apy();
        if (apy != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.apyColKey, rowIndex, apy, false);
        }
        String positionId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$positionId();
        if (positionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIdColKey, rowIndex, positionId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$isDisplayable(), false);
        ChainInfoShortDB chainInfoShortObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainInfoShort();
        // Same pattern as asset: insert the linked ChainInfoShortDB on first sight, then link by
        // its row key.
        if (chainInfoShortObj != null) {
            Long cacheChainInfoShortObj = cache.get(chainInfoShortObj);
            if (cacheChainInfoShortObj == null) {
                cacheChainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, chainInfoShortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheChainInfoShortObj, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueFiatColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$valueFiat(), false);
        String ownerAddress = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$ownerAddress();
        if (ownerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, ownerAddress, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to every element, with table, native pointer and
     * column info resolved once for the whole iterator. Each element is cast to AddressPositionDB,
     * so the iterator must yield only this type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AddressPositionDB.class);
        long tableNativePtr = table.getNativePtr();
        AddressPositionDBColumnInfo columnInfo = (AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(AddressPositionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            AddressPositionDB object = (AddressPositionDB) objects.next();
            // Objects already written in this call, whether as elements or as links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An element already managed by a Realm at this path is only recorded with its
                // existing row key.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a duplicate id throws and stops the loop; elements
                // before it stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before its links so later elements that link to it reuse this row key.
            cache.put(object, rowIndex);
            Asset assetObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$asset();
            if (assetObj != null) {
                Long cacheassetObj = cache.get(assetObj);
                if (cacheassetObj == null) {
                    cacheassetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, assetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowIndex, cacheassetObj, false);
            }
            String _quantity = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$_quantity();
            if (_quantity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, _quantity, false);
            }
            String protocolName = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$protocolName();
            if (protocolName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, protocolName, false);
            }
            String name = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
            }
            String parentId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$parentId();
            if (parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId, false);
            }
            DApp dAppObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$dApp();
            if (dAppObj != null) {
                Long cachedApp = cache.get(dAppObj);
                if (cachedApp != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedApp.toString());
                } else {
                    cachedApp = io_dalledor_android_core_data_realm_model_DAppRealmProxy.insert(realm, table, columnInfo.dAppColKey, rowIndex, dAppObj, cache);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includedInChartColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$includedInChart(), false);
            String chainSlug = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainSlug();
            if (chainSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, chainSlug, false);
            }
            String type = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
            }
            Double apy = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$apy();
            if (apy != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.apyColKey, rowIndex, apy, false);
            }
            String positionId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$positionId();
            if (positionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIdColKey, rowIndex, positionId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$isDisplayable(), false);
            ChainInfoShortDB chainInfoShortObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainInfoShort();
            if (chainInfoShortObj != null) {
                Long cacheChainInfoShortObj = cache.get(chainInfoShortObj);
                if (cacheChainInfoShortObj == null) {
                    cacheChainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, chainInfoShortObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheChainInfoShortObj, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueFiatColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$valueFiat(), false);
            String ownerAddress = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$ownerAddress();
            if (ownerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, ownerAddress, false);
            }
        }
    }

    /**
     * Differs from insert in two ways: a row with the same id is reused and overwritten instead of
     * raising an error, and each null value is written as null or as a cleared link so that stale
     * data in the reused row is removed. Links go through the insertOrUpdate variants of the
     * linked classes.
     */
    public static long insertOrUpdate(Realm realm, AddressPositionDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddressPositionDB.class);
        long tableNativePtr = table.getNativePtr();
        AddressPositionDBColumnInfo columnInfo = (AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(AddressPositionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check: a matching id simply selects that row for overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Asset assetObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$asset();
        if (assetObj != null) {
            Long cacheassetObj = cache.get(assetObj);
            if (cacheassetObj == null) {
                cacheassetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, assetObj, cache);
            }
            // The link is set to the row key returned by the nested insertOrUpdate or taken from
            // the cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowIndex, cacheassetObj, false);
        } else {
            // Clearing matters only for a reused row, where an older link would otherwise survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assetColKey, rowIndex);
        }
        String _quantity = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$_quantity();
        if (_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, _quantity, false);
        } else {
            // Writes a null cell so a value stored earlier in a reused row does not remain.
            Table.nativeSetNull(tableNativePtr, columnInfo._quantityColKey, rowIndex, false);
        }
        String protocolName = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$protocolName();
        if (protocolName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, protocolName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, false);
        }
        String name = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String parentId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$parentId();
        if (parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
        }
        DApp dAppObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$dApp();
        if (dAppObj != null) {
            Long cachedApp = cache.get(dAppObj);
            if (cachedApp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedApp.toString());
            } else {
                // The embedded child is written under this row through the DApp proxy's
                // insertOrUpdate with the parent's table, column and row key.
                cachedApp = io_dalledor_android_core_data_realm_model_DAppRealmProxy.insertOrUpdate(realm, table, columnInfo.dAppColKey, rowIndex, dAppObj, cache);
            }
        } else {
            // A null dApp clears the link so an older child does not stay attached to a reused
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dAppColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includedInChartColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$includedInChart(), false);
        String chainSlug = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainSlug();
        if (chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, chainSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
        }
        String type = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Double apy = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$apy();
        if (apy != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.apyColKey, rowIndex, apy, false);
        } else {
            // Clears apy on a reused row when the source holds no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.apyColKey, rowIndex, false);
        }
        String positionId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$positionId();
        if (positionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIdColKey, rowIndex, positionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$isDisplayable(), false);
        ChainInfoShortDB chainInfoShortObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainInfoShort();
        if (chainInfoShortObj != null) {
            Long cacheChainInfoShortObj = cache.get(chainInfoShortObj);
            if (cacheChainInfoShortObj == null) {
                cacheChainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, chainInfoShortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheChainInfoShortObj, false);
        } else {
            // Clears a link left from a previous version of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueFiatColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$valueFiat(), false);
        String ownerAddress = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$ownerAddress();
        if (ownerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, ownerAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, false);
        }
        // Returns the key of the row written, new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the same per-object overwrite rules applied to each element,
     * with table lookups done once; cached elements are skipped and elements already managed at
     * this path are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AddressPositionDB.class);
        long tableNativePtr = table.getNativePtr();
        AddressPositionDBColumnInfo columnInfo = (AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(AddressPositionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            AddressPositionDB object = (AddressPositionDB) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Rows are created only for ids not yet present; an existing id selects its row
                // for overwriting.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before links are followed, so cycles among the elements resolve to this row
            // key.
            cache.put(object, rowIndex);
            Asset assetObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$asset();
            if (assetObj != null) {
                Long cacheassetObj = cache.get(assetObj);
                if (cacheassetObj == null) {
                    cacheassetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, assetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowIndex, cacheassetObj, false);
            } else {
                // Clears the asset link on a reused row when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assetColKey, rowIndex);
            }
            String _quantity = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$_quantity();
            if (_quantity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._quantityColKey, rowIndex, _quantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._quantityColKey, rowIndex, false);
            }
            String protocolName = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$protocolName();
            if (protocolName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, protocolName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.protocolNameColKey, rowIndex, false);
            }
            String name = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String parentId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$parentId();
            if (parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
            }
            DApp dAppObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$dApp();
            if (dAppObj != null) {
                Long cachedApp = cache.get(dAppObj);
                if (cachedApp != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedApp.toString());
                } else {
                    cachedApp = io_dalledor_android_core_data_realm_model_DAppRealmProxy.insertOrUpdate(realm, table, columnInfo.dAppColKey, rowIndex, dAppObj, cache);
                }
            } else {
                // A null dApp clears the embedded link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dAppColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includedInChartColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$includedInChart(), false);
            String chainSlug = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainSlug();
            if (chainSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, chainSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
            }
            String type = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Double apy = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$apy();
            if (apy != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.apyColKey, rowIndex, apy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apyColKey, rowIndex, false);
            }
            String positionId = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$positionId();
            if (positionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIdColKey, rowIndex, positionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$isDisplayable(), false);
            ChainInfoShortDB chainInfoShortObj = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$chainInfoShort();
            if (chainInfoShortObj != null) {
                Long cacheChainInfoShortObj = cache.get(chainInfoShortObj);
                if (cacheChainInfoShortObj == null) {
                    cacheChainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, chainInfoShortObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheChainInfoShortObj, false);
            } else {
                // A null chainInfoShort clears any link left from before.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueFiatColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$valueFiat(), false);
            String ownerAddress = ((io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) object).realmGet$ownerAddress();
            if (ownerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, ownerAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerAddressColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. A
     * null input, or any currentDepth above maxDepth, gives null, so links beyond the limit come
     * out as null: with maxDepth 0 the top object is copied, but asset, dApp and chainInfoShort
     * are requested at depth 1 and are null. The cache maps each source to its copy and the
     * shallowest depth it was reached at.
     */
    public static io.dalledor.android.core.data.realm.model.AddressPositionDB createDetachedCopy(AddressPositionDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddressPositionDB unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddressPositionDB)cachedObject.object;
            }
            unmanagedObject = (AddressPositionDB)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AddressPositionDB();
            // Cached before its fields are copied, so a link that leads back to this object
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of asset
        unmanagedCopy.realmSet$asset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createDetachedCopy(realmSource.realmGet$asset(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _quantity
        unmanagedCopy.realmSet$_quantity(realmSource.realmGet$_quantity());

        // Deep copy of protocolName
        unmanagedCopy.realmSet$protocolName(realmSource.realmGet$protocolName());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of parentId
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());

        // Deep copy of dApp
        unmanagedCopy.realmSet$dApp(io_dalledor_android_core_data_realm_model_DAppRealmProxy.createDetachedCopy(realmSource.realmGet$dApp(), currentDepth + 1, maxDepth, cache));

        // Deep copy of includedInChart
        unmanagedCopy.realmSet$includedInChart(realmSource.realmGet$includedInChart());

        // Deep copy of chainSlug
        unmanagedCopy.realmSet$chainSlug(realmSource.realmGet$chainSlug());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of apy
        unmanagedCopy.realmSet$apy(realmSource.realmGet$apy());

        // Deep copy of positionId
        unmanagedCopy.realmSet$positionId(realmSource.realmGet$positionId());

        // Deep copy of isDisplayable
        unmanagedCopy.realmSet$isDisplayable(realmSource.realmGet$isDisplayable());

        // Deep copy of chainInfoShort
        unmanagedCopy.realmSet$chainInfoShort(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createDetachedCopy(realmSource.realmGet$chainInfoShort(), currentDepth + 1, maxDepth, cache));

        // Deep copy of valueFiat
        unmanagedCopy.realmSet$valueFiat(realmSource.realmGet$valueFiat());

        // Deep copy of ownerAddress
        unmanagedCopy.realmSet$ownerAddress(realmSource.realmGet$ownerAddress());

        // The result holds plain values and unmanaged linked copies, with nothing tied to the
        // Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row realmObject with every field of newObject. Scalars and the Asset
     * and ChainInfoShortDB links are gathered in one OsObjectBuilder, with null links added as
     * nulls and unseen linked objects copied with update forced to true. The embedded DApp is
     * instead created directly as a child of realmObject's row before the builder writes.
     */
    static io.dalledor.android.core.data.realm.model.AddressPositionDB update(Realm realm, AddressPositionDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.AddressPositionDB realmObject, io.dalledor.android.core.data.realm.model.AddressPositionDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxyInterface) newObject;
        Table table = realm.getTable(AddressPositionDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        io.dalledor.android.core.data.realm.model.Asset assetObj = realmObjectSource.realmGet$asset();
        if (assetObj == null) {
            builder.addNull(columnInfo.assetColKey);
        } else {
            io.dalledor.android.core.data.realm.model.Asset cacheassetObj = (io.dalledor.android.core.data.realm.model.Asset) cache.get(assetObj);
            if (cacheassetObj != null) {
                // An Asset already stored in this operation is linked to its existing copy.
                builder.addObject(columnInfo.assetColKey, cacheassetObj);
            } else {
                io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo assetColumnInfo = (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class);
                // The true merges the linked Asset by its primary key too, since this path is
                // reached only when updating.
                builder.addObject(columnInfo.assetColKey, io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, assetColumnInfo, assetObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo._quantityColKey, realmObjectSource.realmGet$_quantity());
        builder.addString(columnInfo.protocolNameColKey, realmObjectSource.realmGet$protocolName());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        io.dalledor.android.core.data.realm.model.DApp dAppObj = realmObjectSource.realmGet$dApp();
        if (dAppObj == null) {
            builder.addNull(columnInfo.dAppColKey);
        } else {
            io.dalledor.android.core.data.realm.model.DApp cacheapp = (io.dalledor.android.core.data.realm.model.DApp) cache.get(dAppObj);
            // A DApp already in the cache has been placed under another parent, which an embedded
            // object cannot have, so the update is refused.
            if (cacheapp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedApp.toString()");
            } else {
                // The child is created directly under the target row's dApp column, outside the
                // builder, and filled through its own proxy.
                long dAppIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.dAppColKey, RealmFieldType.OBJECT);
                Row dAppRow = realm.getTable(DApp.class).getUncheckedRow(dAppIndex);
                io_dalledor_android_core_data_realm_model_DAppRealmProxy dAppRealmObject = io_dalledor_android_core_data_realm_model_DAppRealmProxy.newProxyInstance(realm, dAppRow);
                cache.put(dAppObj, (RealmObjectProxy) dAppRealmObject);
                io_dalledor_android_core_data_realm_model_DAppRealmProxy.updateEmbeddedObject(realm, dAppObj, dAppRealmObject, cache, flags);
            }
        }

        builder.addBoolean(columnInfo.includedInChartColKey, realmObjectSource.realmGet$includedInChart());
        builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDouble(columnInfo.apyColKey, realmObjectSource.realmGet$apy());
        builder.addString(columnInfo.positionIdColKey, realmObjectSource.realmGet$positionId());
        builder.addBoolean(columnInfo.isDisplayableColKey, realmObjectSource.realmGet$isDisplayable());
        io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB chainInfoShortObj = realmObjectSource.realmGet$chainInfoShort();
        if (chainInfoShortObj == null) {
            builder.addNull(columnInfo.chainInfoShortColKey);
        } else {
            io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB cachechainInfoShort = (io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB) cache.get(chainInfoShortObj);
            if (cachechainInfoShort != null) {
                builder.addObject(columnInfo.chainInfoShortColKey, cachechainInfoShort);
            } else {
                io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo chainInfoShortDBColumnInfo = (io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoShortDB.class);
                // The linked ChainInfoShortDB is merged by primary key, with update forced to true
                // as for asset.
                builder.addObject(columnInfo.chainInfoShortColKey, io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.copyOrUpdate(realm, chainInfoShortDBColumnInfo, chainInfoShortObj, true, cache, flags));
            }
        }

        builder.addDouble(columnInfo.valueFiatColKey, realmObjectSource.realmGet$valueFiat());
        builder.addString(columnInfo.ownerAddressColKey, realmObjectSource.realmGet$ownerAddress());

        // Applies everything gathered by the builder in one step; before this call only the
        // embedded dApp child has changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressPositionDB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset:");
        stringBuilder.append(realmGet$asset() != null ? "Asset" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_quantity:");
        stringBuilder.append(realmGet$_quantity() != null ? realmGet$_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protocolName:");
        stringBuilder.append(realmGet$protocolName() != null ? realmGet$protocolName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dApp:");
        stringBuilder.append(realmGet$dApp() != null ? "DApp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includedInChart:");
        stringBuilder.append(realmGet$includedInChart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainSlug:");
        stringBuilder.append(realmGet$chainSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apy:");
        stringBuilder.append(realmGet$apy() != null ? realmGet$apy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionId:");
        stringBuilder.append(realmGet$positionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisplayable:");
        stringBuilder.append(realmGet$isDisplayable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainInfoShort:");
        stringBuilder.append(realmGet$chainInfoShort() != null ? "ChainInfoShortDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueFiat:");
        stringBuilder.append(realmGet$valueFiat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerAddress:");
        stringBuilder.append(realmGet$ownerAddress());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the internal table name for this class, the same string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AddressPositionDB";
    }
}
