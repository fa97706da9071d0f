/*
 * Backs the AssetStat model with a Realm row. A managed instance reads and writes its eleven
 * columns through a Row, using column keys cached in AssetStatColumnInfo, while static helpers
 * move data between unmanaged objects, JSON and the database. A managed proxy is built in three
 * steps: the Realm, row, column info and flags are placed in BaseRealm.objectContext, the proxy is
 * constructed so realm$injectObjectContext can copy them into proxyState, and the context is
 * cleared. copyOrUpdate chooses between copy, which creates a row through OsObjectBuilder, and
 * update, which overwrites the row matched by the string primary key id. insert and insertOrUpdate
 * write straight to the native table and record row keys in a caller-owned cache,
 * createDetachedCopy produces unmanaged copies, and equals and hashCode identify a proxy by Realm
 * path, table and object key.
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
import io.dalledor.android.core.data.realm.model.AssetStat;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one row, and every accessor first checks that the owning Realm is
 * still usable. Values are therefore read from the database on each call rather than from Java
 * fields.
 */
public class io_dalledor_android_core_data_realm_model_AssetStatRealmProxy extends AssetStat
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface {

    /**
     * Holds the native column key for each persisted AssetStat field, as resolved against one
     * schema, so accessors can address columns by key instead of by name. The two copy methods let
     * the library make a mutable or immutable copy of the same keys.
     */
    static final class AssetStatColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property, in schema order. Each is set by the schema
         * constructor or by copy, and every getter, setter and builder call in this class
         * addresses its column through one of these.
         */
        long idColKey;
        long ownerAddressColKey;
        long assetCodeColKey;
        long totalReturnedColKey;
        long totalReturnedNetColKey;
        long totalFeeSpentColKey;
        long avgBuyPriceColKey;
        long avgBuyPriceNetColKey;
        long avgSellPriceColKey;
        long avgSellPriceNetColKey;
        long totalReturnedChangeColKey;

        /**
         * Resolves every key from the "AssetStat" object schema. Adding a field to the model means
         * adding its key field, a line here, a line in copy and a property in
         * createExpectedObjectSchemaInfo; otherwise the new column is never addressed.
         */
        AssetStatColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 11 matches the number of addColumnDetails calls below and the persisted
            // property count passed to the schema builder.
            super(11);
            // The name must match the class name registered in the schema. The object schema found
            // here feeds every addColumnDetails call below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetStat");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every field here, and returns the column key registered under them.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.ownerAddressColKey = addColumnDetails("ownerAddress", "ownerAddress", objectSchemaInfo);
            this.assetCodeColKey = addColumnDetails("assetCode", "assetCode", objectSchemaInfo);
            this.totalReturnedColKey = addColumnDetails("totalReturned", "totalReturned", objectSchemaInfo);
            this.totalReturnedNetColKey = addColumnDetails("totalReturnedNet", "totalReturnedNet", objectSchemaInfo);
            this.totalFeeSpentColKey = addColumnDetails("totalFeeSpent", "totalFeeSpent", objectSchemaInfo);
            this.avgBuyPriceColKey = addColumnDetails("avgBuyPrice", "avgBuyPrice", objectSchemaInfo);
            this.avgBuyPriceNetColKey = addColumnDetails("avgBuyPriceNet", "avgBuyPriceNet", objectSchemaInfo);
            this.avgSellPriceColKey = addColumnDetails("avgSellPrice", "avgSellPrice", objectSchemaInfo);
            this.avgSellPriceNetColKey = addColumnDetails("avgSellPriceNet", "avgSellPriceNet", objectSchemaInfo);
            this.totalReturnedChangeColKey = addColumnDetails("totalReturnedChange", "totalReturnedChange", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability. The base constructor receives src and
         * mutable, and the copy call then transfers the eleven AssetStat-specific keys, which are
         * declared only in this class.
         */
        AssetStatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used when the library needs an independent ColumnInfo with a chosen mutability. It
         * routes through the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssetStatColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one from rawSrc. A key left out here would keep
         * its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AssetStatColumnInfo, or these casts throw ClassCastException.
            final AssetStatColumnInfo src = (AssetStatColumnInfo) rawSrc;
            final AssetStatColumnInfo dst = (AssetStatColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.ownerAddressColKey = src.ownerAddressColKey;
            dst.assetCodeColKey = src.assetCodeColKey;
            dst.totalReturnedColKey = src.totalReturnedColKey;
            dst.totalReturnedNetColKey = src.totalReturnedNetColKey;
            dst.totalFeeSpentColKey = src.totalFeeSpentColKey;
            dst.avgBuyPriceColKey = src.avgBuyPriceColKey;
            dst.avgBuyPriceNetColKey = src.avgBuyPriceNetColKey;
            dst.avgSellPriceColKey = src.avgSellPriceColKey;
            dst.avgSellPriceNetColKey = src.avgSellPriceNetColKey;
            dst.totalReturnedChangeColKey = src.totalReturnedChangeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Getters and setters use it to turn each field into
     * the column key for the row held in proxyState.
     */
    private AssetStatColumnInfo columnInfo;
    /**
     * Carries the Realm, the backing Row and the construction flags for this proxy. It stays null
     * until realm$injectObjectContext runs, and that method returns early once it is set.
     */
    private ProxyState<AssetStat> proxyState;

    /**
     * The body calls proxyState without a null check, so realm$injectObjectContext must already
     * have filled proxyState from BaseRealm.objectContext. Every construction of this proxy in
     * this class sets that context first. Marking construction finished switches the setters from
     * the under-construction branch to the managed branch.
     */
    io_dalledor_android_core_data_realm_model_AssetStatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy: the Realm, the Row, the column info,
     * whether default values are accepted, and the excluded field names. Whatever context is
     * current at that moment is taken, which is why every construction site sets it immediately
     * before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the state from the first, so a later,
        // unrelated object context cannot rebind an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this model's type; a context prepared for another
        // model would make this cast throw.
        this.columnInfo = (AssetStatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssetStat>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called during construction are ignored and the row's
        // stored values stay untouched. Every objectContext.set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key, read from the row on each call. checkIfValid first rejects use
     * after the Realm is closed or from another thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Does nothing during construction. The id of a managed object is fixed when its row is
     * created by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey, not through
     * this setter.
     */
    public void realmSet$id(String value) {
        // This is the primary key (@PrimaryKey). Ignore if an object is already under construction.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // This is a managed object. Primary key field cannot be changed once an object is managed.
            proxyState.getRealm$realm().checkIfValid();
            // Any call on a finished managed proxy ends here, even when value equals the current
            // id. checkIfValid runs first, so a closed Realm reports that problem instead.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads ownerAddress from the row each time. The column is a required string, so the setter
     * refuses null for it.
     */
    @SuppressWarnings("cast")
    public String realmGet$ownerAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerAddressColKey);
    }

    /**
     * Has two paths. During construction it writes through the Table with the row's object key;
     * after construction it writes through the Row once the Realm has been checked. Both paths
     * reject null with IllegalArgumentException.
     */
    public void realmSet$ownerAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            // With this flag false, as every context in this class sets it, constructing a proxy
            // over an existing row leaves the stored ownerAddress as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerAddress' to null.");
            }
            // The trailing true passes the write to Table as a default-value write for this object
            // key, which differs from the ordinary Row write used after construction.
            row.getTable().setString(columnInfo.ownerAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validation happens before the null check, so a closed Realm is reported even for a null
        // argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ownerAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ownerAddressColKey, value);
    }

    /**
     * Same pattern as ownerAddress: assetCode is a required string, read from the row on each
     * call.
     */
    @SuppressWarnings("cast")
    public String realmGet$assetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetCodeColKey);
    }

    /**
     * Mirrors realmSet$ownerAddress for the assetCode column, including the
     * IllegalArgumentException for null in both the construction and the managed path.
     */
    public void realmSet$assetCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetCode' to null.");
            }
            row.getTable().setString(columnInfo.assetCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assetCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assetCodeColKey, value);
    }

    /**
     * Nullable double. The row's null marker is checked before getDouble, so a stored null comes
     * back as a Java null instead of a number.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalReturned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalReturnedColKey)) {
            return null;
        }
        // The primitive from getDouble is autoboxed into the Double result; for example, a stored
        // 12.5 returns Double 12.5.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalReturnedColKey);
    }

    /**
     * Unlike the string setters, this accepts null and clears the column with it. During
     * construction the same choice is made through the Table with the object key.
     */
    public void realmSet$totalReturned(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalReturnedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalReturnedColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null becomes setNull on the row, so a later realmGet$totalReturned returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalReturnedColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalReturnedColKey, (double) value);
    }

    /**
     * Nullable like totalReturned: isNull is tested first, and a double is boxed only when a value
     * is stored.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalReturnedNet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalReturnedNetColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalReturnedNetColKey);
    }

    /**
     * Null clears totalReturnedNet. Any other Double, including NaN or an infinity, is unboxed and
     * stored as given, since no range check is made here.
     */
    public void realmSet$totalReturnedNet(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalReturnedNetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalReturnedNetColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalReturnedNetColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalReturnedNetColKey, (double) value);
    }

    /**
     * Reads totalFeeSpent with the same null handling, so callers must allow for a null fee as
     * well as 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalFeeSpent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalFeeSpentColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalFeeSpentColKey);
    }

    /**
     * Same two-path write as the other double setters. A value of 0.0 is stored as a number and
     * stays distinct from null.
     */
    public void realmSet$totalFeeSpent(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFeeSpentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalFeeSpentColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFeeSpentColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalFeeSpentColKey, (double) value);
    }

    /**
     * Returns null for a null column; otherwise returns the stored double, boxed.
     */
    @SuppressWarnings("cast")
    public Double realmGet$avgBuyPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avgBuyPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avgBuyPriceColKey);
    }

    /**
     * Writes or clears avgBuyPrice. During construction with defaults not accepted, the call
     * writes nothing.
     */
    public void realmSet$avgBuyPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgBuyPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.avgBuyPriceColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgBuyPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.avgBuyPriceColKey, (double) value);
    }

    /**
     * Reads avgBuyPriceNet: the null check comes first, then the boxed double, as for every Double
     * column here.
     */
    @SuppressWarnings("cast")
    public Double realmGet$avgBuyPriceNet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avgBuyPriceNetColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avgBuyPriceNetColKey);
    }

    /**
     * Writes or clears avgBuyPriceNet, through Table during construction and through Row
     * afterwards.
     */
    public void realmSet$avgBuyPriceNet(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgBuyPriceNetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.avgBuyPriceNetColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgBuyPriceNetColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.avgBuyPriceNetColKey, (double) value);
    }

    /**
     * Reads avgSellPrice, mapping a null column to a null Double.
     */
    @SuppressWarnings("cast")
    public Double realmGet$avgSellPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avgSellPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avgSellPriceColKey);
    }

    /**
     * Clears avgSellPrice on null. During construction with acceptDefaultValue false, nothing is
     * written.
     */
    public void realmSet$avgSellPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgSellPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.avgSellPriceColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgSellPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.avgSellPriceColKey, (double) value);
    }

    /**
     * Reads avgSellPriceNet with the same isNull test before getDouble.
     */
    @SuppressWarnings("cast")
    public Double realmGet$avgSellPriceNet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.avgSellPriceNetColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.avgSellPriceNetColKey);
    }

    /**
     * Stores or clears avgSellPriceNet. After construction, the Realm is checked before any write.
     */
    public void realmSet$avgSellPriceNet(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgSellPriceNetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.avgSellPriceNetColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgSellPriceNetColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.avgSellPriceNetColKey, (double) value);
    }

    /**
     * Reads totalReturnedChange, the last of the eight nullable double columns, with the same null
     * mapping.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalReturnedChange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalReturnedChangeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalReturnedChangeColKey);
    }

    /**
     * Writes or clears totalReturnedChange, following the same construction and managed paths as
     * the other Double setters.
     */
    public void realmSet$totalReturnedChange(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalReturnedChangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalReturnedChangeColKey, row.getObjectKey(), (double) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalReturnedChangeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalReturnedChangeColKey, (double) value);
    }

    /**
     * Describes the schema this proxy expects: class "AssetStat", with room for 11 persisted and 0
     * computed properties. id is the string primary key, followed by two required strings and
     * eight nullable doubles.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssetStat", false,
                11, 0);
        // Only id carries PRIMARY_KEY and no property is INDEXED. REQUIRED on id, ownerAddress and
        // assetCode matches the string setters rejecting null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "ownerAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "assetCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // !Property.REQUIRED lets this column and the seven double columns after it hold null,
        // which the Double accessors rely on.
        builder.addPersistedProperty("", "totalReturned", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalReturnedNet", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalFeeSpent", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "avgBuyPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "avgBuyPriceNet", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "avgSellPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "avgSellPriceNet", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalReturnedChange", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization; no new object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema on each call, so the returned keys belong to
     * that schema.
     */
    public static AssetStatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetStatColumnInfo(schemaInfo);
    }

    /**
     * Returns "AssetStat", the same name the AssetStatColumnInfo constructor looks up in the
     * schema.
     */
    public static String getSimpleClassName() {
        return "AssetStat";
    }

    /**
     * Exposes the stored class name as a compile-time constant, equal to the name given to the
     * schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssetStat";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed object. With update true it
     * first looks for a row whose id equals the JSON id and, if found, edits that row; otherwise
     * it creates a row with the JSON id. Only keys present in the JSON are written, so absent keys
     * keep their values on an existing row. For example, with update true, a stored row "a1" and
     * {"id":"a1","totalFeeSpent":null}, only totalFeeSpent is cleared.
     */
    @SuppressWarnings("cast")
    public static AssetStat createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No field is excluded, so createObjectInternal receives an empty list.
        final List<String> excludeFields = Collections.<String> emptyList();
        io_dalledor_android_core_data_realm_model_AssetStatRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AssetStat.class);
            final AssetStatColumnInfo columnInfo = (AssetStatColumnInfo) realm.getSchema().getColumnInfo(AssetStat.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // isNull is also true when the key is absent. A missing id therefore leaves rowKey at
            // NO_MATCH and falls through to the creation branch, where the missing id raises
            // IllegalArgumentException.
            if (!json.isNull("id")) {
                // Finds the first row whose id equals the JSON string; Table.NO_MATCH means no row
                // has it.
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The context is filled just long enough to construct one proxy over the found
                // row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The flag false stops setters from writing during construction, and the
                    // schema's column info supplies the keys for this Realm.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(AssetStat.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy();
                } finally {
                    // Runs even if construction throws, so the context is not left set for the
                    // next construction.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is then created with the JSON
        // id as its primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key value rather than rejected
                    // here.
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy) realm.createObjectInternal(AssetStat.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy) realm.createObjectInternal(AssetStat.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key cannot be created, whatever the update flag.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same setters serve a found row and a new row alike. The proxy has finished
        // construction, so the setters take the managed path and write through the row.
        final io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) obj;
        if (json.has("ownerAddress")) {
            // A JSON null for this required string reaches the setter as null, which throws
            // IllegalArgumentException.
            if (json.isNull("ownerAddress")) {
                objProxy.realmSet$ownerAddress(null);
            } else {
                objProxy.realmSet$ownerAddress((String) json.getString("ownerAddress"));
            }
        }
        if (json.has("assetCode")) {
            if (json.isNull("assetCode")) {
                objProxy.realmSet$assetCode(null);
            } else {
                objProxy.realmSet$assetCode((String) json.getString("assetCode"));
            }
        }
        // Double fields accept JSON null and clear the column. json.getDouble throws JSONException
        // for a value that cannot be read as a number, which ends the import at that field.
        if (json.has("totalReturned")) {
            if (json.isNull("totalReturned")) {
                objProxy.realmSet$totalReturned(null);
            } else {
                objProxy.realmSet$totalReturned((double) json.getDouble("totalReturned"));
            }
        }
        if (json.has("totalReturnedNet")) {
            if (json.isNull("totalReturnedNet")) {
                objProxy.realmSet$totalReturnedNet(null);
            } else {
                objProxy.realmSet$totalReturnedNet((double) json.getDouble("totalReturnedNet"));
            }
        }
        if (json.has("totalFeeSpent")) {
            if (json.isNull("totalFeeSpent")) {
                objProxy.realmSet$totalFeeSpent(null);
            } else {
                objProxy.realmSet$totalFeeSpent((double) json.getDouble("totalFeeSpent"));
            }
        }
        if (json.has("avgBuyPrice")) {
            if (json.isNull("avgBuyPrice")) {
                objProxy.realmSet$avgBuyPrice(null);
            } else {
                objProxy.realmSet$avgBuyPrice((double) json.getDouble("avgBuyPrice"));
            }
        }
        if (json.has("avgBuyPriceNet")) {
            if (json.isNull("avgBuyPriceNet")) {
                objProxy.realmSet$avgBuyPriceNet(null);
            } else {
                objProxy.realmSet$avgBuyPriceNet((double) json.getDouble("avgBuyPriceNet"));
            }
        }
        if (json.has("avgSellPrice")) {
            if (json.isNull("avgSellPrice")) {
                objProxy.realmSet$avgSellPrice(null);
            } else {
                objProxy.realmSet$avgSellPrice((double) json.getDouble("avgSellPrice"));
            }
        }
        if (json.has("avgSellPriceNet")) {
            if (json.isNull("avgSellPriceNet")) {
                objProxy.realmSet$avgSellPriceNet(null);
            } else {
                objProxy.realmSet$avgSellPriceNet((double) json.getDouble("avgSellPriceNet"));
            }
        }
        if (json.has("totalReturnedChange")) {
            if (json.isNull("totalReturnedChange")) {
                objProxy.realmSet$totalReturnedChange(null);
            } else {
                objProxy.realmSet$totalReturnedChange((double) json.getDouble("totalReturnedChange"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from a streaming reader into a new unmanaged AssetStat, then stores
     * it with copyToRealmOrUpdate. An existing row with the same id is therefore overwritten,
     * whichever fields the stream contained. Unlike the JSONObject path, fields missing from the
     * stream are written from the unmanaged object's initial values rather than left alone.
     */
    @SuppressWarnings("cast")
    public static AssetStat createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain AssetStat holds the parsed values in memory; nothing reaches the database until
        // the final copy.
        final AssetStat obj = new AssetStat();
        final io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) obj;
        // Records whether an id key appeared at all, even with a null value. The check comes after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming a null token. skipValue is
                // needed because the reader must move past the null before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id too, so {"id":null} passes the presence check and reaches
                // copyToRealmOrUpdate with a null id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ownerAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ownerAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ownerAddress(null);
                }
            } else if (name.equals("assetCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetCode(null);
                }
            } else if (name.equals("totalReturned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalReturned((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalReturned(null);
                }
            } else if (name.equals("totalReturnedNet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalReturnedNet((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalReturnedNet(null);
                }
            } else if (name.equals("totalFeeSpent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalFeeSpent((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalFeeSpent(null);
                }
            } else if (name.equals("avgBuyPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avgBuyPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avgBuyPrice(null);
                }
            } else if (name.equals("avgBuyPriceNet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avgBuyPriceNet((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avgBuyPriceNet(null);
                }
            } else if (name.equals("avgSellPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avgSellPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avgSellPrice(null);
                }
            } else if (name.equals("avgSellPriceNet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avgSellPriceNet((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avgSellPriceNet(null);
                }
            } else if (name.equals("totalReturnedChange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalReturnedChange((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalReturnedChange(null);
                }
            } else {
                // Unknown keys are consumed and ignored, including nested objects or arrays, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned just after this object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Every successful parse ends here in an upsert by primary key, which returns the managed
        // object for the stored row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy for this model. The object context supplies the Realm, row
     * and column info to realm$injectObjectContext during construction.
     */
    static io_dalledor_android_core_data_realm_model_AssetStatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means setters run during construction are ignored, and the empty list excludes no
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetStat.class), false, Collections.<String>emptyList());
        io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy obj = new io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy();
        // Cleared after construction, so a later proxy built from the context cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AssetStat for object. A proxy already managed by a Realm at the same path
     * is returned as is, and one from a Realm on another thread is rejected. Otherwise, with
     * update true and a row whose id matches, update overwrites that row; in every other case copy
     * creates a new row. The cache maps each source object to its managed result, so one source is
     * converted once per operation.
     */
    public static AssetStat copyOrUpdate(Realm realm, AssetStatColumnInfo columnInfo, AssetStat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, because RealmObject.isFrozen excludes them, and are then
        // copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already in this Realm, so no copy or
                // update is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already converted earlier in this operation returns its earlier result, which
        // keeps repeated references from creating duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetStat) cachedRealmObject;
        }

        AssetStat realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and turns false when no row matches, which routes
        // the call to copy.
        if (canUpdate) {
            Table table = realm.getTable(AssetStat.class);
            long pkColumnKey = columnInfo.idColKey;
            // The source's id is searched as given. A match means the source's other fields will
            // overwrite that row.
            long rowKey = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy();
                    // Cached before update runs, so the mapping is in place while the fields are
                    // written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the proxy built above, while copy builds its own and also receives the
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven values of newObject and returns a proxy for it. A
     * source already in the cache returns the earlier copy instead.
     */
    public static AssetStat copy(Realm realm, AssetStatColumnInfo columnInfo, AssetStat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetStat) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) newObject;

        Table table = realm.getTable(AssetStat.class);
        // The builder collects every value and creates the object in one step at createNewObject.
        // flags is passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Required strings and nullable Doubles are passed to the builder exactly as read from the
        // source.
        builder.addString(columnInfo.ownerAddressColKey, realmObjectSource.realmGet$ownerAddress());
        builder.addString(columnInfo.assetCodeColKey, realmObjectSource.realmGet$assetCode());
        builder.addDouble(columnInfo.totalReturnedColKey, realmObjectSource.realmGet$totalReturned());
        builder.addDouble(columnInfo.totalReturnedNetColKey, realmObjectSource.realmGet$totalReturnedNet());
        builder.addDouble(columnInfo.totalFeeSpentColKey, realmObjectSource.realmGet$totalFeeSpent());
        builder.addDouble(columnInfo.avgBuyPriceColKey, realmObjectSource.realmGet$avgBuyPrice());
        builder.addDouble(columnInfo.avgBuyPriceNetColKey, realmObjectSource.realmGet$avgBuyPriceNet());
        builder.addDouble(columnInfo.avgSellPriceColKey, realmObjectSource.realmGet$avgSellPrice());
        builder.addDouble(columnInfo.avgSellPriceNetColKey, realmObjectSource.realmGet$avgSellPriceNet());
        builder.addDouble(columnInfo.totalReturnedChangeColKey, realmObjectSource.realmGet$totalReturnedChange());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Turns the new row into a managed proxy through the object context.
        io.realm.io_dalledor_android_core_data_realm_model_AssetStatRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy means a second reference to newObject in the same operation returns
        // this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object to the table and returns its row key without building a proxy. A managed,
     * unfrozen object at the same Realm path is not written again; its own key is returned. Any
     * other object whose id already exists causes a duplicate primary key exception, so this path
     * only adds rows.
     */
    public static long insert(Realm realm, AssetStat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssetStat.class);
        // The native pointer lets the Table.native calls write fields without going through Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        AssetStatColumnInfo columnInfo = (AssetStatColumnInfo) realm.getSchema().getColumnInfo(AssetStat.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        // A null id skips the lookup, so rowKey stays NO_MATCH and a row is created with a null
        // key value.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when the id is already stored; for example, inserting two separate objects
            // with id "a1" raises here on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records this object's row key in the caller's map before its fields are written.
        cache.put(object, rowKey);
        String realmGet$ownerAddress = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$ownerAddress();
        // Only non-null values are written, so a null leaves the new row's column as it was
        // created. insertOrUpdate differs here by writing null explicitly.
        if (realmGet$ownerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, realmGet$ownerAddress, false);
        }
        String realmGet$assetCode = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowKey, realmGet$assetCode, false);
        }
        // The Double is unboxed into nativeSetDouble only after the null test, which avoids a
        // NullPointerException on unboxing.
        Double realmGet$totalReturned = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturned();
        if (realmGet$totalReturned != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, realmGet$totalReturned, false);
        }
        Double realmGet$totalReturnedNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedNet();
        if (realmGet$totalReturnedNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, realmGet$totalReturnedNet, false);
        }
        Double realmGet$totalFeeSpent = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalFeeSpent();
        if (realmGet$totalFeeSpent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, realmGet$totalFeeSpent, false);
        }
        Double realmGet$avgBuyPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPrice();
        if (realmGet$avgBuyPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, realmGet$avgBuyPrice, false);
        }
        Double realmGet$avgBuyPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPriceNet();
        if (realmGet$avgBuyPriceNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, realmGet$avgBuyPriceNet, false);
        }
        Double realmGet$avgSellPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPrice();
        if (realmGet$avgSellPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, realmGet$avgSellPrice, false);
        }
        Double realmGet$avgSellPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPriceNet();
        if (realmGet$avgSellPriceNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, realmGet$avgSellPriceNet, false);
        }
        Double realmGet$totalReturnedChange = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedChange();
        if (realmGet$totalReturnedChange != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, realmGet$totalReturnedChange, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert, sharing one table pointer and one column info across all objects. Each
     * object goes through the same skip, lookup, create-or-throw and field-writing steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssetStat.class);
        long tableNativePtr = table.getNativePtr();
        AssetStatColumnInfo columnInfo = (AssetStatColumnInfo) realm.getSchema().getColumnInfo(AssetStat.class);
        long pkColumnKey = columnInfo.idColKey;
        AssetStat object = null;
        while (objects.hasNext()) {
            object = (AssetStat) objects.next();
            // An object already in the cache was written earlier in this operation and is not
            // written again; for example, the same instance listed twice is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at the same path is recorded with its existing row key and skipped,
            // so it is neither duplicated nor rejected.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Unlike a repeated instance, two distinct objects with the same id make the
                // second one throw here, after the first has been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$ownerAddress = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$ownerAddress();
            if (realmGet$ownerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, realmGet$ownerAddress, false);
            }
            String realmGet$assetCode = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$assetCode();
            if (realmGet$assetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowKey, realmGet$assetCode, false);
            }
            Double realmGet$totalReturned = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturned();
            if (realmGet$totalReturned != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, realmGet$totalReturned, false);
            }
            Double realmGet$totalReturnedNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedNet();
            if (realmGet$totalReturnedNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, realmGet$totalReturnedNet, false);
            }
            Double realmGet$totalFeeSpent = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalFeeSpent();
            if (realmGet$totalFeeSpent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, realmGet$totalFeeSpent, false);
            }
            Double realmGet$avgBuyPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPrice();
            if (realmGet$avgBuyPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, realmGet$avgBuyPrice, false);
            }
            Double realmGet$avgBuyPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPriceNet();
            if (realmGet$avgBuyPriceNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, realmGet$avgBuyPriceNet, false);
            }
            Double realmGet$avgSellPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPrice();
            if (realmGet$avgSellPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, realmGet$avgSellPrice, false);
            }
            Double realmGet$avgSellPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPriceNet();
            if (realmGet$avgSellPriceNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, realmGet$avgSellPriceNet, false);
            }
            Double realmGet$totalReturnedChange = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedChange();
            if (realmGet$totalReturnedChange != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, realmGet$totalReturnedChange, false);
            }
        }
    }

    /**
     * Like insert, but a found id reuses that row instead of throwing, and every column is
     * written, nulls included, so the row ends up matching the object field for field. For
     * example, an object with id "a1" and avgBuyPrice null clears avgBuyPrice on the existing row
     * "a1".
     */
    public static long insertOrUpdate(Realm realm, AssetStat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssetStat.class);
        long tableNativePtr = table.getNativePtr();
        AssetStatColumnInfo columnInfo = (AssetStatColumnInfo) realm.getSchema().getColumnInfo(AssetStat.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing key is reused without error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$ownerAddress = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$ownerAddress();
        if (realmGet$ownerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, realmGet$ownerAddress, false);
        } else {
            // Writing null instead of skipping is what erases a value already stored in a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, false);
        }
        String realmGet$assetCode = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowKey, realmGet$assetCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeColKey, rowKey, false);
        }
        // Each Double field follows the same set-or-clear rule and is unboxed only after the null
        // test.
        Double realmGet$totalReturned = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturned();
        if (realmGet$totalReturned != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, realmGet$totalReturned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, false);
        }
        Double realmGet$totalReturnedNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedNet();
        if (realmGet$totalReturnedNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, realmGet$totalReturnedNet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, false);
        }
        Double realmGet$totalFeeSpent = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalFeeSpent();
        if (realmGet$totalFeeSpent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, realmGet$totalFeeSpent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, false);
        }
        Double realmGet$avgBuyPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPrice();
        if (realmGet$avgBuyPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, realmGet$avgBuyPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, false);
        }
        Double realmGet$avgBuyPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPriceNet();
        if (realmGet$avgBuyPriceNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, realmGet$avgBuyPriceNet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, false);
        }
        Double realmGet$avgSellPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPrice();
        if (realmGet$avgSellPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, realmGet$avgSellPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, false);
        }
        Double realmGet$avgSellPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPriceNet();
        if (realmGet$avgSellPriceNet != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, realmGet$avgSellPriceNet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, false);
        }
        Double realmGet$totalReturnedChange = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedChange();
        if (realmGet$totalReturnedChange != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, realmGet$totalReturnedChange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already cached, or already managed at this path, are
     * skipped; the others are matched by id, created if absent, and then fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssetStat.class);
        long tableNativePtr = table.getNativePtr();
        AssetStatColumnInfo columnInfo = (AssetStatColumnInfo) realm.getSchema().getColumnInfo(AssetStat.class);
        long pkColumnKey = columnInfo.idColKey;
        AssetStat object = null;
        while (objects.hasNext()) {
            object = (AssetStat) objects.next();
            // Skipping cached instances keeps one object from being written twice in the same
            // batch.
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
            String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Two different objects with the same id in one batch both land on one row, and the
            // later object's values win.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$ownerAddress = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$ownerAddress();
            if (realmGet$ownerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, realmGet$ownerAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerAddressColKey, rowKey, false);
            }
            String realmGet$assetCode = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$assetCode();
            if (realmGet$assetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowKey, realmGet$assetCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeColKey, rowKey, false);
            }
            Double realmGet$totalReturned = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturned();
            if (realmGet$totalReturned != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, realmGet$totalReturned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedColKey, rowKey, false);
            }
            Double realmGet$totalReturnedNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedNet();
            if (realmGet$totalReturnedNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, realmGet$totalReturnedNet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedNetColKey, rowKey, false);
            }
            Double realmGet$totalFeeSpent = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalFeeSpent();
            if (realmGet$totalFeeSpent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, realmGet$totalFeeSpent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeSpentColKey, rowKey, false);
            }
            Double realmGet$avgBuyPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPrice();
            if (realmGet$avgBuyPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, realmGet$avgBuyPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgBuyPriceColKey, rowKey, false);
            }
            Double realmGet$avgBuyPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgBuyPriceNet();
            if (realmGet$avgBuyPriceNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, realmGet$avgBuyPriceNet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgBuyPriceNetColKey, rowKey, false);
            }
            Double realmGet$avgSellPrice = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPrice();
            if (realmGet$avgSellPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, realmGet$avgSellPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgSellPriceColKey, rowKey, false);
            }
            Double realmGet$avgSellPriceNet = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$avgSellPriceNet();
            if (realmGet$avgSellPriceNet != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, realmGet$avgSellPriceNet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgSellPriceNetColKey, rowKey, false);
            }
            Double realmGet$totalReturnedChange = ((io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) object).realmGet$totalReturnedChange();
            if (realmGet$totalReturnedChange != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, realmGet$totalReturnedChange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalReturnedChangeColKey, rowKey, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed AssetStat, with every field read from its row.
     * currentDepth and maxDepth limit how deep copying goes. The cache keeps one unmanaged object
     * per source together with the smallest depth at which it was seen.
     */
    public static AssetStat createDetachedCopy(AssetStat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null; for example, with
        // maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetStat unmanagedObject;
        if (cachedObject == null) {
            // First visit: the new object is cached at the current depth before its fields are
            // filled.
            unmanagedObject = new AssetStat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was seen before at this depth or a shallower one, so the cached copy
                // is returned unchanged; for example, cached at depth 1 and reached again at depth
                // 2.
                return (AssetStat)cachedObject.object;
            }
            // The object was seen before only at a deeper level, so the same instance is reused
            // and refilled, and minDepth drops to the current depth, for example from 2 to 1.
            unmanagedObject = (AssetStat)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) realmObject;
        // The source must be a managed proxy, because it is cast to RealmObjectProxy here; a plain
        // AssetStat would throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of ownerAddress
        unmanagedCopy.realmSet$ownerAddress(realmSource.realmGet$ownerAddress());

        // Deep copy of assetCode
        unmanagedCopy.realmSet$assetCode(realmSource.realmGet$assetCode());

        // Deep copy of totalReturned
        unmanagedCopy.realmSet$totalReturned(realmSource.realmGet$totalReturned());

        // Deep copy of totalReturnedNet
        unmanagedCopy.realmSet$totalReturnedNet(realmSource.realmGet$totalReturnedNet());

        // Deep copy of totalFeeSpent
        unmanagedCopy.realmSet$totalFeeSpent(realmSource.realmGet$totalFeeSpent());

        // Deep copy of avgBuyPrice
        unmanagedCopy.realmSet$avgBuyPrice(realmSource.realmGet$avgBuyPrice());

        // Deep copy of avgBuyPriceNet
        unmanagedCopy.realmSet$avgBuyPriceNet(realmSource.realmGet$avgBuyPriceNet());

        // Deep copy of avgSellPrice
        unmanagedCopy.realmSet$avgSellPrice(realmSource.realmGet$avgSellPrice());

        // Deep copy of avgSellPriceNet
        unmanagedCopy.realmSet$avgSellPriceNet(realmSource.realmGet$avgSellPriceNet());

        // Deep copy of totalReturnedChange
        unmanagedCopy.realmSet$totalReturnedChange(realmSource.realmGet$totalReturnedChange());

        // Returns the filled unmanaged object, the same instance that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls included, and
     * returns realmObject.
     */
    static AssetStat update(Realm realm, AssetStatColumnInfo columnInfo, AssetStat realmObject, AssetStat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxyInterface) newObject;
        Table table = realm.getTable(AssetStat.class);
        // The builder gathers all eleven values, the primary key id among them, and
        // updateExistingTopLevelObject writes them to the object in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.ownerAddressColKey, realmObjectSource.realmGet$ownerAddress());
        builder.addString(columnInfo.assetCodeColKey, realmObjectSource.realmGet$assetCode());
        builder.addDouble(columnInfo.totalReturnedColKey, realmObjectSource.realmGet$totalReturned());
        builder.addDouble(columnInfo.totalReturnedNetColKey, realmObjectSource.realmGet$totalReturnedNet());
        builder.addDouble(columnInfo.totalFeeSpentColKey, realmObjectSource.realmGet$totalFeeSpent());
        builder.addDouble(columnInfo.avgBuyPriceColKey, realmObjectSource.realmGet$avgBuyPrice());
        builder.addDouble(columnInfo.avgBuyPriceNetColKey, realmObjectSource.realmGet$avgBuyPriceNet());
        builder.addDouble(columnInfo.avgSellPriceColKey, realmObjectSource.realmGet$avgSellPrice());
        builder.addDouble(columnInfo.avgSellPriceNetColKey, realmObjectSource.realmGet$avgSellPriceNet());
        builder.addDouble(columnInfo.totalReturnedChangeColKey, realmObjectSource.realmGet$totalReturnedChange());
        builder.updateExistingTopLevelObject();
        // Returns the same managed proxy that was passed in; its getters now read the new values.
        return realmObject;
    }

    /**
     * Builds a one-line dump such as AssetStat =
     * proxy[{id:a1},{ownerAddress:x},...,{totalReturnedChange:null}], reading each field from the
     * row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of failing in the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetStat = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerAddress:");
        stringBuilder.append(realmGet$ownerAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetCode:");
        stringBuilder.append(realmGet$assetCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalReturned:");
        // Each nullable Double is read twice, once for the null test and once for the value, and a
        // null prints as the word null.
        stringBuilder.append(realmGet$totalReturned() != null ? realmGet$totalReturned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalReturnedNet:");
        stringBuilder.append(realmGet$totalReturnedNet() != null ? realmGet$totalReturnedNet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFeeSpent:");
        stringBuilder.append(realmGet$totalFeeSpent() != null ? realmGet$totalFeeSpent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgBuyPrice:");
        stringBuilder.append(realmGet$avgBuyPrice() != null ? realmGet$avgBuyPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgBuyPriceNet:");
        stringBuilder.append(realmGet$avgBuyPriceNet() != null ? realmGet$avgBuyPriceNet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgSellPrice:");
        stringBuilder.append(realmGet$avgSellPrice() != null ? realmGet$avgSellPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgSellPriceNet:");
        stringBuilder.append(realmGet$avgSellPriceNet() != null ? realmGet$avgSellPriceNet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalReturnedChange:");
        stringBuilder.append(realmGet$totalReturnedChange() != null ? realmGet$totalReturnedChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state shared with the library. It is null only before realm$injectObjectContext
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the identity parts that equals also
     * checks, so two proxies for one row hash alike. For example, object key 5 contributes (int)(5
     * ^ (5 >>> 32)) = 5, and a key wider than 32 bits folds its high half into the low half.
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
     * Two proxies are equal when they are the same proxy class and point to the same object key in
     * the same table of the same Realm file. Their frozen state and Realm version must also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a plain AssetStat is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_AssetStatRealmProxy otherAssetStat = (io_dalledor_android_core_data_realm_model_AssetStatRealmProxy)o;

        BaseRealm otherRealm = otherAssetStat.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // The version ID check makes proxies read at different Realm versions unequal, even when
        // they address the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherAssetStat.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-safe comparison as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This is the last check: the same table and the same key mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != otherAssetStat.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
