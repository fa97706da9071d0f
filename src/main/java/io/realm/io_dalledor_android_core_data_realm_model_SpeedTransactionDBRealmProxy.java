/*
 * Maps the SpeedTransactionDB model onto a Realm table. Each proxy instance reads and writes its
 * fields straight through a Row, using the column keys held in SpeedTransactionDBColumnInfo.
 * Static helpers declare the expected nine-property schema keyed by the string "id", and bring
 * data in along several paths: JSON objects or streams, copying of unmanaged objects
 * (copyOrUpdate, then copy or update), and direct native row writes (insert, insertOrUpdate). The
 * three gas-price fields are embedded children created under this row with createEmbeddedObject,
 * while nativeAsset is an ordinary link to a separately stored Asset. A caller-supplied cache map
 * ties each source object to its stored counterpart so repeated references are resolved once.
 * Proxies take their realm, row and column info from the thread-local BaseRealm.objectContext,
 * which callers set just before construction and clear afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.Asset;
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB;
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB;
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB;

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
 * Subclasses the model so a proxy can be used anywhere a SpeedTransactionDB is expected. Every
 * realmGet$/realmSet$ override replaces plain field access with reads and writes on the bound Row,
 * so a proxy only works once realm$injectObjectContext has given it a realm and a row.
 */
public class io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy extends SpeedTransactionDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface {

    /**
     * Holds one column key per persisted property so accessors can index the row directly instead
     * of looking names up on every call. super(9) sizes the base class for exactly these nine
     * columns.
     */
    static final class SpeedTransactionDBColumnInfo extends ColumnInfo {
        long idColKey;
        long chainSlugColKey;
        long classicGasPriceDBColKey;
        long eip1559GasPriceDBColKey;
        long optimisticGasPriceDBColKey;
        long estimationSecondsColKey;
        long nativeAssetColKey;
        long isSelectedColKey;
        long _typeColKey;

        /**
         * Resolves each key from the live schema by property name. The same string is passed for
         * both name arguments, so the Java field and the stored column share one name.
         */
        SpeedTransactionDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SpeedTransactionDB");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.chainSlugColKey = addColumnDetails("chainSlug", "chainSlug", objectSchemaInfo);
            this.classicGasPriceDBColKey = addColumnDetails("classicGasPriceDB", "classicGasPriceDB", objectSchemaInfo);
            this.eip1559GasPriceDBColKey = addColumnDetails("eip1559GasPriceDB", "eip1559GasPriceDB", objectSchemaInfo);
            this.optimisticGasPriceDBColKey = addColumnDetails("optimisticGasPriceDB", "optimisticGasPriceDB", objectSchemaInfo);
            this.estimationSecondsColKey = addColumnDetails("estimationSeconds", "estimationSeconds", objectSchemaInfo);
            this.nativeAssetColKey = addColumnDetails("nativeAsset", "nativeAsset", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this._typeColKey = addColumnDetails("_type", "_type", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class receives the mutability flag, and copy(src, this)
         * then fills every key field from src.
         */
        SpeedTransactionDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SpeedTransactionDBColumnInfo(this, mutable);
        }

        /**
         * Both casts require SpeedTransactionDBColumnInfo arguments; any other ColumnInfo type
         * throws ClassCastException. A key field left out of this list would stay 0 in the copy
         * and point the accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpeedTransactionDBColumnInfo src = (SpeedTransactionDBColumnInfo) rawSrc;
            final SpeedTransactionDBColumnInfo dst = (SpeedTransactionDBColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.chainSlugColKey = src.chainSlugColKey;
            dst.classicGasPriceDBColKey = src.classicGasPriceDBColKey;
            dst.eip1559GasPriceDBColKey = src.eip1559GasPriceDBColKey;
            dst.optimisticGasPriceDBColKey = src.optimisticGasPriceDBColKey;
            dst.estimationSecondsColKey = src.estimationSecondsColKey;
            dst.nativeAssetColKey = src.nativeAssetColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst._typeColKey = src._typeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, and getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a null check.
     */
    private SpeedTransactionDBColumnInfo columnInfo;
    private ProxyState<SpeedTransactionDB> proxyState;

    /**
     * Only meaningful while BaseRealm.objectContext holds this object's realm, row and column
     * info. Each creation path in this class sets that context immediately before calling new and
     * clears it afterwards.
     */
    io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy() {
        // After this call isUnderConstruction is false, so every setter skips its default-value
        // branch and writes through the live row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once. A later call keeps the first realm
        // and row and does not re-read the thread-local context, which may already have been
        // cleared by then.
        if (this.proxyState != null) {
            return;
        }

        // The context carries the acceptDefaultValue flag and the exclude list. Every context set
        // in this class passes false and an empty list, so setters run during construction return
        // early instead of writing defaults over stored data.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SpeedTransactionDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SpeedTransactionDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the owning realm can no longer be read, for example when it is
     * closed or used from another thread, so no stale row is read. The value comes straight from
     * the id column each time; nothing is cached on the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call is a silent
     * no-op, because the row already holds its key. After construction any call throws
     * RealmException, even when the value is unchanged.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$chainSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chainSlugColKey);
    }

