/*
 * Backs the NFTAsset model with a Realm row: each realmGet$/realmSet$ accessor reads or writes one
 * column of the row held in proxyState, using column keys resolved once into NFTAssetColumnInfo.
 * Static entry points bring data in from JSON objects, JSON streams and model instances
 * (copyOrUpdate, copy, update, insert, insertOrUpdate), recursing into the NFTInfo and MediaInfo
 * proxies for the three link properties, with the assetCode primary key deciding in the update
 * paths whether an existing row is reused. createDetachedCopy takes data back out into plain
 * instances. A proxy may only be constructed while BaseRealm.objectContext holds the realm, row
 * and column info, because realm$injectObjectContext reads that thread-local state before the
 * constructor ends construction.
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

/** The Realm proxy class for the schema {@link io.dalledor.android.core.data.realm.model.NFTAsset}. */
@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy
    extends io.dalledor.android.core.data.realm.model.NFTAsset
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface {

  @SuppressWarnings("unused")
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class initializes and handed out by getExpectedObjectSchemaInfo, so every
   * caller shares the same description of the 23 NFTAsset properties;
   * createExpectedObjectSchemaInfo reads no other static field, so this initializer does not
   * depend on the order of static fields.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds one native column key per persisted property, looked up by name in the live schema.
   * Every accessor and static writer indexes the row through these keys instead of by name, so
   * adding a property means adding a field here, a lookup in the schema constructor and an
   * assignment in copy(ColumnInfo, ColumnInfo); a key left out of copy stays at the Java default 0
   * in the copied instance.
   */
  static final class NFTAssetColumnInfo extends ColumnInfo {
    /**
     * Column key of the assetCode primary key; createOrUpdateUsingJsonObject, copyOrUpdate, both
     * insert methods and both insertOrUpdate methods search this column to find an existing row.
     */
    long assetCodeColKey;
    long nameColKey;
    long floorPriceColKey;
    long lastPriceColKey;
    long buyNowPriceColKey;
    long totalLastPriceColKey;
    long totalFloorPriceColKey;
    long typeColKey;
    long isDisplayableColKey;
    long isVerifiedColKey;
    long decimalColKey;
    long symbolColKey;
    long infoColKey;
    long previewMediaInfoColKey;
    long detailMediaInfoColKey;
    long paymentTokenColKey;
    long convertedFloorPriceColKey;
    long totalConvertedFloorPriceColKey;
    long tokenIdColKey;
    long tokenContractColKey;
    long collectionIDColKey;
    long interfaceContractColKey;
    long chainIdColKey;

    /**
     * Resolves every column key against the schema read from the Realm file, so keys match the
     * table actually on disk rather than the order properties were declared in
     * createExpectedObjectSchemaInfo.
     */
    NFTAssetColumnInfo(OsSchemaInfo schemaInfo) {
      // 23 is the number of addColumnDetails calls that follow, one per persisted property
      // including the three links; it must change with them.
      super(23);
      // The "NFTAsset" lookup name has to stay equal to getSimpleClassName, ClassNameHelper and
      // the name given to the schema builder, or the object schema will not be found.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NFTAsset");
      // Both name arguments are identical for every property because no field is renamed between
      // the Java model and the stored schema.
      this.assetCodeColKey = addColumnDetails("assetCode", "assetCode", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.floorPriceColKey = addColumnDetails("floorPrice", "floorPrice", objectSchemaInfo);
      this.lastPriceColKey = addColumnDetails("lastPrice", "lastPrice", objectSchemaInfo);
      this.buyNowPriceColKey = addColumnDetails("buyNowPrice", "buyNowPrice", objectSchemaInfo);
      this.totalLastPriceColKey = addColumnDetails("totalLastPrice", "totalLastPrice", objectSchemaInfo);
      this.totalFloorPriceColKey = addColumnDetails("totalFloorPrice", "totalFloorPrice", objectSchemaInfo);
      this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
      this.isDisplayableColKey = addColumnDetails("isDisplayable", "isDisplayable", objectSchemaInfo);
      this.isVerifiedColKey = addColumnDetails("isVerified", "isVerified", objectSchemaInfo);
      this.decimalColKey = addColumnDetails("decimal", "decimal", objectSchemaInfo);
      this.symbolColKey = addColumnDetails("symbol", "symbol", objectSchemaInfo);
      this.infoColKey = addColumnDetails("info", "info", objectSchemaInfo);
      this.previewMediaInfoColKey = addColumnDetails("previewMediaInfo", "previewMediaInfo", objectSchemaInfo);
      this.detailMediaInfoColKey = addColumnDetails("detailMediaInfo", "detailMediaInfo", objectSchemaInfo);
      this.paymentTokenColKey = addColumnDetails("paymentToken", "paymentToken", objectSchemaInfo);
      this.convertedFloorPriceColKey = addColumnDetails("convertedFloorPrice", "convertedFloorPrice", objectSchemaInfo);
      this.totalConvertedFloorPriceColKey = addColumnDetails("totalConvertedFloorPrice", "totalConvertedFloorPrice", objectSchemaInfo);
      this.tokenIdColKey = addColumnDetails("tokenId", "tokenId", objectSchemaInfo);
      this.tokenContractColKey = addColumnDetails("tokenContract", "tokenContract", objectSchemaInfo);
      this.collectionIDColKey = addColumnDetails("collectionID", "collectionID", objectSchemaInfo);
      this.interfaceContractColKey = addColumnDetails("interfaceContract", "interfaceContract", objectSchemaInfo);
      this.chainIdColKey = addColumnDetails("chainId", "chainId", objectSchemaInfo);
    }

    /**
     * Clones another column info: the base constructor handles the shared state and the mutable
     * flag, then copy transfers the 23 per-property keys.
     */
    NFTAssetColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class produce a snapshot or a mutable copy of this column info without knowing
     * the concrete type.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new NFTAssetColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to NFTAssetColumnInfo, so passing column info of another model fails
     * with ClassCastException; each key is copied by plain assignment.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NFTAssetColumnInfo src = (NFTAssetColumnInfo) rawSrc;
      final NFTAssetColumnInfo dst = (NFTAssetColumnInfo) rawDst;
      dst.assetCodeColKey = src.assetCodeColKey;
      dst.nameColKey = src.nameColKey;
      dst.floorPriceColKey = src.floorPriceColKey;
      dst.lastPriceColKey = src.lastPriceColKey;
      dst.buyNowPriceColKey = src.buyNowPriceColKey;
      dst.totalLastPriceColKey = src.totalLastPriceColKey;
      dst.totalFloorPriceColKey = src.totalFloorPriceColKey;
      dst.typeColKey = src.typeColKey;
      dst.isDisplayableColKey = src.isDisplayableColKey;
      dst.isVerifiedColKey = src.isVerifiedColKey;
      dst.decimalColKey = src.decimalColKey;
      dst.symbolColKey = src.symbolColKey;
      dst.infoColKey = src.infoColKey;
      dst.previewMediaInfoColKey = src.previewMediaInfoColKey;
      dst.detailMediaInfoColKey = src.detailMediaInfoColKey;
      dst.paymentTokenColKey = src.paymentTokenColKey;
      dst.convertedFloorPriceColKey = src.convertedFloorPriceColKey;
      dst.totalConvertedFloorPriceColKey = src.totalConvertedFloorPriceColKey;
      dst.tokenIdColKey = src.tokenIdColKey;
      dst.tokenContractColKey = src.tokenContractColKey;
      dst.collectionIDColKey = src.collectionIDColKey;
      dst.interfaceContractColKey = src.interfaceContractColKey;
      dst.chainIdColKey = src.chainIdColKey;
    }
  }

  /**
   * Set only by realm$injectObjectContext from the thread-local object context; every accessor
   * reads its column keys here, so it is null until that injection has happened.
   */
  private NFTAssetColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm, row, default-value policy and excluded fields; accessors
   * consult it first to tell construction-time writes from ordinary ones.
   */
  private ProxyState<io.dalledor.android.core.data.realm.model.NFTAsset> proxyState;

  /**
   * Package-private because instances are only meant to wrap an existing row: callers set
   * BaseRealm.objectContext first, as newProxyInstance, copyOrUpdate and
   * createOrUpdateUsingJsonObject do.
   */
  io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy() {
    // proxyState is not assigned in this constructor, so it must already hold the injected context
    // when this line runs; until then isUnderConstruction is true and setters follow their
    // construction-time branches.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the
   * thread-local object context into a fresh ProxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once per proxy; a second call returns here, so a later change to
    // the thread-local context cannot rebind an already built proxy to another row.
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, which is why callers set it, construct the proxy and clear it on
    // the same thread without other construction in between.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NFTAssetColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<io.dalledor.android.core.data.realm.model.NFTAsset>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When this flag is false, every setter returns at once during construction, so values
    // assigned by the model's own initializers never reach an existing row that is only being
    // wrapped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The excluded names are only consulted by the three link setters, which skip any link listed
    // here while the object is under construction.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$assetCode() {
    // checkIfValid runs before every read so use of a closed Realm or a Realm on another thread
    // fails here instead of inside native code.
    proxyState.getRealm$realm().checkIfValid();
    // getString already returns a String, and assetCode is required, so no null check is made
    // before returning.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetCodeColKey);
  }

  /**
   * The primary key is fixed when the row is created: construction-time writes are dropped
   * silently and any later write throws.
   */
  @Override
  public void realmSet$assetCode(java.lang.String value) {
    // During construction the key value has already been given to the row when it was created, so
    // a default assigned to the field by the model is ignored here.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    // Primary key fields can only be set the first time the object is created.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'assetCode' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$name() {
    // name is a required string column, so the value returned from a valid row is not expected to
    // be null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * Setters share one shape: during construction they write through the table with the trailing
   * flag set, otherwise through the row after a validity check; name additionally rejects null in
   * both branches because its column is required.
   */
  @Override
  public void realmSet$name(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      // With default values not accepted, a construction-time call is a no-op, so the row keeps
      // the value it already has.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is rejected before touching the row, so a failed call leaves the column unchanged.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      // Writes through the table by object key rather than through the row, passing true as the
      // final flag that the post-construction branch does not pass.
      row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction the Realm must be open and on this thread before the row is changed.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$floorPrice() {
    // Nullable double column: the null test must come first because getDouble returns a primitive
    // double and cannot express a missing value.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.floorPriceColKey)) {
      return null;
    }
    // The primitive result is boxed into a Double, so a stored 1.5 comes back as Double 1.5 and a
    // stored null never reaches this line.
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.floorPriceColKey);
  }

  /**
   * Accepts null and stores it as a null cell in both branches, since floorPrice is optional in
   * the schema.
   */
  @Override
  public void realmSet$floorPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value clears the cell instead of writing 0.0, keeping "no price" distinct from a
        // price of zero.
        row.getTable().setNull(columnInfo.floorPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.floorPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.floorPriceColKey);
      return;
    }
    // Unboxing is safe here because the null case has already returned.
    proxyState.getRow$realm().setDouble(columnInfo.floorPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$lastPrice() {
    // Same null-first read as floorPrice, applied to the lastPrice column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.lastPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.lastPriceColKey);
  }

  /**
   * Mirrors realmSet$floorPrice for the optional lastPrice column: null clears the cell, any other
   * value is stored as a double.
   */
  @Override
  public void realmSet$lastPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.lastPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.lastPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$buyNowPrice() {
    // Returns null when the optional buyNowPrice cell is empty, otherwise the boxed stored double.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.buyNowPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.buyNowPriceColKey);
  }

  /**
   * Same optional-double write path, for the buyNowPrice column.
   */
  @Override
  public void realmSet$buyNowPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.buyNowPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.buyNowPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.buyNowPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.buyNowPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$totalLastPrice() {
    // Null-first read for the optional totalLastPrice column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.totalLastPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalLastPriceColKey);
  }

  /**
   * Optional-double write for totalLastPrice; null clears the cell in both the construction and
   * normal branches.
   */
  @Override
  public void realmSet$totalLastPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalLastPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.totalLastPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalLastPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.totalLastPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$totalFloorPrice() {
    // Null-first read for the optional totalFloorPrice column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.totalFloorPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalFloorPriceColKey);
  }

  /**
   * Optional-double write for totalFloorPrice; the construction branch is skipped entirely when
   * defaults are not accepted.
   */
  @Override
  public void realmSet$totalFloorPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalFloorPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.totalFloorPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalFloorPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.totalFloorPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$type() {
    // type is the one optional string column, so this getter may return null from a valid row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * Unlike the required string setters, null is accepted here and written as a null cell rather
   * than rejected.
   */
  @Override
  public void realmSet$type(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isDisplayable() {
    // Boolean columns are required, so the row value is returned directly with no null test.
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisplayableColKey);
  }

  /**
   * A primitive boolean cannot be null, so there is no null branch; only the construction check
   * and validity check guard the write.
   */
  @Override
  public void realmSet$isDisplayable(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDisplayableColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDisplayableColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isVerified() {
    // Required boolean column read directly from the row.
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVerifiedColKey);
  }

  /**
   * Same two-branch write as isDisplayable, targeting the isVerified column.
   */
  @Override
  public void realmSet$isVerified(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isVerifiedColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isVerifiedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$decimal() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a long and the cast keeps its low 32 bits: values written through
    // realmSet$decimal always fit, while a stored 4294967303 (2^32 + 7) would read back as 7.
    return (int) proxyState.getRow$realm().getLong(columnInfo.decimalColKey);
  }

  /**
   * The int argument widens to long for the INTEGER column without loss.
   */
  @Override
  public void realmSet$decimal(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.decimalColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.decimalColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$symbol() {
    // symbol is a required string column, read without a null test.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symbolColKey);
  }

  /**
   * Rejects null in both branches, because the symbol column is required.
   */
  @Override
  public void realmSet$symbol(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
      }
      row.getTable().setString(columnInfo.symbolColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'symbol' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.symbolColKey, value);
  }

  @Override
  public io.dalledor.android.core.data.realm.model.NFTInfo realmGet$info() {
    // Link getters also check validity first, then use isNullLink to tell an empty link from a
    // linked row.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.infoColKey)) {
      return null;
    }
    // The stored link is an object key; the Realm resolves it into an NFTInfo proxy for that row
    // in the NFTInfo table.
    return proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.NFTInfo.class, proxyState.getRow$realm().getLink(columnInfo.infoColKey), false, Collections.<String>emptyList());
  }

  /**
   * Links are only stored between objects of the same Realm, so an unmanaged value given during
   * construction is first copied in, while outside construction the value must already be managed.
   */
  @Override
  public void realmSet$info(io.dalledor.android.core.data.realm.model.NFTInfo value) {
    // Cast to Realm rather than BaseRealm because copyToRealmOrUpdate, used below for unmanaged
    // values, is called on the Realm type.
    Realm realm = (Realm) this.proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists "info" here when the JSON carries it, so a
      // construction-time default cannot create or overwrite the link that the JSON value sets
      // right afterwards.
      if (this.proxyState.getExcludeFields$realm().contains("info")) {
        return;
      }
      // An unmanaged NFTInfo is copied or upserted into the Realm so the link can point at a real
      // row key; a managed one is used as is.
      if (value != null && !RealmObject.isManaged(value)) {
        value =  realm.copyToRealmOrUpdate(value);
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        // Null clears the link instead of writing a key.
        row.nullifyLink(columnInfo.infoColKey);
        return;
      }
      // checkValidObject rejects a value this proxy cannot link to before its row key is read.
      proxyState.checkValidObject(value);
      // The link stores the target's object key taken from the target proxy's own row.
      row.getTable().setLink(columnInfo.infoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // Outside construction there is no copyToRealmOrUpdate step, so an unmanaged value reaches
    // checkValidObject as passed.
    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.infoColKey);
      return;
    }

    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.infoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public io.dalledor.android.core.data.realm.model.MediaInfo realmGet$previewMediaInfo() {
    // previewMediaInfo links to the MediaInfo table; an empty link returns null.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.previewMediaInfoColKey)) {
      return null;
    }
    // Resolves the stored key into a MediaInfo proxy for that row.
    return proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.MediaInfo.class, proxyState.getRow$realm().getLink(columnInfo.previewMediaInfoColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-setting rules as realmSet$info, for the previewMediaInfo link into MediaInfo.
   */
  @Override
  public void realmSet$previewMediaInfo(io.dalledor.android.core.data.realm.model.MediaInfo value) {
    Realm realm = (Realm) this.proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Checked by the excluded name "previewMediaInfo", which must match the string
      // createOrUpdateUsingJsonObject adds.
      if (this.proxyState.getExcludeFields$realm().contains("previewMediaInfo")) {
        return;
      }
      // An unmanaged MediaInfo is copied or upserted first so a real row key exists to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value =  realm.copyToRealmOrUpdate(value);
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.previewMediaInfoColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.previewMediaInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.previewMediaInfoColKey);
      return;
    }

    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.previewMediaInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public io.dalledor.android.core.data.realm.model.MediaInfo realmGet$detailMediaInfo() {
    // detailMediaInfo is a second, independent link into the same MediaInfo table as
    // previewMediaInfo; both may point at the same row.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.detailMediaInfoColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(io.dalledor.android.core.data.realm.model.MediaInfo.class, proxyState.getRow$realm().getLink(columnInfo.detailMediaInfoColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same link-setting rules as the other two link setters, using the excluded name
   * "detailMediaInfo".
   */
  @Override
  public void realmSet$detailMediaInfo(io.dalledor.android.core.data.realm.model.MediaInfo value) {
    Realm realm = (Realm) this.proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("detailMediaInfo")) {
        return;
      }
      // Copying an unmanaged MediaInfo here uses copyToRealmOrUpdate, so a MediaInfo with a
      // matching key in the Realm is updated rather than duplicated if that type has a primary
      // key.
      if (value != null && !RealmObject.isManaged(value)) {
        value =  realm.copyToRealmOrUpdate(value);
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.detailMediaInfoColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.detailMediaInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.detailMediaInfoColKey);
      return;
    }

    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.detailMediaInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$paymentToken() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTokenColKey);
  }

  /**
   * Null is rejected in both branches, because paymentToken is required.
   */
  @Override
  public void realmSet$paymentToken(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paymentToken' to null.");
      }
      row.getTable().setString(columnInfo.paymentTokenColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'paymentToken' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.paymentTokenColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$convertedFloorPrice() {
    // Null-first read for the optional convertedFloorPrice column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.convertedFloorPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.convertedFloorPriceColKey);
  }

  /**
   * Optional-double write for convertedFloorPrice; null clears the cell.
   */
  @Override
  public void realmSet$convertedFloorPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.convertedFloorPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.convertedFloorPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.convertedFloorPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.convertedFloorPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.Double realmGet$totalConvertedFloorPrice() {
    // Null-first read for the optional totalConvertedFloorPrice column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.totalConvertedFloorPriceColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalConvertedFloorPriceColKey);
  }

  /**
   * Optional-double write for totalConvertedFloorPrice; null clears the cell.
   */
  @Override
  public void realmSet$totalConvertedFloorPrice(java.lang.Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalConvertedFloorPriceColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.totalConvertedFloorPriceColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalConvertedFloorPriceColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.totalConvertedFloorPriceColKey, (double) value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$tokenId() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenIdColKey);
  }

  /**
   * Null is rejected in both branches, because tokenId is required.
   */
  @Override
  public void realmSet$tokenId(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tokenId' to null.");
      }
      row.getTable().setString(columnInfo.tokenIdColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tokenId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.tokenIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$tokenContract() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenContractColKey);
  }

  /**
   * Null is rejected in both branches, because tokenContract is required.
   */
  @Override
  public void realmSet$tokenContract(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tokenContract' to null.");
      }
      row.getTable().setString(columnInfo.tokenContractColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tokenContract' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.tokenContractColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$collectionID() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectionIDColKey);
  }

  /**
   * Null is rejected in both branches, because collectionID is required.
   */
  @Override
  public void realmSet$collectionID(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'collectionID' to null.");
      }
      row.getTable().setString(columnInfo.collectionIDColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'collectionID' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.collectionIDColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$interfaceContract() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interfaceContractColKey);
  }

  /**
   * Null is rejected in both branches, because interfaceContract is required.
   */
  @Override
  public void realmSet$interfaceContract(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'interfaceContract' to null.");
      }
      row.getTable().setString(columnInfo.interfaceContractColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'interfaceContract' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.interfaceContractColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$chainId() {
    // Required string column, read directly.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chainIdColKey);
  }

  /**
   * Null is rejected in both branches, because chainId is required.
   */
  @Override
  public void realmSet$chainId(java.lang.String value) {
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
   * Declares the 23 properties in model order, with their types and flags; the required flags set
   * here are the ones the setters above enforce, since every required string setter rejects null
   * and every optional one stores it.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Property flags: isPrimaryKey, isIndexed, isRequired
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NFTAsset", false, 23, 0);
    // assetCode is the only property flagged as primary key, and it is also required, so a row
    // cannot exist without a key value.
    builder.addPersistedProperty("", "assetCode", RealmFieldType.STRING, true, false, true);
    // Required string: realmSet$name rejects null to match this flag.
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    // The seven DOUBLE properties are all declared optional, which is why their accessors use
    // Double and null cells.
    builder.addPersistedProperty("", "floorPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "lastPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "buyNowPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "totalLastPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "totalFloorPrice", RealmFieldType.DOUBLE, false, false, false);
    // type is the only STRING property marked not required.
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
    // Boolean and integer properties are required, matching their primitive accessor types.
    builder.addPersistedProperty("", "isDisplayable", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isVerified", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "decimal", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "symbol", RealmFieldType.STRING, false, false, true);
    // Link properties name their target class by its schema name, here "NFTInfo"; no required flag
    // is given for links.
    builder.addPersistedLinkProperty("", "info", RealmFieldType.OBJECT, "NFTInfo");
    // previewMediaInfo and detailMediaInfo both target "MediaInfo".
    builder.addPersistedLinkProperty("", "previewMediaInfo", RealmFieldType.OBJECT, "MediaInfo");
    builder.addPersistedLinkProperty("", "detailMediaInfo", RealmFieldType.OBJECT, "MediaInfo");
    builder.addPersistedProperty("", "paymentToken", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "convertedFloorPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "totalConvertedFloorPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "tokenId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "tokenContract", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "collectionID", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "interfaceContract", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "chainId", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialization, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column info against the schema actually opened, used by the Realm to bind accessors to
   * real column keys.
   */
  public static NFTAssetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NFTAssetColumnInfo(schemaInfo);
  }

  /**
   * Returns the schema name "NFTAsset", the same name used for the table and the column-info
   * lookup.
   */
  public static String getSimpleClassName() {
    return "NFTAsset";
  }

  /**
   * Exposes the same internal name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NFTAsset";
  }

  /**
   * Applies a JSON object to a managed NFTAsset: with update set, an existing row whose assetCode
   * matches is wrapped and modified; otherwise a new row is created with the JSON key. Only keys
   * present in the JSON are written, so absent fields keep their current or default values, and
   * nested link objects are applied recursively with the same update flag.
   */
  public static io.dalledor.android.core.data.realm.model.NFTAsset createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Capacity 3 covers the three link properties, the only names ever added to this list.
    final List<String> excludeFields = new ArrayList<String>(3);
    io.dalledor.android.core.data.realm.model.NFTAsset obj = null;
    // Without update the lookup is skipped, so a duplicate key falls through to row creation.
    if (update) {
      Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
      NFTAssetColumnInfo columnInfo = (NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class);
      long pkColumnKey = columnInfo.assetCodeColKey;
      long rowIndex = Table.NO_MATCH;
      // A null or missing assetCode leaves rowIndex at NO_MATCH, so no existing row is reused.
      if (!json.isNull("assetCode")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("assetCode"));
      }
      // A match wraps the existing row with acceptDefaultValue false and no exclusions, so the
      // model's own defaults do not overwrite stored values during construction.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class), false, Collections.<String> emptyList());
          obj = new io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy();
        } finally {
          // Cleared in finally so a failure during construction does not leave this thread's
          // object context pointing at the row.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched; a new row must be created.
    if (obj == null) {
      // Each link present in the JSON is excluded from construction-time defaults because the JSON
      // value is applied below.
      if (json.has("info")) {
        excludeFields.add("info");
      }
      if (json.has("previewMediaInfo")) {
        excludeFields.add("previewMediaInfo");
      }
      if (json.has("detailMediaInfo")) {
        excludeFields.add("detailMediaInfo");
      }
      if (json.has("assetCode")) {
        if (json.isNull("assetCode")) {
          // An explicit JSON null becomes a null primary key passed to row creation.
          obj = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.NFTAsset.class, null, true, excludeFields);
        } else {
          obj = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.NFTAsset.class, json.getString("assetCode"), true, excludeFields);
        }
      } else {
        // A new row cannot be created without a key, so a JSON object lacking assetCode is
        // refused; in the update path with a matching row this branch is not reached.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assetCode'.");
      }
    }
    // From here on obj is a fully constructed proxy, so every setter below takes the
    // post-construction branch with validity checks.
    final io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) obj;
    // The assetCode key is never written in this sequence, because its setter throws once
    // construction is finished.
    if (json.has("name")) {
      // An explicit null for a required string is passed on, and the setter throws
      // IllegalArgumentException.
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    // getDouble accepts numeric JSON values; a JSON null instead clears the optional cell.
    if (json.has("floorPrice")) {
      if (json.isNull("floorPrice")) {
        objProxy.realmSet$floorPrice(null);
      } else {
        objProxy.realmSet$floorPrice((double) json.getDouble("floorPrice"));
      }
    }
    if (json.has("lastPrice")) {
      if (json.isNull("lastPrice")) {
        objProxy.realmSet$lastPrice(null);
      } else {
        objProxy.realmSet$lastPrice((double) json.getDouble("lastPrice"));
      }
    }
    if (json.has("buyNowPrice")) {
      if (json.isNull("buyNowPrice")) {
        objProxy.realmSet$buyNowPrice(null);
      } else {
        objProxy.realmSet$buyNowPrice((double) json.getDouble("buyNowPrice"));
      }
    }
    if (json.has("totalLastPrice")) {
      if (json.isNull("totalLastPrice")) {
        objProxy.realmSet$totalLastPrice(null);
      } else {
        objProxy.realmSet$totalLastPrice((double) json.getDouble("totalLastPrice"));
      }
    }
    if (json.has("totalFloorPrice")) {
      if (json.isNull("totalFloorPrice")) {
        objProxy.realmSet$totalFloorPrice(null);
      } else {
        objProxy.realmSet$totalFloorPrice((double) json.getDouble("totalFloorPrice"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.realmSet$type(null);
      } else {
        objProxy.realmSet$type((String) json.getString("type"));
      }
    }
    // For primitive properties a JSON null cannot be represented, so the error is raised here
    // instead of in the setter.
    if (json.has("isDisplayable")) {
      if (json.isNull("isDisplayable")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isDisplayable' to null.");
      } else {
        objProxy.realmSet$isDisplayable((boolean) json.getBoolean("isDisplayable"));
      }
    }
    if (json.has("isVerified")) {
      if (json.isNull("isVerified")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isVerified' to null.");
      } else {
        objProxy.realmSet$isVerified((boolean) json.getBoolean("isVerified"));
      }
    }
    if (json.has("decimal")) {
      if (json.isNull("decimal")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'decimal' to null.");
      } else {
        // getInt converts the JSON number to int before it is stored in the decimal column.
        objProxy.realmSet$decimal((int) json.getInt("decimal"));
      }
    }
    if (json.has("symbol")) {
      if (json.isNull("symbol")) {
        objProxy.realmSet$symbol(null);
      } else {
        objProxy.realmSet$symbol((String) json.getString("symbol"));
      }
    }
    // A nested JSON object is turned into a managed NFTInfo by that type's proxy, honoring the
    // same update flag, and then linked.
    if (json.has("info")) {
      if (json.isNull("info")) {
        objProxy.realmSet$info(null);
      } else {
        // The nested object is created or updated before the link is set, so the link setter
        // receives a managed value and performs no copy of its own.
        io.dalledor.android.core.data.realm.model.NFTInfo infoObj = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("info"), update);
        objProxy.realmSet$info(infoObj);
      }
    }
    // Same recursive handling for previewMediaInfo through the MediaInfo proxy.
    if (json.has("previewMediaInfo")) {
      if (json.isNull("previewMediaInfo")) {
        objProxy.realmSet$previewMediaInfo(null);
      } else {
        io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("previewMediaInfo"), update);
        objProxy.realmSet$previewMediaInfo(previewMediaInfoObj);
      }
    }
    // detailMediaInfo is handled the same way, producing a separate MediaInfo unless that proxy
    // reuses a matching row.
    if (json.has("detailMediaInfo")) {
      if (json.isNull("detailMediaInfo")) {
        objProxy.realmSet$detailMediaInfo(null);
      } else {
        io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("detailMediaInfo"), update);
        objProxy.realmSet$detailMediaInfo(detailMediaInfoObj);
      }
    }
    if (json.has("paymentToken")) {
      if (json.isNull("paymentToken")) {
        objProxy.realmSet$paymentToken(null);
      } else {
        objProxy.realmSet$paymentToken((String) json.getString("paymentToken"));
      }
    }
    if (json.has("convertedFloorPrice")) {
      if (json.isNull("convertedFloorPrice")) {
        objProxy.realmSet$convertedFloorPrice(null);
      } else {
        objProxy.realmSet$convertedFloorPrice((double) json.getDouble("convertedFloorPrice"));
      }
    }
    if (json.has("totalConvertedFloorPrice")) {
      if (json.isNull("totalConvertedFloorPrice")) {
        objProxy.realmSet$totalConvertedFloorPrice(null);
      } else {
        objProxy.realmSet$totalConvertedFloorPrice((double) json.getDouble("totalConvertedFloorPrice"));
      }
    }
    if (json.has("tokenId")) {
      if (json.isNull("tokenId")) {
        objProxy.realmSet$tokenId(null);
      } else {
        objProxy.realmSet$tokenId((String) json.getString("tokenId"));
      }
    }
    if (json.has("tokenContract")) {
      if (json.isNull("tokenContract")) {
        objProxy.realmSet$tokenContract(null);
      } else {
        objProxy.realmSet$tokenContract((String) json.getString("tokenContract"));
      }
    }
    if (json.has("collectionID")) {
      if (json.isNull("collectionID")) {
        objProxy.realmSet$collectionID(null);
      } else {
        objProxy.realmSet$collectionID((String) json.getString("collectionID"));
      }
    }
    if (json.has("interfaceContract")) {
      if (json.isNull("interfaceContract")) {
        objProxy.realmSet$interfaceContract(null);
      } else {
        objProxy.realmSet$interfaceContract((String) json.getString("interfaceContract"));
      }
    }
    if (json.has("chainId")) {
      if (json.isNull("chainId")) {
        objProxy.realmSet$chainId(null);
      } else {
        objProxy.realmSet$chainId((String) json.getString("chainId"));
      }
    }
    // Returns the managed proxy, either the wrapped existing row or the new one.
    return obj;
  }

  /**
   * Reads one JSON object from a stream into a plain NFTAsset and then copies it into the Realm.
   * obj is a plain model instance, not this proxy, so this file's setter checks do not run while
   * fields are read; nullability and key uniqueness are settled by copyToRealmOrUpdate at the end.
   */
  @SuppressWarnings("cast")
  public static io.dalledor.android.core.data.realm.model.NFTAsset createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    io.dalledor.android.core.data.realm.model.NFTAsset obj = new io.dalledor.android.core.data.realm.model.NFTAsset();
    final io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) obj;
    // Records whether the key field appeared at all; a JSON null key still counts as present.
    boolean hasAssetCode = false;
    reader.beginObject();
    // Fields may arrive in any order; each name is matched against the known properties and its
    // value consumed exactly once.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("assetCode")) {
        // peek decides between reading a value and consuming a null token; calling nextString on a
        // null would fail instead.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$assetCode((String) reader.nextString());
        } else {
          // skipValue consumes the null so the reader is positioned at the next name before the
          // setter runs.
          reader.skipValue();
          objProxy.realmSet$assetCode(null);
        }
        hasAssetCode = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("floorPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$floorPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$floorPrice(null);
        }
      } else if (name.equals("lastPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$lastPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$lastPrice(null);
        }
      } else if (name.equals("buyNowPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$buyNowPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$buyNowPrice(null);
        }
      } else if (name.equals("totalLastPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$totalLastPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$totalLastPrice(null);
        }
      } else if (name.equals("totalFloorPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$totalFloorPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$totalFloorPrice(null);
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$type(null);
        }
      } else if (name.equals("isDisplayable")) {
        // A null for a primitive property is consumed and then refused, since a boolean cannot
        // hold it.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isDisplayable((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isDisplayable' to null.");
        }
      } else if (name.equals("isVerified")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isVerified((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isVerified' to null.");
        }
      } else if (name.equals("decimal")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt reads the number as an int for the decimal property.
          objProxy.realmSet$decimal((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'decimal' to null.");
        }
      } else if (name.equals("symbol")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$symbol((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$symbol(null);
        }
      } else if (name.equals("info")) {
        // For links the null test comes first; otherwise the nested object is read from the same
        // reader by the target type's proxy.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$info(null);
        } else {
          // The nested reader call consumes the whole nested object, leaving the stream positioned
          // at this object's next name.
          io.dalledor.android.core.data.realm.model.NFTInfo infoObj = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$info(infoObj);
        }
      } else if (name.equals("previewMediaInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$previewMediaInfo(null);
        } else {
          io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$previewMediaInfo(previewMediaInfoObj);
        }
      } else if (name.equals("detailMediaInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$detailMediaInfo(null);
        } else {
          io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$detailMediaInfo(detailMediaInfoObj);
        }
      } else if (name.equals("paymentToken")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$paymentToken((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$paymentToken(null);
        }
      } else if (name.equals("convertedFloorPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$convertedFloorPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$convertedFloorPrice(null);
        }
      } else if (name.equals("totalConvertedFloorPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$totalConvertedFloorPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$totalConvertedFloorPrice(null);
        }
      } else if (name.equals("tokenId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$tokenId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$tokenId(null);
        }
      } else if (name.equals("tokenContract")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$tokenContract((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$tokenContract(null);
        }
      } else if (name.equals("collectionID")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$collectionID((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$collectionID(null);
        }
      } else if (name.equals("interfaceContract")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$interfaceContract((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$interfaceContract(null);
        }
      } else if (name.equals("chainId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chainId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$chainId(null);
        }
      } else {
        // Unknown names are skipped with their whole value, nested objects included, so extra JSON
        // keys are tolerated.
        reader.skipValue();
      }
    }
    // Consumes the closing brace so a caller reading an array can continue with the next element.
    reader.endObject();
    // Checked after the whole object is read, so assetCode may appear anywhere in it.
    if (!hasAssetCode) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assetCode'.");
    }
    // copyToRealmOrUpdate writes the plain object, updating a row with the same assetCode if one
    // exists, and returns the managed proxy.
    return realm.copyToRealmOrUpdate(obj);
  }

  // Wraps an existing row in a new proxy instance.
  static io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The context is set right before construction because realm$injectObjectContext reads it from
    // the constructor's call chain.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class), false, Collections.<String>emptyList());
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy proxyObject = new io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy();
    // Cleared at once so a later construction on this thread cannot pick up this row.
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Entry point for putting a model instance into the Realm: objects already managed by this Realm
   * are returned unchanged, objects already handled during this operation come from the cache, and
   * the rest are either merged into the row with the same assetCode (when update is set and such a
   * row exists) or copied into a new row.
   */
  public static io.dalledor.android.core.data.realm.model.NFTAsset copyOrUpdate(Realm realm,
      NFTAssetColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.NFTAsset object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this short cut and are always copied, even when they come from the same
    // file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects cannot cross threads, so an object from another thread's Realm is
        // refused rather than read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object already lives in this Realm and is
        // returned as is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed proxies for the whole operation, so a source
    // reached twice, for example through two links, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (io.dalledor.android.core.data.realm.model.NFTAsset) cachedRealmObject;
    }

    io.dalledor.android.core.data.realm.model.NFTAsset realmObject = null;
    boolean canUpdate = update;
    // canUpdate starts as update and drops to false when no row has the key, which selects copy
    // below.
    if (canUpdate) {
      Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
      long pkColumnKey = columnInfo.assetCodeColKey;
      String value = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$assetCode();
      long rowIndex = table.findFirstString(pkColumnKey, value);
      // No row with this key exists, so there is nothing to update and a new row is created
      // instead.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy();
          // Cached before update runs so a link cycle leading back to this source resolves to the
          // same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so the thread-local context never outlives the construction.
          objectContext.clear();
        }
      }
    }

    // update writes into the wrapped existing row; copy creates a new row from the source.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from a source object: scalar columns go through an OsObjectBuilder in one
   * creation, then links are set on the new proxy, copying or updating each linked object through
   * its own proxy.
   */
  public static io.dalledor.android.core.data.realm.model.NFTAsset copy(Realm realm,
      NFTAssetColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.NFTAsset newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source copied earlier in the same operation returns its earlier proxy instead of creating
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (io.dalledor.android.core.data.realm.model.NFTAsset) cachedRealmObject;
    }

    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) newObject;

    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    // The builder collects values by column key and applies them together when the object is
    // created, honoring the import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key goes into the builder with the other scalars, so the row is created with its
    // key in place.
    builder.addString(columnInfo.assetCodeColKey, realmObjectSource.realmGet$assetCode());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addDouble(columnInfo.floorPriceColKey, realmObjectSource.realmGet$floorPrice());
    builder.addDouble(columnInfo.lastPriceColKey, realmObjectSource.realmGet$lastPrice());
    builder.addDouble(columnInfo.buyNowPriceColKey, realmObjectSource.realmGet$buyNowPrice());
    builder.addDouble(columnInfo.totalLastPriceColKey, realmObjectSource.realmGet$totalLastPrice());
    builder.addDouble(columnInfo.totalFloorPriceColKey, realmObjectSource.realmGet$totalFloorPrice());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addBoolean(columnInfo.isDisplayableColKey, realmObjectSource.realmGet$isDisplayable());
    builder.addBoolean(columnInfo.isVerifiedColKey, realmObjectSource.realmGet$isVerified());
    builder.addInteger(columnInfo.decimalColKey, realmObjectSource.realmGet$decimal());
    builder.addString(columnInfo.symbolColKey, realmObjectSource.realmGet$symbol());
    builder.addString(columnInfo.paymentTokenColKey, realmObjectSource.realmGet$paymentToken());
    builder.addDouble(columnInfo.convertedFloorPriceColKey, realmObjectSource.realmGet$convertedFloorPrice());
    builder.addDouble(columnInfo.totalConvertedFloorPriceColKey, realmObjectSource.realmGet$totalConvertedFloorPrice());
    builder.addString(columnInfo.tokenIdColKey, realmObjectSource.realmGet$tokenId());
    builder.addString(columnInfo.tokenContractColKey, realmObjectSource.realmGet$tokenContract());
    builder.addString(columnInfo.collectionIDColKey, realmObjectSource.realmGet$collectionID());
    builder.addString(columnInfo.interfaceContractColKey, realmObjectSource.realmGet$interfaceContract());
    builder.addString(columnInfo.chainIdColKey, realmObjectSource.realmGet$chainId());

    // Creates the row from the collected values and wraps it with newProxyInstance.
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before links are processed, so a linked object that leads back to this source reuses
    // this copy rather than recursing forever.
    cache.put(newObject, realmObjectCopy);

    // Links are set after the row exists because each needs the object key of a managed target.
    io.dalledor.android.core.data.realm.model.NFTInfo infoObj = realmObjectSource.realmGet$info();
    if (infoObj == null) {
      realmObjectCopy.realmSet$info(null);
    } else {
      // A target already handled in this operation is linked directly from the cache.
      io.dalledor.android.core.data.realm.model.NFTInfo cacheinfo = (io.dalledor.android.core.data.realm.model.NFTInfo) cache.get(infoObj);
      if (cacheinfo != null) {
        realmObjectCopy.realmSet$info(cacheinfo);
      } else {
        // An uncached target is copied or updated by its proxy with the same update flag and
        // cache, then linked.
        realmObjectCopy.realmSet$info(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.NFTInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTInfo.class), infoObj, update, cache, flags));
      }
    }

    io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = realmObjectSource.realmGet$previewMediaInfo();
    if (previewMediaInfoObj == null) {
      realmObjectCopy.realmSet$previewMediaInfo(null);
    } else {
      io.dalledor.android.core.data.realm.model.MediaInfo cachepreviewMediaInfo = (io.dalledor.android.core.data.realm.model.MediaInfo) cache.get(previewMediaInfoObj);
      if (cachepreviewMediaInfo != null) {
        realmObjectCopy.realmSet$previewMediaInfo(cachepreviewMediaInfo);
      } else {
        // MediaInfo targets go through the MediaInfo proxy with the same cache, so one source
        // object linked as both preview and detail becomes a single row.
        realmObjectCopy.realmSet$previewMediaInfo(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.MediaInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MediaInfo.class), previewMediaInfoObj, update, cache, flags));
      }
    }

    io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = realmObjectSource.realmGet$detailMediaInfo();
    if (detailMediaInfoObj == null) {
      realmObjectCopy.realmSet$detailMediaInfo(null);
    } else {
      io.dalledor.android.core.data.realm.model.MediaInfo cachedetailMediaInfo = (io.dalledor.android.core.data.realm.model.MediaInfo) cache.get(detailMediaInfoObj);
      if (cachedetailMediaInfo != null) {
        realmObjectCopy.realmSet$detailMediaInfo(cachedetailMediaInfo);
      } else {
        realmObjectCopy.realmSet$detailMediaInfo(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.MediaInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MediaInfo.class), detailMediaInfoObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object and its link graph straight into native table cells and returns its row key;
   * the cache maps each written object to its key, and an existing row with the same assetCode
   * causes a duplicate-key error instead of an update.
   */
  public static long insert(Realm realm, io.dalledor.android.core.data.realm.model.NFTAsset object,
      Map<RealmModel,Long> cache) {
    // An object already managed by this same Realm file needs no write; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long tableNativePtr = table.getNativePtr();
    NFTAssetColumnInfo columnInfo = (NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long pkColumnKey = columnInfo.assetCodeColKey;
    long rowIndex = Table.NO_MATCH;
    // Read as Object because createRowWithPrimaryKey takes the key in that form.
    Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$assetCode();
    // With a null key there is no search, so creation is attempted with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    // No row holds this key, so a new row is created with the key already set.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // A row already holding this key is a duplicate for a plain insert, so the duplicate-key
      // error is raised.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before links are written so link cycles back to this object resolve to this row key.
    cache.put(object, rowIndex);
    String realmGet$name = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$name();
    // Null values are not written, leaving the freshly created row's cell as created.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    Double realmGet$floorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$floorPrice();
    if (realmGet$floorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, realmGet$floorPrice, false);
    }
    Double realmGet$lastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$lastPrice();
    if (realmGet$lastPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, realmGet$lastPrice, false);
    }
    Double realmGet$buyNowPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$buyNowPrice();
    if (realmGet$buyNowPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, realmGet$buyNowPrice, false);
    }
    Double realmGet$totalLastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalLastPrice();
    if (realmGet$totalLastPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, realmGet$totalLastPrice, false);
    }
    Double realmGet$totalFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalFloorPrice();
    if (realmGet$totalFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, realmGet$totalFloorPrice, false);
    }
    String realmGet$type = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    // Primitive properties are always written because they have no null state.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isDisplayable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isVerified(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.decimalColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$decimal(), false);
    String realmGet$symbol = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$symbol();
    if (realmGet$symbol != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
    }

    // Each non-null link target is inserted first (or taken from the cache), then the link cell is
    // set to its key; null links are left as created.
    io.dalledor.android.core.data.realm.model.NFTInfo infoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$info();
    if (infoObj != null) {
      // The cache lookup returns the row key of a target already inserted in this call chain.
      Long cacheinfo = cache.get(infoObj);
      if (cacheinfo == null) {
        // Recursive insert of the target returns its row key and records it in the shared cache.
        cacheinfo = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insert(realm, infoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.infoColKey, rowIndex, cacheinfo, false);
    }

    io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$previewMediaInfo();
    if (previewMediaInfoObj != null) {
      Long cachepreviewMediaInfo = cache.get(previewMediaInfoObj);
      if (cachepreviewMediaInfo == null) {
        cachepreviewMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, previewMediaInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex, cachepreviewMediaInfo, false);
    }

    io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$detailMediaInfo();
    if (detailMediaInfoObj != null) {
      Long cachedetailMediaInfo = cache.get(detailMediaInfoObj);
      if (cachedetailMediaInfo == null) {
        cachedetailMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, detailMediaInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex, cachedetailMediaInfo, false);
    }
    String realmGet$paymentToken = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$paymentToken();
    if (realmGet$paymentToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, realmGet$paymentToken, false);
    }
    Double realmGet$convertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$convertedFloorPrice();
    if (realmGet$convertedFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, realmGet$convertedFloorPrice, false);
    }
    Double realmGet$totalConvertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalConvertedFloorPrice();
    if (realmGet$totalConvertedFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, realmGet$totalConvertedFloorPrice, false);
    }
    String realmGet$tokenId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenId();
    if (realmGet$tokenId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, realmGet$tokenId, false);
    }
    String realmGet$tokenContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenContract();
    if (realmGet$tokenContract != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, realmGet$tokenContract, false);
    }
    String realmGet$collectionID = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$collectionID();
    if (realmGet$collectionID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, realmGet$collectionID, false);
    }
    String realmGet$interfaceContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$interfaceContract();
    if (realmGet$interfaceContract != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, realmGet$interfaceContract, false);
    }
    String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$chainId();
    if (realmGet$chainId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowIndex, realmGet$chainId, false);
    }
    // Despite its name, this is the row key used for all cells above.
    return rowIndex;
  }

  /**
   * Batch variant of insert: looks up the table, column info and key column once, then applies the
   * same per-object logic to each element of the iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long tableNativePtr = table.getNativePtr();
    NFTAssetColumnInfo columnInfo = (NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long pkColumnKey = columnInfo.assetCodeColKey;
    io.dalledor.android.core.data.realm.model.NFTAsset object = null;
    while (objects.hasNext()) {
      object = (io.dalledor.android.core.data.realm.model.NFTAsset) objects.next();
      // Objects already in the cache, for example inserted earlier as the link of another element,
      // are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // Managed objects of this same file are recorded with their existing key and not
          // rewritten.
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$assetCode();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Each element needs its own row; with no row for the key one is created.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // A second element with the same key, or one matching a stored row, raises the
          // duplicate-key error.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before its fields are written, matching the single-object insert.
        cache.put(object, rowIndex);
        String realmGet$name = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Double realmGet$floorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$floorPrice();
        if (realmGet$floorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, realmGet$floorPrice, false);
        }
        Double realmGet$lastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$lastPrice();
        if (realmGet$lastPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, realmGet$lastPrice, false);
        }
        Double realmGet$buyNowPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$buyNowPrice();
        if (realmGet$buyNowPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, realmGet$buyNowPrice, false);
        }
        Double realmGet$totalLastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalLastPrice();
        if (realmGet$totalLastPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, realmGet$totalLastPrice, false);
        }
        Double realmGet$totalFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalFloorPrice();
        if (realmGet$totalFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, realmGet$totalFloorPrice, false);
        }
        String realmGet$type = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isDisplayable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isVerified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.decimalColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$decimal(), false);
        String realmGet$symbol = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        }

        // Link targets are inserted through the single-object insert of their proxies, sharing
        // this cache.
        io.dalledor.android.core.data.realm.model.NFTInfo infoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$info();
        if (infoObj != null) {
          Long cacheinfo = cache.get(infoObj);
          if (cacheinfo == null) {
            cacheinfo = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insert(realm, infoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.infoColKey, rowIndex, cacheinfo, false);
        }

        io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$previewMediaInfo();
        if (previewMediaInfoObj != null) {
          Long cachepreviewMediaInfo = cache.get(previewMediaInfoObj);
          if (cachepreviewMediaInfo == null) {
            cachepreviewMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, previewMediaInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex, cachepreviewMediaInfo, false);
        }

        io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$detailMediaInfo();
        if (detailMediaInfoObj != null) {
          Long cachedetailMediaInfo = cache.get(detailMediaInfoObj);
          if (cachedetailMediaInfo == null) {
            cachedetailMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, detailMediaInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex, cachedetailMediaInfo, false);
        }
        String realmGet$paymentToken = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$paymentToken();
        if (realmGet$paymentToken != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, realmGet$paymentToken, false);
        }
        Double realmGet$convertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$convertedFloorPrice();
        if (realmGet$convertedFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, realmGet$convertedFloorPrice, false);
        }
        Double realmGet$totalConvertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalConvertedFloorPrice();
        if (realmGet$totalConvertedFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, realmGet$totalConvertedFloorPrice, false);
        }
        String realmGet$tokenId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenId();
        if (realmGet$tokenId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, realmGet$tokenId, false);
        }
        String realmGet$tokenContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenContract();
        if (realmGet$tokenContract != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, realmGet$tokenContract, false);
        }
        String realmGet$collectionID = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$collectionID();
        if (realmGet$collectionID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, realmGet$collectionID, false);
        }
        String realmGet$interfaceContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$interfaceContract();
        if (realmGet$interfaceContract != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, realmGet$interfaceContract, false);
        }
        String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$chainId();
        if (realmGet$chainId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowIndex, realmGet$chainId, false);
        }
      }
    }
  }

  /**
   * Writes one object into native cells, reusing the row with the same assetCode when one exists;
   * unlike insert, every column is written, with nulls stored as null and missing links cleared,
   * so the row ends up matching the object field by field.
   */
  public static long insertOrUpdate(Realm realm, io.dalledor.android.core.data.realm.model.NFTAsset object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this same file is left as it is and its key returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long tableNativePtr = table.getNativePtr();
    NFTAssetColumnInfo columnInfo = (NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long pkColumnKey = columnInfo.assetCodeColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$assetCode();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    // Creating only when no row matches is what makes this an upsert; a match is reused silently.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The cache entry lets links elsewhere in the graph point at this row.
    cache.put(object, rowIndex);
    String realmGet$name = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      // Every column is written in both cases so stale values from an updated row do not survive.
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      // A null value is written as null here rather than skipped as insert does.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    Double realmGet$floorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$floorPrice();
    if (realmGet$floorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, realmGet$floorPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, false);
    }
    Double realmGet$lastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$lastPrice();
    if (realmGet$lastPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, realmGet$lastPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, false);
    }
    Double realmGet$buyNowPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$buyNowPrice();
    if (realmGet$buyNowPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, realmGet$buyNowPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, false);
    }
    Double realmGet$totalLastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalLastPrice();
    if (realmGet$totalLastPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, realmGet$totalLastPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, false);
    }
    Double realmGet$totalFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalFloorPrice();
    if (realmGet$totalFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, realmGet$totalFloorPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, false);
    }
    String realmGet$type = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
    }
    // Primitive properties are written unconditionally, overwriting the previous row values.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isDisplayable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isVerified(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.decimalColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$decimal(), false);
    String realmGet$symbol = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$symbol();
    if (realmGet$symbol != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
    }

    // Link targets are upserted through their own proxies before the link is set.
    io.dalledor.android.core.data.realm.model.NFTInfo infoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$info();
    if (infoObj != null) {
      Long cacheinfo = cache.get(infoObj);
      if (cacheinfo == null) {
        cacheinfo = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.infoColKey, rowIndex, cacheinfo, false);
    } else {
      // A null link removes any link the existing row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColKey, rowIndex);
    }

    io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$previewMediaInfo();
    if (previewMediaInfoObj != null) {
      Long cachepreviewMediaInfo = cache.get(previewMediaInfoObj);
      if (cachepreviewMediaInfo == null) {
        cachepreviewMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, previewMediaInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex, cachepreviewMediaInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex);
    }

    io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$detailMediaInfo();
    if (detailMediaInfoObj != null) {
      Long cachedetailMediaInfo = cache.get(detailMediaInfoObj);
      if (cachedetailMediaInfo == null) {
        cachedetailMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, detailMediaInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex, cachedetailMediaInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex);
    }
    String realmGet$paymentToken = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$paymentToken();
    if (realmGet$paymentToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, realmGet$paymentToken, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, false);
    }
    Double realmGet$convertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$convertedFloorPrice();
    if (realmGet$convertedFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, realmGet$convertedFloorPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, false);
    }
    Double realmGet$totalConvertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalConvertedFloorPrice();
    if (realmGet$totalConvertedFloorPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, realmGet$totalConvertedFloorPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, false);
    }
    String realmGet$tokenId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenId();
    if (realmGet$tokenId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, realmGet$tokenId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, false);
    }
    String realmGet$tokenContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenContract();
    if (realmGet$tokenContract != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, realmGet$tokenContract, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, false);
    }
    String realmGet$collectionID = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$collectionID();
    if (realmGet$collectionID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, realmGet$collectionID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, false);
    }
    String realmGet$interfaceContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$interfaceContract();
    if (realmGet$interfaceContract != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, realmGet$interfaceContract, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, false);
    }
    String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$chainId();
    if (realmGet$chainId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowIndex, realmGet$chainId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.chainIdColKey, rowIndex, false);
    }
    // Returns the key of the created or reused row.
    return rowIndex;
  }

  /**
   * Batch upsert: the table, column info and key column are fetched once, then each element is
   * written with the same rules as the single-object insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long tableNativePtr = table.getNativePtr();
    NFTAssetColumnInfo columnInfo = (NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    long pkColumnKey = columnInfo.assetCodeColKey;
    io.dalledor.android.core.data.realm.model.NFTAsset object = null;
    while (objects.hasNext()) {
      object = (io.dalledor.android.core.data.realm.model.NFTAsset) objects.next();
      // Elements already cached, as earlier elements or as link targets, are not written a second
      // time.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // Managed objects of this same file are only recorded with their existing key.
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$assetCode();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A missing row is created; a matching one is reused and fully overwritten below.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
          // Null clears the cell so the reused row reflects the source object.
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Double realmGet$floorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$floorPrice();
        if (realmGet$floorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, realmGet$floorPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.floorPriceColKey, rowIndex, false);
        }
        Double realmGet$lastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$lastPrice();
        if (realmGet$lastPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, realmGet$lastPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastPriceColKey, rowIndex, false);
        }
        Double realmGet$buyNowPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$buyNowPrice();
        if (realmGet$buyNowPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, realmGet$buyNowPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.buyNowPriceColKey, rowIndex, false);
        }
        Double realmGet$totalLastPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalLastPrice();
        if (realmGet$totalLastPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, realmGet$totalLastPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalLastPriceColKey, rowIndex, false);
        }
        Double realmGet$totalFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalFloorPrice();
        if (realmGet$totalFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, realmGet$totalFloorPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalFloorPriceColKey, rowIndex, false);
        }
        String realmGet$type = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisplayableColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isDisplayable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$isVerified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.decimalColKey, rowIndex, ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$decimal(), false);
        String realmGet$symbol = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$symbol();
        if (realmGet$symbol != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.symbolColKey, rowIndex, realmGet$symbol, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.symbolColKey, rowIndex, false);
        }

        io.dalledor.android.core.data.realm.model.NFTInfo infoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$info();
        if (infoObj != null) {
          Long cacheinfo = cache.get(infoObj);
          if (cacheinfo == null) {
            cacheinfo = io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.infoColKey, rowIndex, cacheinfo, false);
        } else {
          // A null link clears the link on the reused row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColKey, rowIndex);
        }

        io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$previewMediaInfo();
        if (previewMediaInfoObj != null) {
          Long cachepreviewMediaInfo = cache.get(previewMediaInfoObj);
          if (cachepreviewMediaInfo == null) {
            cachepreviewMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, previewMediaInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex, cachepreviewMediaInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.previewMediaInfoColKey, rowIndex);
        }

        io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$detailMediaInfo();
        if (detailMediaInfoObj != null) {
          Long cachedetailMediaInfo = cache.get(detailMediaInfoObj);
          if (cachedetailMediaInfo == null) {
            cachedetailMediaInfo = io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, detailMediaInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex, cachedetailMediaInfo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.detailMediaInfoColKey, rowIndex);
        }
        String realmGet$paymentToken = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$paymentToken();
        if (realmGet$paymentToken != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, realmGet$paymentToken, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paymentTokenColKey, rowIndex, false);
        }
        Double realmGet$convertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$convertedFloorPrice();
        if (realmGet$convertedFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, realmGet$convertedFloorPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.convertedFloorPriceColKey, rowIndex, false);
        }
        Double realmGet$totalConvertedFloorPrice = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$totalConvertedFloorPrice();
        if (realmGet$totalConvertedFloorPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, realmGet$totalConvertedFloorPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalConvertedFloorPriceColKey, rowIndex, false);
        }
        String realmGet$tokenId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenId();
        if (realmGet$tokenId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, realmGet$tokenId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tokenIdColKey, rowIndex, false);
        }
        String realmGet$tokenContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$tokenContract();
        if (realmGet$tokenContract != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, realmGet$tokenContract, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tokenContractColKey, rowIndex, false);
        }
        String realmGet$collectionID = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$collectionID();
        if (realmGet$collectionID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, realmGet$collectionID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.collectionIDColKey, rowIndex, false);
        }
        String realmGet$interfaceContract = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$interfaceContract();
        if (realmGet$interfaceContract != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, realmGet$interfaceContract, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.interfaceContractColKey, rowIndex, false);
        }
        String realmGet$chainId = ((io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) object).realmGet$chainId();
        if (realmGet$chainId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.chainIdColKey, rowIndex, realmGet$chainId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.chainIdColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed object into plain instances, following links until maxDepth: the object
   * itself is at currentDepth, its links at currentDepth + 1. With currentDepth 0 and maxDepth 0
   * the scalar fields are copied but each nested call gets depth 1 > 0 and returns null, so all
   * three links come out null.
   */
  public static io.dalledor.android.core.data.realm.model.NFTAsset createDetachedCopy(io.dalledor.android.core.data.realm.model.NFTAsset realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null input, which also ends recursion through
    // null links.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the managed source and remembers the shallowest depth at which each
    // copy was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    io.dalledor.android.core.data.realm.model.NFTAsset unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new io.dalledor.android.core.data.realm.model.NFTAsset();
      // Registered before fields are copied so a cycle back to this object returns this same
      // instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Met again at an equal or deeper depth, the earlier copy already has at least as much of
        // its graph, so it is reused as is.
        return (io.dalledor.android.core.data.realm.model.NFTAsset) cachedObject.object;
      }
      unmanagedObject = (io.dalledor.android.core.data.realm.model.NFTAsset) cachedObject.object;
      // Met at a shallower depth, for example depth 1 after a first fill at depth 2, the same
      // instance is refilled so links that were cut off before can now be followed.
      cachedObject.minDepth = currentDepth;
    }
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) unmanagedObject;
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The setters here belong to a plain model instance, so assetCode can be written, unlike on a
    // managed proxy.
    unmanagedCopy.realmSet$assetCode(realmSource.realmGet$assetCode());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$floorPrice(realmSource.realmGet$floorPrice());
    unmanagedCopy.realmSet$lastPrice(realmSource.realmGet$lastPrice());
    unmanagedCopy.realmSet$buyNowPrice(realmSource.realmGet$buyNowPrice());
    unmanagedCopy.realmSet$totalLastPrice(realmSource.realmGet$totalLastPrice());
    unmanagedCopy.realmSet$totalFloorPrice(realmSource.realmGet$totalFloorPrice());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$isDisplayable(realmSource.realmGet$isDisplayable());
    unmanagedCopy.realmSet$isVerified(realmSource.realmGet$isVerified());
    unmanagedCopy.realmSet$decimal(realmSource.realmGet$decimal());
    unmanagedCopy.realmSet$symbol(realmSource.realmGet$symbol());

    // Deep copy of info
    unmanagedCopy.realmSet$info(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createDetachedCopy(realmSource.realmGet$info(), currentDepth + 1, maxDepth, cache));

    // Deep copy of previewMediaInfo
    unmanagedCopy.realmSet$previewMediaInfo(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createDetachedCopy(realmSource.realmGet$previewMediaInfo(), currentDepth + 1, maxDepth, cache));

    // Deep copy of detailMediaInfo
    unmanagedCopy.realmSet$detailMediaInfo(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createDetachedCopy(realmSource.realmGet$detailMediaInfo(), currentDepth + 1, maxDepth, cache));
    // Scalar fields after the links are copied the same way; their order relative to the links has
    // no effect.
    unmanagedCopy.realmSet$paymentToken(realmSource.realmGet$paymentToken());
    unmanagedCopy.realmSet$convertedFloorPrice(realmSource.realmGet$convertedFloorPrice());
    unmanagedCopy.realmSet$totalConvertedFloorPrice(realmSource.realmGet$totalConvertedFloorPrice());
    unmanagedCopy.realmSet$tokenId(realmSource.realmGet$tokenId());
    unmanagedCopy.realmSet$tokenContract(realmSource.realmGet$tokenContract());
    unmanagedCopy.realmSet$collectionID(realmSource.realmGet$collectionID());
    unmanagedCopy.realmSet$interfaceContract(realmSource.realmGet$interfaceContract());
    unmanagedCopy.realmSet$chainId(realmSource.realmGet$chainId());

    // Returns the plain copy, which is either new or the refilled cached one.
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row wrapped by realmObject with every value of newObject, links
   * included, in one builder pass; called from copyOrUpdate once a row with the same assetCode has
   * been found.
   */
  static io.dalledor.android.core.data.realm.model.NFTAsset update(Realm realm,
      NFTAssetColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.NFTAsset realmObject,
      io.dalledor.android.core.data.realm.model.NFTAsset newObject, Map<RealmModel,RealmObjectProxy>
      cache, Set<ImportFlag> flags) {
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) realmObject;
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface) newObject;
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTAsset.class);
    // All values, links included, go through the builder, unlike copy, which sets links on the
    // proxy afterwards.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The key value is passed along with the rest; the builder uses it when updating the existing
    // top-level object.
    builder.addString(columnInfo.assetCodeColKey, realmObjectSource.realmGet$assetCode());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addDouble(columnInfo.floorPriceColKey, realmObjectSource.realmGet$floorPrice());
    builder.addDouble(columnInfo.lastPriceColKey, realmObjectSource.realmGet$lastPrice());
    builder.addDouble(columnInfo.buyNowPriceColKey, realmObjectSource.realmGet$buyNowPrice());
    builder.addDouble(columnInfo.totalLastPriceColKey, realmObjectSource.realmGet$totalLastPrice());
    builder.addDouble(columnInfo.totalFloorPriceColKey, realmObjectSource.realmGet$totalFloorPrice());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addBoolean(columnInfo.isDisplayableColKey, realmObjectSource.realmGet$isDisplayable());
    builder.addBoolean(columnInfo.isVerifiedColKey, realmObjectSource.realmGet$isVerified());
    builder.addInteger(columnInfo.decimalColKey, realmObjectSource.realmGet$decimal());
    builder.addString(columnInfo.symbolColKey, realmObjectSource.realmGet$symbol());

    io.dalledor.android.core.data.realm.model.NFTInfo infoObj = realmObjectSource.realmGet$info();
    // A null link is recorded as null so the update clears any existing link.
    if (infoObj == null) {
      builder.addNull(columnInfo.infoColKey);
    } else {
      // A target already handled in this operation is reused from the cache.
      io.dalledor.android.core.data.realm.model.NFTInfo cacheinfo = (io.dalledor.android.core.data.realm.model.NFTInfo) cache.get(infoObj);
      if (cacheinfo != null) {
        builder.addObject(columnInfo.infoColKey, cacheinfo);
      } else {
        // Nested objects are always copied with update set to true here, whatever flag the
        // top-level call started with.
        builder.addObject(columnInfo.infoColKey, io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.NFTInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTInfo.class), infoObj, true, cache, flags));
      }
    }

    io.dalledor.android.core.data.realm.model.MediaInfo previewMediaInfoObj = realmObjectSource.realmGet$previewMediaInfo();
    if (previewMediaInfoObj == null) {
      builder.addNull(columnInfo.previewMediaInfoColKey);
    } else {
      io.dalledor.android.core.data.realm.model.MediaInfo cachepreviewMediaInfo = (io.dalledor.android.core.data.realm.model.MediaInfo) cache.get(previewMediaInfoObj);
      if (cachepreviewMediaInfo != null) {
        builder.addObject(columnInfo.previewMediaInfoColKey, cachepreviewMediaInfo);
      } else {
        builder.addObject(columnInfo.previewMediaInfoColKey, io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.MediaInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MediaInfo.class), previewMediaInfoObj, true, cache, flags));
      }
    }

    io.dalledor.android.core.data.realm.model.MediaInfo detailMediaInfoObj = realmObjectSource.realmGet$detailMediaInfo();
    if (detailMediaInfoObj == null) {
      builder.addNull(columnInfo.detailMediaInfoColKey);
    } else {
      io.dalledor.android.core.data.realm.model.MediaInfo cachedetailMediaInfo = (io.dalledor.android.core.data.realm.model.MediaInfo) cache.get(detailMediaInfoObj);
      if (cachedetailMediaInfo != null) {
        builder.addObject(columnInfo.detailMediaInfoColKey, cachedetailMediaInfo);
      } else {
        builder.addObject(columnInfo.detailMediaInfoColKey, io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.MediaInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MediaInfo.class), detailMediaInfoObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.paymentTokenColKey, realmObjectSource.realmGet$paymentToken());
    builder.addDouble(columnInfo.convertedFloorPriceColKey, realmObjectSource.realmGet$convertedFloorPrice());
    builder.addDouble(columnInfo.totalConvertedFloorPriceColKey, realmObjectSource.realmGet$totalConvertedFloorPrice());
    builder.addString(columnInfo.tokenIdColKey, realmObjectSource.realmGet$tokenId());
    builder.addString(columnInfo.tokenContractColKey, realmObjectSource.realmGet$tokenContract());
    builder.addString(columnInfo.collectionIDColKey, realmObjectSource.realmGet$collectionID());
    builder.addString(columnInfo.interfaceContractColKey, realmObjectSource.realmGet$interfaceContract());
    builder.addString(columnInfo.chainIdColKey, realmObjectSource.realmGet$chainId());
    // Applies every collected value to the existing row in one step.
    builder.updateExistingTopLevelObject();
    // Returns the managed proxy of the updated row, not newObject.
    return realmObject;
  }

  /**
   * Renders the row as "NFTAsset = proxy[{assetCode:...},{name:...},...]", one brace group per
   * property in schema order.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or a closed Realm yields a fixed text instead of a failing read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NFTAsset = proxy[");
    stringBuilder.append("{assetCode:");
    stringBuilder.append(realmGet$assetCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{floorPrice:");
    // Each getter is called twice here, once for the null test and once for the value.
    stringBuilder.append(realmGet$floorPrice() != null ? realmGet$floorPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastPrice:");
    stringBuilder.append(realmGet$lastPrice() != null ? realmGet$lastPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{buyNowPrice:");
    stringBuilder.append(realmGet$buyNowPrice() != null ? realmGet$buyNowPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalLastPrice:");
    stringBuilder.append(realmGet$totalLastPrice() != null ? realmGet$totalLastPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalFloorPrice:");
    stringBuilder.append(realmGet$totalFloorPrice() != null ? realmGet$totalFloorPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDisplayable:");
    stringBuilder.append(realmGet$isDisplayable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isVerified:");
    stringBuilder.append(realmGet$isVerified());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{decimal:");
    stringBuilder.append(realmGet$decimal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{symbol:");
    stringBuilder.append(realmGet$symbol());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    // Links show only the target type name or "null", not the linked object's contents, which
    // keeps the text finite even with cycles.
    stringBuilder.append(realmGet$info() != null ? "NFTInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{previewMediaInfo:");
    stringBuilder.append(realmGet$previewMediaInfo() != null ? "MediaInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailMediaInfo:");
    stringBuilder.append(realmGet$detailMediaInfo() != null ? "MediaInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentToken:");
    stringBuilder.append(realmGet$paymentToken());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{convertedFloorPrice:");
    stringBuilder.append(realmGet$convertedFloorPrice() != null ? realmGet$convertedFloorPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalConvertedFloorPrice:");
    stringBuilder.append(realmGet$totalConvertedFloorPrice() != null ? realmGet$totalConvertedFloorPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tokenId:");
    stringBuilder.append(realmGet$tokenId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tokenContract:");
    stringBuilder.append(realmGet$tokenContract());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{collectionID:");
    stringBuilder.append(realmGet$collectionID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{interfaceContract:");
    stringBuilder.append(realmGet$interfaceContract());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chainId:");
    stringBuilder.append(realmGet$chainId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the injected state; null only before realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity, not its values: file path, table name and object key, so two
   * proxies for the same row hash alike and changing a field does not change the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 accumulation: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
    // keyHash, with 0 standing in for a null name.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: for key 0x100000003 the high half 1 is XORed into the low
    // half, giving 0x100000002, and the int cast keeps 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they denote the same row seen through the same Realm state:
   * same file, same frozen state, same version, same table and same object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass comparison means a plain NFTAsset is never equal to a proxy, even with identical
    // field values.
    if (o == null || getClass() != o.getClass()) return false;
    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy aNFTAsset = (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aNFTAsset.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared null-safely: both null counts as a match, one null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy of the same row are kept apart.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Realms at different versions are treated as different, so proxies of one row read at
    // different versions do not compare equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNFTAsset.proxyState.getRow$realm().getTable().getName();
    // Table names are compared with the same null-safe rule as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within its table; all earlier checks must pass before it
    // decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aNFTAsset.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
