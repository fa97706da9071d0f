/*
 * Maps the AssetInfo model onto rows of the table named AssetInfo: the proxy subclass overrides
 * every field accessor so reads and writes go to the bound row. The nested column-info class
 * resolves a column key for each of the sixteen persisted properties, and every accessor and bulk
 * writer addresses cells through those keys. Static methods import JSON objects and streams, copy
 * or update unmanaged graphs, bulk insert or upsert, and build detached copies. They pass linked
 * Asset and AdditionalAssetInfo objects to their own proxies through one shared cache. A proxy
 * works only after realm$injectObjectContext has read realm, row and column info from the
 * thread-local context that the creating code fills just before construction.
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
import io.dalledor.android.core.data.realm.model.Asset;
import io.dalledor.android.core.data.realm.model.AssetInfo;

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
 * Proxy that stands in for an AssetInfo once it is managed. It extends the model, so callers keep
 * the model type, and implements RealmObjectProxy plus the accessor interface. The static methods
 * below also cast plain unmanaged AssetInfo objects to that accessor interface, so the model
 * itself must expose the same realmGet$/realmSet$ accessors for those casts to succeed.
 */
@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy extends
    AssetInfo
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface {

    /**
     * Holds the column key for each persisted AssetInfo property, resolved by name against the
     * stored object schema. Every accessor and bulk writer in this class passes these keys to row
     * and table calls, so a key assigned to the wrong field here would read or write another
     * column without any error.
     */
    static final class AssetInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column for the id string before
         * deciding whether to create a row.
         */
        long idColKey;
        long titleColKey;
        long subtitleColKey;
        /**
         * Key of a link column: it is only used with link calls such as setLink, getLink,
         * isNullLink and nullifyLink, never with value setters; the same holds for
         * additionalAssetInfoColKey.
         */
        long assetColKey;
        long taglineColKey;
        long totalSupplyColKey;
        long marketCapColKey;
        long gradientStartColorColKey;
        long gradientEndColorColKey;
        long relativeChange1dColKey;
        long relativeChange1mColKey;
        long relativeChange3mColKey;
        long relativeChange1yColKey;
        long additionalAssetInfoColKey;
        /**
         * Key of the string list column. It is opened as an OsList, through getValueList or new
         * OsList on the row, and never read with a scalar getter.
         */
        long tagsColKey;
        long circulatingSupplyColKey;

        /**
         * Looks up the AssetInfo object schema by its internal name and records one key per
         * property. The 16 passed to super equals the number of addColumnDetails calls below, so
         * adding a persisted field means raising that count as well as adding a call. Each call
         * passes the same string twice, once for the Java field name and once for the stored
         * property name.
         */
        AssetInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetInfo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.assetColKey = addColumnDetails("asset", "asset", objectSchemaInfo);
            this.taglineColKey = addColumnDetails("tagline", "tagline", objectSchemaInfo);
            this.totalSupplyColKey = addColumnDetails("totalSupply", "totalSupply", objectSchemaInfo);
            this.marketCapColKey = addColumnDetails("marketCap", "marketCap", objectSchemaInfo);
            this.gradientStartColorColKey = addColumnDetails("gradientStartColor", "gradientStartColor", objectSchemaInfo);
            this.gradientEndColorColKey = addColumnDetails("gradientEndColor", "gradientEndColor", objectSchemaInfo);
            this.relativeChange1dColKey = addColumnDetails("relativeChange1d", "relativeChange1d", objectSchemaInfo);
            this.relativeChange1mColKey = addColumnDetails("relativeChange1m", "relativeChange1m", objectSchemaInfo);
            this.relativeChange3mColKey = addColumnDetails("relativeChange3m", "relativeChange3m", objectSchemaInfo);
            this.relativeChange1yColKey = addColumnDetails("relativeChange1y", "relativeChange1y", objectSchemaInfo);
            this.additionalAssetInfoColKey = addColumnDetails("additionalAssetInfo", "additionalAssetInfo", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.circulatingSupplyColKey = addColumnDetails("circulatingSupply", "circulatingSupply", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. super handles the
         * base part, and copy(src, this) then transfers the per-column key fields, which exist
         * only in this subclass and so cannot be copied by the base class.
         */
        AssetInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor. A key field added to this class
         * must also be added to copy(ColumnInfo, ColumnInfo), or the new instance will hold the
         * Java default 0 for it.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssetInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must really be
         * AssetInfoColumnInfo instances, otherwise the casts throw ClassCastException before any
         * field is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssetInfoColumnInfo src = (AssetInfoColumnInfo) rawSrc;
            final AssetInfoColumnInfo dst = (AssetInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.assetColKey = src.assetColKey;
            dst.taglineColKey = src.taglineColKey;
            dst.totalSupplyColKey = src.totalSupplyColKey;
            dst.marketCapColKey = src.marketCapColKey;
            dst.gradientStartColorColKey = src.gradientStartColorColKey;
            dst.gradientEndColorColKey = src.gradientEndColorColKey;
            dst.relativeChange1dColKey = src.relativeChange1dColKey;
            dst.relativeChange1mColKey = src.relativeChange1mColKey;
            dst.relativeChange3mColKey = src.relativeChange3mColKey;
            dst.relativeChange1yColKey = src.relativeChange1yColKey;
            dst.additionalAssetInfoColKey = src.additionalAssetInfoColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.circulatingSupplyColKey = src.circulatingSupplyColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every property it adds in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column keys from here, so it must be set before any accessor runs.
     */
    private AssetInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the realm, the bound row, the
     * accept-default-value flag and the excluded field names that the setters consult while the
     * proxy is under construction.
     */
    private ProxyState<AssetInfo> proxyState;
    /**
     * Created lazily by realmGet$tags and returned on every later call, so all callers share one
     * list view over this row's string list.
     */
    private RealmList<java.lang.String> tagsRealmList;

    /**
     * Finishes construction of a proxy. proxyState is assigned only in realm$injectObjectContext,
     * so that method must already have run, with the thread-local context filled, before this body
     * executes. From setConstructionFinished on, the setters leave their under-construction branch
     * and write through the row with validity checks.
     */
    io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to its row once. If proxyState already exists the call returns at once, so
     * a second call cannot rebind the proxy to another row. Otherwise realm, row, column info, the
     * default-value flag and the excluded fields are copied from BaseRealm.objectContext. For that
     * reason newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate all fill that
     * context immediately before calling new and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssetInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssetInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call. Nothing is stored on the proxy, so a later
     * change to the row is seen by the next call without refreshing the object.
     */
    @Override
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id column is the primary key. While the proxy is under construction the call does
     * nothing, so the row keeps the id it was created with. After construction it always throws
     * RealmException once the realm check has passed. A managed object's id can therefore only be
     * chosen when its row is created, through createObjectInternal, createRowWithPrimaryKey or the
     * object builder.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * title is registered as required in createExpectedObjectSchemaInfo, and both setter paths
     * below refuse null, so a title written through this proxy is never null.
     */
    @Override
    public java.lang.String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Non-nullable string setter with two paths. During construction it writes nothing unless the
     * context accepts default values; otherwise it rejects null and writes through the row's table
     * using the row's object key. After construction it checks the realm and writes through the
     * row itself. Null is refused on both paths with IllegalArgumentException.
     */
    @Override
    public void realmSet$title(java.lang.String value) {
        // Writes that arrive before setConstructionFinished land here. Returning when default
        // values are not accepted keeps them from overwriting a row that a proxy is being bound
        // to; the lookups in this class pass false for exactly that case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: the realm is checked before the row is touched, so the
        // row write only happens on a realm that passed checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Plain string read; unlike title, subtitle may legitimately be null because its column is
     * registered without the last flag.
     */
    @Override
    public java.lang.String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Nullable string setter with the same two-path shape as realmSet$title, but null stores a
     * null cell via setNull instead of throwing. Example: calling realmSet$subtitle(null) on a
     * constructed proxy makes realmGet$subtitle return null afterwards.
     */
    @Override
    public void realmSet$subtitle(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.subtitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.subtitleColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise the linked Asset is fetched by the
     * link's key through realm.get with an empty exclude list, so each call does a fresh lookup
     * and no Asset is held by this proxy.
     */
    @Override
    public Asset realmGet$asset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assetColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Asset.class, proxyState.getRow$realm().getLink(columnInfo.assetColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it returns early when default values are refused or when
     * "asset" is in the excluded fields; createOrUpdateUsingJsonObject adds it there when the JSON
     * carries the key, so the explicit set made afterwards is the one that counts. The realm is
     * cast to Realm, so a realm of another BaseRealm subtype would fail that cast before any
     * check.
     */
    @Override
    public void realmSet$asset(Asset value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("asset")) {
                return;
            }
            // A link can only point to a stored row, so an unmanaged Asset passed during
            // construction is first stored with copyToRealmOrUpdate and the returned managed
            // object is linked instead. Outside construction no such copy is made and the value
            // goes to checkValidObject as it was given.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the link rather than storing a value; otherwise checkValidObject runs
            // and the target row's object key, read through the target's own proxy state, becomes
            // the link.
            if (value == null) {
                row$realm.nullifyLink(columnInfo.assetColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.assetColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path after construction: null clears the link with nullifyLink, anything else is
        // validated and linked by its object key through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assetColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.assetColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string read; a null cell comes back as Java null.
     */
    @Override
    public java.lang.String realmGet$tagline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taglineColKey);
    }

    /**
     * Same rules as realmSet$subtitle applied to tagline: null clears the cell on either path
     * instead of throwing, and during construction nothing is written unless default values are
     * accepted.
     */
    @Override
    public void realmSet$tagline(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.taglineColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.taglineColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taglineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taglineColKey, value);
    }

    /**
     * isNull is checked first because getDouble returns a primitive double, which cannot represent
     * an empty cell; without the check a null column could not be told apart from a stored number.
     */
    @Override
    public java.lang.Double realmGet$totalSupply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalSupplyColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalSupplyColKey);
    }

    /**
     * Nullable double setter. The boxed Double is only unboxed after the null test, so null
     * reaches setNull and never causes a NullPointerException from unboxing. Example:
     * realmSet$totalSupply(null) after construction makes realmGet$totalSupply return null.
     */
    @Override
    public void realmSet$totalSupply(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.totalSupplyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.totalSupplyColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalSupplyColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalSupplyColKey, value);
    }

    /**
     * Same null-aware read as realmGet$totalSupply, applied to the marketCap column.
     */
    @Override
    public java.lang.Double realmGet$marketCap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.marketCapColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.marketCapColKey);
    }

    /**
     * Mirrors realmSet$totalSupply. No range check is made, so any double, including negatives,
     * NaN and infinities, is stored as given.
     */
    @Override
    public void realmSet$marketCap(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.marketCapColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.marketCapColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketCapColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.marketCapColKey, value);
    }

    /**
     * gradientStartColor is a required column like title; through this proxy it is never written
     * as null.
     */
    @Override
    public java.lang.String realmGet$gradientStartColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradientStartColorColKey);
    }

    /**
     * Rejects null on both paths, matching the last flag given to gradientStartColor in
     * createExpectedObjectSchemaInfo. Any non-null string is accepted as is, since no format check
     * is made on the text.
     */
    @Override
    public void realmSet$gradientStartColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gradientStartColor' to null.");
            }
            row$realm.getTable().setString(columnInfo.gradientStartColorColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'gradientStartColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.gradientStartColorColKey, value);
    }

    /**
     * Plain read of the required gradientEndColor string.
     */
    @Override
    public java.lang.String realmGet$gradientEndColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradientEndColorColKey);
    }

    /**
     * Same rules as realmSet$gradientStartColor for the gradientEndColor column: null throws
     * IllegalArgumentException on either path, and during construction nothing is written unless
     * default values are accepted.
     */
    @Override
    public void realmSet$gradientEndColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gradientEndColor' to null.");
            }
            row$realm.getTable().setString(columnInfo.gradientEndColorColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'gradientEndColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.gradientEndColorColKey, value);
    }

    /**
     * Null-aware double read: an empty relativeChange1d cell is returned as Java null, otherwise
     * the stored double is boxed.
     */
    @Override
    public java.lang.Double realmGet$relativeChange1d() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relativeChange1dColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.relativeChange1dColKey);
    }

    /**
     * Nullable double setter for relativeChange1d; null goes to setNull and a number to setDouble,
     * on either the construction or the normal path.
     */
    @Override
    public void realmSet$relativeChange1d(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.relativeChange1dColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.relativeChange1dColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativeChange1dColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.relativeChange1dColKey, value);
    }

    /**
     * Null-aware read of relativeChange1m, built the same way as the other optional double
     * getters.
     */
    @Override
    public java.lang.Double realmGet$relativeChange1m() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relativeChange1mColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.relativeChange1mColKey);
    }

    /**
     * Nullable double setter for relativeChange1m with the same construction and normal paths as
     * realmSet$relativeChange1d.
     */
    @Override
    public void realmSet$relativeChange1m(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.relativeChange1mColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.relativeChange1mColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativeChange1mColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.relativeChange1mColKey, value);
    }

    /**
     * Null-aware read of relativeChange3m; the isNull check must stay ahead of getDouble so an
     * empty cell maps to null.
     */
    @Override
    public java.lang.Double realmGet$relativeChange3m() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relativeChange3mColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.relativeChange3mColKey);
    }

    /**
     * Nullable double setter for relativeChange3m; no bounds are enforced on the stored value.
     */
    @Override
    public void realmSet$relativeChange3m(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.relativeChange3mColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.relativeChange3mColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativeChange3mColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.relativeChange3mColKey, value);
    }

    /**
     * Null-aware read of relativeChange1y.
     */
    @Override
    public java.lang.Double realmGet$relativeChange1y() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relativeChange1yColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.relativeChange1yColKey);
    }

    /**
     * Nullable double setter for relativeChange1y, following the same construction and normal
     * paths as the other optional doubles.
     */
    @Override
    public void realmSet$relativeChange1y(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.relativeChange1yColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.relativeChange1yColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativeChange1yColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.relativeChange1yColKey, value);
    }

    /**
     * Same link read as realmGet$asset, for the AdditionalAssetInfo target: null for an empty
     * link, otherwise a lookup by the linked object key.
     */
    @Override
    public AdditionalAssetInfo realmGet$additionalAssetInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.additionalAssetInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AdditionalAssetInfo.class, proxyState.getRow$realm().getLink(columnInfo.additionalAssetInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$asset for the additionalAssetInfo link: early return when defaults
     * are refused or the field is excluded, copyToRealmOrUpdate for an unmanaged value during
     * construction, and nullifyLink for null.
     */
    @Override
    public void realmSet$additionalAssetInfo(AdditionalAssetInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additionalAssetInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.additionalAssetInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.additionalAssetInfoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.additionalAssetInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.additionalAssetInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a live list bound to this row's tags column. The first call builds it; later calls
     * return the same object, so changes made through one caller's reference are visible to every
     * other holder.
     */
    @Override
    public RealmList<java.lang.String> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            // getValueList with STRING_LIST gives the native list for this row's column, and the
            // RealmList built on it reads and writes the stored elements directly instead of
            // holding a copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Replaces the stored list. The construction checks match the link setters, then, unlike the
     * scalar setters, both paths share the same write: the realm is checked, the existing elements
     * are removed and the new ones are appended in order, with null elements kept as nulls.
     * Example: setting ["a", null, "b"] over a stored ["x"] leaves ["a", null, "b"].
     */
    @Override
    public void realmSet$tags(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        // Clearing happens before the null test, so passing null leaves an empty list rather than
        // keeping the old elements.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Null-aware read of circulatingSupply, the last of the optional double columns.
     */
    @Override
    public java.lang.Double realmGet$circulatingSupply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.circulatingSupplyColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.circulatingSupplyColKey);
    }

    /**
     * Nullable double setter for circulatingSupply, with the same construction and normal paths as
     * realmSet$totalSupply.
     */
    @Override
    public void realmSet$circulatingSupply(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.circulatingSupplyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.circulatingSupplyColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.circulatingSupplyColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.circulatingSupplyColKey, value);
    }

    /**
     * Describes the schema this proxy expects for AssetInfo. The count 16 equals the number of
     * properties added below, and the class name used here must match the one used in
     * AssetInfoColumnInfo, getSimpleClassName and ClassNameHelper, since the column info finds its
     * schema by that name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AssetInfo", false, 16, 0);
        // id is the only property with all three flags set. The last flag is also set for title,
        // gradientStartColor and gradientEndColor, the columns whose setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "subtitle", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by its internal class name, so Asset and
        // AdditionalAssetInfo must be present in the same schema for these links to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "asset", RealmFieldType.OBJECT, "Asset");
        builder.addPersistedProperty(NO_ALIAS, "tagline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalSupply", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "marketCap", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gradientStartColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "gradientEndColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "relativeChange1d", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relativeChange1m", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relativeChange3m", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relativeChange1y", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "additionalAssetInfo", RealmFieldType.OBJECT, "AdditionalAssetInfo");
        // tags is registered as a list of strings rather than a scalar column, which is why it is
        // read and written through OsList and RealmList instead of getString and setString.
        builder.addPersistedValueListProperty(NO_ALIAS, "tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "circulatingSupply", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column key table for a concrete stored schema; the keys come from that schema,
     * not from the expected description above.
     */
    public static AssetInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal class name used when registering the schema and looking up column
     * info.
     */
    public static String getSimpleClassName() {
        return "AssetInfo";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssetInfo";
    }

    /**
     * Imports one JSON object. With update, an existing row whose id equals the JSON id is bound
     * to a proxy; otherwise a new row is created with the JSON id, or with null if the JSON id is
     * null, and IllegalArgumentException is thrown when id is absent. Each key present in the JSON
     * is then written through the proxy setters, and nested asset and additionalAssetInfo objects
     * are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static AssetInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // The capacity 3 matches the three fields that can be excluded here: asset,
        // additionalAssetInfo and tags.
        final List<String> excludeFields = new ArrayList<String>(3);
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AssetInfo.class);
            AssetInfoColumnInfo columnInfo = (AssetInfoColumnInfo) realm.getSchema().getColumnInfo(AssetInfo.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null id skips the search, so colKey stays NO_MATCH and a new object is
            // created further down even when update is true.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Only an actual match binds obj. With no match obj stays null and the create branch
            // below runs, so update=true still creates a row when the id is new.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values makes every setter call during construction
                    // return early, so building the proxy cannot overwrite the stored row. clear
                    // runs in finally, so the thread-local context is reset even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(AssetInfo.class), false, Collections.<String> emptyList());
                    obj = new io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The related fields present in the JSON are excluded before creation because the code
        // below sets them explicitly; the construction-time setters check this list and skip those
        // fields.
        if (obj == null) {
            if (json.has("asset")) {
                excludeFields.add("asset");
            }
            if (json.has("additionalAssetInfo")) {
                excludeFields.add("additionalAssetInfo");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            // createObjectInternal receives the id as the primary key, so the row starts with its
            // id in place and realmSet$id is never called on this path.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy) realm.createObjectInternal(AssetInfo.class, null, true, excludeFields);
                } else {
                    obj = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy) realm.createObjectInternal(AssetInfo.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is non-null here: it was either found by id or just created. The interface cast lets
        // the same setter calls serve both cases.
        final io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) obj;
        // Each key is applied only if present: an absent key leaves the column as it was, so an
        // existing row keeps its value, while an explicit JSON null is passed on as null, which
        // the title setter rejects with IllegalArgumentException. Example:
        // {"id":"x","subtitle":null} with update=true and a stored row "x" clears only subtitle.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((java.lang.String) json.getString("subtitle"));
            }
        }
        if (json.has("asset")) {
            if (json.isNull("asset")) {
                objProxy.realmSet$asset(null);
            } else {
                // The nested object is created or updated by the Asset proxy's own JSON import
                // with the same update flag, and the returned object is then linked through the
                // setter.
                Asset assetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("asset"), update);
                objProxy.realmSet$asset(assetObj);
            }
        }
        if (json.has("tagline")) {
            if (json.isNull("tagline")) {
                objProxy.realmSet$tagline(null);
            } else {
                objProxy.realmSet$tagline((java.lang.String) json.getString("tagline"));
            }
        }
        if (json.has("totalSupply")) {
            if (json.isNull("totalSupply")) {
                objProxy.realmSet$totalSupply(null);
            } else {
                // JSONObject.getDouble accepts a number or a numeric string and throws
                // JSONException for anything else, so a malformed value stops the import partway
                // with earlier fields already written.
                objProxy.realmSet$totalSupply((double) json.getDouble("totalSupply"));
            }
        }
        if (json.has("marketCap")) {
            if (json.isNull("marketCap")) {
                objProxy.realmSet$marketCap(null);
            } else {
                objProxy.realmSet$marketCap((double) json.getDouble("marketCap"));
            }
        }
        if (json.has("gradientStartColor")) {
            if (json.isNull("gradientStartColor")) {
                objProxy.realmSet$gradientStartColor(null);
            } else {
                objProxy.realmSet$gradientStartColor((java.lang.String) json.getString("gradientStartColor"));
            }
        }
        if (json.has("gradientEndColor")) {
            if (json.isNull("gradientEndColor")) {
                objProxy.realmSet$gradientEndColor(null);
            } else {
                objProxy.realmSet$gradientEndColor((java.lang.String) json.getString("gradientEndColor"));
            }
        }
        if (json.has("relativeChange1d")) {
            if (json.isNull("relativeChange1d")) {
                objProxy.realmSet$relativeChange1d(null);
            } else {
                objProxy.realmSet$relativeChange1d((double) json.getDouble("relativeChange1d"));
            }
        }
        if (json.has("relativeChange1m")) {
            if (json.isNull("relativeChange1m")) {
                objProxy.realmSet$relativeChange1m(null);
            } else {
                objProxy.realmSet$relativeChange1m((double) json.getDouble("relativeChange1m"));
            }
        }
        if (json.has("relativeChange3m")) {
            if (json.isNull("relativeChange3m")) {
                objProxy.realmSet$relativeChange3m(null);
            } else {
                objProxy.realmSet$relativeChange3m((double) json.getDouble("relativeChange3m"));
            }
        }
        if (json.has("relativeChange1y")) {
            if (json.isNull("relativeChange1y")) {
                objProxy.realmSet$relativeChange1y(null);
            } else {
                objProxy.realmSet$relativeChange1y((double) json.getDouble("relativeChange1y"));
            }
        }
        if (json.has("additionalAssetInfo")) {
            if (json.isNull("additionalAssetInfo")) {
                objProxy.realmSet$additionalAssetInfo(null);
            } else {
                // Same recursive import as for asset, delegated to the AdditionalAssetInfo proxy.
                AdditionalAssetInfo additionalAssetInfoObj = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("additionalAssetInfo"), update);
                objProxy.realmSet$additionalAssetInfo(additionalAssetInfoObj);
            }
        }
        // tags is handed to ProxyUtils together with the live list from realmGet$tags, so the
        // stored list is changed in place; the check for whether the key is present is left to
        // that helper.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$tags(), json, "tags", update);
        if (json.has("circulatingSupply")) {
            if (json.isNull("circulatingSupply")) {
                objProxy.realmSet$circulatingSupply(null);
            } else {
                objProxy.realmSet$circulatingSupply((double) json.getDouble("circulatingSupply"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a fresh unmanaged AssetInfo and then
     * stores it with copyToRealmOrUpdate, so a stored row with the same id is updated rather than
     * duplicated. The id key must appear, even with a null value, or IllegalArgumentException is
     * thrown after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static AssetInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AssetInfo obj = new AssetInfo();
        final io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) obj;
        // beginObject requires the reader to sit at the start of an object; the loop then consumes
        // one name and its value per pass until hasNext reports the end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a value and skipping a null token, because
                // JsonReader.nextString throws IllegalStateException when the next token is a JSON
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set whether the id was a string or null, so only a missing id key
                // triggers the exception after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subtitle((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                }
            } else if (name.equals("asset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$asset(null);
                } else {
                    // The Asset proxy consumes the whole nested object from the same reader,
                    // leaving the reader positioned at the next key of this object.
                    Asset assetObj = io_dalledor_android_core_data_realm_model_AssetRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$asset(assetObj);
                }
            } else if (name.equals("tagline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tagline((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tagline(null);
                }
            } else if (name.equals("totalSupply")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalSupply((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalSupply(null);
                }
            } else if (name.equals("marketCap")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$marketCap((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$marketCap(null);
                }
            } else if (name.equals("gradientStartColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradientStartColor((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradientStartColor(null);
                }
            } else if (name.equals("gradientEndColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradientEndColor((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradientEndColor(null);
                }
            } else if (name.equals("relativeChange1d")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativeChange1d((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativeChange1d(null);
                }
            } else if (name.equals("relativeChange1m")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativeChange1m((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativeChange1m(null);
                }
            } else if (name.equals("relativeChange3m")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativeChange3m((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativeChange3m(null);
                }
            } else if (name.equals("relativeChange1y")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativeChange1y((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativeChange1y(null);
                }
            } else if (name.equals("additionalAssetInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalAssetInfo(null);
                } else {
                    // Same nested read as for asset, delegated to the AdditionalAssetInfo proxy's
                    // stream import.
                    AdditionalAssetInfo additionalAssetInfoObj = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$additionalAssetInfo(additionalAssetInfoObj);
                }
            } else if (name.equals("tags")) {
                // The helper reads the list at the current reader position and returns a new list,
                // which is then set on the unmanaged object.
                objProxy.realmSet$tags(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("circulatingSupply")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$circulatingSupply((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$circulatingSupply(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // do not break the import.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the reader then stands after this object, ready
        // for the caller's next token.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Storing happens only after the whole object has been read, so this AssetInfo is written
        // once with all of its parsed fields instead of field by field.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the thread-local context is filled, the proxy is
     * constructed, and its realm$injectObjectContext reads that context before the constructor
     * body finishes. The context is cleared afterwards so the next construction on this thread
     * does not pick up this row.
     */
    static io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetInfo.class), false, Collections.<String>emptyList());
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy obj = new io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for storing an AssetInfo. A live managed object already in a realm with the same
     * path is returned as is, and one owned by a realm on another thread is rejected. Objects
     * found in cache return their earlier copy, which breaks cycles. With update, a row with the
     * same id is looked up: if one is found, a proxy bound to it is cached and update overwrites
     * it; otherwise canUpdate drops to false and copy creates a new row.
     */
    public static AssetInfo copyOrUpdate(Realm realm, AssetInfoColumnInfo columnInfo, AssetInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this same realm is
        // copied through the normal path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same database, so the object needs no copy; a managed object
                // from a different path on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds the results of this whole operation, including objects reached through
        // links, so an object met twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetInfo) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AssetInfo.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$id());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy();
                    // The cache entry is made before update runs, so a link that points back to
                    // this object during the update resolves to this proxy instead of recursing
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update=true, an id already in the table goes to update and keeps that row;
        // an id not found goes to copy and creates a new row; with update=false copy always runs.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. All scalar and list values go into an OsObjectBuilder, createNewObject
     * inserts the row with them, and only then are the two links set, each resolved from cache or
     * by the linked proxy's copyOrUpdate. Returns the new proxy; a source already in cache returns
     * its earlier copy instead.
     */
    public static AssetInfo copy(Realm realm, AssetInfoColumnInfo columnInfo, AssetInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetInfo) cachedRealmObject;
        }

        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(AssetInfo.class);
        // The import flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());
        builder.addString(columnInfo.taglineColKey, realmObjectSource.realmGet$tagline());
        builder.addDouble(columnInfo.totalSupplyColKey, realmObjectSource.realmGet$totalSupply());
        builder.addDouble(columnInfo.marketCapColKey, realmObjectSource.realmGet$marketCap());
        builder.addString(columnInfo.gradientStartColorColKey, realmObjectSource.realmGet$gradientStartColor());
        builder.addString(columnInfo.gradientEndColorColKey, realmObjectSource.realmGet$gradientEndColor());
        builder.addDouble(columnInfo.relativeChange1dColKey, realmObjectSource.realmGet$relativeChange1d());
        builder.addDouble(columnInfo.relativeChange1mColKey, realmObjectSource.realmGet$relativeChange1m());
        builder.addDouble(columnInfo.relativeChange3mColKey, realmObjectSource.realmGet$relativeChange3m());
        builder.addDouble(columnInfo.relativeChange1yColKey, realmObjectSource.realmGet$relativeChange1y());
        builder.addStringList(columnInfo.tagsColKey, realmObjectSource.realmGet$tags());
        builder.addDouble(columnInfo.circulatingSupplyColKey, realmObjectSource.realmGet$circulatingSupply());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Asset assetObj = realmObjectSource.realmGet$asset();
        if (assetObj == null) {
            realmObjectCopy.realmSet$asset(null);
        } else {
            // A linked Asset already stored during this operation is reused from cache, so two
            // AssetInfo objects sharing one Asset end up linked to a single row.
            Asset cacheassetObj = (Asset) cache.get(assetObj);
            if (cacheassetObj != null) {
                realmObjectCopy.realmSet$asset(cacheassetObj);
            } else {
                // Otherwise the Asset proxy's copyOrUpdate decides, with the same update flag,
                // whether its object is reused, updated or newly created.
                realmObjectCopy.realmSet$asset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class), assetObj, update, cache, flags));
            }
        }
        // The additionalAssetInfo link follows the same cache-first rule, delegating misses to the
        // AdditionalAssetInfo proxy.
        AdditionalAssetInfo additionalAssetInfoObj = realmObjectSource.realmGet$additionalAssetInfo();
        if (additionalAssetInfoObj == null) {
            realmObjectCopy.realmSet$additionalAssetInfo(null);
        } else {
            AdditionalAssetInfo cacheadditionalAssetInfoObj = (AdditionalAssetInfo) cache.get(additionalAssetInfoObj);
            if (cacheadditionalAssetInfoObj != null) {
                realmObjectCopy.realmSet$additionalAssetInfo(cacheadditionalAssetInfoObj);
            } else {
                realmObjectCopy.realmSet$additionalAssetInfo(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class), additionalAssetInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one object with direct table writes and returns its row key. A live managed object of
     * the same realm path is not written again; its own key is returned. Otherwise the id column
     * is searched: no match creates a row with that primary key, a match calls
     * throwDuplicatePrimaryKeyException. Null fields are skipped rather than written as null, and
     * linked objects are inserted first through the cache.
     */
    public static long insert(Realm realm, AssetInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AssetInfoColumnInfo columnInfo = (AssetInfoColumnInfo) realm.getSchema().getColumnInfo(AssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$id();
        // A null id skips the search, so rowKey stays NO_MATCH and createRowWithPrimaryKey is
        // called with null as the key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a link cycle that leads back to this
        // object finds its key in cache instead of inserting it again.
        cache.put(object, rowKey);
        java.lang.String realmGet$title = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        java.lang.String realmGet$subtitle = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowKey, realmGet$subtitle, false);
        }

        Asset asset = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$asset();
        if (asset != null) {
            // Links look in the shared cache first; on a miss the Asset proxy's insert writes the
            // Asset and returns its row key, which is then stored as the link.
            Long cacheasset = cache.get(asset);
            if (cacheasset == null) {
                cacheasset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, asset, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowKey, cacheasset, false);
        }
        java.lang.String realmGet$tagline = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tagline();
        if (realmGet$tagline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taglineColKey, rowKey, realmGet$tagline, false);
        }
        java.lang.Double realmGet$totalSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$totalSupply();
        if (realmGet$totalSupply != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, realmGet$totalSupply, false);
        }
        java.lang.Double realmGet$marketCap = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$marketCap();
        if (realmGet$marketCap != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.marketCapColKey, rowKey, realmGet$marketCap, false);
        }
        java.lang.String realmGet$gradientStartColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientStartColor();
        if (realmGet$gradientStartColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, realmGet$gradientStartColor, false);
        }
        java.lang.String realmGet$gradientEndColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientEndColor();
        if (realmGet$gradientEndColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, realmGet$gradientEndColor, false);
        }
        java.lang.Double realmGet$relativeChange1d = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1d();
        if (realmGet$relativeChange1d != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, realmGet$relativeChange1d, false);
        }
        java.lang.Double realmGet$relativeChange1m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1m();
        if (realmGet$relativeChange1m != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, realmGet$relativeChange1m, false);
        }
        java.lang.Double realmGet$relativeChange3m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange3m();
        if (realmGet$relativeChange3m != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, realmGet$relativeChange3m, false);
        }
        java.lang.Double realmGet$relativeChange1y = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1y();
        if (realmGet$relativeChange1y != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, realmGet$relativeChange1y, false);
        }

        AdditionalAssetInfo additionalAssetInfo = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$additionalAssetInfo();
        if (additionalAssetInfo != null) {
            Long cacheadditionalAssetInfo = cache.get(additionalAssetInfo);
            if (cacheadditionalAssetInfo == null) {
                cacheadditionalAssetInfo = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insert(realm, additionalAssetInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey, cacheadditionalAssetInfo, false);
        }

        RealmList<java.lang.String> tagsList = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tags();
        // The list is written only when non-null; its elements are appended in order into the new
        // row's list, with nulls stored as nulls.
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
            for (java.lang.String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        java.lang.Double realmGet$circulatingSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$circulatingSupply();
        if (realmGet$circulatingSupply != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, realmGet$circulatingSupply, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped, so a duplicate in the input is written once,
     * and managed objects of this realm are cached with their own key and skipped. Every element
     * must be an AssetInfo or the cast throws ClassCastException. Each remaining object goes
     * through the same steps as the single-object insert, including the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AssetInfoColumnInfo columnInfo = (AssetInfoColumnInfo) realm.getSchema().getColumnInfo(AssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        AssetInfo object = null;
        while (objects.hasNext()) {
            object = (AssetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Same-path managed objects need no write, but their key still goes into cache
                    // so that later links to them resolve without another lookup.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // An id already present in the table stops the bulk insert at this object;
                    // objects written earlier in the loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                java.lang.String realmGet$title = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                }
                java.lang.String realmGet$subtitle = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowKey, realmGet$subtitle, false);
                }

                Asset asset = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$asset();
                if (asset != null) {
                    Long cacheasset = cache.get(asset);
                    if (cacheasset == null) {
                        cacheasset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, asset, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowKey, cacheasset, false);
                }
                java.lang.String realmGet$tagline = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tagline();
                if (realmGet$tagline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taglineColKey, rowKey, realmGet$tagline, false);
                }
                java.lang.Double realmGet$totalSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$totalSupply();
                if (realmGet$totalSupply != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, realmGet$totalSupply, false);
                }
                java.lang.Double realmGet$marketCap = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$marketCap();
                if (realmGet$marketCap != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.marketCapColKey, rowKey, realmGet$marketCap, false);
                }
                java.lang.String realmGet$gradientStartColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientStartColor();
                if (realmGet$gradientStartColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, realmGet$gradientStartColor, false);
                }
                java.lang.String realmGet$gradientEndColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientEndColor();
                if (realmGet$gradientEndColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, realmGet$gradientEndColor, false);
                }
                java.lang.Double realmGet$relativeChange1d = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1d();
                if (realmGet$relativeChange1d != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, realmGet$relativeChange1d, false);
                }
                java.lang.Double realmGet$relativeChange1m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1m();
                if (realmGet$relativeChange1m != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, realmGet$relativeChange1m, false);
                }
                java.lang.Double realmGet$relativeChange3m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange3m();
                if (realmGet$relativeChange3m != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, realmGet$relativeChange3m, false);
                }
                java.lang.Double realmGet$relativeChange1y = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1y();
                if (realmGet$relativeChange1y != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, realmGet$relativeChange1y, false);
                }

                AdditionalAssetInfo additionalAssetInfo = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$additionalAssetInfo();
                if (additionalAssetInfo != null) {
                    Long cacheadditionalAssetInfo = cache.get(additionalAssetInfo);
                    if (cacheadditionalAssetInfo == null) {
                        cacheadditionalAssetInfo = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insert(realm, additionalAssetInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey, cacheadditionalAssetInfo, false);
                }

                RealmList<java.lang.String> tagsList = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
                    for (java.lang.String tagsItem : tagsList) {
                        if (tagsItem == null) {
                            tagsOsList.addNull();
                        } else {
                            tagsOsList.addString(tagsItem);
                        }
                    }
                }

                java.lang.Double realmGet$circulatingSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$circulatingSupply();
                if (realmGet$circulatingSupply != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, realmGet$circulatingSupply, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of raising an
     * error, and every column is written: null values are stored with nativeSetNull, null links
     * are cleared, and the tags list is emptied before the source elements are appended. Example:
     * a stored row with subtitle "S" and 2 tags, upserted from an object whose subtitle and tags
     * are null, ends with subtitle null and 0 tags.
     */
    public static long insertOrUpdate(Realm realm, AssetInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AssetInfoColumnInfo columnInfo = (AssetInfoColumnInfo) realm.getSchema().getColumnInfo(AssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // With no existing row a new one is created; with a match the found row key is simply
        // reused, which is where this method differs from insert.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        java.lang.String realmGet$title = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        java.lang.String realmGet$subtitle = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowKey, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowKey, false);
        }

        Asset asset = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$asset();
        if (asset != null) {
            Long cacheasset = cache.get(asset);
            if (cacheasset == null) {
                // Linked objects go through their own insertOrUpdate, so the upsert also reaches
                // the linked Asset row instead of only linking to it.
                cacheasset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, asset, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowKey, cacheasset, false);
        } else {
            // A null link is cleared explicitly, so an upsert removes a link that the stored row
            // had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assetColKey, rowKey);
        }
        java.lang.String realmGet$tagline = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tagline();
        if (realmGet$tagline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taglineColKey, rowKey, realmGet$tagline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taglineColKey, rowKey, false);
        }
        java.lang.Double realmGet$totalSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$totalSupply();
        if (realmGet$totalSupply != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, realmGet$totalSupply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, false);
        }
        java.lang.Double realmGet$marketCap = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$marketCap();
        if (realmGet$marketCap != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.marketCapColKey, rowKey, realmGet$marketCap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketCapColKey, rowKey, false);
        }
        java.lang.String realmGet$gradientStartColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientStartColor();
        if (realmGet$gradientStartColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, realmGet$gradientStartColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, false);
        }
        java.lang.String realmGet$gradientEndColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientEndColor();
        if (realmGet$gradientEndColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, realmGet$gradientEndColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, false);
        }
        java.lang.Double realmGet$relativeChange1d = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1d();
        if (realmGet$relativeChange1d != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, realmGet$relativeChange1d, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, false);
        }
        java.lang.Double realmGet$relativeChange1m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1m();
        if (realmGet$relativeChange1m != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, realmGet$relativeChange1m, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, false);
        }
        java.lang.Double realmGet$relativeChange3m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange3m();
        if (realmGet$relativeChange3m != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, realmGet$relativeChange3m, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, false);
        }
        java.lang.Double realmGet$relativeChange1y = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1y();
        if (realmGet$relativeChange1y != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, realmGet$relativeChange1y, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, false);
        }

        AdditionalAssetInfo additionalAssetInfo = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$additionalAssetInfo();
        if (additionalAssetInfo != null) {
            Long cacheadditionalAssetInfo = cache.get(additionalAssetInfo);
            if (cacheadditionalAssetInfo == null) {
                cacheadditionalAssetInfo = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insertOrUpdate(realm, additionalAssetInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey, cacheadditionalAssetInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey);
        }

        // The list is opened and cleared even when the source list is null, unlike insert, so
        // elements from the stored row never survive an upsert.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        RealmList<java.lang.String> tagsList = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            for (java.lang.String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        java.lang.Double realmGet$circulatingSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$circulatingSupply();
        if (realmGet$circulatingSupply != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, realmGet$circulatingSupply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate: one lookup of table, pointer and column info, then per object
     * the same cache checks as the bulk insert followed by the single-object upsert steps.
     * Existing ids are overwritten rather than rejected, so the loop never stops on a duplicate
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssetInfo.class);
        long tableNativePtr = table.getNativePtr();
        AssetInfoColumnInfo columnInfo = (AssetInfoColumnInfo) realm.getSchema().getColumnInfo(AssetInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        AssetInfo object = null;
        while (objects.hasNext()) {
            object = (AssetInfo) objects.next();
            // An object met again in the iterator, or already reached through a link, is skipped
            // because its row key is already in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                java.lang.String realmGet$title = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
                }
                java.lang.String realmGet$subtitle = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowKey, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowKey, false);
                }

                Asset asset = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$asset();
                if (asset != null) {
                    Long cacheasset = cache.get(asset);
                    if (cacheasset == null) {
                        cacheasset = io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, asset, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assetColKey, rowKey, cacheasset, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assetColKey, rowKey);
                }
                java.lang.String realmGet$tagline = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tagline();
                if (realmGet$tagline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taglineColKey, rowKey, realmGet$tagline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taglineColKey, rowKey, false);
                }
                java.lang.Double realmGet$totalSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$totalSupply();
                if (realmGet$totalSupply != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, realmGet$totalSupply, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalSupplyColKey, rowKey, false);
                }
                java.lang.Double realmGet$marketCap = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$marketCap();
                if (realmGet$marketCap != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.marketCapColKey, rowKey, realmGet$marketCap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.marketCapColKey, rowKey, false);
                }
                java.lang.String realmGet$gradientStartColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientStartColor();
                if (realmGet$gradientStartColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, realmGet$gradientStartColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradientStartColorColKey, rowKey, false);
                }
                java.lang.String realmGet$gradientEndColor = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$gradientEndColor();
                if (realmGet$gradientEndColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, realmGet$gradientEndColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradientEndColorColKey, rowKey, false);
                }
                java.lang.Double realmGet$relativeChange1d = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1d();
                if (realmGet$relativeChange1d != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, realmGet$relativeChange1d, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1dColKey, rowKey, false);
                }
                java.lang.Double realmGet$relativeChange1m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1m();
                if (realmGet$relativeChange1m != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, realmGet$relativeChange1m, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1mColKey, rowKey, false);
                }
                java.lang.Double realmGet$relativeChange3m = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange3m();
                if (realmGet$relativeChange3m != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, realmGet$relativeChange3m, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange3mColKey, rowKey, false);
                }
                java.lang.Double realmGet$relativeChange1y = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$relativeChange1y();
                if (realmGet$relativeChange1y != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, realmGet$relativeChange1y, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relativeChange1yColKey, rowKey, false);
                }

                AdditionalAssetInfo additionalAssetInfo = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$additionalAssetInfo();
                if (additionalAssetInfo != null) {
                    Long cacheadditionalAssetInfo = cache.get(additionalAssetInfo);
                    if (cacheadditionalAssetInfo == null) {
                        cacheadditionalAssetInfo = io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insertOrUpdate(realm, additionalAssetInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey, cacheadditionalAssetInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalAssetInfoColKey, rowKey);
                }

                OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
                tagsOsList.removeAll();
                RealmList<java.lang.String> tagsList = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null) {
                    for (java.lang.String tagsItem : tagsList) {
                        if (tagsItem == null) {
                            tagsOsList.addNull();
                        } else {
                            tagsOsList.addString(tagsItem);
                        }
                    }
                }

                java.lang.Double realmGet$circulatingSupply = ((io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) object).realmGet$circulatingSupply();
                if (realmGet$circulatingSupply != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, realmGet$circulatingSupply, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.circulatingSupplyColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed AssetInfo, following links up to maxDepth. It returns
     * null past maxDepth or for null input. The cache maps each managed source to its copy and the
     * smallest depth at which it was filled. An object met again at an equal or greater depth
     * reuses that copy; one met at a smaller depth is filled again. Example: with maxDepth 2, a
     * call at depth 3 returns null at once, and a call at depth 1 asks for linked objects at depth
     * 2.
     */
    public static AssetInfo createDetachedCopy(AssetInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetInfo unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a link cycle back
        // to this object returns the same copy instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new AssetInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssetInfo) cachedObject.object;
            }
            // Reached only when the object is met at a smaller depth than before: the existing
            // copy is refilled so its links get the larger remaining budget, and minDepth records
            // the new depth.
            unmanagedObject = (AssetInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) unmanagedObject;
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of subtitle
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());

        // Deep copy of asset
        unmanagedCopy.realmSet$asset(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createDetachedCopy(realmSource.realmGet$asset(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tagline
        unmanagedCopy.realmSet$tagline(realmSource.realmGet$tagline());

        // Deep copy of totalSupply
        unmanagedCopy.realmSet$totalSupply(realmSource.realmGet$totalSupply());

        // Deep copy of marketCap
        unmanagedCopy.realmSet$marketCap(realmSource.realmGet$marketCap());

        // Deep copy of gradientStartColor
        unmanagedCopy.realmSet$gradientStartColor(realmSource.realmGet$gradientStartColor());

        // Deep copy of gradientEndColor
        unmanagedCopy.realmSet$gradientEndColor(realmSource.realmGet$gradientEndColor());

        // Deep copy of relativeChange1d
        unmanagedCopy.realmSet$relativeChange1d(realmSource.realmGet$relativeChange1d());

        // Deep copy of relativeChange1m
        unmanagedCopy.realmSet$relativeChange1m(realmSource.realmGet$relativeChange1m());

        // Deep copy of relativeChange3m
        unmanagedCopy.realmSet$relativeChange3m(realmSource.realmGet$relativeChange3m());

        // Deep copy of relativeChange1y
        unmanagedCopy.realmSet$relativeChange1y(realmSource.realmGet$relativeChange1y());

        // Deep copy of additionalAssetInfo
        unmanagedCopy.realmSet$additionalAssetInfo(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createDetachedCopy(realmSource.realmGet$additionalAssetInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tags
        unmanagedCopy.realmSet$tags(new RealmList<java.lang.String>());
        // addAll copies the current elements from the managed list into the unmanaged list set
        // just before, so the copy does not share the managed list view.
        unmanagedCopy.realmGet$tags().addAll(realmSource.realmGet$tags());

        // Deep copy of circulatingSupply
        unmanagedCopy.realmSet$circulatingSupply(realmSource.realmGet$circulatingSupply());

        // The returned object is the cached copy itself, so objects reached several times through
        // links in one call come back as the same instance.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all values from newObject. realmObject is already bound to
     * that row by copyOrUpdate. Values go into an OsObjectBuilder and updateExistingTopLevelObject
     * writes them at once. The id written is the one copyOrUpdate found the row by, so it matches.
     * Links resolve through cache or the linked proxy's copyOrUpdate with update forced to true.
     * The proxy passed in is returned.
     */
    static AssetInfo update(Realm realm, AssetInfoColumnInfo columnInfo, AssetInfo realmObject, AssetInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) realmObject;
        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(AssetInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());

        Asset assetObj = realmObjectSource.realmGet$asset();
        if (assetObj == null) {
            // A null link is written as an explicit null, so an update clears a link the stored
            // row had before.
            builder.addNull(columnInfo.assetColKey);
        } else {
            Asset cacheassetObj = (Asset) cache.get(assetObj);
            if (cacheassetObj != null) {
                builder.addObject(columnInfo.assetColKey, cacheassetObj);
            } else {
                // Update is forced to true for the linked Asset, so an Asset with a stored row is
                // updated rather than duplicated regardless of how this update was reached.
                builder.addObject(columnInfo.assetColKey, io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(Asset.class), assetObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.taglineColKey, realmObjectSource.realmGet$tagline());
        builder.addDouble(columnInfo.totalSupplyColKey, realmObjectSource.realmGet$totalSupply());
        builder.addDouble(columnInfo.marketCapColKey, realmObjectSource.realmGet$marketCap());
        builder.addString(columnInfo.gradientStartColorColKey, realmObjectSource.realmGet$gradientStartColor());
        builder.addString(columnInfo.gradientEndColorColKey, realmObjectSource.realmGet$gradientEndColor());
        builder.addDouble(columnInfo.relativeChange1dColKey, realmObjectSource.realmGet$relativeChange1d());
        builder.addDouble(columnInfo.relativeChange1mColKey, realmObjectSource.realmGet$relativeChange1m());
        builder.addDouble(columnInfo.relativeChange3mColKey, realmObjectSource.realmGet$relativeChange3m());
        builder.addDouble(columnInfo.relativeChange1yColKey, realmObjectSource.realmGet$relativeChange1y());

        AdditionalAssetInfo additionalAssetInfoObj = realmObjectSource.realmGet$additionalAssetInfo();
        if (additionalAssetInfoObj == null) {
            builder.addNull(columnInfo.additionalAssetInfoColKey);
        } else {
            AdditionalAssetInfo cacheadditionalAssetInfoObj = (AdditionalAssetInfo) cache.get(additionalAssetInfoObj);
            if (cacheadditionalAssetInfoObj != null) {
                builder.addObject(columnInfo.additionalAssetInfoColKey, cacheadditionalAssetInfoObj);
            } else {
                builder.addObject(columnInfo.additionalAssetInfoColKey, io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalAssetInfo.class), additionalAssetInfoObj, true, cache, flags));
            }
        }
        // The whole tags list is handed to the builder along with the other values, so it is
        // replaced in the same write as the scalar fields.
        builder.addStringList(columnInfo.tagsColKey, realmObjectSource.realmGet$tags());
        builder.addDouble(columnInfo.circulatingSupplyColKey, realmObjectSource.realmGet$circulatingSupply());

        // All values collected above are applied to the existing row in this one call; nothing is
        // written to the row before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * For an object that is no longer valid, returns a fixed text without reading the row. Links
     * print only the type name or null, and tags prints only its size, so the output never
     * recurses into other objects. Example: "AssetInfo =
     * proxy[{id:a},{title:T},{subtitle:null},...,{tags:RealmList<String>[2]},{circulatingSupply:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asset:");
        stringBuilder.append(realmGet$asset() != null ? "Asset" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagline:");
        stringBuilder.append(realmGet$tagline() != null ? realmGet$tagline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSupply:");
        stringBuilder.append(realmGet$totalSupply() != null ? realmGet$totalSupply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketCap:");
        stringBuilder.append(realmGet$marketCap() != null ? realmGet$marketCap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradientStartColor:");
        stringBuilder.append(realmGet$gradientStartColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradientEndColor:");
        stringBuilder.append(realmGet$gradientEndColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativeChange1d:");
        stringBuilder.append(realmGet$relativeChange1d() != null ? realmGet$relativeChange1d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativeChange1m:");
        stringBuilder.append(realmGet$relativeChange1m() != null ? realmGet$relativeChange1m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativeChange3m:");
        stringBuilder.append(realmGet$relativeChange3m() != null ? realmGet$relativeChange3m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativeChange1y:");
        stringBuilder.append(realmGet$relativeChange1y() != null ? realmGet$relativeChange1y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalAssetInfo:");
        stringBuilder.append(realmGet$additionalAssetInfo() != null ? "AdditionalAssetInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<String>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circulatingSupply:");
        stringBuilder.append(realmGet$circulatingSupply() != null ? realmGet$circulatingSupply() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so the static methods of this class can reach the realm and row of
     * any proxy; it is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key, values that equals also compares, so
     * equal proxies hash alike. Field contents are not included, so editing a field does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XORing its high and low halves. Example: key 5 gives
        // 5; key 4294967299, which is 2^32 + 3, gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, meaning table name and object
     * key, of a realm with the same path, the same frozen state and the same version. Field
     * contents are never compared, so two rows holding identical values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain unmanaged AssetInfo never equals a proxy, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy aAssetInfo = (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAssetInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same row but read at different versions compare unequal, so equality
        // also depends on the realm version each proxy is bound to.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssetInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // The object key comparison is the last check; it only matters once realm path, frozen
        // state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aAssetInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