    /**
     * Has two paths. During construction it writes only if the context accepts default values, and
     * the trailing true marks the write as a default. Afterwards it writes through the row. Null
     * is rejected on both paths because the column is declared REQUIRED in
     * createExpectedObjectSchemaInfo.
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

    /**
     * An empty link yields null. Otherwise every call builds a fresh managed ClassicGasPriceDB
     * over the linked row key; the last two arguments are false and an empty exclude list.
     */
    public ClassicGasPriceDB realmGet$classicGasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.classicGasPriceDBColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClassicGasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.classicGasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * Assigning never links to the passed object's own row. It always creates a new embedded child
     * under this parent and copies the value into it, so later changes to an unmanaged argument do
     * not reach the stored child.
     */
    public void realmSet$classicGasPriceDB(ClassicGasPriceDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON creation lists fields it is about to fill itself. Returning here stops an
            // embedded child from being built from a constructor default only to be replaced right
            // away.
            if (proxyState.getExcludeFields$realm().contains("classicGasPriceDB")) {
                return;
            }
            // An unmanaged value is copied into a child created under this object at property
            // "classicGasPriceDB", and the value is swapped for that managed child. A managed
            // value skips the copy and is linked as it is, after checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                ClassicGasPriceDB proxyObject = realm.createEmbeddedObject(ClassicGasPriceDB.class, this, "classicGasPriceDB");
                io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.classicGasPriceDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.classicGasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Null clears the link. For a managed value checkValidObject runs first, but the fields
        // are still copied into a newly created child; an unmanaged value is copied without that
        // check.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.classicGasPriceDBColKey);
        } else {
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ClassicGasPriceDB.class, this, "classicGasPriceDB"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the link the same way as realmGet$classicGasPriceDB: null when the link is empty,
     * otherwise a new managed EIP1559GasPriceDB over the linked key.
     */
    public EIP1559GasPriceDB realmGet$eip1559GasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eip1559GasPriceDBColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EIP1559GasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.eip1559GasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$classicGasPriceDB for the "eip1559GasPriceDB" property. Both paths build a
     * fresh embedded child and fill it through the EIP1559GasPriceDB proxy's updateEmbeddedObject.
     */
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
                EIP1559GasPriceDB proxyObject = realm.createEmbeddedObject(EIP1559GasPriceDB.class, this, "eip1559GasPriceDB");
                io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.eip1559GasPriceDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.eip1559GasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.eip1559GasPriceDBColKey);
        } else {
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(EIP1559GasPriceDB.class, this, "eip1559GasPriceDB"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * Reads the link the same way as the other embedded getters: null when the link is empty,
     * otherwise a new managed OptimisticGasPriceDB.
     */
    public OptimisticGasPriceDB realmGet$optimisticGasPriceDB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.optimisticGasPriceDBColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OptimisticGasPriceDB.class, proxyState.getRow$realm().getLink(columnInfo.optimisticGasPriceDBColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$classicGasPriceDB for the "optimisticGasPriceDB" property. A non-null value
     * is always copied into a newly created embedded child rather than shared.
     */
    public void realmSet$optimisticGasPriceDB(OptimisticGasPriceDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optimisticGasPriceDB")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                OptimisticGasPriceDB proxyObject = realm.createEmbeddedObject(OptimisticGasPriceDB.class, this, "optimisticGasPriceDB");
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.optimisticGasPriceDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.optimisticGasPriceDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.optimisticGasPriceDBColKey);
        } else {
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(OptimisticGasPriceDB.class, this, "optimisticGasPriceDB"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    /**
     * The column is a nullable INTEGER, so a stored null comes back as null instead of 0. Any
     * other value is read as a primitive long and boxed.
     */
    public Long realmGet$estimationSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimationSecondsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.estimationSecondsColKey);
    }

    /**
     * Unlike the string setters, null is accepted here and written as a database null on both
     * paths.
     */
    public void realmSet$estimationSeconds(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimationSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.estimationSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimationSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.estimationSecondsColKey, value);
        }
    }

