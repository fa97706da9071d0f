/*
 * Binds the PendingHistoryActionDb model to a Realm table row. This proxy subclass overrides each
 * realmGet$/realmSet$ accessor so that reads and writes go to columns through ProxyState. The
 * Realm and Row in that state are injected from BaseRealm.objectContext while the object is being
 * constructed. Static helpers describe the expected schema, resolve column keys, and bring data in
 * from JSONObject, from a streaming JsonReader, from unmanaged objects (copy/copyOrUpdate/update
 * with an identity cache), or by direct native writes (insert/insertOrUpdate). The hash string is
 * the primary key and drives every lookup for updates, and the single gasPrice link is handed to
 * the PendingHistoryGasPriceEntityDb proxy's matching helpers.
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
 * A managed instance of this class never holds field values itself. Every accessor works on the
 * row in proxyState, using the column keys in columnInfo. Both fields are filled by
 * realm$injectObjectContext before the constructor body runs.
 */
public class io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy extends io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface {

    /**
     * Holds the storage keys of the thirteen PendingHistoryActionDb columns, resolved from the
     * live schema rather than fixed at compile time. Accessors and static helpers index rows with
     * these keys instead of looking columns up by name on each access.
     */
    static final class PendingHistoryActionDbColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field stores the key of the column with the same name. The value is only
         * meaningful for the schema it was read from, so instances are copied rather than shared
         * when a mutable snapshot is needed.
         */
        long hashColKey;
        long accountAddressColKey;
        long gasLimitColKey;
        long nonceColKey;
        long chainIdColKey;
        long chainEvmIdColKey;
        long pendingActionStatusColKey;
        long dataColKey;
        long valueColKey;
        long toAddressColKey;
        long transactionTypeColKey;
        long transactionDisplayValueColKey;
        long gasPriceColKey;

        /**
         * Looks up the "PendingHistoryActionDb" object schema once and records the key of each
         * column via addColumnDetails. Both the Java field name and the internal column name
         * passed in are the same string.
         */
        PendingHistoryActionDbColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 13 matches the number of addColumnDetails calls below and the 13
            // persisted properties declared in createExpectedObjectSchemaInfo.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingHistoryActionDb");
            this.hashColKey = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.accountAddressColKey = addColumnDetails("accountAddress", "accountAddress", objectSchemaInfo);
            this.gasLimitColKey = addColumnDetails("gasLimit", "gasLimit", objectSchemaInfo);
            this.nonceColKey = addColumnDetails("nonce", "nonce", objectSchemaInfo);
            this.chainIdColKey = addColumnDetails("chainId", "chainId", objectSchemaInfo);
            this.chainEvmIdColKey = addColumnDetails("chainEvmId", "chainEvmId", objectSchemaInfo);
            this.pendingActionStatusColKey = addColumnDetails("pendingActionStatus", "pendingActionStatus", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.toAddressColKey = addColumnDetails("toAddress", "toAddress", objectSchemaInfo);
            this.transactionTypeColKey = addColumnDetails("transactionType", "transactionType", objectSchemaInfo);
            this.transactionDisplayValueColKey = addColumnDetails("transactionDisplayValue", "transactionDisplayValue", objectSchemaInfo);
            this.gasPriceColKey = addColumnDetails("gasPrice", "gasPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own bookkeeping, then
         * copy(src, this) transfers the thirteen column keys, so the new holder is usable without
         * touching the schema again.
         */
        PendingHistoryActionDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a fresh holder with the requested mutability by routing through the copy
         * constructor, so the per-column keys are duplicated and not shared.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingHistoryActionDbColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so it may only be called with
         * PendingHistoryActionDbColumnInfo instances; any other ColumnInfo type fails with
         * ClassCastException. Every column key is copied field by field, and a column added to the
         * class must also be added here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingHistoryActionDbColumnInfo src = (PendingHistoryActionDbColumnInfo) rawSrc;
            final PendingHistoryActionDbColumnInfo dst = (PendingHistoryActionDbColumnInfo) rawDst;
            dst.hashColKey = src.hashColKey;
            dst.accountAddressColKey = src.accountAddressColKey;
            dst.gasLimitColKey = src.gasLimitColKey;
            dst.nonceColKey = src.nonceColKey;
            dst.chainIdColKey = src.chainIdColKey;
            dst.chainEvmIdColKey = src.chainEvmIdColKey;
            dst.pendingActionStatusColKey = src.pendingActionStatusColKey;
            dst.dataColKey = src.dataColKey;
            dst.valueColKey = src.valueColKey;
            dst.toAddressColKey = src.toAddressColKey;
            dst.transactionTypeColKey = src.transactionTypeColKey;
            dst.transactionDisplayValueColKey = src.transactionDisplayValueColKey;
            dst.gasPriceColKey = src.gasPriceColKey;
        }
    }

    /**
     * Built once when the class loads and reused by getExpectedObjectSchemaInfo. Every caller
     * therefore receives the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. The getters and setters read it on every call.
     */
    private PendingHistoryActionDbColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and exclusion list for this proxy. It stays null
     * until realm$injectObjectContext runs, which is also how that method detects a repeated call.
     */
    private ProxyState<io.dalledor.android.core.data.realm.model.PendingHistoryActionDb> proxyState;

