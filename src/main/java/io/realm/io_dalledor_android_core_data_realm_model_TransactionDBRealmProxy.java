/*
 * Maps TransactionDB objects onto rows of an eleven-column Realm table, and converts between
 * managed rows, unmanaged objects and JSON. TransactionDBColumnInfo resolves one column key per
 * property from the schema, and the realmGet$/realmSet$ accessors read and write the bound Row
 * through those keys. Object graphs enter through copyOrUpdate, copy and update, which share a
 * cache so a source object reached twice maps to one row; insert and insertOrUpdate write straight
 * to native tables and return object keys; the two JSON readers build objects from parsed or
 * streamed input; createDetachedCopy turns rows back into plain objects. A proxy only works once
 * realm$injectObjectContext has taken its realm, row and column info from the per-thread object
 * context, so each construction site sets that context just before calling new and clears it
 * afterwards.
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.FeeDB;
import io.dalledor.android.core.data.realm.model.TransactionDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed row can be used wherever a TransactionDB is expected; the
 * realmGet$/realmSet$ overrides below send reads and writes to the bound native row instead of
 * Java fields, and the static helpers are the entry points for copying, inserting, importing and
 * detaching objects of this type.
 */
public class io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy extends io.dalledor.android.core.data.realm.model.TransactionDB
        implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface {
    /**
     * Caches the native column key of each persisted property so accessors never look columns up
     * by name at run time. Instances are built from a schema, or duplicated through copy(boolean)
     * with a mutability flag, and proxies receive theirs through the object context.
     */
    static final class TransactionDBColumnInfo extends ColumnInfo {
        long idColKey;
        long chainSlugColKey;
        long chainEvmIdColKey;
        long chainInfoShortColKey;
        long hashColKey;
        long _statusColKey;
        long nonceColKey;
        long feeColKey;
        long refundColKey;
        long sponsoredColKey;
        long gasbackColKey;

        TransactionDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super must match the number of addColumnDetails calls below;
            // adding a property means changing this number, this constructor, copy(ColumnInfo,
            // ColumnInfo) and createExpectedObjectSchemaInfo together.
            super(11);
            // The lookup uses the same class name that getSimpleClassName and the schema builder
            // declare, so renaming one without the others breaks column resolution.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionDB");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.chainSlugColKey = this.addColumnDetails("chainSlug", "chainSlug", objectSchemaInfo);
            this.chainEvmIdColKey = this.addColumnDetails("chainEvmId", "chainEvmId", objectSchemaInfo);
            this.chainInfoShortColKey = this.addColumnDetails("chainInfoShort", "chainInfoShort", objectSchemaInfo);
            this.hashColKey = this.addColumnDetails("hash", "hash", objectSchemaInfo);
            this._statusColKey = this.addColumnDetails("_status", "_status", objectSchemaInfo);
            this.nonceColKey = this.addColumnDetails("nonce", "nonce", objectSchemaInfo);
            this.feeColKey = this.addColumnDetails("fee", "fee", objectSchemaInfo);
            this.refundColKey = this.addColumnDetails("refund", "refund", objectSchemaInfo);
            this.sponsoredColKey = this.addColumnDetails("sponsored", "sponsored", objectSchemaInfo);
            this.gasbackColKey = this.addColumnDetails("gasback", "gasback", objectSchemaInfo);
        }

        /**
         * The superclass constructor copies the shared state, and copy(src, this) then fills in
         * the subclass's own key fields, which the base class cannot see.
         */
        TransactionDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new TransactionDBColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type fails
         * with a ClassCastException. A key field left out of this list would keep Java's default
         * of zero in the copy instead of the resolved key.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TransactionDBColumnInfo src = (TransactionDBColumnInfo)rawSrc;
            TransactionDBColumnInfo dst = (TransactionDBColumnInfo)rawDst;
            dst.idColKey = src.idColKey;
            dst.chainSlugColKey = src.chainSlugColKey;
            dst.chainEvmIdColKey = src.chainEvmIdColKey;
            dst.chainInfoShortColKey = src.chainInfoShortColKey;
            dst.hashColKey = src.hashColKey;
            dst._statusColKey = src._statusColKey;
            dst.nonceColKey = src.nonceColKey;
            dst.feeColKey = src.feeColKey;
            dst.refundColKey = src.refundColKey;
            dst.sponsoredColKey = src.sponsoredColKey;
            dst.gasbackColKey = src.gasbackColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; the factory reads no other static field, so it
     * does not depend on field declaration order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only by realm$injectObjectContext, together with proxyState; both stay null until
     * that method runs.
     */
    private TransactionDBColumnInfo columnInfo;
    private ProxyState<io.dalledor.android.core.data.realm.model.TransactionDB> proxyState;

    /**
     * proxyState must already be assigned when this body runs. realm$injectObjectContext assigns
     * it from the per-thread context that newProxyInstance and the lookup paths fill right before
     * calling new; marking construction finished here switches the setters from their construction
     * branch to direct row writes.
     */
    io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps a second call from replacing the realm, row or column info of a proxy
     * that is already bound.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the last objectContext.set call stored on this thread, which
        // is why callers set it immediately before constructing a proxy and clear it right after.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransactionDBColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list only matter while the proxy is under
        // construction: they decide whether setter calls made during that phase reach the row at
        // all.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid first so a Realm instance that can no longer be used throws
     * before the native row is read; the string comes straight from the row with no Java-side
     * caching.
     */
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * The primary key cannot change: during construction the call is ignored, and afterwards it
     * checks validity and then always throws. For example, setting id on a managed object throws a
     * RealmException even when the new value equals the old one.
     */
    public void realmSet$id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$chainSlug() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.chainSlugColKey);
    }

    /**
     * Shared pattern for required strings: on a finished proxy the value goes straight to the row
     * after a validity check, and null is rejected with IllegalArgumentException because the
     * schema marks chainSlug as required.
     */
    public void realmSet$chainSlug(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chainSlug' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.chainSlugColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chainSlug' to null.");
            } else {
                row.getTable().setString(this.columnInfo.chainSlugColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * A plain long cannot express a missing value, so the isNull check runs first and returns null
     * for an empty column; a stored 1 comes back boxed as Long 1.
     */
    public Long realmGet$chainEvmId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.chainEvmIdColKey) ? this.proxyState.getRow$realm().getLong(this.columnInfo.chainEvmIdColKey) : null;
    }

    /**
     * Nullable counterpart of the string setters: null is stored with setNull instead of being
     * rejected, because chainEvmId is declared optional in the schema.
     */
    public void realmSet$chainEvmId(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.chainEvmIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.chainEvmIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.chainEvmIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.chainEvmIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * A link is resolved in two steps: isNullLink guards the empty case, then the Realm builds a
     * ChainInfoShortDB for the stored object key with no excluded fields.
     */
    public ChainInfoShortDB realmGet$chainInfoShort() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.chainInfoShortColKey) ? null : (ChainInfoShortDB)this.proxyState.getRealm$realm().get(ChainInfoShortDB.class, this.proxyState.getRow$realm().getLink(this.columnInfo.chainInfoShortColKey), false, Collections.emptyList());
    }

    /**
     * Link setters handle two states. On a finished proxy the value must already be managed;
     * checkValidObject vets it before its object key is written into the link column, and null
     * clears the link.
     */
    public void realmSet$chainInfoShort(ChainInfoShortDB value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.chainInfoShortColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.chainInfoShortColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Fields on the exclude list are skipped during construction; the JSON import adds a
            // link here when its own assignment will follow, so nothing is written twice.
            if (!this.proxyState.getExcludeFields$realm().contains("chainInfoShort")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged value is first copied into this Realm, which creates or updates
                    // its row, because a link column can only store the key of an existing row.
                    value = (ChainInfoShortDB)realm.copyToRealmOrUpdate(value);
                }

                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.chainInfoShortColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(this.columnInfo.chainInfoShortColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        }
    }

    /**
     * Read directly from the row after the validity check; the schema marks hash as required, so
     * its setter rejects null.
     */
    public String realmGet$hash() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.hashColKey);
    }

    /**
     * Same rules as realmSet$chainSlug: null throws in both the finished and the construction
     * branch, and an ignored construction-time call does not throw.
     */
    public void realmSet$hash(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.hashColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hash' to null.");
            } else {
                row.getTable().setString(this.columnInfo.hashColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Reads the required _status string column after the validity check.
     */
    public String realmGet$_status() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo._statusColKey);
    }

    /**
     * Follows the required-string pattern; a null _status throws IllegalArgumentException whenever
     * the call is not dropped.
     */
    public void realmSet$_status(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo._statusColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
            } else {
                row.getTable().setString(this.columnInfo._statusColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Reads the required nonce column; the value is held as a string, not a number.
     */
    public String realmGet$nonce() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nonceColKey);
    }

    /**
     * Follows the required-string pattern, so an import that supplies a null nonce fails here
     * rather than storing an empty column.
     */
    public void realmSet$nonce(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nonce' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nonceColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nonce' to null.");
            } else {
                row.getTable().setString(this.columnInfo.nonceColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * fee links to a FeeDB row; an empty link yields null rather than an object with default
     * values.
     */
    public FeeDB realmGet$fee() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.feeColKey) ? null : (FeeDB)this.proxyState.getRealm$realm().get(FeeDB.class, this.proxyState.getRow$realm().getLink(this.columnInfo.feeColKey), false, Collections.emptyList());
    }

    /**
     * Uses the same two-branch link logic as realmSet$chainInfoShort, with "fee" as the name
     * checked against the exclude list.
     */
    public void realmSet$fee(FeeDB value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.feeColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.feeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (!this.proxyState.getExcludeFields$realm().contains("fee")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (FeeDB)realm.copyToRealmOrUpdate(value);
                }

                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.feeColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(this.columnInfo.feeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        }
    }

    /**
     * refund is a second, independent link into the FeeDB table, so fee and refund may point at
     * the same row or at different rows.
     */
    public FeeDB realmGet$refund() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.refundColKey) ? null : (FeeDB)this.proxyState.getRealm$realm().get(FeeDB.class, this.proxyState.getRow$realm().getLink(this.columnInfo.refundColKey), false, Collections.emptyList());
    }

    /**
     * Same logic as the fee setter but on the refund column and with "refund" as its exclude-list
     * name.
     */
    public void realmSet$refund(FeeDB value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.refundColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.refundColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (!this.proxyState.getExcludeFields$realm().contains("refund")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (FeeDB)realm.copyToRealmOrUpdate(value);
                }

                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.refundColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(this.columnInfo.refundColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        }
    }

    /**
     * Returns null for an empty column, so callers see three states: true, false or unset.
     */
    public Boolean realmGet$sponsored() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.sponsoredColKey) ? this.proxyState.getRow$realm().getBoolean(this.columnInfo.sponsoredColKey) : null;
    }

    /**
     * Nullable boolean setter: null clears the column through setNull; otherwise the Boolean is
     * unboxed into the row.
     */
    public void realmSet$sponsored(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sponsoredColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.sponsoredColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sponsoredColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.sponsoredColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns null when the column is empty; otherwise the stored double comes back boxed.
     */
    public Double realmGet$gasback() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.gasbackColKey) ? this.proxyState.getRow$realm().getDouble(this.columnInfo.gasbackColKey) : null;
    }

    /**
     * Nullable double setter following the same null-to-setNull rule as chainEvmId and sponsored.
     */
    public void realmSet$gasback(Double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.gasbackColKey);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.gasbackColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.gasbackColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.gasbackColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Declares the schema this proxy expects: eleven persisted properties and no computed ones, in
     * the same order as the column info fields. The order and the required flags must agree with
     * the accessors, which reject null only for required strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionDB", false, 11, 0);
        // id is flagged as primary key and required; the lookups in the import, copy and insert
        // paths all search this column.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "chainSlug", RealmFieldType.STRING, false, false, true);
        // chainEvmId is not required, which is what lets realmSet$chainEvmId store null; sponsored
        // and gasback below follow the same rule.
        builder.addPersistedProperty("", "chainEvmId", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target class; fee and refund both target FeeDB.
        builder.addPersistedLinkProperty("", "chainInfoShort", RealmFieldType.OBJECT, "ChainInfoShortDB");
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "_status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "nonce", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "fee", RealmFieldType.OBJECT, "FeeDB");
        builder.addPersistedLinkProperty("", "refund", RealmFieldType.OBJECT, "FeeDB");
        builder.addPersistedProperty("", "sponsored", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "gasback", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class initialization; callers share it rather
     * than receiving a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves keys afresh against the given schema, so column info from one schema is
     * not reused for another.
     */
    public static TransactionDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionDBColumnInfo(schemaInfo);
    }

    /**
     * The table name used across this class; it must match the name in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "TransactionDB";
    }

    /**
     * Imports one JSON object. With update set, a row whose id matches is reused; otherwise a new
     * row is created with the id as primary key. Only the keys present in the JSON are then
     * written, so absent keys leave the row's current or default values untouched.
     */
    public static io.dalledor.android.core.data.realm.model.TransactionDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 3 matches the three link properties, the only names ever added to this list.
        List<String> excludeFields = new ArrayList<>(3);
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy objProxy = null;
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
            long pkColumnKey = ((TransactionDBColumnInfo)realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class)).idColKey;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so an absent id skips the lookup;
            // the creation branch then throws because has("id") is false.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }

            // A hit reuses the existing row: the proxy is bound to it through the object context,
            // and creation is skipped entirely.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    // The try/finally clears the context even when construction fails, so a later
                    // proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class), false, Collections.emptyList());
                    objProxy = new io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (objProxy == null) {
            // Listing a link here makes the link setters ignore assignments made while the new
            // object is under construction, since the JSON value is written just below anyway.
            if (json.has("chainInfoShort")) {
                excludeFields.add("chainInfoShort");
            }

            if (json.has("fee")) {
                excludeFields.add("fee");
            }

            if (json.has("refund")) {
                excludeFields.add("refund");
            }

            // The primary key is mandatory only when creating; for example {"hash":"h"} with
            // update false throws here before any row exists.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }

            // An explicit "id": null creates a row with a null primary key instead of throwing,
            // unlike a missing key.
            if (json.isNull("id")) {
                objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.TransactionDB.class, (Object)null, true, excludeFields);
            } else {
                objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.TransactionDB.class, json.getString("id"), true, excludeFields);
            }
        }

        // From here every setter runs on a finished proxy, so each write goes straight to the row;
        // a JSON null for a required string such as chainSlug throws IllegalArgumentException.
        if (json.has("chainSlug")) {
            if (json.isNull("chainSlug")) {
                objProxy.realmSet$chainSlug((String)null);
            } else {
                objProxy.realmSet$chainSlug((String)json.getString("chainSlug"));
            }
        }

        if (json.has("chainEvmId")) {
            if (json.isNull("chainEvmId")) {
                objProxy.realmSet$chainEvmId((Long)null);
            } else {
                objProxy.realmSet$chainEvmId(json.getLong("chainEvmId"));
            }
        }

        // Nested objects are imported recursively with the same update flag, and the resulting
        // managed object is linked; a JSON null clears the link.
        if (json.has("chainInfoShort")) {
            if (json.isNull("chainInfoShort")) {
                objProxy.realmSet$chainInfoShort((ChainInfoShortDB)null);
            } else {
                ChainInfoShortDB chainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chainInfoShort"), update);
                objProxy.realmSet$chainInfoShort(chainInfoShortObj);
            }
        }

        if (json.has("hash")) {
            if (json.isNull("hash")) {
                objProxy.realmSet$hash((String)null);
            } else {
                objProxy.realmSet$hash((String)json.getString("hash"));
            }
        }

        if (json.has("_status")) {
            if (json.isNull("_status")) {
                objProxy.realmSet$_status((String)null);
            } else {
                objProxy.realmSet$_status((String)json.getString("_status"));
            }
        }

        if (json.has("nonce")) {
            if (json.isNull("nonce")) {
                objProxy.realmSet$nonce((String)null);
            } else {
                objProxy.realmSet$nonce((String)json.getString("nonce"));
            }
        }

        if (json.has("fee")) {
            if (json.isNull("fee")) {
                objProxy.realmSet$fee((FeeDB)null);
            } else {
                FeeDB feeObj = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fee"), update);
                objProxy.realmSet$fee(feeObj);
            }
        }

        if (json.has("refund")) {
            if (json.isNull("refund")) {
                objProxy.realmSet$refund((FeeDB)null);
            } else {
                FeeDB refundObj = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("refund"), update);
                objProxy.realmSet$refund(refundObj);
            }
        }

        if (json.has("sponsored")) {
            if (json.isNull("sponsored")) {
                objProxy.realmSet$sponsored((Boolean)null);
            } else {
                objProxy.realmSet$sponsored(json.getBoolean("sponsored"));
            }
        }

        if (json.has("gasback")) {
            if (json.isNull("gasback")) {
                objProxy.realmSet$gasback((Double)null);
            } else {
                objProxy.realmSet$gasback(json.getDouble("gasback"));
            }
        }

        // The returned object is the managed proxy, not a copy of the JSON data.
        return (io.dalledor.android.core.data.realm.model.TransactionDB)objProxy;
    }

    /**
     * Reads one streamed JSON object into an unmanaged TransactionDB and then copies it into the
     * Realm with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * duplicated.
     */
    public static io.dalledor.android.core.data.realm.model.TransactionDB createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TransactionDB obj = new TransactionDB();
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)obj;
        reader.beginObject();

        // Tracks whether the id key appeared at all; "id": null still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the
                // reader would stay on the null token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id((String)null);
                } else {
                    objProxy.realmSet$id((String)reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("chainSlug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chainSlug((String)null);
                } else {
                    objProxy.realmSet$chainSlug((String)reader.nextString());
                }
            } else if (name.equals("chainEvmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chainEvmId((Long)null);
                } else {
                    objProxy.realmSet$chainEvmId((Long)reader.nextLong());
                }
            } else if (name.equals("chainInfoShort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chainInfoShort((ChainInfoShortDB)null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream, so
                    // the reader must be positioned on its opening brace when this call is made.
                    ChainInfoShortDB chainInfoShortObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chainInfoShort(chainInfoShortObj);
                }
            } else if (name.equals("hash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hash((String)null);
                } else {
                    objProxy.realmSet$hash((String)reader.nextString());
                }
            } else if (name.equals("_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_status((String)null);
                } else {
                    objProxy.realmSet$_status((String)reader.nextString());
                }
            } else if (name.equals("nonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nonce((String)null);
                } else {
                    objProxy.realmSet$nonce((String)reader.nextString());
                }
            } else if (name.equals("fee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fee((FeeDB)null);
                } else {
                    FeeDB feeObj = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fee(feeObj);
                }
            } else if (name.equals("refund")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refund((FeeDB)null);
                } else {
                    FeeDB refundObj = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$refund(refundObj);
                }
            } else if (name.equals("sponsored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sponsored((Boolean)null);
                } else {
                    objProxy.realmSet$sponsored((Boolean)reader.nextBoolean());
                }
            } else if (name.equals("gasback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gasback((Double)null);
                } else {
                    objProxy.realmSet$gasback((Double)reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped value and all, including nested objects and arrays, so
                // extra JSON fields do not break the import.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The id check runs only after the whole object has been read, so its position in the
        // stream does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            // Everything gathered in the unmanaged object, nested links included, is written in
            // this one copyToRealmOrUpdate call.
            return (io.dalledor.android.core.data.realm.model.TransactionDB)realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context, constructing, and
     * clearing the context again, so the next construction on this thread starts from an empty
     * context.
     */
    static io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class), false, Collections.emptyList());
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TransactionDB for the given object. A live proxy from the same Realm file
     * is returned as it is; otherwise the cache, then an id lookup when update is set, decides
     * between updating an existing row and copying into a new one.
     */
    public static io.dalledor.android.core.data.realm.model.TransactionDB copyOrUpdate(Realm realm, TransactionDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransactionDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread is rejected outright rather
                // than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same path means the object already lives in this Realm, so no
                // copy is made; a different path falls through to a copy into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // counterparts, so an object reached twice through links ends up as one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.TransactionDB)cachedRealmObject;
        } else {
            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the caller's flag and drops to false when no row has the same
            // id; for example update true with id "x" absent from the table leads to copy, which
            // still receives update true for nested links.
            if (canUpdate) {
                Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
                long pkColumnKey = columnInfo.idColKey;
                long rowIndex = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy();
                        // The found row is cached before update runs, so a link cycle that leads
                        // back to this object resolves to the same managed proxy instead of
                        // recursing.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update overwrites the existing row in place; copy creates a new one.
            return (io.dalledor.android.core.data.realm.model.TransactionDB)(canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns are gathered in an
     * OsObjectBuilder and written in one createNewObject call, then the three links are set
     * through the new proxy.
     */
    public static io.dalledor.android.core.data.realm.model.TransactionDB copy(Realm realm, TransactionDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransactionDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.TransactionDB)cachedRealmObject;
        } else {
            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)newObject;
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
            // Links are not added to the builder; they are set after the row exists so linked
            // objects can be copied first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
            builder.addInteger(columnInfo.chainEvmIdColKey, realmObjectSource.realmGet$chainEvmId());
            builder.addString(columnInfo.hashColKey, realmObjectSource.realmGet$hash());
            builder.addString(columnInfo._statusColKey, realmObjectSource.realmGet$_status());
            builder.addString(columnInfo.nonceColKey, realmObjectSource.realmGet$nonce());
            builder.addBoolean(columnInfo.sponsoredColKey, realmObjectSource.realmGet$sponsored());
            builder.addDouble(columnInfo.gasbackColKey, realmObjectSource.realmGet$gasback());
            // The row is created with every scalar value already in place, including the primary
            // key.
            UncheckedRow row = builder.createNewObject();
            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The new proxy is cached before links are followed, so a linked object that points
            // back at this one resolves to this copy and the recursion ends.
            cache.put(newObject, realmObjectCopy);
            // Each link is cleared for null, reused from the cache when its source was already
            // copied, and otherwise copied or updated recursively with the same update flag and
            // shared cache.
            ChainInfoShortDB chainInfoShortObj = realmObjectSource.realmGet$chainInfoShort();
            if (chainInfoShortObj == null) {
                realmObjectCopy.realmSet$chainInfoShort((ChainInfoShortDB)null);
            } else {
                ChainInfoShortDB cachechainInfoShort = (ChainInfoShortDB)cache.get(chainInfoShortObj);
                if (cachechainInfoShort != null) {
                    realmObjectCopy.realmSet$chainInfoShort(cachechainInfoShort);
                } else {
                    // The nested column info is taken from the schema because this method only
                    // receives the column info of TransactionDB.
                    realmObjectCopy.realmSet$chainInfoShort(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo)realm.getSchema().getColumnInfo(ChainInfoShortDB.class), chainInfoShortObj, update, cache, flags));
                }
            }

            FeeDB feeObj = realmObjectSource.realmGet$fee();
            if (feeObj == null) {
                realmObjectCopy.realmSet$fee((FeeDB)null);
            } else {
                FeeDB cachefee = (FeeDB)cache.get(feeObj);
                if (cachefee != null) {
                    realmObjectCopy.realmSet$fee(cachefee);
                } else {
                    realmObjectCopy.realmSet$fee(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.FeeDBColumnInfo)realm.getSchema().getColumnInfo(FeeDB.class), feeObj, update, cache, flags));
                }
            }

            FeeDB refundObj = realmObjectSource.realmGet$refund();
            if (refundObj == null) {
                realmObjectCopy.realmSet$refund((FeeDB)null);
            } else {
                FeeDB cacherefund = (FeeDB)cache.get(refundObj);
                if (cacherefund != null) {
                    realmObjectCopy.realmSet$refund(cacherefund);
                } else {
                    realmObjectCopy.realmSet$refund(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.FeeDBColumnInfo)realm.getSchema().getColumnInfo(FeeDB.class), refundObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the native table and returns its object key. A live proxy
     * from the same Realm file returns its existing key; any other object gets a new row, and an
     * id already in the table throws.
     */
    public static long insert(Realm realm, io.dalledor.android.core.data.realm.model.TransactionDB object, Map<RealmModel, Long> cache) {
        // As in copyOrUpdate, frozen objects are not treated as already stored, even when they
        // come from this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        TransactionDBColumnInfo columnInfo = (TransactionDBColumnInfo)realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)object;
        String primaryKeyValue = objProxy.realmGet$id();
        // A null id skips the lookup and goes straight to row creation.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert never overwrites: a matching id means a duplicate and throws, so
            // callers wanting upsert behaviour must use insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // The key is cached before links are followed, so nested inserts that lead back here reuse
        // this row instead of creating another.
        cache.put(object, rowIndex);
        String realmGet$chainSlug = objProxy.realmGet$chainSlug();
        // Null values are skipped rather than written, leaving those columns as the new row
        // received them; the trailing false, unlike the true used by setters during construction,
        // records explicit values rather than defaults.
        if (realmGet$chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
        }

        Number realmGet$chainEvmId = objProxy.realmGet$chainEvmId();
        if (realmGet$chainEvmId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, realmGet$chainEvmId.longValue(), false);
        }

        ChainInfoShortDB chainInfoShortObj = objProxy.realmGet$chainInfoShort();
        if (chainInfoShortObj != null) {
            // A linked object already inserted in this batch reuses its cached key; otherwise it
            // is inserted recursively and its new key is written into the link column.
            Long cacheItemIndexchainInfoShort = (Long)cache.get(chainInfoShortObj);
            if (cacheItemIndexchainInfoShort == null) {
                cacheItemIndexchainInfoShort = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, chainInfoShortObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheItemIndexchainInfoShort, false);
        }

        String realmGet$hash = objProxy.realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashColKey, rowIndex, realmGet$hash, false);
        }

        String realmGet$_status = objProxy.realmGet$_status();
        if (realmGet$_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._statusColKey, rowIndex, realmGet$_status, false);
        }

        String realmGet$nonce = objProxy.realmGet$nonce();
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowIndex, realmGet$nonce, false);
        }

        FeeDB feeObj = objProxy.realmGet$fee();
        if (feeObj != null) {
            Long cacheItemIndexfee = (Long)cache.get(feeObj);
            if (cacheItemIndexfee == null) {
                cacheItemIndexfee = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, feeObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cacheItemIndexfee, false);
        }

        FeeDB refundObj = objProxy.realmGet$refund();
        if (refundObj != null) {
            Long cacheItemIndexrefund = (Long)cache.get(refundObj);
            if (cacheItemIndexrefund == null) {
                cacheItemIndexrefund = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, refundObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.refundColKey, rowIndex, cacheItemIndexrefund, false);
        }

        Boolean realmGet$sponsored = objProxy.realmGet$sponsored();
        if (realmGet$sponsored != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, realmGet$sponsored, false);
        }

        Double realmGet$gasback = objProxy.realmGet$gasback();
        if (realmGet$gasback != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.gasbackColKey, rowIndex, realmGet$gasback, false);
        }

        // The returned key is the one stored in the cache, so later links to this object point at
        // this row.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are resolved once, and each object then
     * goes through the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        TransactionDBColumnInfo columnInfo = (TransactionDBColumnInfo)realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;

        while(objects.hasNext()) {
            TransactionDB object = (TransactionDB)objects.next();
            // Objects already in the cache, whether inserted earlier in this batch or reached
            // through another object's link, are skipped so each becomes at most one row.
            if (!cache.containsKey(object)) {
                // The row is written unless the object is a live, unfrozen proxy of this same
                // Realm file; that case goes to the else branch.
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)object;
                    String primaryKeyValue = objProxy.realmGet$id();
                    long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$chainSlug = objProxy.realmGet$chainSlug();
                    if (realmGet$chainSlug != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
                    }

                    Number realmGet$chainEvmId = objProxy.realmGet$chainEvmId();
                    if (realmGet$chainEvmId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, realmGet$chainEvmId.longValue(), false);
                    }

                    ChainInfoShortDB chainInfoShortObj = objProxy.realmGet$chainInfoShort();
                    if (chainInfoShortObj != null) {
                        Long cacheItemIndexchainInfoShort = (Long)cache.get(chainInfoShortObj);
                        if (cacheItemIndexchainInfoShort == null) {
                            cacheItemIndexchainInfoShort = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, chainInfoShortObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheItemIndexchainInfoShort, false);
                    }

                    String realmGet$hash = objProxy.realmGet$hash();
                    if (realmGet$hash != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.hashColKey, rowIndex, realmGet$hash, false);
                    }

                    String realmGet$_status = objProxy.realmGet$_status();
                    if (realmGet$_status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._statusColKey, rowIndex, realmGet$_status, false);
                    }

                    String realmGet$nonce = objProxy.realmGet$nonce();
                    if (realmGet$nonce != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowIndex, realmGet$nonce, false);
                    }

                    FeeDB feeObj = objProxy.realmGet$fee();
                    if (feeObj != null) {
                        Long cacheItemIndexfee = (Long)cache.get(feeObj);
                        if (cacheItemIndexfee == null) {
                            cacheItemIndexfee = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, feeObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cacheItemIndexfee, false);
                    }

                    FeeDB refundObj = objProxy.realmGet$refund();
                    if (refundObj != null) {
                        Long cacheItemIndexrefund = (Long)cache.get(refundObj);
                        if (cacheItemIndexrefund == null) {
                            cacheItemIndexrefund = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, refundObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.refundColKey, rowIndex, cacheItemIndexrefund, false);
                    }

                    Boolean realmGet$sponsored = objProxy.realmGet$sponsored();
                    if (realmGet$sponsored != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, realmGet$sponsored, false);
                    }

                    Double realmGet$gasback = objProxy.realmGet$gasback();
                    if (realmGet$gasback != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.gasbackColKey, rowIndex, realmGet$gasback, false);
                    }
                } else {
                    // An object already stored in this file only records its existing key, so
                    // links from other objects in the batch can find it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }

    }

    /**
     * Upsert form of insert: a matching id reuses the row instead of throwing, and every column is
     * written, nulls included, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, io.dalledor.android.core.data.realm.model.TransactionDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        TransactionDBColumnInfo columnInfo = (TransactionDBColumnInfo)realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)object;
        String primaryKeyValue = objProxy.realmGet$id();
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
        // No duplicate check here: an existing row is simply overwritten. For example, inserting
        // id "a" twice yields one row holding the second object's values.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGet$chainSlug = objProxy.realmGet$chainSlug();
        if (realmGet$chainSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
        }

        Number realmGet$chainEvmId = objProxy.realmGet$chainEvmId();
        if (realmGet$chainEvmId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, realmGet$chainEvmId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, false);
        }

        ChainInfoShortDB chainInfoShortObj = objProxy.realmGet$chainInfoShort();
        if (chainInfoShortObj != null) {
            Long cacheItemIndexchainInfoShort = (Long)cache.get(chainInfoShortObj);
            if (cacheItemIndexchainInfoShort == null) {
                cacheItemIndexchainInfoShort = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, chainInfoShortObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheItemIndexchainInfoShort, false);
        } else {
            // A null link is cleared rather than left in place, which detaches the old linked row
            // without deleting it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex);
        }

        String realmGet$hash = objProxy.realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashColKey, rowIndex, realmGet$hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashColKey, rowIndex, false);
        }

        String realmGet$_status = objProxy.realmGet$_status();
        if (realmGet$_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._statusColKey, rowIndex, realmGet$_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._statusColKey, rowIndex, false);
        }

        String realmGet$nonce = objProxy.realmGet$nonce();
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowIndex, realmGet$nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, rowIndex, false);
        }

        FeeDB feeObj = objProxy.realmGet$fee();
        if (feeObj != null) {
            Long cacheItemIndexfee = (Long)cache.get(feeObj);
            if (cacheItemIndexfee == null) {
                cacheItemIndexfee = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, feeObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cacheItemIndexfee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColKey, rowIndex);
        }

        FeeDB refundObj = objProxy.realmGet$refund();
        if (refundObj != null) {
            Long cacheItemIndexrefund = (Long)cache.get(refundObj);
            if (cacheItemIndexrefund == null) {
                cacheItemIndexrefund = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, refundObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.refundColKey, rowIndex, cacheItemIndexrefund, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.refundColKey, rowIndex);
        }

        Boolean realmGet$sponsored = objProxy.realmGet$sponsored();
        if (realmGet$sponsored != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, realmGet$sponsored, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, false);
        }

        Double realmGet$gasback = objProxy.realmGet$gasback();
        if (realmGet$gasback != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.gasbackColKey, rowIndex, realmGet$gasback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gasbackColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, resolving table and column info once and then upserting each
     * object with the same per-column rules, nulls and cleared links included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long tableNativePtr = table.getNativePtr();
        TransactionDBColumnInfo columnInfo = (TransactionDBColumnInfo)realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        long pkColumnKey = columnInfo.idColKey;

        while(objects.hasNext()) {
            TransactionDB object = (TransactionDB)objects.next();
            // The cache check also stops repeated objects in the iterator from being written
            // twice.
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)object;
                    String primaryKeyValue = objProxy.realmGet$id();
                    long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$chainSlug = objProxy.realmGet$chainSlug();
                    if (realmGet$chainSlug != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, realmGet$chainSlug, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, rowIndex, false);
                    }

                    Number realmGet$chainEvmId = objProxy.realmGet$chainEvmId();
                    if (realmGet$chainEvmId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, realmGet$chainEvmId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.chainEvmIdColKey, rowIndex, false);
                    }

                    ChainInfoShortDB chainInfoShortObj = objProxy.realmGet$chainInfoShort();
                    if (chainInfoShortObj != null) {
                        Long cacheItemIndexchainInfoShort = (Long)cache.get(chainInfoShortObj);
                        if (cacheItemIndexchainInfoShort == null) {
                            cacheItemIndexchainInfoShort = io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, chainInfoShortObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex, cacheItemIndexchainInfoShort, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoShortColKey, rowIndex);
                    }

                    String realmGet$hash = objProxy.realmGet$hash();
                    if (realmGet$hash != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.hashColKey, rowIndex, realmGet$hash, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hashColKey, rowIndex, false);
                    }

                    String realmGet$_status = objProxy.realmGet$_status();
                    if (realmGet$_status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._statusColKey, rowIndex, realmGet$_status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo._statusColKey, rowIndex, false);
                    }

                    String realmGet$nonce = objProxy.realmGet$nonce();
                    if (realmGet$nonce != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowIndex, realmGet$nonce, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, rowIndex, false);
                    }

                    FeeDB feeObj = objProxy.realmGet$fee();
                    if (feeObj != null) {
                        Long cacheItemIndexfee = (Long)cache.get(feeObj);
                        if (cacheItemIndexfee == null) {
                            cacheItemIndexfee = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, feeObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.feeColKey, rowIndex, cacheItemIndexfee, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColKey, rowIndex);
                    }

                    FeeDB refundObj = objProxy.realmGet$refund();
                    if (refundObj != null) {
                        Long cacheItemIndexrefund = (Long)cache.get(refundObj);
                        if (cacheItemIndexrefund == null) {
                            cacheItemIndexrefund = io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, refundObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.refundColKey, rowIndex, cacheItemIndexrefund, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.refundColKey, rowIndex);
                    }

                    Boolean realmGet$sponsored = objProxy.realmGet$sponsored();
                    if (realmGet$sponsored != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, realmGet$sponsored, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sponsoredColKey, rowIndex, false);
                    }

                    Double realmGet$gasback = objProxy.realmGet$gasback();
                    if (realmGet$gasback != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.gasbackColKey, rowIndex, realmGet$gasback, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.gasbackColKey, rowIndex, false);
                    }
                } else {
                    // Objects already stored in this file are not rewritten; only their keys go
                    // into the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }

    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. For example,
     * with maxDepth 1 this object is copied at depth 0, its linked objects at depth 1, and their
     * own links come back null.
     */
    public static io.dalledor.android.core.data.realm.model.TransactionDB createDetachedCopy(io.dalledor.android.core.data.realm.model.TransactionDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null, which is how the depth limit
        // cuts links off.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
            TransactionDB unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new TransactionDB();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // An object already copied at this depth or a shallower one is reused as is. If it
                // was first copied deeper, for example at depth 2 with maxDepth 2 and now reached
                // at depth 1, its fields are filled again so links cut off before can be copied
                // this time.
                if (currentDepth >= cachedObject.minDepth) {
                    return (io.dalledor.android.core.data.realm.model.TransactionDB)cachedObject.object;
                }

                unmanagedObject = (TransactionDB)cachedObject.object;
                // Recording the shallower depth stops the same object from being refilled again at
                // that depth or deeper.
                cachedObject.minDepth = currentDepth;
            }

            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)unmanagedObject;
            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)realmObject;
            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$chainSlug(realmSource.realmGet$chainSlug());
            unmanagedCopy.realmSet$chainEvmId(realmSource.realmGet$chainEvmId());
            // Linked objects are copied one level deeper and share the cache, so an object reached
            // by two paths becomes one shared unmanaged instance.
            unmanagedCopy.realmSet$chainInfoShort(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createDetachedCopy(realmSource.realmGet$chainInfoShort(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
            unmanagedCopy.realmSet$_status(realmSource.realmGet$_status());
            unmanagedCopy.realmSet$nonce(realmSource.realmGet$nonce());
            unmanagedCopy.realmSet$fee(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createDetachedCopy(realmSource.realmGet$fee(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$refund(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createDetachedCopy(realmSource.realmGet$refund(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$sponsored(realmSource.realmGet$sponsored());
            unmanagedCopy.realmSet$gasback(realmSource.realmGet$gasback());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites an existing managed row with the values of newObject through a builder, links
     * included, and returns the managed object passed in. Nested objects are always copied or
     * updated with update true, whatever flag started the operation.
     */
    static io.dalledor.android.core.data.realm.model.TransactionDB update(Realm realm, TransactionDBColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.TransactionDB realmObject, io.dalledor.android.core.data.realm.model.TransactionDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)realmObject;
        io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface)newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written as well; the row to change is already fixed by realmObject, which
        // copyOrUpdate located by this same id.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
        builder.addInteger(columnInfo.chainEvmIdColKey, realmObjectSource.realmGet$chainEvmId());
        ChainInfoShortDB chainInfoShortObj = realmObjectSource.realmGet$chainInfoShort();
        // A null link is written as null, so an update clears a link the source object does not
        // set.
        if (chainInfoShortObj == null) {
            builder.addNull(columnInfo.chainInfoShortColKey);
        } else {
            ChainInfoShortDB cachechainInfoShort = (ChainInfoShortDB)cache.get(chainInfoShortObj);
            if (cachechainInfoShort != null) {
                builder.addObject(columnInfo.chainInfoShortColKey, cachechainInfoShort);
            } else {
                // Nested objects not yet in the cache are upserted first, so the link can refer to
                // their managed rows.
                builder.addObject(columnInfo.chainInfoShortColKey, io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo)realm.getSchema().getColumnInfo(ChainInfoShortDB.class), chainInfoShortObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.hashColKey, realmObjectSource.realmGet$hash());
        builder.addString(columnInfo._statusColKey, realmObjectSource.realmGet$_status());
        builder.addString(columnInfo.nonceColKey, realmObjectSource.realmGet$nonce());
        FeeDB feeObj = realmObjectSource.realmGet$fee();
        if (feeObj == null) {
            builder.addNull(columnInfo.feeColKey);
        } else {
            FeeDB cachefee = (FeeDB)cache.get(feeObj);
            if (cachefee != null) {
                builder.addObject(columnInfo.feeColKey, cachefee);
            } else {
                builder.addObject(columnInfo.feeColKey, io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.FeeDBColumnInfo)realm.getSchema().getColumnInfo(FeeDB.class), feeObj, true, cache, flags));
            }
        }

        FeeDB refundObj = realmObjectSource.realmGet$refund();
        if (refundObj == null) {
            builder.addNull(columnInfo.refundColKey);
        } else {
            FeeDB cacherefund = (FeeDB)cache.get(refundObj);
            if (cacherefund != null) {
                builder.addObject(columnInfo.refundColKey, cacherefund);
            } else {
                builder.addObject(columnInfo.refundColKey, io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.FeeDBColumnInfo)realm.getSchema().getColumnInfo(FeeDB.class), refundObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.sponsoredColKey, realmObjectSource.realmGet$sponsored());
        builder.addDouble(columnInfo.gasbackColKey, realmObjectSource.realmGet$gasback());
        // All gathered values are applied to the existing row in one call; nothing reaches the row
        // before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field by name for debugging; an object that is no longer valid prints a fixed
     * marker instead of throwing from the getters.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("TransactionDB = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{chainSlug:");
            stringBuilder.append(this.realmGet$chainSlug() != null ? this.realmGet$chainSlug() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{chainEvmId:");
            stringBuilder.append(this.realmGet$chainEvmId() != null ? this.realmGet$chainEvmId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{chainInfoShort:");
            // Links print only the target type name, never the linked object's contents, which
            // keeps the output short and stops link cycles from recursing.
            stringBuilder.append(this.realmGet$chainInfoShort() != null ? "ChainInfoShortDB" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hash:");
            stringBuilder.append(this.realmGet$hash() != null ? this.realmGet$hash() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_status:");
            stringBuilder.append(this.realmGet$_status() != null ? this.realmGet$_status() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{nonce:");
            stringBuilder.append(this.realmGet$nonce() != null ? this.realmGet$nonce() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fee:");
            stringBuilder.append(this.realmGet$fee() != null ? "FeeDB" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{refund:");
            stringBuilder.append(this.realmGet$refund() != null ? "FeeDB" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sponsored:");
            stringBuilder.append(this.realmGet$sponsored() != null ? this.realmGet$sponsored() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{gasback:");
            stringBuilder.append(this.realmGet$gasback() != null ? this.realmGet$gasback() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17/31 scheme. It ignores
     * frozen state and version, which equals also checks, so equal objects still always produce
     * equal hashes.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves; for example a key of 5
        // contributes 5, and a key of 1L << 32 contributes 1.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, with the same frozen state and the same version.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy aTransactionDB = (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aTransactionDB.proxyState.getRealm$realm();
            String path1 = otherRealm.getPath();
            String path2 = thisRealm.getPath();
            if (path1 != null) {
                if (!path1.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }

            // A frozen and a live view of the same row are not equal, even when their data
            // matches.
            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName1 = this.proxyState.getRow$realm().getTable().getName();
                String tableName2 = aTransactionDB.proxyState.getRow$realm().getTable().getName();
                if (tableName1 != null) {
                    if (!tableName1.equals(tableName2)) {
                        return false;
                    }
                } else if (tableName2 != null) {
                    return false;
                }

                // Object keys are compared last, once file, version and table are known to match,
                // because a key alone only identifies a row within one table.
                return this.proxyState.getRow$realm().getObjectKey() == aTransactionDB.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant; it has to stay in line with
     * getSimpleClassName and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionDB";
    }
}