    /**
     * nativeAsset is a plain link, not an embedded child. An empty link gives null; otherwise a
     * managed Asset is returned over the linked key.
     */
    public Asset realmGet$nativeAsset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nativeAssetColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Asset.class, proxyState.getRow$realm().getLink(columnInfo.nativeAssetColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links to an independent Asset row instead of embedding one. Several SpeedTransactionDB rows
     * may therefore point at the same Asset, and clearing the link leaves the Asset row in place.
     */
    public void realmSet$nativeAsset(Asset value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nativeAsset")) {
                return;
            }
            // During construction an unmanaged Asset is stored first with copyToRealmOrUpdate, and
            // the link then points at the resulting managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.nativeAssetColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nativeAssetColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // This branch has no copy step. The value goes to checkValidObject and is then cast to
        // RealmObjectProxy, so it must already be a managed Asset.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nativeAssetColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.nativeAssetColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * isSelected is a REQUIRED boolean, so there is no null case. The setter below takes a
     * primitive and can only store true or false.
     */
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._typeColKey);
    }

    /**
     * Same two-path pattern as realmSet$chainSlug. _type is also REQUIRED, so null throws
     * IllegalArgumentException whether or not the object is under construction.
     */
    public void realmSet$_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_type' to null.");
            }
            row.getTable().setString(columnInfo._typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo._typeColKey, value);
    }

    /**
     * Declares the stored shape of SpeedTransactionDB. The counts 9 and 0 reserve room for nine
     * persisted properties and no computed ones, and the property names must match the names
     * resolved in SpeedTransactionDBColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SpeedTransactionDB", false, 9, 0);
        // id is the required string primary key. The index flag is off here; lookups by key go
        // through findFirstString in the methods below.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "chainSlug", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Each link property names its target class by internal class name. The three gas-price
        // targets are filled through embedded-object calls, while "Asset" is linked as a separate
        // row.
        builder.addPersistedLinkProperty(NO_ALIAS, "classicGasPriceDB", RealmFieldType.OBJECT, "ClassicGasPriceDB");
        builder.addPersistedLinkProperty(NO_ALIAS, "eip1559GasPriceDB", RealmFieldType.OBJECT, "EIP1559GasPriceDB");
        builder.addPersistedLinkProperty(NO_ALIAS, "optimisticGasPriceDB", RealmFieldType.OBJECT, "OptimisticGasPriceDB");
        // estimationSeconds is the only scalar declared without REQUIRED, which is why its
        // accessors accept and return null.
        builder.addPersistedProperty(NO_ALIAS, "estimationSeconds", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "nativeAsset", RealmFieldType.OBJECT, "Asset");
        builder.addPersistedProperty(NO_ALIAS, "isSelected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's current schema; the key values depend on that schema, not on the
     * declaration above.
     */
    public static SpeedTransactionDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpeedTransactionDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SpeedTransactionDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SpeedTransactionDB";
    }

    /**
     * Applies a JSON object to a stored row. With update set, an existing row whose id matches is
     * reused; otherwise a new row is created from the "id" key. Only keys present in the JSON are
     * written, so absent keys keep their current or default values. For example,
     * {"id":"a","isSelected":true} with update=true and an existing row "a" changes isSelected
     * alone.
     */
    @SuppressWarnings("cast")
    public static SpeedTransactionDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update)
        throws JSONException {
        // Room for up to four entries, one for each link field that may be listed below.
        final List<String> excludeFields = new ArrayList<String>(4);
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SpeedTransactionDB.class);
            long pkColumnKey = ((SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(SpeedTransactionDB.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit JSON null.
            // Either way the lookup is skipped, and the creation path below then handles the id.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setters run while wrapping the existing row
                    // cannot overwrite its stored values. The finally block clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SpeedTransactionDB.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // createObjectInternal is called with acceptDefaultValue true, so constructor defaults are
        // normally written. Listing the link keys present in the JSON makes those link setters
        // return early, and the JSON values below fill them instead.
        if (obj == null) {
            if (json.has("classicGasPriceDB")) {
                excludeFields.add("classicGasPriceDB");
            }
            if (json.has("eip1559GasPriceDB")) {
                excludeFields.add("eip1559GasPriceDB");
            }
            if (json.has("optimisticGasPriceDB")) {
                excludeFields.add("optimisticGasPriceDB");
            }
            if (json.has("nativeAsset")) {
                excludeFields.add("nativeAsset");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy) realm.createObjectInternal(SpeedTransactionDB.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy) realm.createObjectInternal(SpeedTransactionDB.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Creating a row requires the key in the JSON, even with a null value; a JSON
                // without "id" never reaches creation.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) obj;
        if (json.has("chainSlug")) {
            if (json.isNull("chainSlug")) {
                // A JSON null is passed on to the setter, which rejects it with
                // IllegalArgumentException because chainSlug is required.
                objProxy.realmSet$chainSlug(null);
            } else {
                objProxy.realmSet$chainSlug((String) json.getString("chainSlug"));
            }
        }
        if (json.has("classicGasPriceDB")) {
            if (json.isNull("classicGasPriceDB")) {
                objProxy.realmSet$classicGasPriceDB(null);
            } else {
                // The child proxy builds or updates the embedded object itself and attaches it to
                // objProxy under the given property name.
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
        if (json.has("optimisticGasPriceDB")) {
            if (json.isNull("optimisticGasPriceDB")) {
                objProxy.realmSet$optimisticGasPriceDB(null);
            } else {
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "optimisticGasPriceDB", json.getJSONObject("optimisticGasPriceDB"), update);
            }
        }
        if (json.has("estimationSeconds")) {
            if (json.isNull("estimationSeconds")) {
                objProxy.realmSet$estimationSeconds(null);
            } else {
                objProxy.realmSet$estimationSeconds((long) json.getLong("estimationSeconds"));
            }
        }
        if (json.has("nativeAsset")) {
            if (json.isNull("nativeAsset")) {
                objProxy.realmSet$nativeAsset(null);
            } else {
                // The nested Asset is created or updated first with the same update flag, and only
                // then linked. A nested object with an id already stored is therefore reused when
                // update is true.
                Asset nativeAssetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nativeAsset"), update);
                objProxy.realmSet$nativeAsset(nativeAssetObj);
            }
        }
        // A JSON null for isSelected throws immediately; only a missing key leaves the stored
        // value alone.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                objProxy.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        if (json.has("_type")) {
            if (json.isNull("_type")) {
                // Passed on to the setter, which throws for null because _type is required.
                objProxy.realmSet$_type(null);
            } else {
                objProxy.realmSet$_type((String) json.getString("_type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SpeedTransactionDB and stores it at
     * the end with copyToRealmOrUpdate. Fields are filled in the order the keys appear, and keys
     * not listed are skipped.
     */
    @SuppressWarnings("cast")
    public static SpeedTransactionDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SpeedTransactionDB obj = new SpeedTransactionDB();
        final io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) obj;
        // Set when the "id" name appears, even with a null value. It is checked only after the
        // whole object has been read, so a missing key throws only once the closing brace is
        // reached.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the setter call. Otherwise
                // the reader would still sit on the value, and the next nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("chainSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chainSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chainSlug(null);
                }
            } else if (name.equals("classicGasPriceDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classicGasPriceDB(null);
                } else {
                    // The child reader call consumes the whole nested object from the same reader,
                    // leaving it at the next name of this object.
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
            } else if (name.equals("optimisticGasPriceDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optimisticGasPriceDB(null);
                } else {
                    OptimisticGasPriceDB optimisticGasPriceDBObj = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$optimisticGasPriceDB(optimisticGasPriceDBObj);
                }
            } else if (name.equals("estimationSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estimationSeconds((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estimationSeconds(null);
                }
            } else if (name.equals("nativeAsset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nativeAsset(null);
                } else {
                    Asset nativeAssetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$nativeAsset(nativeAssetObj);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing. The object is rejected anyway,
                    // so no partial row is written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    objProxy.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_type(null);
                }
            } else {
                // Unknown names are tolerated; skipValue also skips nested objects or arrays under
                // them.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the filled object and returns its managed copy. A row with the same id is updated
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context carries acceptDefaultValue false and no
     * exclusions, and it is cleared right after construction so a later new on this thread cannot
     * pick up a stale row.
     */
    static io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SpeedTransactionDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy obj = new io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SpeedTransactionDB for object. An object already managed by a realm at the
     * same path is returned unchanged, and one owned by a realm on another thread is rejected.
     * Otherwise, when update is true and a row with the same id exists, that row is overwritten by
     * update; in every other case copy creates a new row. For example, update=true with id "x" not
     * stored sets canUpdate to false, and copy runs.
     */
    public static SpeedTransactionDB copyOrUpdate(Realm realm, SpeedTransactionDBColumnInfo columnInfo, SpeedTransactionDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object from this same realm is copied
        // into a row instead of being returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already turned into a managed object earlier in the same
        // operation, which resolves shared and cyclic references.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpeedTransactionDB) cachedRealmObject;
        }

        io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SpeedTransactionDB.class);
            long rowIndex = table.findFirstString(columnInfo.idColKey, ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy();
                    // Cached before update runs, so references back to this object found while
                    // updating resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. Scalars go into an OsObjectBuilder and are
     * written in one createNewObject call. Links are resolved after the row exists: each embedded
     * child is built under the new row, and nativeAsset is reused from the cache or passed to the
     * Asset proxy's copyOrUpdate with the same update flag.
     */
    public static SpeedTransactionDB copy(Realm realm, SpeedTransactionDBColumnInfo columnInfo, SpeedTransactionDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpeedTransactionDB) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) newObject;
        Table table = realm.getTable(SpeedTransactionDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
        builder.addInteger(columnInfo.estimationSecondsColKey, realmObjectSource.realmGet$estimationSeconds());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());
        builder.addString(columnInfo._typeColKey, realmObjectSource.realmGet$_type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to correctly resolve any cyclic references.
        io.realm.io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        ClassicGasPriceDB classicGasPriceDBObj = realmObjectSource.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj == null) {
            // The proxy has finished construction, so this takes the live path and just clears the
            // link.
            realmObjectCopy.realmSet$classicGasPriceDB(null);
        } else {
            // Embedded children cannot be shared. A source child already in the cache was copied
            // under another parent, so it is rejected.
            ClassicGasPriceDB cachecclassicGasPriceDB = (ClassicGasPriceDB) cache.get(classicGasPriceDBObj);
            if (cachecclassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheclassicGasPriceDB.toString()");
            } else {
                // createEmbeddedObject returns the key of the new child row, which is then looked
                // up in the ClassicGasPriceDB table. The child is cached before
                // updateEmbeddedObject fills it, so a repeat of the same child anywhere below is
                // caught by the check above.
                long backlink = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.classicGasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(ClassicGasPriceDB.class);
                cachecclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(classicGasPriceDBObj, (RealmObjectProxy) cachecclassicGasPriceDB);
                io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, classicGasPriceDBObj, cachecclassicGasPriceDB, cache, flags);
            }
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = realmObjectSource.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj == null) {
            realmObjectCopy.realmSet$eip1559GasPriceDB(null);
        } else {
            EIP1559GasPriceDB cacheceip1559GasPriceDB = (EIP1559GasPriceDB) cache.get(eip1559GasPriceDBObj);
            if (cacheceip1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheeip1559GasPriceDB.toString()");
            } else {
                long backlink = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.eip1559GasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(EIP1559GasPriceDB.class);
                cacheceip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(eip1559GasPriceDBObj, (RealmObjectProxy) cacheceip1559GasPriceDB);
                io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, eip1559GasPriceDBObj, cacheceip1559GasPriceDB, cache, flags);
            }
        }

        OptimisticGasPriceDB optimisticGasPriceDBObj = realmObjectSource.realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj == null) {
            realmObjectCopy.realmSet$optimisticGasPriceDB(null);
        } else {
            OptimisticGasPriceDB cacheoptimisticGasPriceDB = (OptimisticGasPriceDB) cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptimisticGasPriceDB.toString()");
            } else {
                long backlink = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.optimisticGasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(OptimisticGasPriceDB.class);
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(optimisticGasPriceDBObj, (RealmObjectProxy) cacheoptimisticGasPriceDB);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, optimisticGasPriceDBObj, cacheoptimisticGasPriceDB, cache, flags);
            }
        }

        Asset nativeAssetObj = realmObjectSource.realmGet$nativeAsset();
        if (nativeAssetObj == null) {
            realmObjectCopy.realmSet$nativeAsset(null);
        } else {
            // Unlike the embedded children, an Asset already in the cache is simply linked, so
            // several parents in one operation can share one Asset row.
            Asset cachenativeAsset = (Asset) cache.get(nativeAssetObj);
            if (cachenativeAsset != null) {
                realmObjectCopy.realmSet$nativeAsset(cachenativeAsset);
            } else {
                realmObjectCopy.realmSet$nativeAsset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class), nativeAssetObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns its row key. Objects
     * already managed by a realm at the same path return their own key. An id already present
     * raises throwDuplicatePrimaryKeyException, so insert never overwrites an existing row. Null
     * scalars are not written, which leaves the new row's defaults in place.
     */
    public static long insert(Realm realm, SpeedTransactionDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpeedTransactionDB.class);
        // The native pointer lets the static Table.native* setters below write into the table
        // directly.
        long tableNativePtr = table.getNativePtr();
        SpeedTransactionDBColumnInfo columnInfo = (SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(SpeedTransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, and createRowWithPrimaryKey is given null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key here lets the bulk insert skip the same instance if the iterator
        // yields it again.
        cache.put(object, rowIndex);
        String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$chainSlug();
        if (realmGet$chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
        }

        ClassicGasPriceDB classicGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj != null) {
            // An embedded child already in the cache was inserted under another parent, so it is
            // rejected; otherwise the child proxy inserts it under this row and column.
            Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
            if (cacheclassicGasPriceDB == null) {
                cacheclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insert(realm, table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
            }
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj != null) {
            Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
            if (cacheeip1559GasPriceDB == null) {
                cacheeip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insert(realm, table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
            }
        }

        OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj != null) {
            Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB == null) {
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insert(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheoptimisticGasPriceDB.toString());
            }
        }

        Long realmGet$estimationSeconds = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$estimationSeconds();
        if (realmGet$estimationSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, realmGet$estimationSeconds, false);
        }

        Asset nativeAssetObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$nativeAsset();
        if (nativeAssetObj != null) {
            Long cachenativeAsset = cache.get(nativeAssetObj);
            if (cachenativeAsset == null) {
                // Assets are inserted through their own proxy only if this operation has not yet
                // handled them; a cached Asset's row key is linked directly.
                cachenativeAsset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, nativeAssetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex, cachenativeAsset, false);
        }

        // Written unconditionally because a primitive boolean has no null case; a default false is
        // stored as false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$isSelected(), false);

        String realmGet$_type = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$_type();
        if (realmGet$_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._typeColKey, rowIndex, realmGet$_type, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object rules. The containsKey check skips any instance
     * already handled in this batch; two distinct instances sharing one id still collide on the
     * second, which throws the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SpeedTransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        SpeedTransactionDBColumnInfo columnInfo = (SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(SpeedTransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        SpeedTransactionDB object = null;
        while (objects.hasNext()) {
            object = (SpeedTransactionDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-path managed objects are only recorded with their existing key;
                        // nothing is written for them.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$chainSlug();
                if (realmGet$chainSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
                }

                ClassicGasPriceDB classicGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$classicGasPriceDB();
                if (classicGasPriceDBObj != null) {
                    Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
                    if (cacheclassicGasPriceDB == null) {
                        cacheclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insert(realm, table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
                    }
                }

                EIP1559GasPriceDB eip1559GasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$eip1559GasPriceDB();
                if (eip1559GasPriceDBObj != null) {
                    Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
                    if (cacheeip1559GasPriceDB == null) {
                        cacheeip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insert(realm, table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
                    }
                }

                OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$optimisticGasPriceDB();
                if (optimisticGasPriceDBObj != null) {
                    Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
                    if (cacheoptimisticGasPriceDB == null) {
                        cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insert(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheoptimisticGasPriceDB.toString());
                    }
                }

                Long realmGet$estimationSeconds = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$estimationSeconds();
                if (realmGet$estimationSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, realmGet$estimationSeconds, false);
                }

                Asset nativeAssetObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$nativeAsset();
                if (nativeAssetObj != null) {
                    Long cachenativeAsset = cache.get(nativeAssetObj);
                    if (cachenativeAsset == null) {
                        cachenativeAsset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, nativeAssetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex, cachenativeAsset, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$isSelected(), false);

                String realmGet$_type = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$_type();
                if (realmGet$_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._typeColKey, rowIndex, realmGet$_type, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert. A row found by id is reused instead of rejected, and every field is
     * written, with nulls stored as explicit nulls or cleared links, so no old value survives. For
     * example, a stored row with estimationSeconds 30 and an object holding null ends with a null
     * estimationSeconds.
     */
    public static long insertOrUpdate(Realm realm, SpeedTransactionDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SpeedTransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        SpeedTransactionDBColumnInfo columnInfo = (SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(SpeedTransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing id creates a new row; the duplicate check used by insert is absent here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$chainSlug();
        // insert leaves a null field untouched on the fresh row, while this path writes the null
        // explicitly because the row may hold an older value.
        if (realmGet$chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
        }

        ClassicGasPriceDB classicGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj != null) {
            Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
            if (cacheclassicGasPriceDB == null) {
                // Embedded children use the child's insertOrUpdate under this row and column; a
                // child already cached is still rejected as shared.
                cacheclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
            }
        } else {
            // With no child in the source, the link is cleared so the row no longer points at a
            // previous embedded value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.classicGasPriceDBColKey, rowIndex);
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj != null) {
            Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
            if (cacheeip1559GasPriceDB == null) {
                cacheeip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eip1559GasPriceDBColKey, rowIndex);
        }

        OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj != null) {
            Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB == null) {
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheoptimisticGasPriceDB.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optimisticGasPriceDBColKey, rowIndex);
        }

        Long realmGet$estimationSeconds = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$estimationSeconds();
        if (realmGet$estimationSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, realmGet$estimationSeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, false);
        }

        Asset nativeAssetObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$nativeAsset();
        if (nativeAssetObj != null) {
            Long cachenativeAsset = cache.get(nativeAssetObj);
            if (cachenativeAsset == null) {
                // The Asset goes through its own insertOrUpdate, so an Asset with the same key is
                // updated rather than rejected.
                cachenativeAsset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, nativeAssetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex, cachenativeAsset, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$isSelected(), false);

        String realmGet$_type = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$_type();
        if (realmGet$_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._typeColKey, rowIndex, realmGet$_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._typeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Instances already in the cache are skipped, and a later
     * distinct instance with the same id overwrites the row written by an earlier one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SpeedTransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        SpeedTransactionDBColumnInfo columnInfo = (SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(SpeedTransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        SpeedTransactionDB object = null;
        while (objects.hasNext()) {
            object = (SpeedTransactionDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$chainSlug();
                if (realmGet$chainSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
                }

                ClassicGasPriceDB classicGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$classicGasPriceDB();
                if (classicGasPriceDBObj != null) {
                    Long cacheclassicGasPriceDB = cache.get(classicGasPriceDBObj);
                    if (cacheclassicGasPriceDB == null) {
                        cacheclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.classicGasPriceDBColKey, rowIndex, classicGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheclassicGasPriceDB.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.classicGasPriceDBColKey, rowIndex);
                }

                EIP1559GasPriceDB eip1559GasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$eip1559GasPriceDB();
                if (eip1559GasPriceDBObj != null) {
                    Long cacheeip1559GasPriceDB = cache.get(eip1559GasPriceDBObj);
                    if (cacheeip1559GasPriceDB == null) {
                        cacheeip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.eip1559GasPriceDBColKey, rowIndex, eip1559GasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheeip1559GasPriceDB.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eip1559GasPriceDBColKey, rowIndex);
                }

                OptimisticGasPriceDB optimisticGasPriceDBObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$optimisticGasPriceDB();
                if (optimisticGasPriceDBObj != null) {
                    Long cacheoptimisticGasPriceDB = cache.get(optimisticGasPriceDBObj);
                    if (cacheoptimisticGasPriceDB == null) {
                        cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.insertOrUpdate(realm, table, columnInfo.optimisticGasPriceDBColKey, rowIndex, optimisticGasPriceDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheoptimisticGasPriceDB.toString());
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.optimisticGasPriceDBColKey, rowIndex);
                }

                Long realmGet$estimationSeconds = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$estimationSeconds();
                if (realmGet$estimationSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, realmGet$estimationSeconds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estimationSecondsColKey, rowIndex, false);
                }

                Asset nativeAssetObj = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$nativeAsset();
                if (nativeAssetObj != null) {
                    Long cachenativeAsset = cache.get(nativeAssetObj);
                    if (cachenativeAsset == null) {
                        cachenativeAsset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, nativeAssetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex, cachenativeAsset, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nativeAssetColKey, rowIndex);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$isSelected(), false);

                String realmGet$_type = ((io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) object).realmGet$_type();
                if (realmGet$_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._typeColKey, rowIndex, realmGet$_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo._typeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged deep copy of a managed object, following links until maxDepth. Links
     * deeper than maxDepth come back null. For example, with maxDepth 1 the top object is at depth
     * 0, its children at depth 1 are copied, and their own links at depth 2 are null.
     */
    public static SpeedTransactionDB createDetachedCopy(SpeedTransactionDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which is how the recursive child
        // calls end their links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpeedTransactionDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpeedTransactionDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SpeedTransactionDB)cachedObject.object;
            }
            unmanagedObject = (SpeedTransactionDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of chainSlug
        unmanagedCopy.realmSet$chainSlug(realmSource.realmGet$chainSlug());

        // Deep copy of classicGasPriceDB
        unmanagedCopy.realmSet$classicGasPriceDB(io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$classicGasPriceDB(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eip1559GasPriceDB
        unmanagedCopy.realmSet$eip1559GasPriceDB(io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$eip1559GasPriceDB(), currentDepth + 1, maxDepth, cache));

        // Deep copy of optimisticGasPriceDB
        unmanagedCopy.realmSet$optimisticGasPriceDB(io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createDetachedCopy(realmSource.realmGet$optimisticGasPriceDB(), currentDepth + 1, maxDepth, cache));

        // Deep copy of estimationSeconds
        unmanagedCopy.realmSet$estimationSeconds(realmSource.realmGet$estimationSeconds());

        // Deep copy of nativeAsset
        unmanagedCopy.realmSet$nativeAsset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createDetachedCopy(realmSource.realmGet$nativeAsset(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isSelected
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        // Deep copy of _type
        unmanagedCopy.realmSet$_type(realmSource.realmGet$_type());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns the same managed
     * realmObject. Scalars and links are collected in an OsObjectBuilder and written together by
     * updateExistingTopLevelObject. Each non-null embedded child is created directly under the
     * existing row before that write, and nativeAsset goes through the Asset proxy's copyOrUpdate
     * with update true.
     */
    static SpeedTransactionDB update(Realm realm, SpeedTransactionDBColumnInfo columnInfo, SpeedTransactionDB realmObject, SpeedTransactionDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface) newObject;
        Table table = realm.getTable(SpeedTransactionDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());

        ClassicGasPriceDB classicGasPriceDBObj = realmObjectSource.realmGet$classicGasPriceDB();
        if (classicGasPriceDBObj == null) {
            // A null source child clears the link through the builder when it writes.
            builder.addNull(columnInfo.classicGasPriceDBColKey);
        } else {
            ClassicGasPriceDB cacheclassicGasPriceDB = (ClassicGasPriceDB) cache.get(classicGasPriceDBObj);
            if (cacheclassicGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheclassicGasPriceDB.toString()");
            } else {
                // The child row is created immediately under the existing parent and filled by
                // updateEmbeddedObject, rather than through the builder.
                long backlink = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.classicGasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(ClassicGasPriceDB.class);
                cacheclassicGasPriceDB = io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(classicGasPriceDBObj, (RealmObjectProxy) cacheclassicGasPriceDB);
                io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, classicGasPriceDBObj, cacheclassicGasPriceDB, cache, flags);
            }
        }

        EIP1559GasPriceDB eip1559GasPriceDBObj = realmObjectSource.realmGet$eip1559GasPriceDB();
        if (eip1559GasPriceDBObj == null) {
            builder.addNull(columnInfo.eip1559GasPriceDBColKey);
        } else {
            EIP1559GasPriceDB cacheeip1559GasPriceDB = (EIP1559GasPriceDB) cache.get(eip1559GasPriceDBObj);
            if (cacheeip1559GasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheeip1559GasPriceDB.toString()");
            } else {
                long backlink = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.eip1559GasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(EIP1559GasPriceDB.class);
                cacheeip1559GasPriceDB = io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(eip1559GasPriceDBObj, (RealmObjectProxy) cacheeip1559GasPriceDB);
                io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, eip1559GasPriceDBObj, cacheeip1559GasPriceDB, cache, flags);
            }
        }

        OptimisticGasPriceDB optimisticGasPriceDBObj = realmObjectSource.realmGet$optimisticGasPriceDB();
        if (optimisticGasPriceDBObj == null) {
            builder.addNull(columnInfo.optimisticGasPriceDBColKey);
        } else {
            OptimisticGasPriceDB cacheoptimisticGasPriceDB = (OptimisticGasPriceDB) cache.get(optimisticGasPriceDBObj);
            if (cacheoptimisticGasPriceDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptimisticGasPriceDB.toString()");
            } else {
                long backlink = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.optimisticGasPriceDBColKey, RealmFieldType.OBJECT);
                Table targetTable = realm.getTable(OptimisticGasPriceDB.class);
                cacheoptimisticGasPriceDB = io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.newProxyInstance(realm, targetTable.getUncheckedRow(backlink));
                cache.put(optimisticGasPriceDBObj, (RealmObjectProxy) cacheoptimisticGasPriceDB);
                io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, optimisticGasPriceDBObj, cacheoptimisticGasPriceDB, cache, flags);
            }
        }

        builder.addInteger(columnInfo.estimationSecondsColKey, realmObjectSource.realmGet$estimationSeconds());

        Asset nativeAssetObj = realmObjectSource.realmGet$nativeAsset();
        if (nativeAssetObj == null) {
            builder.addNull(columnInfo.nativeAssetColKey);
        } else {
            // A cached Asset is linked as it is; otherwise copyOrUpdate is called with update
            // true, so an Asset with a matching key is overwritten.
            Asset cachenativeAsset = (Asset) cache.get(nativeAssetObj);
            if (cachenativeAsset != null) {
                builder.addObject(columnInfo.nativeAssetColKey, cachenativeAsset);
            } else {
                builder.addObject(columnInfo.nativeAssetColKey, io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class), nativeAssetObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());
        builder.addString(columnInfo._typeColKey, realmObjectSource.realmGet$_type());

        // id is part of the builder, but it equals the row's key because the row was found by that
        // id in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an invalid proxy never touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Link fields print only the target class name or "null", never the linked contents, so
        // printing cannot recurse through references. A sample result is SpeedTransactionDB =
        // proxy[{id:a},{chainSlug:x},{classicGasPriceDB:null},...].
        StringBuilder stringBuilder = new StringBuilder("SpeedTransactionDB = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainSlug:");
        stringBuilder.append(realmGet$chainSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classicGasPriceDB:");
        stringBuilder.append(realmGet$classicGasPriceDB() != null ? "ClassicGasPriceDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eip1559GasPriceDB:");
        stringBuilder.append(realmGet$eip1559GasPriceDB() != null ? "EIP1559GasPriceDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optimisticGasPriceDB:");
        stringBuilder.append(realmGet$optimisticGasPriceDB() != null ? "OptimisticGasPriceDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimationSeconds:");
        // The getter is called twice, so the value printed is the one read on the second call.
        stringBuilder.append(realmGet$estimationSeconds() != null ? realmGet$estimationSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nativeAsset:");
        stringBuilder.append(realmGet$nativeAsset() != null ? "Asset" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_type:");
        stringBuilder.append(realmGet$_type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null on a proxy whose context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme; the 64-bit key
     * is folded into 32 bits by XOR of its halves. equals also compares these three values, so
     * equal proxies always produce the same hash.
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
     * Two proxies are equal only if they are the same class, belong to realms with the same path,
     * frozen state and version, and point at the same table and object key. For example, one row
     * read from two frozen realms at different versions gives two unequal proxies.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy aSpeedTransactionDB = (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSpeedTransactionDB.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies of the same row at different points in history apart,
        // even when path and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSpeedTransactionDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSpeedTransactionDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