    /**
     * The field has no initializer, so proxyState must already have been set during superclass
     * construction, or this line would throw NullPointerException. In this file, every `new` of
     * the proxy is preceded by objectContext.set(...) for that reason. Marking construction
     * finished switches the setters from their construction branch to their normal managed branch.
     */
    io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the object context currently holds into a new ProxyState. The context must
     * have been set by the caller beforehand, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state bound on the first call is never replaced by
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is read here and not passed in, because this method is reached from
        // construction and takes no arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingHistoryActionDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.dalledor.android.core.data.realm.model.PendingHistoryActionDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While the object is under construction, the setters consult this flag and drop
        // assignments when it is false. newProxyInstance and the update paths pass false, so field
        // initializers in the model class do not overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclusion list only matters to realmSet$gasPrice during construction: a listed field
        // ignores default values so that a caller can assign it afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm instance is usable, then reads the column
     * directly from the row, so the result always reflects the current stored value and not a
     * cached copy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction, any default the model
     * assigns to hash is discarded, because the key was already set when the row was created.
     * After construction, every call throws RealmException, even when the value is unchanged.
     */
    @Override
    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored during Object construction
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields can't be changed once an object is created
            throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountAddressColKey);
    }

    /**
     * This is the pattern shared by all non-nullable string setters here. During construction, the
     * value is written only if defaults are accepted, and it is tagged as a default write.
     * Afterwards, the Realm is validated and the row is updated. In both branches, null is
     * rejected with IllegalArgumentException before anything is written.
     */
    @Override
    public void realmSet$accountAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            // Drops assignments made while the proxy is being built when defaults are not
            // accepted. For example, an initializer such as accountAddress = "" in the model would
            // otherwise clobber the stored address whenever an existing row is wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountAddress' to null.");
            }
            // Writes through the Table with the object key and the final flag set to true. This
            // marks the assignment as a default-value write, distinct from the ordinary
            // row.setString path used after construction.
            row.getTable().setString(columnInfo.accountAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check comes before the null check, so using a closed or invalid Realm is
        // reported before argument problems are.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accountAddressColKey, value);
    }

    /**
     * The column is a required INTEGER, so getLong never has to represent null here, unlike
     * chainEvmId.
     */
    @Override
    public long realmGet$gasLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.gasLimitColKey);
    }

    /**
     * The parameter is a primitive long, so unlike the string setters there is no null case to
     * reject. The construction branch still honours the default-value flag.
     */
    @Override
    public void realmSet$gasLimit(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gasLimitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gasLimitColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nonce() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nonceColKey);
    }

    @Override
    public void realmSet$nonce(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nonce' to null.");
            }
            row.getTable().setString(columnInfo.nonceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nonce' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nonceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chainId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chainIdColKey);
    }

    @Override
    public void realmSet$chainId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chainId' to null.");
            }
            row.getTable().setString(columnInfo.chainIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chainId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.chainIdColKey, value);
    }

    /**
     * chainEvmId is the only nullable scalar column (required=false in the schema). isNull must be
     * checked first, because a null cell has no long value to return.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$chainEvmId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chainEvmIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.chainEvmIdColKey);
    }

    /**
     * Null is stored as a real null cell through setNull rather than rejected. Non-null values are
     * unboxed to long before being written.
     */
    @Override
    public void realmSet$chainEvmId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chainEvmIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.chainEvmIdColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chainEvmIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.chainEvmIdColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pendingActionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pendingActionStatusColKey);
    }

    @Override
    public void realmSet$pendingActionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pendingActionStatus' to null.");
            }
            row.getTable().setString(columnInfo.pendingActionStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pendingActionStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pendingActionStatusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataColKey);
    }

    @Override
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            row.getTable().setString(columnInfo.dataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dataColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$toAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toAddressColKey);
    }

    @Override
    public void realmSet$toAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toAddress' to null.");
            }
            row.getTable().setString(columnInfo.toAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'toAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.toAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionTypeColKey);
    }

    @Override
    public void realmSet$transactionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
            }
            row.getTable().setString(columnInfo.transactionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.transactionTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionDisplayValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionDisplayValueColKey);
    }

    @Override
    public void realmSet$transactionDisplayValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionDisplayValue' to null.");
            }
            row.getTable().setString(columnInfo.transactionDisplayValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transactionDisplayValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.transactionDisplayValueColKey, value);
    }

    /**
     * Follows the link column to the target row and returns a managed
     * PendingHistoryGasPriceEntityDb bound to that row, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb realmGet$gasPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gasPriceColKey)) {
            return null;
        }
        // Passes false for accepting defaults and an empty exclusion list, so materializing the
        // linked proxy never writes its model defaults into the stored target row.
        return (io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb) proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class, proxyState.getRow$realm().getLink(columnInfo.gasPriceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setting the link needs a managed target with a row key. Unmanaged values are copied into the
     * Realm first, and managed ones are validated before their object key is stored in the link
     * column.
     */
    @Override
    public void realmSet$gasPrice(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb value) {
        // The cast to Realm means that this setter, unlike the scalar ones, assumes the owning
        // instance is a Realm, because copyToRealmOrUpdate is only available there.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "gasPrice" in the exclusion list when the JSON
            // carries that key. That keeps a model default for the link from being copied in
            // during construction, only to be replaced by the JSON value straight after.
            if (proxyState.getExcludeFields$realm().contains("gasPrice")) {
                return;
            }
            // An unmanaged target has no row to link to, so it is copied or merged into the Realm
            // first. The managed copy that comes back is what gets linked, not the caller's
            // object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            // Null clears the link instead of being rejected, so gasPrice is the one non-string
            // field that may be absent.
            if (value == null) {
                row.nullifyLink(columnInfo.gasPriceColKey);
            } else {
                // Validation happens before the target's row key is read. The link stores the
                // target's object key, and the target's own proxyState supplies that key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.gasPriceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, the value is not copied into the Realm. It must already be a managed
        // object that passes checkValidObject, or it is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gasPriceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.gasPriceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects, so that it can be compared with or used to create
     * the on-disk schema. The builder is told there are 13 persisted properties and 0 computed
     * ones, matching the entries added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingHistoryActionDb", false, 13, 0);
        // For hash, the three flags after the type mark it as primary key, not indexed, and
        // required. This makes hash the lookup key for every update path in this file.
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "accountAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "gasLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nonce", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "chainId", RealmFieldType.STRING, false, false, true);
        // chainEvmId is the only scalar declared with required=false, which is why its accessors
        // and insert paths carry a real null case.
        builder.addPersistedProperty("", "chainEvmId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "pendingActionStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "data", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "toAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "transactionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "transactionDisplayValue", RealmFieldType.STRING, false, false, true);
        // gasPrice is an OBJECT link to the PendingHistoryGasPriceEntityDb table. Link columns are
        // nullable by nature, so no required flag is given.
        builder.addPersistedLinkProperty("", "gasPrice", RealmFieldType.OBJECT, "PendingHistoryGasPriceEntityDb");
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load. Callers share it rather than
     * receiving a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema the caller supplies. The result is only valid for
     * that schema, so it must be created again if the schema changes.
     */
    public static PendingHistoryActionDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingHistoryActionDbColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup, in the schema builder, and in
     * ClassNameHelper.INTERNAL_CLASS_NAME, and the three must stay in step.
     */
    public static String getSimpleClassName() {
        return "PendingHistoryActionDb";
    }

    /**
     * Finds or creates the row keyed by the JSON "hash" and then applies only the keys present in
     * the JSON. Absent keys keep the row's current or default value. When update is false, an
     * existing row is never looked up, so the creation step handles a duplicate hash.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, "gasPrice", which is the only link field a JSON default could
        // clash with.
        final List<String> excludeFields = new ArrayList<String>(1);
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy obj = null;
        // With update on, an existing row is reused when the JSON hash matches. Example:
        // {"hash":"a1","nonce":"5"} with a stored row "a1" wraps that row and changes only nonce.
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
            long pkColumnKey = ((PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class)).hashColKey;
            long rowKey = Table.NO_MATCH;
            // JSONObject.isNull is true for both a missing key and an explicit null. In either
            // case no lookup happens, rowKey stays NO_MATCH, and control falls through to the
            // creation branch.
            if (!json.isNull("hash")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("hash"));
            }
            // The existing row is wrapped with defaults disabled and an empty exclusion list, so
            // the model's field initializers cannot overwrite stored columns while the proxy is
            // built.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failure during construction does not
                    // leave this row bound for the next proxy built from the same context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off, or when no stored row matched. A new row is created with the
        // hash as primary key, and defaults are accepted (true) except for excluded fields.
        if (obj == null) {
            if (json.has("gasPrice")) {
                excludeFields.add("gasPrice");
            }
            if (json.has("hash")) {
                // An explicit JSON null passes a null primary key to createObjectInternal. Only a
                // completely missing "hash" key is rejected below.
                if (json.isNull("hash")) {
                    obj = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class, null, true, excludeFields);
                } else {
                    obj = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class, json.getString("hash"), true, excludeFields);
                }
            } else {
                // For example, {"nonce":"5"} with no hash always ends here, even with update on,
                // because the lookup above also needed the hash.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
            }
        }

        // From here on, all writes go through the proxy's setters. Non-nullable fields that arrive
        // as JSON null therefore fail inside the setter with IllegalArgumentException, after
        // earlier fields were already written.
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) obj;
        if (json.has("accountAddress")) {
            if (json.isNull("accountAddress")) {
                objProxy.realmSet$accountAddress(null);
            } else {
                objProxy.realmSet$accountAddress((String) json.getString("accountAddress"));
            }
        }
        // gasLimit is a primitive long with no null form, so a JSON null is rejected here directly
        // instead of by the setter.
        if (json.has("gasLimit")) {
            if (json.isNull("gasLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gasLimit' to null.");
            } else {
                objProxy.realmSet$gasLimit((long) json.getLong("gasLimit"));
            }
        }
        if (json.has("nonce")) {
            if (json.isNull("nonce")) {
                objProxy.realmSet$nonce(null);
            } else {
                objProxy.realmSet$nonce((String) json.getString("nonce"));
            }
        }
        if (json.has("chainId")) {
            if (json.isNull("chainId")) {
                objProxy.realmSet$chainId(null);
            } else {
                objProxy.realmSet$chainId((String) json.getString("chainId"));
            }
        }
        // chainEvmId accepts JSON null and stores a null cell. Any number is read with getLong and
        // boxed through the Long setter.
        if (json.has("chainEvmId")) {
            if (json.isNull("chainEvmId")) {
                objProxy.realmSet$chainEvmId(null);
            } else {
                objProxy.realmSet$chainEvmId((long) json.getLong("chainEvmId"));
            }
        }
        if (json.has("pendingActionStatus")) {
            if (json.isNull("pendingActionStatus")) {
                objProxy.realmSet$pendingActionStatus(null);
            } else {
                objProxy.realmSet$pendingActionStatus((String) json.getString("pendingActionStatus"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                objProxy.realmSet$data((String) json.getString("data"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("toAddress")) {
            if (json.isNull("toAddress")) {
                objProxy.realmSet$toAddress(null);
            } else {
                objProxy.realmSet$toAddress((String) json.getString("toAddress"));
            }
        }
        if (json.has("transactionType")) {
            if (json.isNull("transactionType")) {
                objProxy.realmSet$transactionType(null);
            } else {
                objProxy.realmSet$transactionType((String) json.getString("transactionType"));
            }
        }
        if (json.has("transactionDisplayValue")) {
            if (json.isNull("transactionDisplayValue")) {
                objProxy.realmSet$transactionDisplayValue(null);
            } else {
                objProxy.realmSet$transactionDisplayValue((String) json.getString("transactionDisplayValue"));
            }
        }
        // A nested gasPrice object is built by the linked proxy's own JSON helper with the same
        // update flag, so it is merged by its key or created. The managed result is then linked.
        if (json.has("gasPrice")) {
            if (json.isNull("gasPrice")) {
                objProxy.realmSet$gasPrice(null);
            } else {
                io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gasPrice"), update);
                objProxy.realmSet$gasPrice(gasPriceObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PendingHistoryActionDb and then hands it to
     * copyToRealmOrUpdate. A stored row with the same hash is therefore updated rather than
     * duplicated. Nothing is written to the Realm until the whole object has been read and the
     * hash seen.
     */
    @SuppressWarnings("cast")
    public static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        // The object is unmanaged, so the setters below only fill plain fields. The null checks
        // that managed setters apply do not run here, and their effect depends on the model class.
        final io.dalledor.android.core.data.realm.model.PendingHistoryActionDb obj = new io.dalledor.android.core.data.realm.model.PendingHistoryActionDb();
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) obj;
        // Tracks whether the key appeared at all. An explicit null still counts, because only a
        // missing name is rejected after the object ends.
        boolean hasHash = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may arrive in any order. Each branch consumes exactly one value, so the
            // reader stays aligned for the next nextName call.
            if (name.equals("hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hash((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue before moving on.
                    // Otherwise the next nextName call would find a null token instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$hash(null);
                }
                hasHash = true;
            } else if (name.equals("accountAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountAddress(null);
                }
            } else if (name.equals("gasLimit")) {
                // nextLong also accepts a numeric string token such as "21000", as JsonReader
                // allows. A value that cannot be read as a long throws and stops the parse.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gasLimit((long) reader.nextLong());
                } else {
                    // The null token is skipped before throwing, although the exception ends the
                    // parse either way.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gasLimit' to null.");
                }
            } else if (name.equals("nonce")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nonce((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nonce(null);
                }
            } else if (name.equals("chainId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chainId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chainId(null);
                }
            } else if (name.equals("chainEvmId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chainEvmId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chainEvmId(null);
                }
            } else if (name.equals("pendingActionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pendingActionStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pendingActionStatus(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("toAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$toAddress(null);
                }
            } else if (name.equals("transactionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transactionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transactionType(null);
                }
            } else if (name.equals("transactionDisplayValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transactionDisplayValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transactionDisplayValue(null);
                }
            } else if (name.equals("gasPrice")) {
                // The nested object is read from the same reader by the linked proxy, which
                // consumes the whole {...}. The result is then stored on the unmanaged parent.
                if (reader.peek() != JsonToken.NULL) {
                    io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$gasPrice(gasPriceObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gasPrice(null);
                }
            } else {
                // Names outside the thirteen known fields are skipped whole, including nested
                // objects or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the entire object, including any nested gasPrice, has
        // been consumed before a missing key is reported.
        if (!hasHash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
        }
        // The unmanaged object, together with its gasPrice if set, is handed over in a single
        // call, and the managed instance it returns is what the caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with defaults disabled and no exclusions. This is what
     * copy uses after the builder has created the row.
     */
    static io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy obj = new io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy();
        // Cleared right after construction, so a later proxy does not pick up this row by
        // accident.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model. A live proxy already in this Realm is returned
     * as is. Otherwise the row is either updated by hash when update is true and a match exists,
     * or created by copy.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb copyOrUpdate(Realm realm,
            PendingHistoryActionDbColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.PendingHistoryActionDb object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's Realm instance is rejected before any copy is
                // attempted, because its row may not be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so
                // nothing is copied and no cache entry is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation. It lets
        // shared or circular references resolve to one managed object instead of being copied
        // twice.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy realmObject = null;
        boolean updateExisting = update;
        // The lookup uses the source object's hash. When no row matches, updateExisting turns
        // false and the object is created fresh by copy, so update=true behaves as an upsert.
        if (update) {
            Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
            long pkColumnKey = columnInfo.hashColKey;
            long rowKey = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$hash());
            if (rowKey == Table.NO_MATCH) {
                updateExisting = false;
            } else {
                try {
                    // The matched row is wrapped with defaults off, and the result is cached
                    // before update() runs, so nested references back to this object resolve to
                    // the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // updateExisting is true only when update was requested and a row with the same hash was
        // found. In that case realmObject is non-null.
        return (updateExisting) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, wraps it, and then resolves the gasPrice
     * link, reusing cached results for objects already copied in this operation.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb copy(Realm realm,
            PendingHistoryActionDbColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.PendingHistoryActionDb newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat visit in the same operation returns the proxy created earlier, so no second row
        // with the same hash is attempted.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface source = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        // The builder gathers all scalar values and creates the row in one step. The import flags
        // from the caller travel with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The hash goes in like any other column. The builder creates the row with it, so the
        // primary-key setter's rule against changes does not apply here.
        builder.addString(columnInfo.hashColKey, source.realmGet$hash());
        builder.addString(columnInfo.accountAddressColKey, source.realmGet$accountAddress());
        builder.addInteger(columnInfo.gasLimitColKey, source.realmGet$gasLimit());
        builder.addString(columnInfo.nonceColKey, source.realmGet$nonce());
        builder.addString(columnInfo.chainIdColKey, source.realmGet$chainId());
        // addInteger is given the boxed Long, so a null chainEvmId reaches the builder as null
        // rather than being unboxed.
        builder.addInteger(columnInfo.chainEvmIdColKey, source.realmGet$chainEvmId());
        builder.addString(columnInfo.pendingActionStatusColKey, source.realmGet$pendingActionStatus());
        builder.addString(columnInfo.dataColKey, source.realmGet$data());
        builder.addString(columnInfo.valueColKey, source.realmGet$value());
        builder.addString(columnInfo.toAddressColKey, source.realmGet$toAddress());
        builder.addString(columnInfo.transactionTypeColKey, source.realmGet$transactionType());
        builder.addString(columnInfo.transactionDisplayValueColKey, source.realmGet$transactionDisplayValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The source is read again through the interface rather than through source, with the same
        // effect. A null link is written as an explicit null on the new row.
        io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) newObject).realmGet$gasPrice();
        if (gasPriceObj == null) {
            realmObjectCopy.realmSet$gasPrice(null);
        } else {
            // A target already produced in this operation is linked directly, which is how
            // circular or shared references end up pointing at one managed row.
            io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb cachegasPrice = (io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb) cache.get(gasPriceObj);
            if (cachegasPrice != null) {
                realmObjectCopy.realmSet$gasPrice(cachegasPrice);
            } else {
                // Otherwise the target is copied or merged by its own proxy with the same update
                // flag, cache and flags, and the managed result is linked.
                realmObjectCopy.realmSet$gasPrice(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.PendingHistoryGasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class), gasPriceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls, without creating proxies,
     * and returns its row key. An existing row with the same hash is treated as an error rather
     * than updated.
     */
    public static long insert(Realm realm, io.dalledor.android.core.data.realm.model.PendingHistoryActionDb object, Map<RealmModel,Long> cache) {
        // A live proxy from the same Realm file is already stored, so its row key is returned and
        // nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table pointer and column keys are fetched on every call here. The Iterator overload
        // fetches them once for the whole batch instead.
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryActionDbColumnInfo columnInfo = (PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$hash();
        // A null hash skips the lookup, leaving rowKey at NO_MATCH, so the row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match here means the hash is already stored. The value is handed to
            // Table.throwDuplicatePrimaryKeyException, and no fields of the existing row are
            // touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the link is followed, so if gasPrice leads back to this
        // object, the recursive insert finds the key instead of inserting again.
        cache.put(object, rowKey);
        String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$accountAddress();
        // Null values are skipped, not written as null, so a new row keeps whatever value it was
        // created with for that column. The final false flag marks these writes as ordinary ones,
        // not defaults.
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, rowKey, realmGet$accountAddress, false);
        }
        // gasLimit is a primitive and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.gasLimitColKey, rowKey, ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasLimit(), false);
        String realmGet$nonce = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$nonce();
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowKey, realmGet$nonce, false);
        }
        String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainId();
        if (realmGet$chainId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowKey, realmGet$chainId, false);
        }
        Long realmGet$chainEvmId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainEvmId();
        if (realmGet$chainEvmId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, realmGet$chainEvmId, false);
        }
        String realmGet$pendingActionStatus = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$pendingActionStatus();
        if (realmGet$pendingActionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, realmGet$pendingActionStatus, false);
        }
        String realmGet$data = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowKey, realmGet$data, false);
        }
        String realmGet$value = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        }
        String realmGet$toAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$toAddress();
        if (realmGet$toAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAddressColKey, rowKey, realmGet$toAddress, false);
        }
        String realmGet$transactionType = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionType();
        if (realmGet$transactionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, realmGet$transactionType, false);
        }
        String realmGet$transactionDisplayValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionDisplayValue();
        if (realmGet$transactionDisplayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, realmGet$transactionDisplayValue, false);
        }

        // The link is set only when gasPrice is non-null, using a cached key when the target was
        // handled earlier in this operation, or else inserting it through its own proxy. A null
        // link is left as created.
        io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasPrice();
        if (gasPriceObj != null) {
            Long cachegasPrice = cache.get(gasPriceObj);
            if (cachegasPrice == null) {
                cachegasPrice = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insert(realm, gasPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey, cachegasPrice, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once before the
     * loop, and the same duplicate-hash rule applies to each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryActionDbColumnInfo columnInfo = (PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        io.dalledor.android.core.data.realm.model.PendingHistoryActionDb object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) objects.next();
            // Objects already written in this batch, either directly or through another object's
            // link, are skipped, so the same source object is never inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy already in this Realm is not written again. Its row key is cached so
            // that later links to it resolve without work.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // rowKey is reset for each object, so a match from the previous iteration cannot leak
            // into this one.
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$hash();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$accountAddress();
            if (realmGet$accountAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, rowKey, realmGet$accountAddress, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gasLimitColKey, rowKey, ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasLimit(), false);
            String realmGet$nonce = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$nonce();
            if (realmGet$nonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowKey, realmGet$nonce, false);
            }
            String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainId();
            if (realmGet$chainId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowKey, realmGet$chainId, false);
            }
            Long realmGet$chainEvmId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainEvmId();
            if (realmGet$chainEvmId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, realmGet$chainEvmId, false);
            }
            String realmGet$pendingActionStatus = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$pendingActionStatus();
            if (realmGet$pendingActionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, realmGet$pendingActionStatus, false);
            }
            String realmGet$data = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowKey, realmGet$data, false);
            }
            String realmGet$value = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            }
            String realmGet$toAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$toAddress();
            if (realmGet$toAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toAddressColKey, rowKey, realmGet$toAddress, false);
            }
            String realmGet$transactionType = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionType();
            if (realmGet$transactionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, realmGet$transactionType, false);
            }
            String realmGet$transactionDisplayValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionDisplayValue();
            if (realmGet$transactionDisplayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, realmGet$transactionDisplayValue, false);
            }

            // Each object's gasPrice goes through the shared cache, so two objects referring to
            // the same target instance end up linking to one inserted row.
            io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasPrice();
            if (gasPriceObj != null) {
                Long cachegasPrice = cache.get(gasPriceObj);
                if (cachegasPrice == null) {
                    cachegasPrice = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insert(realm, gasPriceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey, cachegasPrice, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same hash is reused and fully overwritten rather than
     * rejected. Every column, nulls included, is written so the row ends up mirroring the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, io.dalledor.android.core.data.realm.model.PendingHistoryActionDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryActionDbColumnInfo columnInfo = (PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$hash();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No duplicate check here: the first row matching the hash is reused. For example,
        // inserting hash "a1" twice leaves one row carrying the second object's values.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the link is followed, for the same cycle-breaking reason as in insert.
        cache.put(object, rowKey);
        String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$accountAddress();
        if (realmGet$accountAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, rowKey, realmGet$accountAddress, false);
        } else {
            // Unlike insert, a null is written explicitly so a reused row does not keep its old
            // value for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gasLimitColKey, rowKey, ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasLimit(), false);
        String realmGet$nonce = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$nonce();
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowKey, realmGet$nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, rowKey, false);
        }
        String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainId();
        if (realmGet$chainId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowKey, realmGet$chainId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainIdColKey, rowKey, false);
        }
        Long realmGet$chainEvmId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainEvmId();
        if (realmGet$chainEvmId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, realmGet$chainEvmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, false);
        }
        String realmGet$pendingActionStatus = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$pendingActionStatus();
        if (realmGet$pendingActionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, realmGet$pendingActionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, false);
        }
        String realmGet$data = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowKey, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, rowKey, false);
        }
        String realmGet$value = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowKey, false);
        }
        String realmGet$toAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$toAddress();
        if (realmGet$toAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAddressColKey, rowKey, realmGet$toAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toAddressColKey, rowKey, false);
        }
        String realmGet$transactionType = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionType();
        if (realmGet$transactionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, realmGet$transactionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, false);
        }
        String realmGet$transactionDisplayValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionDisplayValue();
        if (realmGet$transactionDisplayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, realmGet$transactionDisplayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, false);
        }

        io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasPrice();
        if (gasPriceObj != null) {
            Long cachegasPrice = cache.get(gasPriceObj);
            if (cachegasPrice == null) {
                cachegasPrice = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insertOrUpdate(realm, gasPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey, cachegasPrice, false);
        } else {
            // A null gasPrice clears any existing link, so a reused row does not keep pointing at
            // the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table pointer, one set of column keys and one
     * cache across all objects. Rows with a matching hash are overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long tableNativePtr = table.getNativePtr();
        PendingHistoryActionDbColumnInfo columnInfo = (PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        long pkColumnKey = columnInfo.hashColKey;
        io.dalledor.android.core.data.realm.model.PendingHistoryActionDb object = null;
        while (objects.hasNext()) {
            object = (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) objects.next();
            // An object seen earlier in this batch, at top level or through a link, is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live proxies already in this Realm are only cached with their row key. Their
                // stored values are not rewritten from the proxy.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$hash();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$accountAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$accountAddress();
            if (realmGet$accountAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountAddressColKey, rowKey, realmGet$accountAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountAddressColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gasLimitColKey, rowKey, ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasLimit(), false);
            String realmGet$nonce = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$nonce();
            if (realmGet$nonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, rowKey, realmGet$nonce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, rowKey, false);
            }
            String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainId();
            if (realmGet$chainId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowKey, realmGet$chainId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chainIdColKey, rowKey, false);
            }
            Long realmGet$chainEvmId = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$chainEvmId();
            if (realmGet$chainEvmId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, realmGet$chainEvmId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chainEvmIdColKey, rowKey, false);
            }
            String realmGet$pendingActionStatus = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$pendingActionStatus();
            if (realmGet$pendingActionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, realmGet$pendingActionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pendingActionStatusColKey, rowKey, false);
            }
            String realmGet$data = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColKey, rowKey, realmGet$data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataColKey, rowKey, false);
            }
            String realmGet$value = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowKey, false);
            }
            String realmGet$toAddress = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$toAddress();
            if (realmGet$toAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toAddressColKey, rowKey, realmGet$toAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toAddressColKey, rowKey, false);
            }
            String realmGet$transactionType = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionType();
            if (realmGet$transactionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, realmGet$transactionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, rowKey, false);
            }
            String realmGet$transactionDisplayValue = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$transactionDisplayValue();
            if (realmGet$transactionDisplayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, realmGet$transactionDisplayValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionDisplayValueColKey, rowKey, false);
            }

            io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = ((io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) object).realmGet$gasPrice();
            if (gasPriceObj != null) {
                Long cachegasPrice = cache.get(gasPriceObj);
                if (cachegasPrice == null) {
                    cachegasPrice = io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insertOrUpdate(realm, gasPriceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey, cachegasPrice, false);
            } else {
                // Clears the link on a reused row when the object has no gasPrice, matching the
                // single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.gasPriceColKey, rowKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the gasPrice link one level deeper
     * each time until maxDepth is passed. The cache maps each managed object to its copy and the
     * shallowest depth at which it was filled.
     */
    public static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb createDetachedCopy(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, null is returned, so links beyond maxDepth
        // become null in the copy. Example: with maxDepth 0, the top object is copied at depth 0,
        // but gasPrice is requested at depth 1, which is greater than 0, so the copy's gasPrice is
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stops infinite recursion on cycles, and it hands back one shared unmanaged
        // copy when the same managed object is reached more than once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.dalledor.android.core.data.realm.model.PendingHistoryActionDb unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.dalledor.android.core.data.realm.model.PendingHistoryActionDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already has links filled at least as
            // deep as this visit could reach, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) cachedObject.object;
            }
            // The object was first reached deeper, where fewer link levels were allowed, for
            // example at depth 2 and now at depth 1. The same instance is refilled and its
            // recorded depth lowered, so its links are copied one level further.
            unmanagedObject = (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Writes the primary key onto the unmanaged copy. This runs on a plain model instance, so
        // the managed rule against changing hash does not apply.
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$accountAddress(realmSource.realmGet$accountAddress());
        unmanagedCopy.realmSet$gasLimit(realmSource.realmGet$gasLimit());
        unmanagedCopy.realmSet$nonce(realmSource.realmGet$nonce());
        unmanagedCopy.realmSet$chainId(realmSource.realmGet$chainId());
        unmanagedCopy.realmSet$chainEvmId(realmSource.realmGet$chainEvmId());
        unmanagedCopy.realmSet$pendingActionStatus(realmSource.realmGet$pendingActionStatus());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$toAddress(realmSource.realmGet$toAddress());
        unmanagedCopy.realmSet$transactionType(realmSource.realmGet$transactionType());
        unmanagedCopy.realmSet$transactionDisplayValue(realmSource.realmGet$transactionDisplayValue());

        // Deep copy of gasPrice
        unmanagedCopy.realmSet$gasPrice(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createDetachedCopy(realmSource.realmGet$gasPrice(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that has the same hash with all of newObject's values, including
     * the gasPrice link, and returns the existing managed proxy rather than a new object.
     */
    static io.dalledor.android.core.data.realm.model.PendingHistoryActionDb update(Realm realm,
            PendingHistoryActionDbColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.PendingHistoryActionDb realmObject,
            io.dalledor.android.core.data.realm.model.PendingHistoryActionDb newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface) newObject;
        Table table = realm.getTable(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        // A fresh builder collects every column of the source, and updateExistingTopLevelObject
        // then applies them to the row that already holds this hash.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The hash is included so the builder can address the existing row. Its value equals the
        // stored key, because copyOrUpdate found this row by that hash.
        builder.addString(columnInfo.hashColKey, realmObjectSource.realmGet$hash());
        builder.addString(columnInfo.accountAddressColKey, realmObjectSource.realmGet$accountAddress());
        builder.addInteger(columnInfo.gasLimitColKey, realmObjectSource.realmGet$gasLimit());
        builder.addString(columnInfo.nonceColKey, realmObjectSource.realmGet$nonce());
        builder.addString(columnInfo.chainIdColKey, realmObjectSource.realmGet$chainId());
        builder.addInteger(columnInfo.chainEvmIdColKey, realmObjectSource.realmGet$chainEvmId());
        builder.addString(columnInfo.pendingActionStatusColKey, realmObjectSource.realmGet$pendingActionStatus());
        builder.addString(columnInfo.dataColKey, realmObjectSource.realmGet$data());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.toAddressColKey, realmObjectSource.realmGet$toAddress());
        builder.addString(columnInfo.transactionTypeColKey, realmObjectSource.realmGet$transactionType());
        builder.addString(columnInfo.transactionDisplayValueColKey, realmObjectSource.realmGet$transactionDisplayValue());

        io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb gasPriceObj = realmObjectSource.realmGet$gasPrice();
        // A null source link is written as null, so the stored row's old link is cleared.
        if (gasPriceObj == null) {
            builder.addNull(columnInfo.gasPriceColKey);
        } else {
            io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb cachegasPrice = (io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb) cache.get(gasPriceObj);
            if (cachegasPrice != null) {
                builder.addObject(columnInfo.gasPriceColKey, cachegasPrice);
            } else {
                // The target is always merged with update=true here, whatever flag the top-level
                // call used, so a stored gasPrice row with the same key is overwritten.
                builder.addObject(columnInfo.gasPriceColKey, io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.PendingHistoryGasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class), gasPriceObj, true, cache, flags));
            }
        }

        // Applies the collected values to the existing row in one step instead of calling setters
        // one by one.
        builder.updateExistingTopLevelObject();
        // The proxy returned is the one copyOrUpdate created and cached for this row, so repeated
        // references in the same operation see the same instance.
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "PendingHistoryActionDb = proxy[...]". For
     * example, a row with hash "a1" begins "PendingHistoryActionDb =
     * proxy[{hash:a1},{accountAddress:...".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below validates the Realm and would throw on a
        // deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingHistoryActionDb = proxy[");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountAddress:");
        stringBuilder.append(realmGet$accountAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gasLimit:");
        stringBuilder.append(realmGet$gasLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nonce:");
        stringBuilder.append(realmGet$nonce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainId:");
        stringBuilder.append(realmGet$chainId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainEvmId:");
        // A null boxed Long would print as "null" anyway. The explicit branch keeps the text the
        // same whichever way the value is appended.
        stringBuilder.append(realmGet$chainEvmId() != null ? realmGet$chainEvmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingActionStatus:");
        stringBuilder.append(realmGet$pendingActionStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toAddress:");
        stringBuilder.append(realmGet$toAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionType:");
        stringBuilder.append(realmGet$transactionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionDisplayValue:");
        stringBuilder.append(realmGet$transactionDisplayValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gasPrice:");
        // Only the linked type name is shown, not its fields, so printing never walks into the
        // linked object and cannot recurse through cycles.
        stringBuilder.append(realmGet$gasPrice() != null ? "PendingHistoryGasPriceEntityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that copyOrUpdate, insert and the link setter read to find this
     * object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived only from the Realm file path, the table name and the row's object key. Two proxies
     * for the same stored row hash alike even when they are different Java objects, and changes to
     * field values do not alter the hash.
     */
    @Override
    public int hashCode() {
        // Reads the Realm and row without a validity check, unlike the getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key
        // 0x1_0000_0002 gives 1 ^ 2 = 3 before it is mixed into the result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same object key in the same table of the same
     * Realm file, with matching frozen state and Realm version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any other class, including an unmanaged PendingHistoryActionDb with identical values, is
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;
        io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy aPendingHistoryActionDb = (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPendingHistoryActionDb.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: both null counts as a match, while one null and one set
        // counts as a difference.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are kept distinct, even if they show identical
        // data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row seen at different Realm versions compare unequal, though
        // hashCode, which ignores the version, still gives them the same hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPendingHistoryActionDb.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after file, state and table, so it only has to
        // distinguish rows within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aPendingHistoryActionDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant. It matches getSimpleClassName and the name
     * used in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PendingHistoryActionDb";
    }
}
