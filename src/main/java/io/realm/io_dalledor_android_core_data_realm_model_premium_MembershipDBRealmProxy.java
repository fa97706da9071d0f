/*
 * Backs the MembershipDB model with a proxy whose accessors read and write its thirteen properties
 * straight from a Realm row. It also supplies the static helpers that build the expected schema,
 * import JSON, copy unmanaged objects in, insert them in bulk and copy managed ones back out as
 * plain objects. Getters and setters share the proxyState row and the columnInfo column keys,
 * which realm$injectObjectContext takes from a thread-local context that newProxyInstance fills
 * just before construction. MembershipDB is stored as an embedded object: its premiumDB,
 * referralInfo and xp links and its membershipTokenDB list hold embedded children that are handed
 * to the matching child proxy. The copy and insert paths throw when a child was already seen in
 * the current call's cache, so one child cannot be given two parents within one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB;
import io.dalledor.android.core.data.realm.model.premium.MembershipDB;
import io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB;
import io.dalledor.android.core.data.realm.model.premium.PremiumDB;
import io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A MembershipDB subclass whose realmGet$ and realmSet$ accessors go to a database row through
 * proxyState; copy creates instances of it through newProxyInstance once a row exists.
 */
@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy extends MembershipDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface {

    /**
     * Maps each MembershipDB property name to its column key for one schema, so accessors, copy,
     * insert and update address columns by key rather than by name.
     */
    static final class MembershipDBColumnInfo extends ColumnInfo {
        /**
         * Each key is set once by the schema constructor or copied from another instance, and it
         * is meant for the MembershipDB table of the schema that produced it.
         */
        long premiumDBColKey;
        long membershipTokenDBColKey;
        long referralInfoColKey;
        long levelColKey;
        long levelProgressColKey;
        long xpColKey;
        long levelCapacityColKey;
        long newRewardsColKey;
        long claimableColKey;
        long isWalletEligibleForXpClaimColKey;
        long dalledorTotalXpColKey;
        long globalTotalXpColKey;
        long retroLevelColKey;

        MembershipDBColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the thirteen columns registered below; adding a property
            // means raising this number and adding a matching addColumnDetails call and copy line.
            super(13);
            // Looked up by the internal class name, which has to match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipDB");
            // The Java field name and the stored column name are passed as the same string for
            // every property here; the returned key is what the accessors hand to the row.
            this.premiumDBColKey = this.addColumnDetails("premiumDB", "premiumDB", objectSchemaInfo);
            this.membershipTokenDBColKey = this.addColumnDetails("membershipTokenDB", "membershipTokenDB", objectSchemaInfo);
            this.referralInfoColKey = this.addColumnDetails("referralInfo", "referralInfo", objectSchemaInfo);
            this.levelColKey = this.addColumnDetails("level", "level", objectSchemaInfo);
            this.levelProgressColKey = this.addColumnDetails("levelProgress", "levelProgress", objectSchemaInfo);
            this.xpColKey = this.addColumnDetails("xp", "xp", objectSchemaInfo);
            this.levelCapacityColKey = this.addColumnDetails("levelCapacity", "levelCapacity", objectSchemaInfo);
            this.newRewardsColKey = this.addColumnDetails("newRewards", "newRewards", objectSchemaInfo);
            this.claimableColKey = this.addColumnDetails("claimable", "claimable", objectSchemaInfo);
            this.isWalletEligibleForXpClaimColKey = this.addColumnDetails("isWalletEligibleForXpClaim", "isWalletEligibleForXpClaim", objectSchemaInfo);
            this.dalledorTotalXpColKey = this.addColumnDetails("dalledorTotalXp", "dalledorTotalXp", objectSchemaInfo);
            this.globalTotalXpColKey = this.addColumnDetails("globalTotalXp", "globalTotalXp", objectSchemaInfo);
            this.retroLevelColKey = this.addColumnDetails("retroLevel", "retroLevel", objectSchemaInfo);
        }

        /**
         * super records the mutability flag, then copy pulls every key from src; src has to be a
         * MembershipDBColumnInfo or the cast inside copy fails with ClassCastException.
         */
        MembershipDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MembershipDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MembershipDBColumnInfo src = (MembershipDBColumnInfo) rawSrc;
            final MembershipDBColumnInfo dst = (MembershipDBColumnInfo) rawDst;
            dst.premiumDBColKey = src.premiumDBColKey;
            dst.membershipTokenDBColKey = src.membershipTokenDBColKey;
            dst.referralInfoColKey = src.referralInfoColKey;
            dst.levelColKey = src.levelColKey;
            dst.levelProgressColKey = src.levelProgressColKey;
            dst.xpColKey = src.xpColKey;
            dst.levelCapacityColKey = src.levelCapacityColKey;
            dst.newRewardsColKey = src.newRewardsColKey;
            dst.claimableColKey = src.claimableColKey;
            dst.isWalletEligibleForXpClaimColKey = src.isWalletEligibleForXpClaimColKey;
            dst.dalledorTotalXpColKey = src.dalledorTotalXpColKey;
            dst.globalTotalXpColKey = src.globalTotalXpColKey;
            dst.retroLevelColKey = src.retroLevelColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState in realm$injectObjectContext and read by every accessor to
     * find the column to use.
     */
    private MembershipDBColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this object; it
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<MembershipDB> proxyState;
    /**
     * Filled on the first call to realmGet$membershipTokenDB and reused afterwards, so repeated
     * calls return the same RealmList wrapper over the row's list.
     */
    private RealmList<MembershipTokenDB> membershipTokenDBRealmList;
    private static final String NO_ALIAS = "";

    /**
     * proxyState has to be non-null here, and realm$injectObjectContext is the only place that
     * assigns it; marking construction finished switches the setters from default-value mode to
     * normal writes.
     */
    io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once on a second call, so existing state is not replaced. Otherwise it copies the
     * Realm, row, column info, default-value flag and excluded fields from the thread-local
     * context, so it has to run while newProxyInstance has that context set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MembershipDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MembershipDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public PremiumDB realmGet$premiumDB() {
        // Validates the Realm for use on this thread before touching the row, so a closed Realm or
        // a call from the wrong thread fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.premiumDBColKey)) {
            return null;
        }
        // Builds a new managed PremiumDB for the linked object key on every call, with default
        // values off and no excluded fields; callers should not expect the same Java instance
        // twice.
        return proxyState.getRealm$realm().get(PremiumDB.class, proxyState.getRow$realm().getLink(columnInfo.premiumDBColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$premiumDB(PremiumDB value) {
        // The cast is needed because creating embedded objects is done through Realm, not through
        // the base class.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction means the proxy is still being set up, so initial values coming from
        // field initializers or an import land here instead of on a live object.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false, so initial values assigned while constructing cannot
            // overwrite what the row already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list are left untouched; the name has to match
            // the schema property name.
            if (proxyState.getExcludeFields$realm().contains("premiumDB")) {
                return;
            }
            // An unmanaged value is turned into a new embedded PremiumDB created under this row's
            // premiumDB property and filled from the value; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                PremiumDB parentObject = (PremiumDB) realm.createEmbeddedObject(PremiumDB.class, this, "premiumDB");
                io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, value, parentObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = parentObject;
            }

            Row row = proxyState.getRow$realm();
            // null clears the link; otherwise the value is checked to belong to this Realm and the
            // link is written with its default flag set to true.
            if (value == null) {
                row.nullifyLink(columnInfo.premiumDBColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.premiumDBColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the Realm is validated first, then a null value clears the link
            // and returns without creating anything.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.premiumDBColKey);
                return;
            }
            // Only a managed value can be checked against this Realm; an unmanaged one goes
            // straight to being copied.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // A non-null value, managed or not, is copied into a freshly created embedded
            // PremiumDB under premiumDB, using a new empty cache and no import flags for the
            // nested fill.
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(PremiumDB.class, this, "premiumDB"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<MembershipTokenDB> realmGet$membershipTokenDB() {
        // The Realm check runs before the cache lookup, so even a cached list is refused on a
        // closed Realm or a foreign thread.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (membershipTokenDBRealmList != null) {
            return membershipTokenDBRealmList;
        } else {
            // First call only: wraps the row's list column in a RealmList bound to this Realm and
            // stores it in membershipTokenDBRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.membershipTokenDBColKey);
            membershipTokenDBRealmList = new RealmList<MembershipTokenDB>(MembershipTokenDB.class, osList, proxyState.getRealm$realm());
            return membershipTokenDBRealmList;
        }
    }

    @Override
    public void realmSet$membershipTokenDB(RealmList<MembershipTokenDB> value) {
        // During construction, values are ignored when defaults are off or the field is excluded,
        // in the same way as for the single links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("membershipTokenDB")) {
                return;
            }
            // An unmanaged list is rebuilt into a new one: null and managed items are kept as they
            // are and unmanaged items are copied in with copyToRealm before being written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MembershipTokenDB> original = value;
                value = new RealmList<MembershipTokenDB>();
                for (MembershipTokenDB item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so the items of value are used as given and
        // have to pass checkValidObject below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.membershipTokenDBColKey);
        // Lists of the same length are overwritten slot by slot, keeping the size. Example: a
        // stored list of 3 and a new list of 3 give setRow calls for indexes 0, 1 and 2 and no
        // removals.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (MembershipTokenDB linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any other length empties the stored list, stops there when value is null, and
            // otherwise appends each item's key. Example: a stored list of 2 and a new list of 3
            // ends with exactly those 3 keys in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (MembershipTokenDB linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ReferralInfoDB realmGet$referralInfo() {
        // Same steps as realmGet$premiumDB, for the referralInfo link and ReferralInfoDB.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referralInfoColKey)) {
            return null;
        }
        // Returns a new managed ReferralInfoDB for the linked key on each call, with default
        // values off and no excluded fields.
        return proxyState.getRealm$realm().get(ReferralInfoDB.class, proxyState.getRow$realm().getLink(columnInfo.referralInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referralInfo(ReferralInfoDB value) {
        // Follows realmSet$premiumDB step by step, with ReferralInfoDB and the referralInfo column
        // in place of PremiumDB and premiumDB.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name has to match the property name used by the schema and the JSON
            // import.
            if (proxyState.getExcludeFields$realm().contains("referralInfo")) {
                return;
            }
            // An unmanaged value becomes a new embedded ReferralInfoDB owned by this row and
            // filled from the value before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                ReferralInfoDB parentObject = (ReferralInfoDB) realm.createEmbeddedObject(ReferralInfoDB.class, this, "referralInfo");
                io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.updateEmbeddedObject(realm, value, parentObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = parentObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referralInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referralInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction, null clears the link and any other value is copied into a
            // newly created embedded child.
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.referralInfoColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // The nested fill uses a fresh cache and no import flags, as the premiumDB setter
            // does.
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(ReferralInfoDB.class, this, "referralInfo"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public int realmGet$level() {
        // Stored in a 64-bit integer column and narrowed by the int cast, so a stored value
        // outside int range wraps. Example: 4294967301, which is 2^32 + 5, reads back as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColKey);
    }

    @Override
    public void realmSet$level(int value) {
        // Under construction the value is written only when defaults are accepted, and the write
        // is marked as a default; unlike the link setters there is no exclude-list check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelColKey, row.getObjectKey(), value, true);
        } else {
            // A normal write validates the Realm and then sets the column directly on the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.levelColKey, value);
        }
    }

    @Override
    public double realmGet$levelProgress() {
        // Read from a double column; the cast does not change the value.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.levelProgressColKey);
    }

    @Override
    public void realmSet$levelProgress(double value) {
        // Same two modes as realmSet$level, writing a double instead of a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.levelProgressColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.levelProgressColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public LoyaltyXpInfoDB realmGet$xp() {
        // Validates the Realm, then treats an empty xp link as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.xpColKey)) {
            return null;
        }
        // Each call wraps the linked key in a new managed LoyaltyXpInfoDB, with default values off
        // and no excluded fields.
        return proxyState.getRealm$realm().get(LoyaltyXpInfoDB.class, proxyState.getRow$realm().getLink(columnInfo.xpColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$xp(LoyaltyXpInfoDB value) {
        // Same flow as the other embedded-link setters, for the xp column and LoyaltyXpInfoDB.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("xp")) {
                return;
            }
            // An unmanaged value is replaced by a new embedded LoyaltyXpInfoDB created under xp
            // and filled from the value, so the link written below points to a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                LoyaltyXpInfoDB parentObject = (LoyaltyXpInfoDB) realm.createEmbeddedObject(LoyaltyXpInfoDB.class, this, "xp");
                io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.updateEmbeddedObject(realm, value, parentObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = parentObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.xpColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.xpColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction a null value clears the xp link and returns at once.
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.xpColKey);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // Any non-null value here becomes a fresh embedded child filled from value, rather
            // than being linked directly.
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(LoyaltyXpInfoDB.class, this, "xp"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public int realmGet$levelCapacity() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelCapacityColKey);
    }

    @Override
    public void realmSet$levelCapacity(int value) {
        // Same default-value and direct-write modes as realmSet$level, for levelCapacity.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelCapacityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.levelCapacityColKey, value);
        }
    }

    @Override
    public int realmGet$newRewards() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.newRewardsColKey);
    }

    @Override
    public void realmSet$newRewards(int value) {
        // Same two-mode write as realmSet$level, for newRewards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newRewardsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.newRewardsColKey, value);
        }
    }

    @Override
    public int realmGet$claimable() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.claimableColKey);
    }

    @Override
    public void realmSet$claimable(int value) {
        // Same two-mode write as realmSet$level, for claimable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.claimableColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.claimableColKey, value);
        }
    }

    @Override
    public boolean realmGet$isWalletEligibleForXpClaim() {
        // Read from a boolean column; the cast does not change the value.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWalletEligibleForXpClaimColKey);
    }

    @Override
    public void realmSet$isWalletEligibleForXpClaim(boolean value) {
        // Same two-mode write as realmSet$level, using the boolean column setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWalletEligibleForXpClaimColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isWalletEligibleForXpClaimColKey, value);
        }
    }

    @Override
    public int realmGet$dalledorTotalXp() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dalledorTotalXpColKey);
    }

    @Override
    public void realmSet$dalledorTotalXp(int value) {
        // Same two-mode write as realmSet$level for this total-XP column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dalledorTotalXpColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dalledorTotalXpColKey, value);
        }
    }

    @Override
    public int realmGet$globalTotalXp() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.globalTotalXpColKey);
    }

    @Override
    public void realmSet$globalTotalXp(int value) {
        // Same two-mode write as realmSet$level for globalTotalXp.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.globalTotalXpColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.globalTotalXpColKey, value);
        }
    }

    @Override
    public int realmGet$retroLevel() {
        // Narrowed from the long column with an int cast, the same as realmGet$level.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.retroLevelColKey);
    }

    @Override
    public void realmSet$retroLevel(int value) {
        // Same two-mode write as realmSet$level for retroLevel.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.retroLevelColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.retroLevelColKey, value);
        }
    }

    /**
     * Describes the table Realm expects for this class. The true flag marks the class as embedded,
     * and 13 and 0 size the persisted and computed property lists. Links name their target class,
     * and the three flags on the plain properties mean not primary key, not indexed and required,
     * which is why the JSON readers reject nulls for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MembershipDB", true, 13, 0);
        builder.addPersistedLinkProperty("", "premiumDB", RealmFieldType.OBJECT, "PremiumDB");
        // The LIST type makes membershipTokenDB a list of links to MembershipTokenDB rather than a
        // single link.
        builder.addPersistedLinkProperty("", "membershipTokenDB", RealmFieldType.LIST, "MembershipTokenDB");
        builder.addPersistedLinkProperty("", "referralInfo", RealmFieldType.OBJECT, "ReferralInfoDB");
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "levelProgress", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "xp", RealmFieldType.OBJECT, "LoyaltyXpInfoDB");
        builder.addPersistedProperty("", "levelCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "newRewards", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "claimable", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isWalletEligibleForXpClaim", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dalledorTotalXp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "globalTotalXp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "retroLevel", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built when the class loaded.
        return expectedObjectSchemaInfo;
    }

    public static MembershipDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys for MembershipDB against the given schema.
        return new MembershipDBColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the internal name used by the schema, the column info and ClassNameHelper.
        return "MembershipDB";
    }

    /**
     * Creates a new embedded MembershipDB under parentProperty of parentRealmModel and fills it
     * from json. Absent keys leave the new object's values as they are, null links and a null list
     * are cleared, and nested objects are created by the child proxies under this object. A null
     * for any primitive throws IllegalArgumentException, and update is used only by being passed
     * to the nested calls.
     */
    public static MembershipDB createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentRealmModel, String parentProperty,
        JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("premiumDB")) {
            excludeFields.add("premiumDB");
        }
        if (json.has("membershipTokenDB")) {
            excludeFields.add("membershipTokenDB");
        }
        if (json.has("referralInfo")) {
            excludeFields.add("referralInfo");
        }
        if (json.has("xp")) {
            excludeFields.add("xp");
        }
        // The object is created and attached to its parent before any field is read, so the nested
        // creators below have a managed parent to attach their children to.
        MembershipDB obj = realm.createEmbeddedObject(MembershipDB.class, parentRealmModel, parentProperty);
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) obj;
        if (json.has("premiumDB")) {
            if (json.isNull("premiumDB")) {
                objProxy.realmSet$premiumDB(null);
            } else {
                // The child is created directly under this object's premiumDB property, so its
                // return value is not needed to set the link.
                io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "premiumDB", json.getJSONObject("premiumDB"), update);
            }
        }
        if (json.has("membershipTokenDB")) {
            if (json.isNull("membershipTokenDB")) {
                objProxy.realmSet$membershipTokenDB(null);
            } else {
                // The list is cleared first, so the array's elements replace any entries; each
                // element is then created under membershipTokenDB and appended. An empty array
                // leaves the list empty.
                objProxy.realmGet$membershipTokenDB().clear();
                JSONArray array = json.getJSONArray("membershipTokenDB");
                for (int i = 0; i < array.length(); i++) {
                    io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "membershipTokenDB", array.getJSONObject(i), update);
                }
            }
        }
        if (json.has("referralInfo")) {
            if (json.isNull("referralInfo")) {
                objProxy.realmSet$referralInfo(null);
            } else {
                io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "referralInfo", json.getJSONObject("referralInfo"), update);
            }
        }
        // A key that is present but null is an error because the column is required; an absent key
        // keeps the value the new object already has.
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                // getInt also accepts numeric strings and truncates fractions, so 3.7 or "3" both
                // store 3; a non-numeric value throws JSONException.
                objProxy.realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("levelProgress")) {
            if (json.isNull("levelProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'levelProgress' to null.");
            } else {
                // getDouble also accepts numeric strings, so "0.5" stores 0.5.
                objProxy.realmSet$levelProgress((double) json.getDouble("levelProgress"));
            }
        }
        if (json.has("xp")) {
            if (json.isNull("xp")) {
                objProxy.realmSet$xp(null);
            } else {
                // The xp child is created under this object's xp property by the LoyaltyXpInfoDB
                // proxy.
                io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "xp", json.getJSONObject("xp"), update);
            }
        }
        if (json.has("levelCapacity")) {
            if (json.isNull("levelCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'levelCapacity' to null.");
            } else {
                // Same getInt conversion as level: a fraction is truncated before the value is
                // stored.
                objProxy.realmSet$levelCapacity((int) json.getInt("levelCapacity"));
            }
        }
        if (json.has("newRewards")) {
            if (json.isNull("newRewards")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newRewards' to null.");
            } else {
                objProxy.realmSet$newRewards((int) json.getInt("newRewards"));
            }
        }
        if (json.has("claimable")) {
            if (json.isNull("claimable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'claimable' to null.");
            } else {
                objProxy.realmSet$claimable((int) json.getInt("claimable"));
            }
        }
        if (json.has("isWalletEligibleForXpClaim")) {
            if (json.isNull("isWalletEligibleForXpClaim")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWalletEligibleForXpClaim' to null.");
            } else {
                // A present non-null value that is not a boolean makes getBoolean throw
                // JSONException.
                objProxy.realmSet$isWalletEligibleForXpClaim((boolean) json.getBoolean("isWalletEligibleForXpClaim"));
            }
        }
        if (json.has("dalledorTotalXp")) {
            if (json.isNull("dalledorTotalXp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dalledorTotalXp' to null.");
            } else {
                objProxy.realmSet$dalledorTotalXp((int) json.getInt("dalledorTotalXp"));
            }
        }
        if (json.has("globalTotalXp")) {
            if (json.isNull("globalTotalXp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'globalTotalXp' to null.");
            } else {
                objProxy.realmSet$globalTotalXp((int) json.getInt("globalTotalXp"));
            }
        }
        if (json.has("retroLevel")) {
            if (json.isNull("retroLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retroLevel' to null.");
            } else {
                // The last field handled; the object is returned with whatever the JSON supplied
                // on top of its initial values.
                objProxy.realmSet$retroLevel((int) json.getInt("retroLevel"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged MembershipDB; realm itself is not
     * written here but is passed to the child readers. Keys may come in any order, unknown keys
     * are skipped, and a repeated key overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static MembershipDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The cast to the accessor interface lets the same realmSet$ calls fill this unmanaged
        // object.
        final MembershipDB obj = new MembershipDB();
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("premiumDB")) {
                // A JSON null is consumed with skipValue before the link is cleared, keeping the
                // reader positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$premiumDB(null);
                } else {
                    // The child reader consumes the nested object from the stream and returns it
                    // unmanaged; it is then set on this object.
                    PremiumDB premiumDBObj = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$premiumDB(premiumDBObj);
                }
            } else if (name.equals("membershipTokenDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$membershipTokenDB(null);
                } else {
                    // The list is replaced by an empty one and then filled through the getter, so
                    // array items are appended in stream order and an empty array gives an empty
                    // list.
                    objProxy.realmSet$membershipTokenDB(new RealmList<MembershipTokenDB>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MembershipTokenDB item = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$membershipTokenDB().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("referralInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referralInfo(null);
                } else {
                    ReferralInfoDB referralInfoDBObj = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$referralInfo(referralInfoDBObj);
                }
            } else if (name.equals("level")) {
                // The null token is consumed before throwing, but the exception ends the read and
                // the partly filled object is not returned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 2.5, and accepts a quoted integer such as "2".
                    objProxy.realmSet$level((int) reader.nextInt());
                }
            } else if (name.equals("levelProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'levelProgress' to null.");
                } else {
                    // nextDouble reads any JSON number, and quoted numbers as well.
                    objProxy.realmSet$levelProgress((double) reader.nextDouble());
                }
            } else if (name.equals("xp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$xp(null);
                } else {
                    LoyaltyXpInfoDB xpObj = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$xp(xpObj);
                }
            } else if (name.equals("levelCapacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'levelCapacity' to null.");
                } else {
                    objProxy.realmSet$levelCapacity((int) reader.nextInt());
                }
            } else if (name.equals("newRewards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newRewards' to null.");
                } else {
                    objProxy.realmSet$newRewards((int) reader.nextInt());
                }
            } else if (name.equals("claimable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'claimable' to null.");
                } else {
                    objProxy.realmSet$claimable((int) reader.nextInt());
                }
            } else if (name.equals("isWalletEligibleForXpClaim")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWalletEligibleForXpClaim' to null.");
                } else {
                    // nextBoolean requires a true or false token and throws IllegalStateException
                    // for anything else.
                    objProxy.realmSet$isWalletEligibleForXpClaim((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dalledorTotalXp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dalledorTotalXp' to null.");
                } else {
                    objProxy.realmSet$dalledorTotalXp((int) reader.nextInt());
                }
            } else if (name.equals("globalTotalXp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'globalTotalXp' to null.");
                } else {
                    objProxy.realmSet$globalTotalXp((int) reader.nextInt());
                }
            } else if (name.equals("retroLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retroLevel' to null.");
                } else {
                    objProxy.realmSet$retroLevel((int) reader.nextInt());
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Builds the proxy object for an existing row: it sets the thread-local context, runs the
     * constructor, which picks the context up through realm$injectObjectContext, and clears the
     * context again.
     */
    static io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns default values off, so initial values set while constructing cannot
        // overwrite the stored row, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MembershipDB.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy();
        // Cleared right after construction so a later object created on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a MembershipDB into realm. A live managed proxy from another thread
     * is rejected, and one already in the same Realm file is returned unchanged. Otherwise the
     * cache maps an object reached twice in one copy to a single managed copy, and copy does the
     * work.
     */
    public static MembershipDB copyOrUpdate(Realm realm, MembershipDBColumnInfo columnInfo, MembershipDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies enter this block; frozen objects and plain unmanaged ones fall
        // through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object already lives in this Realm file, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, and that copy
        // is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipDB) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MembershipDB copy(Realm realm, MembershipDBColumnInfo columnInfo, MembershipDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call returns its copy, which also ends cycles of
        // references.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (MembershipDB) realmObjectProxy;
        }

        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) newObject;

        Table table = realm.getTable(MembershipDB.class);
        // flags are the import flags for this copy; the builder gathers values and writes them
        // when createNewObject makes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Plain values are gathered first because they go into the row in one step when it is
        // created.
        builder.addInteger(columnInfo.levelColKey, realmSource.realmGet$level());
        builder.addDouble(columnInfo.levelProgressColKey, realmSource.realmGet$levelProgress());
        builder.addInteger(columnInfo.levelCapacityColKey, realmSource.realmGet$levelCapacity());
        builder.addInteger(columnInfo.newRewardsColKey, realmSource.realmGet$newRewards());
        builder.addInteger(columnInfo.claimableColKey, realmSource.realmGet$claimable());
        builder.addBoolean(columnInfo.isWalletEligibleForXpClaimColKey, realmSource.realmGet$isWalletEligibleForXpClaim());
        builder.addInteger(columnInfo.dalledorTotalXpColKey, realmSource.realmGet$dalledorTotalXp());
        builder.addInteger(columnInfo.globalTotalXpColKey, realmSource.realmGet$globalTotalXp());
        builder.addInteger(columnInfo.retroLevelColKey, realmSource.realmGet$retroLevel());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);

        // Finally handle all embedded objects/lists.
        PremiumDB premiumDBObj = realmSource.realmGet$premiumDB();
        // A null source link is written as null on the copy.
        if (premiumDBObj == null) {
            realmCopy.realmSet$premiumDB(null);
        } else {
            // A source child already in the cache was copied under another parent earlier in this
            // call, which an embedded object cannot have, so it throws.
            PremiumDB cachepremiumDB = (PremiumDB) cache.get(premiumDBObj);
            if (cachepremiumDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "premiumDB" + ".toString()");
            }
            // Creates an empty embedded PremiumDB in the new row's premiumDB column and returns
            // its key; the child proxy is built over that row, cached, then filled from the source
            // child with this call's cache and flags.
            long embeddedKey = realmCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.premiumDBColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(PremiumDB.class);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(premiumDBObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, premiumDBObj, embeddedRealmCopy, cache, flags);
        }
        // A null source list skips this block and leaves the copy's list as it is.
        RealmList<MembershipTokenDB> membershipTokenDBList = realmSource.realmGet$membershipTokenDB();
        if (membershipTokenDBList != null) {
            RealmList<MembershipTokenDB> membershipTokenDBRealmList = realmCopy.realmGet$membershipTokenDB();
            // Clearing first makes the copy hold exactly the source items, in source order.
            membershipTokenDBRealmList.clear();
            for (int i = 0; i < membershipTokenDBList.size(); i++) {
                MembershipTokenDB membershipTokenDBItem = membershipTokenDBList.get(i);
                MembershipTokenDB cachemembershipTokenDB = (MembershipTokenDB) cache.get(membershipTokenDBItem);
                // A token item already in the cache has another parent in this call, so it is
                // refused.
                if (cachemembershipTokenDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "membershipTokenDB" + ".toString()");
                }
                // Appends a new embedded row to the copy's list for this item; the nested fill
                // below receives a fresh cache and an empty flag set rather than this call's cache
                // and flags.
                long embeddedKey = membershipTokenDBRealmList.getOsList().createAndAddEmbeddedObject();
                Table embeddedTable = realm.getTable(MembershipTokenDB.class);
                io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
                cache.put(membershipTokenDBItem, embeddedRealmCopy);
                io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.updateEmbeddedObject(realm, membershipTokenDBItem, embeddedRealmCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        // Same steps as premiumDB, for the referralInfo link and ReferralInfoDB.
        ReferralInfoDB referralInfoDBObj = realmSource.realmGet$referralInfo();
        if (referralInfoDBObj == null) {
            realmCopy.realmSet$referralInfo(null);
        } else {
            ReferralInfoDB cachereferralInfo = (ReferralInfoDB) cache.get(referralInfoDBObj);
            if (cachereferralInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "referralInfo" + ".toString()");
            }
            // Creates the embedded ReferralInfoDB in the new row's referralInfo column and fills
            // it with this call's cache and flags.
            long embeddedKey = realmCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.referralInfoColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(ReferralInfoDB.class);
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(referralInfoDBObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.updateEmbeddedObject(realm, referralInfoDBObj, embeddedRealmCopy, cache, flags);
        }
        // Same steps as premiumDB, for the xp link and LoyaltyXpInfoDB.
        LoyaltyXpInfoDB xpObj = realmSource.realmGet$xp();
        if (xpObj == null) {
            realmCopy.realmSet$xp(null);
        } else {
            LoyaltyXpInfoDB cachexp = (LoyaltyXpInfoDB) cache.get(xpObj);
            if (cachexp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "xp" + ".toString()");
            }
            long embeddedKey = realmCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.xpColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(LoyaltyXpInfoDB.class);
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(xpObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.updateEmbeddedObject(realm, xpObj, embeddedRealmCopy, cache, flags);
        }

        // Callers should use the returned managed proxy; the source object stays unmanaged.
        return realmCopy;
    }

    /**
     * Writes object as a new embedded row under the given parent without building proxies, records
     * each source object and its row key in cache, and returns the new key. Unlike the iterator
     * form it does not check whether object is already managed.
     */
    public static long insert(Realm realm, Table parentTable, long parentObjectKey, long objKey, MembershipDB object, Map<RealmModel,Long> cache) {
        // The nested calls below pass the owning column key as parentObjectKey and the owner's row
        // key as objKey, and that pair is what OsObject.createEmbeddedObject receives here.
        long topOwnerRowKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, objKey);
        // Cached before the children are written so that the one-parent checks below see this
        // object.
        cache.put(object, topOwnerRowKey);
        Table table = realm.getTable(MembershipDB.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDBColumnInfo columnInfo = (MembershipDBColumnInfo) realm.getSchema().getColumnInfo(MembershipDB.class);
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objectProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) object;

        // A child already in the cache was written under another parent in this insert, so it
        // throws; otherwise the child proxy inserts it under the premiumDB column of the new row.
        PremiumDB premiumDBObj = objectProxy.realmGet$premiumDB();
        if (premiumDBObj != null) {
            Long cachePremiumDB = cache.get(premiumDBObj);
            if (cachePremiumDB == null) {
                cachePremiumDB = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insert(realm, table, columnInfo.premiumDBColKey, topOwnerRowKey, premiumDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePremiumDB.toString());
            }
        }
        // Each token item is inserted by its proxy under the membershipTokenDB column of the new
        // row; a null or empty list adds no items.
        RealmList<MembershipTokenDB> membershipTokenDBList = objectProxy.realmGet$membershipTokenDB();
        if (membershipTokenDBList != null) {
            OsList membershipTokenDBOsList = new OsList(table.getUncheckedRow(topOwnerRowKey), columnInfo.membershipTokenDBColKey);
            for (MembershipTokenDB membershipTokenDBItem : membershipTokenDBList) {
                Long cachemembershipTokenDB = cache.get(membershipTokenDBItem);
                if (cachemembershipTokenDB == null) {
                    cachemembershipTokenDB = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.insert(realm, table, columnInfo.membershipTokenDBColKey, topOwnerRowKey, membershipTokenDBItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipTokenDB.toString());
                }
            }
        }
        // Same single-parent check and nested insert as premiumDB, for referralInfo.
        ReferralInfoDB referralInfoDBObj = objectProxy.realmGet$referralInfo();
        if (referralInfoDBObj != null) {
            Long cachereferralInfo = cache.get(referralInfoDBObj);
            if (cachereferralInfo == null) {
                cachereferralInfo = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.insert(realm, table, columnInfo.referralInfoColKey, topOwnerRowKey, referralInfoDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachereferralInfo.toString());
            }
        }
        // Primitive values go straight to the native table; false means they are not marked as
        // default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, topOwnerRowKey, objectProxy.realmGet$level(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.levelProgressColKey, topOwnerRowKey, objectProxy.realmGet$levelProgress(), false);
        // Same single-parent check and nested insert as premiumDB, for xp.
        LoyaltyXpInfoDB xpObj = objectProxy.realmGet$xp();
        if (xpObj != null) {
            Long cachexp = cache.get(xpObj);
            if (cachexp == null) {
                cachexp = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.insert(realm, table, columnInfo.xpColKey, topOwnerRowKey, xpObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachexp.toString());
            }
        }
        // The remaining primitive columns are written the same way, one native call each.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelCapacityColKey, topOwnerRowKey, objectProxy.realmGet$levelCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newRewardsColKey, topOwnerRowKey, objectProxy.realmGet$newRewards(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.claimableColKey, topOwnerRowKey, objectProxy.realmGet$claimable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWalletEligibleForXpClaimColKey, topOwnerRowKey, objectProxy.realmGet$isWalletEligibleForXpClaim(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dalledorTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$dalledorTotalXp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.globalTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$globalTotalXp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retroLevelColKey, topOwnerRowKey, objectProxy.realmGet$retroLevel(), false);
        return topOwnerRowKey;
    }

    /**
     * Bulk form of insert. Objects already in cache are skipped, objects already managed in this
     * Realm file only have their existing key recorded, and the rest are written as in the single
     * insert. The table and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Table parentTable, long parentObjectKey, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MembershipDB.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDBColumnInfo columnInfo = (MembershipDBColumnInfo) realm.getSchema().getColumnInfo(MembershipDB.class);
        MembershipDB object = null;
        while (objects.hasNext()) {
            object = (MembershipDB) objects.next();
            // Skipping cached objects means a duplicate in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed in the same file: no new row is made and the existing key goes into the
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                // Each new object is created under the same parentTable, parentObjectKey and
                // objKey passed in.
                long topOwnerRowKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, objKey);
                cache.put(object, topOwnerRowKey);
                final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objectProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) object;

                // Link, list and primitive handling from here on repeats the single insert for
                // this object.
                PremiumDB premiumDBObj = objectProxy.realmGet$premiumDB();
                if (premiumDBObj != null) {
                    Long cachePremiumDB = cache.get(premiumDBObj);
                    if (cachePremiumDB == null) {
                        cachePremiumDB = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insert(realm, table, columnInfo.premiumDBColKey, topOwnerRowKey, premiumDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachePremiumDB.toString());
                    }
                }
                RealmList<MembershipTokenDB> membershipTokenDBList = objectProxy.realmGet$membershipTokenDB();
                if (membershipTokenDBList != null) {
                    // The token items are inserted by their proxy under this object's
                    // membershipTokenDB column.
                    OsList membershipTokenDBOsList = new OsList(table.getUncheckedRow(topOwnerRowKey), columnInfo.membershipTokenDBColKey);
                    for (MembershipTokenDB membershipTokenDBItem : membershipTokenDBList) {
                        Long cachemembershipTokenDB = cache.get(membershipTokenDBItem);
                        if (cachemembershipTokenDB == null) {
                            cachemembershipTokenDB = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.insert(realm, table, columnInfo.membershipTokenDBColKey, topOwnerRowKey, membershipTokenDBItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipTokenDB.toString());
                        }
                    }
                }
                ReferralInfoDB referralInfoDBObj = objectProxy.realmGet$referralInfo();
                if (referralInfoDBObj != null) {
                    Long cachereferralInfo = cache.get(referralInfoDBObj);
                    if (cachereferralInfo == null) {
                        cachereferralInfo = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.insert(realm, table, columnInfo.referralInfoColKey, topOwnerRowKey, referralInfoDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachereferralInfo.toString());
                    }
                }
                // Primitives are written with the default flag set to false, as in the single
                // insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, topOwnerRowKey, objectProxy.realmGet$level(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.levelProgressColKey, topOwnerRowKey, objectProxy.realmGet$levelProgress(), false);
                LoyaltyXpInfoDB xpObj = objectProxy.realmGet$xp();
                if (xpObj != null) {
                    Long cachexp = cache.get(xpObj);
                    if (cachexp == null) {
                        cachexp = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.insert(realm, table, columnInfo.xpColKey, topOwnerRowKey, xpObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachexp.toString());
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelCapacityColKey, topOwnerRowKey, objectProxy.realmGet$levelCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newRewardsColKey, topOwnerRowKey, objectProxy.realmGet$newRewards(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.claimableColKey, topOwnerRowKey, objectProxy.realmGet$claimable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWalletEligibleForXpClaimColKey, topOwnerRowKey, objectProxy.realmGet$isWalletEligibleForXpClaim(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dalledorTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$dalledorTotalXp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.globalTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$globalTotalXp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.retroLevelColKey, topOwnerRowKey, objectProxy.realmGet$retroLevel(), false);
            }
        }
    }

    /**
     * Like insert, but an object already managed in this Realm file is returned at once with its
     * existing key. Otherwise empty links are written as explicit nulls and the token list is
     * emptied before refilling, so the row mirrors the source; children go through the child
     * proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentObjectKey, long objKey, MembershipDB object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // The early return writes nothing and adds nothing to cache.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long topOwnerRowKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, objKey);
        // Cached before the children are handled so the one-parent checks below see this object.
        cache.put(object, topOwnerRowKey);
        Table table = realm.getTable(MembershipDB.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDBColumnInfo columnInfo = (MembershipDBColumnInfo) realm.getSchema().getColumnInfo(MembershipDB.class);
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objectProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) object;

        PremiumDB premiumDBObj = objectProxy.realmGet$premiumDB();
        if (premiumDBObj != null) {
            Long cachenpremiumDB = cache.get(premiumDBObj);
            if (cachenpremiumDB == null) {
                cachenpremiumDB = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insertOrUpdate(realm, table, columnInfo.premiumDBColKey, topOwnerRowKey, premiumDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenpremiumDB.toString());
            }
        } else {
            // A null source link is written as an explicit null rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.premiumDBColKey, topOwnerRowKey);
        }

        // The list is emptied before items are added again, so it ends holding exactly the source
        // items; a null source list leaves it empty.
        OsList membershipTokenDBOsList = new OsList(table.getUncheckedRow(topOwnerRowKey), columnInfo.membershipTokenDBColKey);
        RealmList<MembershipTokenDB> membershipTokenDBList = objectProxy.realmGet$membershipTokenDB();
        membershipTokenDBOsList.removeAll();
        if (membershipTokenDBList != null) {
            for (MembershipTokenDB membershipTokenDBItem : membershipTokenDBList) {
                Long cachemembershipTokenDB = cache.get(membershipTokenDBItem);
                if (cachemembershipTokenDB == null) {
                    cachemembershipTokenDB = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.insertOrUpdate(realm, table, columnInfo.membershipTokenDBColKey, topOwnerRowKey, membershipTokenDBItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipTokenDB.toString());
                }
            }
        }
        // Same handling as premiumDB for referralInfo, including the explicit null.
        ReferralInfoDB referralInfoDBObj = objectProxy.realmGet$referralInfo();
        if (referralInfoDBObj != null) {
            Long cachenreferralInfo = cache.get(referralInfoDBObj);
            if (cachenreferralInfo == null) {
                cachenreferralInfo = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.insertOrUpdate(realm, table, columnInfo.referralInfoColKey, topOwnerRowKey, referralInfoDBObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenreferralInfo.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, topOwnerRowKey);
        }
        // Primitives are written with the default flag set to false.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, topOwnerRowKey, objectProxy.realmGet$level(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.levelProgressColKey, topOwnerRowKey, objectProxy.realmGet$levelProgress(), false);
        // Same handling as premiumDB for xp, including the explicit null.
        LoyaltyXpInfoDB xpObj = objectProxy.realmGet$xp();
        if (xpObj != null) {
            Long cachenxp = cache.get(xpObj);
            if (cachenxp == null) {
                cachenxp = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.insertOrUpdate(realm, table, columnInfo.xpColKey, topOwnerRowKey, xpObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenxp.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.xpColKey, topOwnerRowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelCapacityColKey, topOwnerRowKey, objectProxy.realmGet$levelCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newRewardsColKey, topOwnerRowKey, objectProxy.realmGet$newRewards(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.claimableColKey, topOwnerRowKey, objectProxy.realmGet$claimable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWalletEligibleForXpClaimColKey, topOwnerRowKey, objectProxy.realmGet$isWalletEligibleForXpClaim(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dalledorTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$dalledorTotalXp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.globalTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$globalTotalXp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retroLevelColKey, topOwnerRowKey, objectProxy.realmGet$retroLevel(), false);
        return topOwnerRowKey;
    }

    /**
     * Bulk form of insertOrUpdate: cached objects are skipped, objects managed in this Realm file
     * have their key recorded, and the rest are written with the null-clearing and list-emptying
     * rules of the single form.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentObjectKey, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MembershipDB.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDBColumnInfo columnInfo = (MembershipDBColumnInfo) realm.getSchema().getColumnInfo(MembershipDB.class);
        MembershipDB object = null;
        while (objects.hasNext()) {
            object = (MembershipDB) objects.next();
            // A duplicate in the iterator is handled once because its first pass put it in the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed in this file: only the existing key is recorded and no columns are written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                // New embedded row under the shared parent coordinates, then cached before its
                // children are handled.
                long topOwnerRowKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, objKey);
                cache.put(object, topOwnerRowKey);
                final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface objectProxy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) object;

                PremiumDB premiumDBObj = objectProxy.realmGet$premiumDB();
                if (premiumDBObj != null) {
                    Long cachenpremiumDB = cache.get(premiumDBObj);
                    if (cachenpremiumDB == null) {
                        cachenpremiumDB = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.insertOrUpdate(realm, table, columnInfo.premiumDBColKey, topOwnerRowKey, premiumDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenpremiumDB.toString());
                    }
                } else {
                    // An absent premiumDB is written as an explicit null link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.premiumDBColKey, topOwnerRowKey);
                }

                OsList membershipTokenDBOsList = new OsList(table.getUncheckedRow(topOwnerRowKey), columnInfo.membershipTokenDBColKey);
                RealmList<MembershipTokenDB> membershipTokenDBList = objectProxy.realmGet$membershipTokenDB();
                // Emptied before the source items are added so stale entries do not remain.
                membershipTokenDBOsList.removeAll();
                if (membershipTokenDBList != null) {
                    for (MembershipTokenDB membershipTokenDBItem : membershipTokenDBList) {
                        Long cachemembershipTokenDB = cache.get(membershipTokenDBItem);
                        if (cachemembershipTokenDB == null) {
                            cachemembershipTokenDB = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.insertOrUpdate(realm, table, columnInfo.membershipTokenDBColKey, topOwnerRowKey, membershipTokenDBItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipTokenDB.toString());
                        }
                    }
                }
                ReferralInfoDB referralInfoDBObj = objectProxy.realmGet$referralInfo();
                if (referralInfoDBObj != null) {
                    Long cachenreferralInfo = cache.get(referralInfoDBObj);
                    if (cachenreferralInfo == null) {
                        cachenreferralInfo = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.insertOrUpdate(realm, table, columnInfo.referralInfoColKey, topOwnerRowKey, referralInfoDBObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenreferralInfo.toString());
                    }
                } else {
                    // An absent referralInfo is written as an explicit null link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, topOwnerRowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, topOwnerRowKey, objectProxy.realmGet$level(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.levelProgressColKey, topOwnerRowKey, objectProxy.realmGet$levelProgress(), false);
                LoyaltyXpInfoDB xpObj = objectProxy.realmGet$xp();
                if (xpObj != null) {
                    Long cachenxp = cache.get(xpObj);
                    if (cachenxp == null) {
                        cachenxp = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.insertOrUpdate(realm, table, columnInfo.xpColKey, topOwnerRowKey, xpObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenxp.toString());
                    }
                } else {
                    // An absent xp is written as an explicit null link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.xpColKey, topOwnerRowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelCapacityColKey, topOwnerRowKey, objectProxy.realmGet$levelCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newRewardsColKey, topOwnerRowKey, objectProxy.realmGet$newRewards(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.claimableColKey, topOwnerRowKey, objectProxy.realmGet$claimable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWalletEligibleForXpClaimColKey, topOwnerRowKey, objectProxy.realmGet$isWalletEligibleForXpClaim(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dalledorTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$dalledorTotalXp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.globalTotalXpColKey, topOwnerRowKey, objectProxy.realmGet$globalTotalXp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.retroLevelColKey, topOwnerRowKey, objectProxy.realmGet$retroLevel(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MembershipDB down to maxDepth levels of links. Depth
     * counts link hops from the starting object, and children are requested at currentDepth + 1.
     * Example: with maxDepth 0 the token list is set to null, the three links are requested at
     * depth 1, and the primitive fields are copied.
     */
    public static MembershipDB createDetachedCopy(MembershipDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth it was copied
        // at, so shared or cyclic references produce one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MembershipDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the existing copy already has at
                // least as many levels. Example: first copied at depth 2 and met again at depth 3,
                // the cached copy is returned.
                return (MembershipDB) cachedObject.object;
            }
            // Reached at a shallower level, the same copy is filled again with more depth left and
            // minDepth is lowered. Example: first at depth 2 and now at depth 1, the links get one
            // more level.
            unmanagedObject = (MembershipDB) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of premiumDB
        unmanagedCopy.realmSet$premiumDB(io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createDetachedCopy(realmSource.realmGet$premiumDB(), currentDepth + 1, maxDepth, cache));

        // Deep copy of membershipTokenDB
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, since its items
            // would sit past maxDepth.
            unmanagedCopy.realmSet$membershipTokenDB(null);
        } else {
            RealmList<MembershipTokenDB> managedlistValue = realmSource.realmGet$membershipTokenDB();
            // The empty list is attached before filling, and items are appended in the managed
            // list's order at the next depth.
            RealmList<MembershipTokenDB> unmanagedlistValue = new RealmList<MembershipTokenDB>();
            unmanagedCopy.realmSet$membershipTokenDB(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                MembershipTokenDB item = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of referralInfo
        unmanagedCopy.realmSet$referralInfo(io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.createDetachedCopy(realmSource.realmGet$referralInfo(), currentDepth + 1, maxDepth, cache));
        // Primitive fields are copied directly and do not depend on depth.
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$levelProgress(realmSource.realmGet$levelProgress());

        // Deep copy of xp
        unmanagedCopy.realmSet$xp(io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.createDetachedCopy(realmSource.realmGet$xp(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$levelCapacity(realmSource.realmGet$levelCapacity());
        unmanagedCopy.realmSet$newRewards(realmSource.realmGet$newRewards());
        unmanagedCopy.realmSet$claimable(realmSource.realmGet$claimable());
        unmanagedCopy.realmSet$isWalletEligibleForXpClaim(realmSource.realmGet$isWalletEligibleForXpClaim());
        unmanagedCopy.realmSet$dalledorTotalXp(realmSource.realmGet$dalledorTotalXp());
        unmanagedCopy.realmSet$globalTotalXp(realmSource.realmGet$globalTotalXp());
        unmanagedCopy.realmSet$retroLevel(realmSource.realmGet$retroLevel());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed embedded object realmObject with the values of newObject. Embedded
     * children are created right away on realmObject's row, while plain values, nulls and the
     * empty-list case are collected in the builder and written by updateExistingEmbeddedObject at
     * the end.
     */
    static MembershipDB update(Realm realm, MembershipDBColumnInfo columnInfo, MembershipDB realmObject, MembershipDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) realmObject;
        final io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        PremiumDB premiumDBObj = realmObjectSource.realmGet$premiumDB();
        if (premiumDBObj == null) {
            // A null source link is queued in the builder and cleared when the builder is applied.
            builder.addNull(columnInfo.premiumDBColKey);
        } else {
            PremiumDB cachepremiumDB = (PremiumDB) cache.get(premiumDBObj);
            // A source child already in the cache has another parent in this call, so it is
            // refused.
            if (cachepremiumDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "premiumDB" + ".toString()");
            }
            // Creates a new embedded PremiumDB in the target's premiumDB column right away and
            // fills it from the source child with this call's cache and flags.
            long embeddedKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.premiumDBColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(PremiumDB.class);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(premiumDBObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, premiumDBObj, embeddedRealmCopy, cache, flags);
        }
        RealmList<MembershipTokenDB> membershipTokenDBList = realmObjectSource.realmGet$membershipTokenDB();
        if (membershipTokenDBList != null) {
            RealmList<MembershipTokenDB> membershipTokenDBManagedCopy = new RealmList<MembershipTokenDB>();
            RealmList<MembershipTokenDB> existingList = realmObjectTarget.realmGet$membershipTokenDB();
            OsList osList = existingList.getOsList();
            // deleteAll removes the existing embedded items before new ones are appended, so the
            // list ends with one new item per source element, in source order.
            osList.deleteAll();
            for (int i = 0; i < membershipTokenDBList.size(); i++) {
                MembershipTokenDB membershipTokenDBItem = membershipTokenDBList.get(i);
                MembershipTokenDB cachemembershipTokenDB = (MembershipTokenDB) cache.get(membershipTokenDBItem);
                if (cachemembershipTokenDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "membershipTokenDB" + ".toString()");
                }
                // Appends a new embedded item to the target's list; it is filled below with a
                // fresh cache and an empty flag set.
                long embeddedKey = osList.createAndAddEmbeddedObject();
                Table embeddedTable = realm.getTable(MembershipTokenDB.class);
                io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
                cache.put(membershipTokenDBItem, embeddedRealmCopy);
                membershipTokenDBManagedCopy.add(embeddedRealmCopy);
                io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.updateEmbeddedObject(realm, membershipTokenDBItem, embeddedRealmCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            // A null source list is queued in the builder as an empty list, which empties the
            // stored list when the builder is applied.
            builder.addObjectList(columnInfo.membershipTokenDBColKey, new RealmList<MembershipTokenDB>());
        }
        ReferralInfoDB referralInfoDBObj = realmObjectSource.realmGet$referralInfo();
        if (referralInfoDBObj == null) {
            builder.addNull(columnInfo.referralInfoColKey);
        } else {
            ReferralInfoDB cachereferralInfo = (ReferralInfoDB) cache.get(referralInfoDBObj);
            if (cachereferralInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "referralInfo" + ".toString()");
            }
            // Creates the new embedded ReferralInfoDB in the target's referralInfo column and
            // fills it from the source child.
            long embeddedKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.referralInfoColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(ReferralInfoDB.class);
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(referralInfoDBObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.updateEmbeddedObject(realm, referralInfoDBObj, embeddedRealmCopy, cache, flags);
        }
        // Primitive values are only queued here and reach the row in updateExistingEmbeddedObject.
        builder.addInteger(columnInfo.levelColKey, realmObjectSource.realmGet$level());
        builder.addDouble(columnInfo.levelProgressColKey, realmObjectSource.realmGet$levelProgress());
        LoyaltyXpInfoDB xpObj = realmObjectSource.realmGet$xp();
        if (xpObj == null) {
            builder.addNull(columnInfo.xpColKey);
        } else {
            LoyaltyXpInfoDB cachexp = (LoyaltyXpInfoDB) cache.get(xpObj);
            if (cachexp != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "xp" + ".toString()");
            }
            // Creates the new embedded LoyaltyXpInfoDB in the target's xp column and fills it from
            // the source child.
            long embeddedKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.xpColKey, RealmFieldType.OBJECT);
            Table embeddedTable = realm.getTable(LoyaltyXpInfoDB.class);
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy embeddedRealmCopy = io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.newProxyInstance(realm, embeddedTable.getUncheckedRow(embeddedKey));
            cache.put(xpObj, embeddedRealmCopy);
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.updateEmbeddedObject(realm, xpObj, embeddedRealmCopy, cache, flags);
        }
        builder.addInteger(columnInfo.levelCapacityColKey, realmObjectSource.realmGet$levelCapacity());
        builder.addInteger(columnInfo.newRewardsColKey, realmObjectSource.realmGet$newRewards());
        builder.addInteger(columnInfo.claimableColKey, realmObjectSource.realmGet$claimable());
        builder.addBoolean(columnInfo.isWalletEligibleForXpClaimColKey, realmObjectSource.realmGet$isWalletEligibleForXpClaim());
        builder.addInteger(columnInfo.dalledorTotalXpColKey, realmObjectSource.realmGet$dalledorTotalXp());
        builder.addInteger(columnInfo.globalTotalXpColKey, realmObjectSource.realmGet$globalTotalXp());
        builder.addInteger(columnInfo.retroLevelColKey, realmObjectSource.realmGet$retroLevel());
        // Applies everything collected in the builder to the existing embedded row; nothing queued
        // in the builder is written before this call.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up the column info for MembershipDB and calls update with parentObject as the managed
     * target and unmanagedSource as the source of values.
     */
    public static void updateEmbeddedObject(Realm realm, MembershipDB unmanagedSource, MembershipDB parentObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MembershipDBColumnInfo columnInfo = (MembershipDBColumnInfo) realm.getSchema().getColumnInfo(MembershipDB.class);
        update(realm, columnInfo, parentObject, unmanagedSource, cache, flags);
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links show only their class name or null, and the token list only its size. Example:
        // MembershipDB =
        // proxy[{premiumDB:null},{membershipTokenDB:RealmList<MembershipTokenDB>[2]},{referralInfo:ReferralInfoDB},{level:3},...].
        StringBuilder stringBuilder = new StringBuilder("MembershipDB = proxy[");
        stringBuilder.append("{premiumDB:");
        stringBuilder.append(realmGet$premiumDB() != null ? "PremiumDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipTokenDB:");
        stringBuilder.append("RealmList<MembershipTokenDB>[").append(realmGet$membershipTokenDB().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralInfo:");
        stringBuilder.append(realmGet$referralInfo() != null ? "ReferralInfoDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelProgress:");
        stringBuilder.append(realmGet$levelProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xp:");
        stringBuilder.append(realmGet$xp() != null ? "LoyaltyXpInfoDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelCapacity:");
        stringBuilder.append(realmGet$levelCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newRewards:");
        stringBuilder.append(realmGet$newRewards());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claimable:");
        stringBuilder.append(realmGet$claimable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWalletEligibleForXpClaim:");
        stringBuilder.append(realmGet$isWalletEligibleForXpClaim());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dalledorTotalXp:");
        stringBuilder.append(realmGet$dalledorTotalXp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalTotalXp:");
        stringBuilder.append(realmGet$globalTotalXp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retroLevel:");
        stringBuilder.append(realmGet$retroLevel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach this object's Realm and row through the RealmObjectProxy
        // interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the object's identity, the Realm path, table name and object key,
        // not from field values, so changing a field does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to an int by XOR of its high and low halves. Example: key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same object in the same Realm file, in the
        // same frozen state and version; field values are not compared.
        if (this == o) return true;
        // A plain MembershipDB is never equal to a proxy, because getClass differs between them.
        if (o == null || getClass() != o.getClass()) return false;
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy aMembershipDB = (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMembershipDB.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live one are unequal even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs, such as two frozen snapshots, also make otherwise identical
        // references unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMembershipDB.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Same file, state, version and table; the object key decides the result.
        if (proxyState.getRow$realm().getObjectKey() != aMembershipDB.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name used in the schema as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MembershipDB";
    }
}
