package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.AddressName;
import io.dalledor.android.core.data.realm.model.AvatarDB;
import io.dalledor.android.core.data.realm.model.Identity;
import io.dalledor.android.core.data.realm.model.Portfolio;
import io.dalledor.android.core.data.realm.model.Wallet;
import io.dalledor.android.core.data.realm.model.premium.MembershipDB;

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
 * Subclass of AddressName whose accessors go to the database row instead of the Java fields. An
 * instance is usable only after realm$injectObjectContext has filled proxyState and columnInfo,
 * and the two cached list wrappers belong to this instance alone.
 */
public class io_dalledor_android_core_data_realm_model_AddressNameRealmProxy extends AddressName
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface {

    /**
     * Holds one column key per persisted property of AddressName. The accessors and the static
     * helpers address columns through these keys, never by name, so the keys must come from the
     * same schema as the Realm whose rows they touch.
     */
    static final class AddressNameColumnInfo extends ColumnInfo {
        long addressColKey;
        long avatarColKey;
        long authTokenColKey;
        long _providerColKey;
        long isInSummaryColKey;
        long emailColKey;
        long _chainNameSpaceDbColKey;
        long walletColKey;
        long derivationPathColKey;
        long portfolioColKey;
        long identitiesColKey;
        long userDefinedNameColKey;
        long _eventsNotificationSubscriptionListColKey;
        long membershipDBColKey;
        long hasDnaColKey;
        long backupProviderColKey;

        AddressNameColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 16 matches the sixteen addColumnDetails calls below, one for each
            // persisted property.
            super(16);
            // Each key is found in the AddressName object schema; the Java name and the stored
            // name passed for every property are the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressName");
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.authTokenColKey = addColumnDetails("authToken", "authToken", objectSchemaInfo);
            this._providerColKey = addColumnDetails("_provider", "_provider", objectSchemaInfo);
            this.isInSummaryColKey = addColumnDetails("isInSummary", "isInSummary", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this._chainNameSpaceDbColKey = addColumnDetails("_chainNameSpaceDb", "_chainNameSpaceDb", objectSchemaInfo);
            this.walletColKey = addColumnDetails("wallet", "wallet", objectSchemaInfo);
            this.derivationPathColKey = addColumnDetails("derivationPath", "derivationPath", objectSchemaInfo);
            this.portfolioColKey = addColumnDetails("portfolio", "portfolio", objectSchemaInfo);
            this.identitiesColKey = addColumnDetails("identities", "identities", objectSchemaInfo);
            this.userDefinedNameColKey = addColumnDetails("userDefinedName", "userDefinedName", objectSchemaInfo);
            this._eventsNotificationSubscriptionListColKey = addColumnDetails("_eventsNotificationSubscriptionList", "_eventsNotificationSubscriptionList", objectSchemaInfo);
            this.membershipDBColKey = addColumnDetails("membershipDB", "membershipDB", objectSchemaInfo);
            this.hasDnaColKey = addColumnDetails("hasDna", "hasDna", objectSchemaInfo);
            this.backupProviderColKey = addColumnDetails("backupProvider", "backupProvider", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: the superclass constructor receives the mutability flag, and
         * copy(src, this) then transfers all sixteen keys.
         */
        AddressNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AddressNameColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddressNameColumnInfo src = (AddressNameColumnInfo) rawSrc;
            final AddressNameColumnInfo dst = (AddressNameColumnInfo) rawDst;
            dst.addressColKey = src.addressColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.authTokenColKey = src.authTokenColKey;
            dst._providerColKey = src._providerColKey;
            dst.isInSummaryColKey = src.isInSummaryColKey;
            dst.emailColKey = src.emailColKey;
            dst._chainNameSpaceDbColKey = src._chainNameSpaceDbColKey;
            dst.walletColKey = src.walletColKey;
            dst.derivationPathColKey = src.derivationPathColKey;
            dst.portfolioColKey = src.portfolioColKey;
            dst.identitiesColKey = src.identitiesColKey;
            dst.userDefinedNameColKey = src.userDefinedNameColKey;
            dst._eventsNotificationSubscriptionListColKey = src._eventsNotificationSubscriptionListColKey;
            dst.membershipDBColKey = src.membershipDBColKey;
            dst.hasDnaColKey = src.hasDnaColKey;
            dst.backupProviderColKey = src.backupProviderColKey;
        }
    }

    /**
     * Passed as the first argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed unchanged to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext from the thread's object context; accessors read
     * keys from it without a null check, so it must be set before any accessor runs.
     */
    private AddressNameColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Its under-construction flag decides whether
     * setters behave as default-value writes, which may be skipped, or as normal writes.
     */
    private ProxyState<AddressName> proxyState;
    /**
     * Created on the first realmGet$identities call and then reused, so every caller of that
     * getter on this proxy shares one live RealmList.
     */
    private RealmList<Identity> identitiesRealmList;
    /**
     * Created on the first realmGet$_eventsNotificationSubscriptionList call and then reused, like
     * the identities wrapper above.
     */
    private RealmList<String> _eventsNotificationSubscriptionListRealmList;

    /**
     * The body dereferences proxyState, so the state must already have been filled from the
     * thread's object context by the time it runs. Marking construction finished switches the
     * setters from default-value mode to normal writes, so field initializers of AddressName are
     * handled differently from later calls.
     */
    io_dalledor_android_core_data_realm_model_AddressNameRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddressName>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide which writes made during construction,
        // typically by AddressName's field initializers, reach the row and which are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        // checkIfValid throws when the Realm is closed or used from a thread other than the one
        // that opened it, so every getter fails fast instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key straight from the row on each call; nothing is cached in the Java
        // field.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'address' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public AvatarDB realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise the linked embedded row is wrapped in a new AvatarDB
        // proxy on each call, so two calls give separate instances for the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AvatarDB.class, proxyState.getRow$realm().getLink(columnInfo.avatarColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$avatar(AvatarDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as newProxyInstance arranges, the initializer's value is
            // dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the caller is about to set avatar itself, as
            // createOrUpdateUsingJsonObject does for keys present in the JSON, so no embedded row
            // is made only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("avatar")) {
                return;
            }
            // Only an unmanaged value is copied into a new embedded row here; a managed value
            // falls through to checkValidObject and has its key linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                AvatarDB proxyObject = realm.createEmbeddedObject(AvatarDB.class, this, "avatar");
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.avatarColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true flags the link write as a default value, matching the construction
            // mode it is made in.
            row.getTable().setLink(columnInfo.avatarColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.avatarColKey);
            return;
        }
        // Only a managed value needs checking; an unmanaged one is accepted as it is and its
        // fields are copied into the fresh embedded row.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // A new embedded row is created under this object's avatar column on every non-null call,
        // and updateEmbeddedObject fills it from value with an empty cache and no import flags.
        AvatarDB proxyObject = realm.createEmbeddedObject(AvatarDB.class, this, "avatar");
        io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$authToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authTokenColKey);
    }

    @Override
    public void realmSet$authToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is accepted here because authToken is declared without Property.REQUIRED in
                // the schema.
                row.getTable().setNull(columnInfo.authTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._providerColKey);
    }

    @Override
    public void realmSet$_provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo._providerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo._providerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo._providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo._providerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isInSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so the row always holds a value and the getter needs no null
        // handling.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInSummaryColKey);
    }

    @Override
    public void realmSet$isInSummary(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInSummaryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInSummaryColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$_chainNameSpaceDb() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int here; the cast keeps the low 32 bits,
        // so a stored 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo._chainNameSpaceDbColKey);
    }

    @Override
    public void realmSet$_chainNameSpaceDb(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._chainNameSpaceDbColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._chainNameSpaceDbColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Wallet realmGet$wallet() {
        proxyState.getRealm$realm().checkIfValid();
        // Wallet is a normal link to a top-level row: a null link yields null, otherwise a new
        // Wallet proxy for the linked row is returned on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.walletColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Wallet.class, proxyState.getRow$realm().getLink(columnInfo.walletColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$wallet(Wallet value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wallet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The managed copy replaces value, so the link below points to the row created or
                // updated by copyToRealmOrUpdate rather than to the unmanaged object.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.walletColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.walletColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the former Wallet row in place; only the reference from
            // this row is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.walletColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The cast to RealmObjectProxy is reached only after checkValidObject has accepted value,
        // which rejects objects that are not valid managed objects of this Realm.
        proxyState.getRow$realm().setLink(columnInfo.walletColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$derivationPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.derivationPathColKey);
    }

    /**
     * Same scheme as realmSet$authToken applied to the derivationPath column.
     */
    @Override
    public void realmSet$derivationPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.derivationPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.derivationPathColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.derivationPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.derivationPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Portfolio realmGet$portfolio() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link handling as realmGet$wallet, for the Portfolio link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.portfolioColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Portfolio.class, proxyState.getRow$realm().getLink(columnInfo.portfolioColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$portfolio(Portfolio value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("portfolio")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.portfolioColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.portfolioColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.portfolioColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.portfolioColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Identity> realmGet$identities() {
        // The returned list is live: it wraps the row's OsList, so changes made through it write
        // to the Realm directly, and the same wrapper is handed out on later calls.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (identitiesRealmList != null) {
            return identitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesColKey);
            // The wrapper is built once from the OsList of the identities column and kept in
            // identitiesRealmList.
            identitiesRealmList = new RealmList<Identity>(Identity.class, osList, proxyState.getRealm$realm());
            return identitiesRealmList;
        }
    }

    @Override
    public void realmSet$identities(RealmList<Identity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("identities")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Identity> original = value;
                value = new RealmList<Identity>();
                for (Identity item : original) {
                    // Null items and items that are already managed are added unchanged;
                    // checkValidObject in the write below decides whether each one is acceptable.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesColKey);
        // Example: writing a 3-item list over a stored 3-item list replaces positions 0, 1 and 2
        // in place with setRow; writing 2 items over 3 takes the else branch, which empties the
        // stored list and appends both.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must be a valid managed object of this Realm, since only its
                // object key is written into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The stored list is emptied before the null check, so passing null leaves an empty
            // list rather than the previous contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userDefinedName() {
        // Required string column, declared with Property.REQUIRED, so the row always holds a
        // string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userDefinedNameColKey);
    }

    @Override
    public void realmSet$userDefinedName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userDefinedName' to null.");
            }
            row.getTable().setString(columnInfo.userDefinedNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userDefinedName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userDefinedNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$_eventsNotificationSubscriptionList() {
        // Live list of nullable strings, cached per proxy like the identities list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_eventsNotificationSubscriptionListRealmList != null) {
            return _eventsNotificationSubscriptionListRealmList;
        } else {
            // Opened as a STRING_LIST value list, matching the column type declared in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo._eventsNotificationSubscriptionListColKey, RealmFieldType.STRING_LIST);
            _eventsNotificationSubscriptionListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return _eventsNotificationSubscriptionListRealmList;
        }
    }

    @Override
    public void realmSet$_eventsNotificationSubscriptionList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_eventsNotificationSubscriptionList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._eventsNotificationSubscriptionListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // The list was emptied above, so a null value leaves it empty.
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                // Null elements are kept as null cells, which the schema allows because the value
                // list is declared without Property.REQUIRED.
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MembershipDB realmGet$membershipDB() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link handling as realmGet$avatar, for the embedded MembershipDB row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.membershipDBColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MembershipDB.class, proxyState.getRow$realm().getLink(columnInfo.membershipDBColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$membershipDB(MembershipDB value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("membershipDB")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                MembershipDB proxyObject = realm.createEmbeddedObject(MembershipDB.class, this, "membershipDB");
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.membershipDBColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.membershipDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.membershipDBColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // A new embedded row is created on every non-null call after construction, and the
        // MembershipDB proxy fills it from value.
        MembershipDB proxyObject = realm.createEmbeddedObject(MembershipDB.class, this, "membershipDB");
        io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasDna() {
        // Required boolean column, read like isInSummary.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasDnaColKey);
    }

    @Override
    public void realmSet$hasDna(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasDnaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDnaColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backupProvider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backupProviderColKey);
    }

    @Override
    public void realmSet$backupProvider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backupProviderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backupProviderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backupProviderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backupProviderColKey, value);
    }

    /**
     * Describes all sixteen persisted properties of AddressName and no computed ones; false marks
     * the class as top-level rather than embedded. address is the required primary key string, the
     * two booleans and the integer are required, userDefinedName is the only required string
     * besides the key, and the other strings are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AddressName", false, 16, 0);
        // The primary key is declared without an index flag; lookups by address elsewhere in this
        // class still go through findFirstString on this column.
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "avatar", RealmFieldType.OBJECT, "AvatarDB");
        builder.addPersistedProperty(NO_ALIAS, "authToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "_provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isInSummary", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "_chainNameSpaceDb", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "wallet", RealmFieldType.OBJECT, "Wallet");
        builder.addPersistedProperty(NO_ALIAS, "derivationPath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "portfolio", RealmFieldType.OBJECT, "Portfolio");
        // identities is the only to-many link of this class; avatar, wallet, portfolio and
        // membershipDB are single object links.
        builder.addPersistedLinkProperty(NO_ALIAS, "identities", RealmFieldType.LIST, "Identity");
        builder.addPersistedProperty(NO_ALIAS, "userDefinedName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The value list is declared not required, which is why null elements can be stored in it.
        builder.addPersistedValueListProperty(NO_ALIAS, "_eventsNotificationSubscriptionList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "membershipDB", RealmFieldType.OBJECT, "MembershipDB");
        builder.addPersistedProperty(NO_ALIAS, "hasDna", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backupProvider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; callers receive the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema on each call, producing a fresh
     * AddressNameColumnInfo.
     */
    public static AddressNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressNameColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used as the internal name in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AddressName";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AddressName";

    }

    /**
     * Finds or creates the row for the JSON's address, then applies each key present in json
     * through the setters, so on update keys absent from json leave stored values unchanged.
     * Nested wallet, portfolio and identities objects go through their own proxies' JSON readers
     * with the same update flag, while avatar and membershipDB are built as embedded objects under
     * this row.
     */
    public static AddressName createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Collects the link and list keys that the JSON will set, so that field initializers do
        // not write them while the object is created; the capacity of 6 matches the six keys
        // checked below.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("avatar")) {
            excludeFields.add("avatar");
        }
        if (json.has("wallet")) {
            excludeFields.add("wallet");
        }
        if (json.has("portfolio")) {
            excludeFields.add("portfolio");
        }
        if (json.has("identities")) {
            excludeFields.add("identities");
        }
        if (json.has("_eventsNotificationSubscriptionList")) {
            excludeFields.add("_eventsNotificationSubscriptionList");
        }
        if (json.has("membershipDB")) {
            excludeFields.add("membershipDB");
        }
        AddressName obj = null;
        // On update, a non-null address is looked up in the primary key column; a null or missing
        // match leaves the key at Table.NO_MATCH, so a new object is created below.
        if (update) {
            Table table = realm.getTable(AddressName.class);
            AddressNameColumnInfo columnInfo = (AddressNameColumnInfo) realm.getSchema().getColumnInfo(AddressName.class);
            long pkColumnKey = columnInfo.addressColKey;
            long colKey = Table.NO_MATCH;
            if (!json.isNull("address")) {
                // Holds the key of the first row whose address equals the JSON value, or
                // Table.NO_MATCH.
                colKey = table.findFirstString(pkColumnKey, json.getString("address"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failing constructor does not leave this
                // thread's object context set for the next proxy creation.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(AddressName.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_AddressNameRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON object without an address key is
        // rejected here, before any row is created.
        if (obj == null) {
            if (!json.has("address")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'address'.");
            }
            // An explicit JSON null for address is passed on as a null primary key to
            // createObjectInternal.
            if (json.isNull("address")) {
                obj = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxy) realm.createObjectInternal(AddressName.class, null, true, excludeFields);
            } else {
                obj = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxy) realm.createObjectInternal(AddressName.class, json.getString("address"), true, excludeFields);
            }
        }

        final io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) obj;
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                // The AvatarDB proxy builds or updates the embedded object under this parent's
                // avatar field directly, so no setter call is needed afterwards.
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "avatar", json.getJSONObject("avatar"), update);
            }
        }
        if (json.has("authToken")) {
            if (json.isNull("authToken")) {
                objProxy.realmSet$authToken(null);
            } else {
                objProxy.realmSet$authToken((String) json.getString("authToken"));
            }
        }
        if (json.has("_provider")) {
            if (json.isNull("_provider")) {
                objProxy.realmSet$_provider(null);
            } else {
                objProxy.realmSet$_provider((String) json.getString("_provider"));
            }
        }
        // Required primitives reject a JSON null with IllegalArgumentException, while a missing
        // key leaves the stored value untouched.
        if (json.has("isInSummary")) {
            if (json.isNull("isInSummary")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInSummary' to null.");
            } else {
                objProxy.realmSet$isInSummary((boolean) json.getBoolean("isInSummary"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("_chainNameSpaceDb")) {
            if (json.isNull("_chainNameSpaceDb")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_chainNameSpaceDb' to null.");
            } else {
                // getInt converts the JSON value to an int; a value that cannot be read as a
                // number throws JSONException.
                objProxy.realmSet$_chainNameSpaceDb((int) json.getInt("_chainNameSpaceDb"));
            }
        }
        if (json.has("wallet")) {
            if (json.isNull("wallet")) {
                objProxy.realmSet$wallet(null);
            } else {
                // The nested Wallet is created or updated by its own proxy with the same update
                // flag, then linked through the normal setter.
                Wallet walletObj = io_dalledor_android_core_data_realm_model_WalletRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wallet"), update);
                objProxy.realmSet$wallet(walletObj);
            }
        }
        if (json.has("derivationPath")) {
            if (json.isNull("derivationPath")) {
                objProxy.realmSet$derivationPath(null);
            } else {
                objProxy.realmSet$derivationPath((String) json.getString("derivationPath"));
            }
        }
        if (json.has("portfolio")) {
            if (json.isNull("portfolio")) {
                objProxy.realmSet$portfolio(null);
            } else {
                Portfolio portfolioObj = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("portfolio"), update);
                objProxy.realmSet$portfolio(portfolioObj);
            }
        }
        if (json.has("identities")) {
            if (json.isNull("identities")) {
                objProxy.realmSet$identities(null);
            } else {
                // The live list is cleared first, so afterwards it holds exactly the array's items
                // in array order, each created or updated by the Identity proxy.
                objProxy.realmGet$identities().clear();
                JSONArray array = json.getJSONArray("identities");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Identity identitiesObj = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$identities().add(identitiesObj);
                }
            }
        }
        if (json.has("userDefinedName")) {
            // A JSON null here reaches realmSet$userDefinedName, which throws
            // IllegalArgumentException because the field is required.
            if (json.isNull("userDefinedName")) {
                objProxy.realmSet$userDefinedName(null);
            } else {
                objProxy.realmSet$userDefinedName((String) json.getString("userDefinedName"));
            }
        }
        // Unlike the other keys, the string list is passed to ProxyUtils without a has check; that
        // helper receives the key name and the update flag and reads the list from json itself.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$_eventsNotificationSubscriptionList(), json, "_eventsNotificationSubscriptionList", update);
        if (json.has("membershipDB")) {
            if (json.isNull("membershipDB")) {
                objProxy.realmSet$membershipDB(null);
            } else {
                // As with avatar, the MembershipDB proxy writes the embedded object under this
                // parent's membershipDB field itself.
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "membershipDB", json.getJSONObject("membershipDB"), update);
            }
        }
        if (json.has("hasDna")) {
            if (json.isNull("hasDna")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDna' to null.");
            } else {
                objProxy.realmSet$hasDna((boolean) json.getBoolean("hasDna"));
            }
        }
        if (json.has("backupProvider")) {
            if (json.isNull("backupProvider")) {
                objProxy.realmSet$backupProvider(null);
            } else {
                objProxy.realmSet$backupProvider((String) json.getString("backupProvider"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AddressName createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AddressName obj = new AddressName();
        final io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address")) {
                // The token is peeked before it is consumed; the null branch must skip it so that
                // the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    // The nested avatar is read by the AvatarDB proxy and attached through the
                    // setter, which copies it into an embedded row when it is stored.
                    AvatarDB avatarObj = io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$avatar(avatarObj);
                }
            } else if (name.equals("authToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authToken(null);
                }
            } else if (name.equals("_provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_provider(null);
                }
            } else if (name.equals("isInSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the partly read object is
                    // dropped and nothing from this stream is written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInSummary' to null.");
                } else {
                    objProxy.realmSet$isInSummary((boolean) reader.nextBoolean());
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("_chainNameSpaceDb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_chainNameSpaceDb' to null.");
                } else {
                    objProxy.realmSet$_chainNameSpaceDb((int) reader.nextInt());
                }
            } else if (name.equals("wallet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wallet(null);
                } else {
                    Wallet walletObj = io_dalledor_android_core_data_realm_model_WalletRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wallet(walletObj);
                }
            } else if (name.equals("derivationPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$derivationPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$derivationPath(null);
                }
            } else if (name.equals("portfolio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$portfolio(null);
                } else {
                    Portfolio portfolioObj = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$portfolio(portfolioObj);
                }
            } else if (name.equals("identities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identities(null);
                } else {
                    // Installs a fresh unmanaged list, then appends one Identity per array element
                    // read by the Identity proxy, keeping array order.
                    objProxy.realmSet$identities(new RealmList<Identity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Identity item = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$identities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userDefinedName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userDefinedName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userDefinedName(null);
                }
            } else if (name.equals("_eventsNotificationSubscriptionList")) {
                // ProxyUtils reads the value at this position, whether null or an array, into a
                // list of strings that replaces the field.
                objProxy.realmSet$_eventsNotificationSubscriptionList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("membershipDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$membershipDB(null);
                } else {
                    MembershipDB membershipDBObj = io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$membershipDB(membershipDBObj);
                }
            } else if (name.equals("hasDna")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDna' to null.");
                } else {
                    objProxy.realmSet$hasDna((boolean) reader.nextBoolean());
                }
            } else if (name.equals("backupProvider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backupProvider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backupProvider(null);
                }
            } else {
                // Keys that are not AddressName properties are skipped, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the address key may appear anywhere
        // within it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'address'.");
        }
        // Returns the managed object produced by copyToRealmOrUpdate, not the unmanaged obj built
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    static io_dalledor_android_core_data_realm_model_AddressNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so field initializers run during
        // construction write nothing to the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddressName.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxy obj = new io_dalledor_android_core_data_realm_model_AddressNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live, non-frozen object of a Realm at the same path,
     * and throws when it belongs to a Realm on another thread. Otherwise cache, which maps each
     * source object to its managed counterpart for the whole operation, is consulted so that an
     * object reached twice is copied only once.
     */
    public static AddressName copyOrUpdate(Realm realm, AddressNameColumnInfo columnInfo, AddressName object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof  RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realmSrc = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (realmSrc != null) {
                if (realmSrc.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects from a Realm at a different path fall through and are copied like
                // unmanaged ones.
                if (realmSrc.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressName) cachedRealmObject;
        }

        AddressName realmObject = null;
        boolean canUpdate = update;
        // With update, a matching address means the existing row is reused and overwritten by
        // update; no match switches canUpdate off, so copy creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(AddressName.class);
            long pkColumnKey = columnInfo.addressColKey;
            String value = ((io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) object).realmGet$address();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_AddressNameRealmProxy();
                    // Cached before update runs, so a cycle that leads back to this source object
                    // finds the existing proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Expects that no row with this address exists yet. It writes all scalar and string-list
     * values in one createNewObject call, wraps the new row, and only then fills links and
     * embedded objects.
     */
    public static AddressName copy(Realm realm, AddressNameColumnInfo columnInfo, AddressName newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressName) cachedRealmObject;
        }

        final io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) newObject;
        Table table = realm.getTable(AddressName.class);
        // The import flags are handed to OsObjectBuilder, which applies them to the values added
        // here.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.authTokenColKey, realmObjectSource.realmGet$authToken());
        builder.addString(columnInfo._providerColKey, realmObjectSource.realmGet$_provider());
        builder.addBoolean(columnInfo.isInSummaryColKey, realmObjectSource.realmGet$isInSummary());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo._chainNameSpaceDbColKey, realmObjectSource.realmGet$_chainNameSpaceDb());
        builder.addString(columnInfo.derivationPathColKey, realmObjectSource.realmGet$derivationPath());
        builder.addString(columnInfo.userDefinedNameColKey, realmObjectSource.realmGet$userDefinedName());
        builder.addStringList(columnInfo._eventsNotificationSubscriptionListColKey, realmObjectSource.realmGet$_eventsNotificationSubscriptionList());
        builder.addBoolean(columnInfo.hasDnaColKey, realmObjectSource.realmGet$hasDna());
        builder.addString(columnInfo.backupProviderColKey, realmObjectSource.realmGet$backupProvider());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AvatarDB avatarObj = realmObjectSource.realmGet$avatar();
        if (avatarObj == null) {
            realmObjectCopy.realmSet$avatar(null);
        } else {
            AvatarDB cacheavatar = (AvatarDB) cache.get(avatarObj);
            // Finding the embedded source in the cache means it was already placed under another
            // parent during this operation, which embedded objects do not allow.
            if (cacheavatar != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheavatar.toString()");
            } else {
                // The embedded row is created directly in the new row's avatar column, its proxy
                // is cached, and the AvatarDB proxy then fills it from the source.
                long colKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.avatarColKey, RealmFieldType.OBJECT);
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy avatarCopy = io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.newProxyInstance(realm, realm.getTable(AvatarDB.class).getUncheckedRow(colKey));
                cache.put(avatarObj, (RealmObjectProxy) avatarCopy);
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.updateEmbeddedObject(realm, avatarObj, avatarCopy, cache, flags);
            }
        }

        Wallet walletObj = realmObjectSource.realmGet$wallet();
        if (walletObj == null) {
            realmObjectCopy.realmSet$wallet(null);
        } else {
            Wallet cachewallet = (Wallet) cache.get(walletObj);
            if (cachewallet != null) {
                realmObjectCopy.realmSet$wallet(cachewallet);
            } else {
                // Nested copies share the same update flag and cache, so a wallet referenced by
                // several AddressName objects in one operation becomes a single row.
                realmObjectCopy.realmSet$wallet(io_dalledor_android_core_data_realm_model_WalletRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WalletRealmProxy.WalletColumnInfo) realm.getSchema().getColumnInfo(Wallet.class), walletObj, update, cache, flags));
            }
        }

        Portfolio portfolioObj = realmObjectSource.realmGet$portfolio();
        if (portfolioObj == null) {
            realmObjectCopy.realmSet$portfolio(null);
        } else {
            Portfolio cacheportfolio = (Portfolio) cache.get(portfolioObj);
            if (cacheportfolio != null) {
                realmObjectCopy.realmSet$portfolio(cacheportfolio);
            } else {
                realmObjectCopy.realmSet$portfolio(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.PortfolioColumnInfo) realm.getSchema().getColumnInfo(Portfolio.class), portfolioObj, update, cache, flags));
            }
        }

        RealmList<Identity> identitiesList = realmObjectSource.realmGet$identities();
        // The source list is read through the interface, so for an unmanaged source a null list
        // leaves the new row's list empty.
        if (identitiesList != null) {
            RealmList<Identity> identitiesRealmList = realmObjectCopy.realmGet$identities();
            // The list belongs to the row just created; each source item is either taken from the
            // cache or passed to the Identity proxy's copyOrUpdate, keeping the source order.
            identitiesRealmList.clear();
            for (int i = 0; i < identitiesList.size(); i++) {
                Identity identitiesItem = identitiesList.get(i);
                Identity cacheidentities = (Identity) cache.get(identitiesItem);
                if (cacheidentities != null) {
                    identitiesRealmList.add(cacheidentities);
                } else {
                    identitiesRealmList.add(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), identitiesItem, update, cache, flags));
                }
            }
        }

        MembershipDB membershipDBObj = realmObjectSource.realmGet$membershipDB();
        if (membershipDBObj == null) {
            realmObjectCopy.realmSet$membershipDB(null);
        } else {
            MembershipDB cachemembershipDB = (MembershipDB) cache.get(membershipDBObj);
            if (cachemembershipDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemembershipDB.toString()");
            } else {
                // Same embedded handling as avatar above, applied to the membershipDB column.
                long colKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.membershipDBColKey, RealmFieldType.OBJECT);
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy membershipDBCopy = io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.newProxyInstance(realm, realm.getTable(MembershipDB.class).getUncheckedRow(colKey));
                cache.put(membershipDBObj, (RealmObjectProxy) membershipDBCopy);
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.updateEmbeddedObject(realm, membershipDBObj, membershipDBCopy, cache, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object's fields straight into a new row with native table calls, builds no proxy and
     * returns the new object key. An address already present in the table is refused through
     * throwDuplicatePrimaryKeyException, and an object already managed by a non-frozen Realm at
     * the same path just returns its own key.
     */
    public static long insert(Realm realm, AddressName object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddressName.class);
        long tableNativePtr = table.getNativePtr();
        AddressNameColumnInfo columnInfo = (AddressNameColumnInfo) realm.getSchema().getColumnInfo(AddressName.class);
        long pkColumnKey = columnInfo.addressColKey;
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface addressNameRealmProxyInterface = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) object;
        String primaryKeyValue = addressNameRealmProxyInterface.realmGet$address();
        long rowIndex = Table.NO_MATCH;
        // A null address skips the lookup and leads to a row created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any links are followed, so nested inserts that reach this object again
        // reuse its key.
        cache.put(object, rowIndex);
        AvatarDB avatarObj = addressNameRealmProxyInterface.realmGet$avatar();
        if (avatarObj != null) {
            Long cacheavatar = cache.get(avatarObj);
            // An embedded object already in the cache has been inserted under another parent, so a
            // second parent is refused.
            if (cacheavatar != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheavatar.toString());
            }
            // The AvatarDB insert receives this table, column and row key, so it creates the
            // embedded row beneath this object.
            io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.insert(realm, table, columnInfo.avatarColKey, rowIndex, avatarObj, cache);
        }
        String authTokenStr = addressNameRealmProxyInterface.realmGet$authToken();
        // A null string is simply not written, leaving the new row's default in place;
        // insertOrUpdate instead writes null explicitly.
        if (authTokenStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, authTokenStr, false);
        }
        String _providerStr = addressNameRealmProxyInterface.realmGet$_provider();
        if (_providerStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._providerColKey, rowIndex, _providerStr, false);
        }
        // The final false marks a normal rather than a default-value write, as in every native
        // setter of this method.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSummaryColKey, rowIndex, addressNameRealmProxyInterface.realmGet$isInSummary(), false);
        String emailStr = addressNameRealmProxyInterface.realmGet$email();
        if (emailStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._chainNameSpaceDbColKey, rowIndex, addressNameRealmProxyInterface.realmGet$_chainNameSpaceDb(), false);
        Wallet walletObj = addressNameRealmProxyInterface.realmGet$wallet();
        if (walletObj != null) {
            Long cachewallet = cache.get(walletObj);
            // A linked Wallet not yet in the cache is inserted through the Wallet proxy first, and
            // the returned key is then linked.
            if (cachewallet == null) {
                cachewallet = io_dalledor_android_core_data_realm_model_WalletRealmProxy.insert(realm, walletObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
        }
        String derivationPathStr = addressNameRealmProxyInterface.realmGet$derivationPath();
        if (derivationPathStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, derivationPathStr, false);
        }
        Portfolio portfolioObj = addressNameRealmProxyInterface.realmGet$portfolio();
        if (portfolioObj != null) {
            Long cacheportfolio = cache.get(portfolioObj);
            if (cacheportfolio == null) {
                cacheportfolio = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insert(realm, portfolioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex, cacheportfolio, false);
        }
        RealmList<Identity> identitiesList = addressNameRealmProxyInterface.realmGet$identities();
        if (identitiesList != null) {
            // Items are appended without clearing, since the row was created just above.
            OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
            for (Identity identitiesItem : identitiesList) {
                Long cacheidentities = cache.get(identitiesItem);
                if (cacheidentities == null) {
                    cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insert(realm, identitiesItem, cache);
                }
                identitiesOsList.addRow(cacheidentities);
            }
        }
        String userDefinedNameStr = addressNameRealmProxyInterface.realmGet$userDefinedName();
        if (userDefinedNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, userDefinedNameStr, false);
        }
        RealmList<String> _eventsNotificationSubscriptionListList = addressNameRealmProxyInterface.realmGet$_eventsNotificationSubscriptionList();
        if (_eventsNotificationSubscriptionListList != null) {
            OsList _eventsNotificationSubscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._eventsNotificationSubscriptionListColKey);
            for (String _eventsNotificationSubscriptionListItem : _eventsNotificationSubscriptionListList) {
                // Null elements are stored as null cells, which the schema allows for this value
                // list.
                if (_eventsNotificationSubscriptionListItem == null) {
                    _eventsNotificationSubscriptionListOsList.addNull();
                } else {
                    _eventsNotificationSubscriptionListOsList.addString(_eventsNotificationSubscriptionListItem);
                }
            }
        }
        MembershipDB membershipDBObj = addressNameRealmProxyInterface.realmGet$membershipDB();
        if (membershipDBObj != null) {
            Long cachemembershipDB = cache.get(membershipDBObj);
            if (cachemembershipDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipDB.toString());
            }
            io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.insert(realm, table, columnInfo.membershipDBColKey, rowIndex, membershipDBObj, cache);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDnaColKey, rowIndex, addressNameRealmProxyInterface.realmGet$hasDna(), false);
        String backupProviderStr = addressNameRealmProxyInterface.realmGet$backupProvider();
        if (backupProviderStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, backupProviderStr, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object work as the single insert, but resolves the table and column
     * keys once for the whole batch and reports results only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddressName.class);
        long tableNativePtr = table.getNativePtr();
        AddressNameColumnInfo columnInfo = (AddressNameColumnInfo) realm.getSchema().getColumnInfo(AddressName.class);
        long pkColumnKey = columnInfo.addressColKey;
        AddressName object = null;
        while (objects.hasNext()) {
            object = (AddressName) objects.next();
            // Objects already in the cache, from an earlier element or from a nested insert, are
            // not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Non-frozen managed objects of a Realm at the same path are recorded with their own
            // keys and not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface addressNameRealmProxyInterface = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) object;
            String primaryKeyValue = addressNameRealmProxyInterface.realmGet$address();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate address aborts the batch with an exception; rows inserted for
                // earlier elements are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            AvatarDB avatarObj = addressNameRealmProxyInterface.realmGet$avatar();
            if (avatarObj != null) {
                Long cacheavatar = cache.get(avatarObj);
                if (cacheavatar != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheavatar.toString());
                }
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.insert(realm, table, columnInfo.avatarColKey, rowIndex, avatarObj, cache);
            }
            String authTokenStr = addressNameRealmProxyInterface.realmGet$authToken();
            if (authTokenStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, authTokenStr, false);
            }
            String _providerStr = addressNameRealmProxyInterface.realmGet$_provider();
            if (_providerStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._providerColKey, rowIndex, _providerStr, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSummaryColKey, rowIndex, addressNameRealmProxyInterface.realmGet$isInSummary(), false);
            String emailStr = addressNameRealmProxyInterface.realmGet$email();
            if (emailStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo._chainNameSpaceDbColKey, rowIndex, addressNameRealmProxyInterface.realmGet$_chainNameSpaceDb(), false);
            Wallet walletObj = addressNameRealmProxyInterface.realmGet$wallet();
            if (walletObj != null) {
                Long cachewallet = cache.get(walletObj);
                if (cachewallet == null) {
                    cachewallet = io_dalledor_android_core_data_realm_model_WalletRealmProxy.insert(realm, walletObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
            }
            String derivationPathStr = addressNameRealmProxyInterface.realmGet$derivationPath();
            if (derivationPathStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, derivationPathStr, false);
            }
            Portfolio portfolioObj = addressNameRealmProxyInterface.realmGet$portfolio();
            if (portfolioObj != null) {
                Long cacheportfolio = cache.get(portfolioObj);
                if (cacheportfolio == null) {
                    cacheportfolio = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insert(realm, portfolioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex, cacheportfolio, false);
            }
            RealmList<Identity> identitiesList = addressNameRealmProxyInterface.realmGet$identities();
            if (identitiesList != null) {
                OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
                for (Identity identitiesItem : identitiesList) {
                    Long cacheidentities = cache.get(identitiesItem);
                    if (cacheidentities == null) {
                        cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insert(realm, identitiesItem, cache);
                    }
                    identitiesOsList.addRow(cacheidentities);
                }
            }
            String userDefinedNameStr = addressNameRealmProxyInterface.realmGet$userDefinedName();
            if (userDefinedNameStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, userDefinedNameStr, false);
            }
            RealmList<String> _eventsNotificationSubscriptionListList = addressNameRealmProxyInterface.realmGet$_eventsNotificationSubscriptionList();
            if (_eventsNotificationSubscriptionListList != null) {
                OsList _eventsNotificationSubscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._eventsNotificationSubscriptionListColKey);
                for (String _eventsNotificationSubscriptionListItem : _eventsNotificationSubscriptionListList) {
                    if (_eventsNotificationSubscriptionListItem == null) {
                        _eventsNotificationSubscriptionListOsList.addNull();
                    } else {
                        _eventsNotificationSubscriptionListOsList.addString(_eventsNotificationSubscriptionListItem);
                    }
                }
            }
            MembershipDB membershipDBObj = addressNameRealmProxyInterface.realmGet$membershipDB();
            if (membershipDBObj != null) {
                Long cachemembershipDB = cache.get(membershipDBObj);
                if (cachemembershipDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipDB.toString());
                }
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.insert(realm, table, columnInfo.membershipDBColKey, rowIndex, membershipDBObj, cache);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDnaColKey, rowIndex, addressNameRealmProxyInterface.realmGet$hasDna(), false);
            String backupProviderStr = addressNameRealmProxyInterface.realmGet$backupProvider();
            if (backupProviderStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, backupProviderStr, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same address is overwritten instead of raising a
     * duplicate error. Every field is written, including explicit nulls and cleared links, so no
     * value from the row's previous state survives unless the source repeats it.
     */
    public static long insertOrUpdate(Realm realm, AddressName object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddressName.class);
        long tableNativePtr = table.getNativePtr();
        AddressNameColumnInfo columnInfo = (AddressNameColumnInfo) realm.getSchema().getColumnInfo(AddressName.class);
        long pkColumnKey = columnInfo.addressColKey;
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface addressNameRealmProxyInterface = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) object;
        String primaryKeyValue = addressNameRealmProxyInterface.realmGet$address();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds this address; otherwise rowIndex already
            // points at the row to overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        AvatarDB avatarObj = addressNameRealmProxyInterface.realmGet$avatar();
        if (avatarObj != null) {
            Long cacheavatar = cache.get(avatarObj);
            if (cacheavatar != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheavatar.toString());
            }
            io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.insertOrUpdate(realm, table, columnInfo.avatarColKey, rowIndex, avatarObj, cache);
        } else {
            // A null source avatar clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
        }
        String authTokenStr = addressNameRealmProxyInterface.realmGet$authToken();
        if (authTokenStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, authTokenStr, false);
        } else {
            // Unlike insert, a null string is written as a null cell, replacing any value the
            // existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.authTokenColKey, rowIndex, false);
        }
        String _providerStr = addressNameRealmProxyInterface.realmGet$_provider();
        if (_providerStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._providerColKey, rowIndex, _providerStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._providerColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSummaryColKey, rowIndex, addressNameRealmProxyInterface.realmGet$isInSummary(), false);
        String emailStr = addressNameRealmProxyInterface.realmGet$email();
        if (emailStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo._chainNameSpaceDbColKey, rowIndex, addressNameRealmProxyInterface.realmGet$_chainNameSpaceDb(), false);
        Wallet walletObj = addressNameRealmProxyInterface.realmGet$wallet();
        if (walletObj != null) {
            Long cachewallet = cache.get(walletObj);
            if (cachewallet == null) {
                cachewallet = io_dalledor_android_core_data_realm_model_WalletRealmProxy.insertOrUpdate(realm, walletObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
        } else {
            // A null source wallet clears the link; the Wallet row itself stays in the table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.walletColKey, rowIndex);
        }
        String derivationPathStr = addressNameRealmProxyInterface.realmGet$derivationPath();
        if (derivationPathStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, derivationPathStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, false);
        }
        Portfolio portfolioObj = addressNameRealmProxyInterface.realmGet$portfolio();
        if (portfolioObj != null) {
            Long cacheportfolio = cache.get(portfolioObj);
            if (cacheportfolio == null) {
                cacheportfolio = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insertOrUpdate(realm, portfolioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex, cacheportfolio, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex);
        }
        // The OsList is opened on the row before reading the source list, so its current size can
        // decide between in-place replacement and rebuilding.
        OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
        RealmList<Identity> identitiesList = addressNameRealmProxyInterface.realmGet$identities();
        // Example: a stored [x, y] and a source [p, q] become [p, q] through two setRow calls; a
        // source of three items empties the list and appends all three.
        if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = identitiesList.size();
            for (int i = 0; i < objects; i++) {
                Identity identitiesItem = identitiesList.get(i);
                Long cacheidentities = cache.get(identitiesItem);
                if (cacheidentities == null) {
                    cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                }
                identitiesOsList.setRow(i, cacheidentities);
            }
        } else {
            // Emptied before the null check, so a null source list leaves the stored list empty.
            identitiesOsList.removeAll();
            if (identitiesList != null) {
                for (Identity identitiesItem : identitiesList) {
                    Long cacheidentities = cache.get(identitiesItem);
                    if (cacheidentities == null) {
                        cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                    }
                    identitiesOsList.addRow(cacheidentities);
                }
            }
        }
        // The value is read into an Object and cast back to String for the write; a null takes the
        // setNull branch.
        Object userDefinedNameObj = addressNameRealmProxyInterface.realmGet$userDefinedName();
        if (userDefinedNameObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, (String)userDefinedNameObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, false);
        }
        OsList _eventsNotificationSubscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._eventsNotificationSubscriptionListColKey);
        // The string list is always emptied first, so a null source list leaves it empty and a
        // non-null one replaces it fully.
        _eventsNotificationSubscriptionListOsList.removeAll();
        RealmList<String> _eventsNotificationSubscriptionListList = addressNameRealmProxyInterface.realmGet$_eventsNotificationSubscriptionList();
        if (_eventsNotificationSubscriptionListList != null) {
            for (String _eventsNotificationSubscriptionListItem : _eventsNotificationSubscriptionListList) {
                if (_eventsNotificationSubscriptionListItem == null) {
                    _eventsNotificationSubscriptionListOsList.addNull();
                } else {
                    _eventsNotificationSubscriptionListOsList.addString(_eventsNotificationSubscriptionListItem);
                }
            }
        }
        MembershipDB membershipDBObj = addressNameRealmProxyInterface.realmGet$membershipDB();
        if (membershipDBObj != null) {
            Long cachemembershipDB = cache.get(membershipDBObj);
            if (cachemembershipDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipDB.toString());
            }
            io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.insertOrUpdate(realm, table, columnInfo.membershipDBColKey, rowIndex, membershipDBObj, cache);
        } else {
            // A null source membershipDB clears the embedded link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.membershipDBColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDnaColKey, rowIndex, addressNameRealmProxyInterface.realmGet$hasDna(), false);
        String backupProviderStr = addressNameRealmProxyInterface.realmGet$backupProvider();
        if (backupProviderStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, backupProviderStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: resolves the table and keys once, skips objects already in the
     * cache, records same-Realm managed objects by their own key, and overwrites or creates one
     * row per remaining object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddressName.class);
        long tableNativePtr = table.getNativePtr();
        AddressNameColumnInfo columnInfo = (AddressNameColumnInfo) realm.getSchema().getColumnInfo(AddressName.class);
        long pkColumnKey = columnInfo.addressColKey;
        while (objects.hasNext()) {
            AddressName object = (AddressName) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface addressNameRealmProxyInterface = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) object;
            String primaryKeyValue = addressNameRealmProxyInterface.realmGet$address();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Rows found by address are overwritten in place instead of raising the duplicate
            // error that insert raises.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            AvatarDB avatarObj = addressNameRealmProxyInterface.realmGet$avatar();
            if (avatarObj != null) {
                Long cacheavatar = cache.get(avatarObj);
                if (cacheavatar != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheavatar.toString());
                }
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.insertOrUpdate(realm, table, columnInfo.avatarColKey, rowIndex, avatarObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
            }
            String authTokenStr = addressNameRealmProxyInterface.realmGet$authToken();
            if (authTokenStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, authTokenStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authTokenColKey, rowIndex, false);
            }
            String _providerStr = addressNameRealmProxyInterface.realmGet$_provider();
            if (_providerStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._providerColKey, rowIndex, _providerStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._providerColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSummaryColKey, rowIndex, addressNameRealmProxyInterface.realmGet$isInSummary(), false);
            String emailStr = addressNameRealmProxyInterface.realmGet$email();
            if (emailStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo._chainNameSpaceDbColKey, rowIndex, addressNameRealmProxyInterface.realmGet$_chainNameSpaceDb(), false);
            Wallet walletObj = addressNameRealmProxyInterface.realmGet$wallet();
            if (walletObj != null) {
                Long cachewallet = cache.get(walletObj);
                if (cachewallet == null) {
                    cachewallet = io_dalledor_android_core_data_realm_model_WalletRealmProxy.insertOrUpdate(realm, walletObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.walletColKey, rowIndex);
            }
            String derivationPathStr = addressNameRealmProxyInterface.realmGet$derivationPath();
            if (derivationPathStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, derivationPathStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.derivationPathColKey, rowIndex, false);
            }
            Portfolio portfolioObj = addressNameRealmProxyInterface.realmGet$portfolio();
            if (portfolioObj != null) {
                Long cacheportfolio = cache.get(portfolioObj);
                if (cacheportfolio == null) {
                    cacheportfolio = io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insertOrUpdate(realm, portfolioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex, cacheportfolio, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.portfolioColKey, rowIndex);
            }
            // As in the single-object version, the stored list's size chooses between setting
            // positions in place and clearing then appending.
            OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
            RealmList<Identity> identitiesList = addressNameRealmProxyInterface.realmGet$identities();
            if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly.
                int size = identitiesList.size();
                for (int i = 0; i < size; i++) {
                    Identity identitiesItem = identitiesList.get(i);
                    Long cacheidentities = cache.get(identitiesItem);
                    if (cacheidentities == null) {
                        cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                    }
                    identitiesOsList.setRow(i, cacheidentities);
                }
            } else {
                identitiesOsList.removeAll();
                if (identitiesList != null) {
                    for (Identity identitiesItem : identitiesList) {
                        Long cacheidentities = cache.get(identitiesItem);
                        if (cacheidentities == null) {
                            cacheidentities = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                        }
                        identitiesOsList.addRow(cacheidentities);
                    }
                }
            }
            Object userDefinedNameObj = addressNameRealmProxyInterface.realmGet$userDefinedName();
            if (userDefinedNameObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, (String)userDefinedNameObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userDefinedNameColKey, rowIndex, false);
            }
            OsList _eventsNotificationSubscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._eventsNotificationSubscriptionListColKey);
            _eventsNotificationSubscriptionListOsList.removeAll();
            RealmList<String> _eventsNotificationSubscriptionListList = addressNameRealmProxyInterface.realmGet$_eventsNotificationSubscriptionList();
            if (_eventsNotificationSubscriptionListList != null) {
                for (String _eventsNotificationSubscriptionListItem : _eventsNotificationSubscriptionListList) {
                    if (_eventsNotificationSubscriptionListItem == null) {
                        _eventsNotificationSubscriptionListOsList.addNull();
                    } else {
                        _eventsNotificationSubscriptionListOsList.addString(_eventsNotificationSubscriptionListItem);
                    }
                }
            }
            MembershipDB membershipDBObj = addressNameRealmProxyInterface.realmGet$membershipDB();
            if (membershipDBObj != null) {
                Long cachemembershipDB = cache.get(membershipDBObj);
                if (cachemembershipDB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemembershipDB.toString());
                }
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.insertOrUpdate(realm, table, columnInfo.membershipDBColKey, rowIndex, membershipDBObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.membershipDBColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDnaColKey, rowIndex, addressNameRealmProxyInterface.realmGet$hasDna(), false);
            String backupProviderStr = addressNameRealmProxyInterface.realmGet$backupProvider();
            if (backupProviderStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, backupProviderStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backupProviderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. cache
     * maps each managed object to its copy and the smallest depth at which it has been reached, so
     * shared and cyclic references become shared unmanaged objects.
     */
    public static AddressName createDetachedCopy(AddressName realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 the top object at depth 0 has its links copied at depth 1, and
        // those copies get null links because depth 2 exceeds the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddressName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddressName();
            // The new copy is cached before any field is copied, so a cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddressName)cachedObject.object;
            }
            unmanagedObject = (AddressName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) realmObject;
        Realm managedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        // Deep copy of avatar
        unmanagedCopy.realmSet$avatar(io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.createDetachedCopy(realmSource.realmGet$avatar(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$authToken(realmSource.realmGet$authToken());
        unmanagedCopy.realmSet$_provider(realmSource.realmGet$_provider());
        unmanagedCopy.realmSet$isInSummary(realmSource.realmGet$isInSummary());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$_chainNameSpaceDb(realmSource.realmGet$_chainNameSpaceDb());
        // Deep copy of wallet
        unmanagedCopy.realmSet$wallet(io_dalledor_android_core_data_realm_model_WalletRealmProxy.createDetachedCopy(realmSource.realmGet$wallet(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$derivationPath(realmSource.realmGet$derivationPath());
        // Deep copy of portfolio
        unmanagedCopy.realmSet$portfolio(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createDetachedCopy(realmSource.realmGet$portfolio(), currentDepth + 1, maxDepth, cache));

        // Deep copy of identities
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$identities(null);
        } else {
            RealmList<Identity> managedidentitiesList = realmSource.realmGet$identities();
            RealmList<Identity> unmanagedidentitiesList = new RealmList<Identity>();
            unmanagedCopy.realmSet$identities(unmanagedidentitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedidentitiesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at nextDepth, so elements at the limit come back with
                // null links.
                Identity item = io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createDetachedCopy(managedidentitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedidentitiesList.add(item);
            }
        }

        unmanagedCopy.realmSet$userDefinedName(realmSource.realmGet$userDefinedName());
        unmanagedCopy.realmSet$_eventsNotificationSubscriptionList(new RealmList<String>());
        // Strings need no depth handling, so the whole list is copied into a fresh unmanaged list,
        // null elements included.
        unmanagedCopy.realmGet$_eventsNotificationSubscriptionList().addAll(realmSource.realmGet$_eventsNotificationSubscriptionList());
        // Deep copy of membershipDB
        unmanagedCopy.realmSet$membershipDB(io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.createDetachedCopy(realmSource.realmGet$membershipDB(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$hasDna(realmSource.realmGet$hasDna());
        unmanagedCopy.realmSet$backupProvider(realmSource.realmGet$backupProvider());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject. Scalar values,
     * links and lists are collected in an OsObjectBuilder and written together by
     * updateExistingTopLevelObject, while the embedded avatar and membershipDB rows are created on
     * the target row as soon as they are met. Nested objects go through copyOrUpdate with update
     * forced to true.
     */
    static AddressName update(Realm realm, AddressNameColumnInfo columnInfo, AddressName realmObject, AddressName newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) realmObject;
        final io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxyInterface) newObject;
        Table table = realm.getTable(AddressName.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed with the other values; it equals the stored address because
        // copyOrUpdate found this row by that value.
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());

        AvatarDB avatarObj = realmObjectSource.realmGet$avatar();
        if (avatarObj == null) {
            // addNull on the link column makes the final write clear the avatar.
            builder.addNull(columnInfo.avatarColKey);
        } else {
            AvatarDB cacheavatar = (AvatarDB) cache.get(avatarObj);
            if (cacheavatar != null) {
                // A cached embedded source was already placed under another parent in this
                // operation, so it is refused.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheavatar.toString()");
            } else {
                long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.avatarColKey, RealmFieldType.OBJECT);
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy avatarCopy = io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.newProxyInstance(realm, realm.getTable(AvatarDB.class).getUncheckedRow(colKey));
                cache.put(avatarObj, (RealmObjectProxy) avatarCopy);
                io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.updateEmbeddedObject(realm, avatarObj, avatarCopy, cache, flags);
            }
        }
        builder.addString(columnInfo.authTokenColKey, realmObjectSource.realmGet$authToken());
        builder.addString(columnInfo._providerColKey, realmObjectSource.realmGet$_provider());
        builder.addBoolean(columnInfo.isInSummaryColKey, realmObjectSource.realmGet$isInSummary());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo._chainNameSpaceDbColKey, realmObjectSource.realmGet$_chainNameSpaceDb());

        Wallet walletObj = realmObjectSource.realmGet$wallet();
        if (walletObj == null) {
            builder.addNull(columnInfo.walletColKey);
        } else {
            Wallet cachewallet = (Wallet) cache.get(walletObj);
            if (cachewallet != null) {
                builder.addObject(columnInfo.walletColKey, cachewallet);
            } else {
                // Nested wallets are always copied with update true, so a Wallet with an existing
                // primary key is updated rather than duplicated.
                builder.addObject(columnInfo.walletColKey, io_dalledor_android_core_data_realm_model_WalletRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WalletRealmProxy.WalletColumnInfo) realm.getSchema().getColumnInfo(Wallet.class), walletObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.derivationPathColKey, realmObjectSource.realmGet$derivationPath());

        Portfolio portfolioObj = realmObjectSource.realmGet$portfolio();
        if (portfolioObj == null) {
            builder.addNull(columnInfo.portfolioColKey);
        } else {
            Portfolio cacheportfolio = (Portfolio) cache.get(portfolioObj);
            if (cacheportfolio != null) {
                builder.addObject(columnInfo.portfolioColKey, cacheportfolio);
            } else {
                builder.addObject(columnInfo.portfolioColKey, io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.PortfolioColumnInfo) realm.getSchema().getColumnInfo(Portfolio.class), portfolioObj, true, cache, flags));
            }
        }

        RealmList<Identity> identitiesList = realmObjectSource.realmGet$identities();
        if (identitiesList != null) {
            // The managed items are gathered in a new list and handed to the builder, which writes
            // the whole list at the end.
            RealmList<Identity> identitiesManagedCopy = new RealmList<Identity>();
            for (int i = 0; i < identitiesList.size(); i++) {
                Identity identitiesItem = identitiesList.get(i);
                Identity cacheidentities = (Identity) cache.get(identitiesItem);
                if (cacheidentities != null) {
                    identitiesManagedCopy.add(cacheidentities);
                } else {
                    identitiesManagedCopy.add(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), identitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.identitiesColKey, identitiesManagedCopy);
        } else {
            // A null source list becomes an empty list, so the stored identities are cleared.
            builder.addObjectList(columnInfo.identitiesColKey, new RealmList<Identity>());
        }
        builder.addString(columnInfo.userDefinedNameColKey, realmObjectSource.realmGet$userDefinedName());
        builder.addStringList(columnInfo._eventsNotificationSubscriptionListColKey, realmObjectSource.realmGet$_eventsNotificationSubscriptionList());

        MembershipDB membershipDBObj = realmObjectSource.realmGet$membershipDB();
        if (membershipDBObj == null) {
            builder.addNull(columnInfo.membershipDBColKey);
        } else {
            MembershipDB cachemembershipDB = (MembershipDB) cache.get(membershipDBObj);
            if (cachemembershipDB != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemembershipDB.toString()");
            } else {
                long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.membershipDBColKey, RealmFieldType.OBJECT);
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy membershipDBCopy = io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.newProxyInstance(realm, realm.getTable(MembershipDB.class).getUncheckedRow(colKey));
                cache.put(membershipDBObj, (RealmObjectProxy) membershipDBCopy);
                io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.updateEmbeddedObject(realm, membershipDBObj, membershipDBCopy, cache, flags);
            }
        }
        builder.addBoolean(columnInfo.hasDnaColKey, realmObjectSource.realmGet$hasDna());
        builder.addString(columnInfo.backupProviderColKey, realmObjectSource.realmGet$backupProvider());

        // All values collected in the builder, including null links, are applied to the existing
        // row in this single step.
        builder.updateExistingTopLevelObject();
        // Returns the target proxy passed in, now holding the source's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressName = proxy[");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? "AvatarDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authToken:");
        stringBuilder.append(realmGet$authToken() != null ? realmGet$authToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_provider:");
        stringBuilder.append(realmGet$_provider() != null ? realmGet$_provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInSummary:");
        stringBuilder.append(realmGet$isInSummary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_chainNameSpaceDb:");
        stringBuilder.append(realmGet$_chainNameSpaceDb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wallet:");
        stringBuilder.append(realmGet$wallet() != null ? "Wallet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{derivationPath:");
        stringBuilder.append(realmGet$derivationPath() != null ? realmGet$derivationPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolio:");
        stringBuilder.append(realmGet$portfolio() != null ? "Portfolio" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identities:");
        stringBuilder.append("RealmList<Identity>[").append(realmGet$identities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDefinedName:");
        stringBuilder.append(realmGet$userDefinedName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_eventsNotificationSubscriptionList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$_eventsNotificationSubscriptionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipDB:");
        stringBuilder.append(realmGet$membershipDB() != null ? "MembershipDB" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDna:");
        stringBuilder.append(realmGet$hasDna());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backupProvider:");
        stringBuilder.append(realmGet$backupProvider() != null ? realmGet$backupProvider() : "null");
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
        // Folds the 64-bit key into 32 bits by XOR of its halves, for example key 0x100000002
        // gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged AddressName is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_AddressNameRealmProxy otherAddressName = (io_dalledor_android_core_data_realm_model_AddressNameRealmProxy)o;

        BaseRealm otherRealm = otherAddressName.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means two frozen snapshots of the same row taken at different
        // versions are not equal, although they hash the same.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherAddressName.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherAddressName.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
