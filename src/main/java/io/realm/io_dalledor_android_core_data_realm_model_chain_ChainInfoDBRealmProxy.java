/*
 * Maps the ChainInfoDB model onto a Realm table. Each field read or write goes to a database row,
 * using column keys resolved once from the schema. Static helpers bring data in from JSON, from
 * unmanaged objects or through native bulk inserts, and take it out again as detached unmanaged
 * copies. A proxy instance gets its realm, row and construction flags from a thread-local object
 * context; each creating method here loads that context just before calling the constructor and
 * clears it afterwards. The two asset links point at shared rows, keyed by their own class. The
 * editable-metadata link holds an embedded child that may have only one parent, which is why every
 * copy and insert path handles it separately.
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
import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB;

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
 * Extends the model class so a managed object can be used wherever a ChainInfoDB is expected. Its
 * realmGet$ and realmSet$ accessors are overridden to go through the row in proxyState instead of
 * Java fields, and the static helpers below are the ways such proxies are created or filled.
 */
@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy extends ChainInfoDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface {
  /**
   * Caches the column key of each of the 30 persisted properties, so accessors index the row by a
   * long key instead of looking the property up by name on every call. Instances come either from
   * an OsSchemaInfo, which resolves the keys, or from another column info, which copies them with
   * a chosen mutability.
   */
  static final class ChainInfoDBColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column; the JSON, copy and insert paths all search this column with
     * findFirstString or nativeFindFirstString to decide whether a row already exists.
     */
    long caipColKey;

    long chainCodeColKey;

    long chainSlugColKey;

    long isSupportedColKey;

    long isTestnetColKey;

    long isVisibleColKey;

    long isConnectedColKey;

    long isCustomColKey;

    long isPinnedColKey;

    long nameColKey;

    long iconURLColKey;

    long explorerURLColKey;

    long explorerNameColKey;

    long defaultRpcURLPublicColKey;

    long rpcURLPublicColKey;

    long rpcURLInternalColKey;

    long supportsTradingColKey;

    long supportsSendingColKey;

    long supportsBridgeColKey;

    long supportsActionsColKey;

    long supportsNftPositionsColKey;

    long supportsPositionsColKey;

    long supportsInstantPositionsColKey;

    long supportsGasPriceColKey;

    long supportsPaymasterColKey;

    long supportsInterpretationColKey;

    /**
     * Key of a link column to a ChainInfoAssetDB row; wrappedAssetColKey below is the same kind of
     * column, so both links may be set independently.
     */
    long nativeAssetColKey;

    long wrappedAssetColKey;

    /**
     * Integer column; the accessors convert between the model's int and the row's long.
     */
    long sortingOrderColKey;

    /**
     * Key of the column holding the embedded metadata child. Writes to it create a child row owned
     * by this row rather than linking an existing one.
     */
    long chainInfoEditableMetadataDBColKey;

    /**
     * Resolves each column key by name from the ChainInfoDB object schema. The 30 passed to super
     * matches the 30 addColumnDetails calls below and the 30 properties in
     * createExpectedObjectSchemaInfo. Adding a field means changing this count, the list below,
     * the copy method and the expected schema together.
     */
    ChainInfoDBColumnInfo(OsSchemaInfo schemaInfo) {
      super(30);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChainInfoDB");
      this.caipColKey = addColumnDetails("caip", "caip", objectSchemaInfo);
      this.chainCodeColKey = addColumnDetails("chainCode", "chainCode", objectSchemaInfo);
      this.chainSlugColKey = addColumnDetails("chainSlug", "chainSlug", objectSchemaInfo);
      this.isSupportedColKey = addColumnDetails("isSupported", "isSupported", objectSchemaInfo);
      this.isTestnetColKey = addColumnDetails("isTestnet", "isTestnet", objectSchemaInfo);
      this.isVisibleColKey = addColumnDetails("isVisible", "isVisible", objectSchemaInfo);
      this.isConnectedColKey = addColumnDetails("isConnected", "isConnected", objectSchemaInfo);
      this.isCustomColKey = addColumnDetails("isCustom", "isCustom", objectSchemaInfo);
      this.isPinnedColKey = addColumnDetails("isPinned", "isPinned", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.iconURLColKey = addColumnDetails("iconURL", "iconURL", objectSchemaInfo);
      this.explorerURLColKey = addColumnDetails("explorerURL", "explorerURL", objectSchemaInfo);
      this.explorerNameColKey = addColumnDetails("explorerName", "explorerName", objectSchemaInfo);
      this.defaultRpcURLPublicColKey = addColumnDetails("defaultRpcURLPublic", "defaultRpcURLPublic", objectSchemaInfo);
      this.rpcURLPublicColKey = addColumnDetails("rpcURLPublic", "rpcURLPublic", objectSchemaInfo);
      this.rpcURLInternalColKey = addColumnDetails("rpcURLInternal", "rpcURLInternal", objectSchemaInfo);
      this.supportsTradingColKey = addColumnDetails("supportsTrading", "supportsTrading", objectSchemaInfo);
      this.supportsSendingColKey = addColumnDetails("supportsSending", "supportsSending", objectSchemaInfo);
      this.supportsBridgeColKey = addColumnDetails("supportsBridge", "supportsBridge", objectSchemaInfo);
      this.supportsActionsColKey = addColumnDetails("supportsActions", "supportsActions", objectSchemaInfo);
      this.supportsNftPositionsColKey = addColumnDetails("supportsNftPositions", "supportsNftPositions", objectSchemaInfo);
      this.supportsPositionsColKey = addColumnDetails("supportsPositions", "supportsPositions", objectSchemaInfo);
      this.supportsInstantPositionsColKey = addColumnDetails("supportsInstantPositions", "supportsInstantPositions", objectSchemaInfo);
      this.supportsGasPriceColKey = addColumnDetails("supportsGasPrice", "supportsGasPrice", objectSchemaInfo);
      this.supportsPaymasterColKey = addColumnDetails("supportsPaymaster", "supportsPaymaster", objectSchemaInfo);
      this.supportsInterpretationColKey = addColumnDetails("supportsInterpretation", "supportsInterpretation", objectSchemaInfo);
      this.nativeAssetColKey = addColumnDetails("nativeAsset", "nativeAsset", objectSchemaInfo);
      this.wrappedAssetColKey = addColumnDetails("wrappedAsset", "wrappedAsset", objectSchemaInfo);
      this.sortingOrderColKey = addColumnDetails("sortingOrder", "sortingOrder", objectSchemaInfo);
      this.chainInfoEditableMetadataDBColKey = addColumnDetails("chainInfoEditableMetadataDB", "chainInfoEditableMetadataDB", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info with the requested mutability; the superclass
     * constructor copies what the base class holds, and copy(src, this) then moves over the 30
     * per-field keys that only this subclass declares.
     */
    ChainInfoDBColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ChainInfoDBColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChainInfoDBColumnInfo src = (ChainInfoDBColumnInfo) rawSrc;
      final ChainInfoDBColumnInfo dst = (ChainInfoDBColumnInfo) rawDst;
      dst.caipColKey = src.caipColKey;
      dst.chainCodeColKey = src.chainCodeColKey;
      dst.chainSlugColKey = src.chainSlugColKey;
      dst.isSupportedColKey = src.isSupportedColKey;
      dst.isTestnetColKey = src.isTestnetColKey;
      dst.isVisibleColKey = src.isVisibleColKey;
      dst.isConnectedColKey = src.isConnectedColKey;
      dst.isCustomColKey = src.isCustomColKey;
      dst.isPinnedColKey = src.isPinnedColKey;
      dst.nameColKey = src.nameColKey;
      dst.iconURLColKey = src.iconURLColKey;
      dst.explorerURLColKey = src.explorerURLColKey;
      dst.explorerNameColKey = src.explorerNameColKey;
      dst.defaultRpcURLPublicColKey = src.defaultRpcURLPublicColKey;
      dst.rpcURLPublicColKey = src.rpcURLPublicColKey;
      dst.rpcURLInternalColKey = src.rpcURLInternalColKey;
      dst.supportsTradingColKey = src.supportsTradingColKey;
      dst.supportsSendingColKey = src.supportsSendingColKey;
      dst.supportsBridgeColKey = src.supportsBridgeColKey;
      dst.supportsActionsColKey = src.supportsActionsColKey;
      dst.supportsNftPositionsColKey = src.supportsNftPositionsColKey;
      dst.supportsPositionsColKey = src.supportsPositionsColKey;
      dst.supportsInstantPositionsColKey = src.supportsInstantPositionsColKey;
      dst.supportsGasPriceColKey = src.supportsGasPriceColKey;
      dst.supportsPaymasterColKey = src.supportsPaymasterColKey;
      dst.supportsInterpretationColKey = src.supportsInterpretationColKey;
      dst.nativeAssetColKey = src.nativeAssetColKey;
      dst.wrappedAssetColKey = src.wrappedAssetColKey;
      dst.sortingOrderColKey = src.sortingOrderColKey;
      dst.chainInfoEditableMetadataDBColKey = src.chainInfoEditableMetadataDBColKey;
    }
  }

  /**
   * Holds the internal class name, the same string the column info constructor uses to fetch the
   * object schema and getSimpleClassName returns.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ChainInfoDB";
  }

  /**
   * Column keys for the realm this proxy lives in; null until realm$injectObjectContext runs, so
   * no accessor may be used before then.
   */
  private ChainInfoDBColumnInfo columnInfo;

  /**
   * Holds this proxy's realm, row, default-value flag and excluded fields.
   * realm$injectObjectContext uses it being non-null as the sign that initialisation already
   * happened, and its under-construction flag decides which branch every setter takes.
   */
  private ProxyState<ChainInfoDB> proxyState;

  /**
   * Passed as the public-name argument for the class and for each property in the expected schema,
   * next to the internal names that identify them.
   */
  private static final String NO_ALIAS = "";

  /**
   * Built once when the class is initialised and then shared by every caller of
   * getExpectedObjectSchemaInfo, so the description is not rebuilt on each request.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Package-private; in this file it is called only after the thread-local object context has been
   * loaded. The body dereferences proxyState, so that state must already exist when it runs.
   * Marking construction finished switches every setter from the default-value branch to plain row
   * writes.
   */
  io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ChainInfoDBColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ChainInfoDB>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When this flag is false, values assigned while the object is still being built are dropped
    // instead of overwriting what the row already holds.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Link setters skip the fields named here during construction; createOrUpdateUsingJsonObject
    // fills this list with links that its JSON supplies.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$caip() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.caipColKey);
  }

  @Override
  public void realmSet$caip(String value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key is only set when the row is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'caip' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$chainCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.chainCodeColKey);
  }

  @Override
  public void realmSet$chainCode(String value) {
    if (proxyState.isUnderConstruction()) {
      // A false flag is how newProxyInstance and the update paths stop an initialiser from
      // overwriting data already stored in the row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'chainCode' to null.");
      }
      row.getTable().setString(columnInfo.chainCodeColKey, row.getObjectKey(), value, true);
      return;
    }
    // The validity check comes before the null check, so on an invalid realm even a null argument
    // reports the realm problem first.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'chainCode' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.chainCodeColKey, value);
  }

  @Override
  public String realmGet$chainSlug() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.chainSlugColKey);
  }

  @Override
  public void realmSet$chainSlug(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The construction branch stores a null initialiser with the default flag too, so null
        // counts as a default exactly as a string would.
        row.getTable().setNull(columnInfo.chainSlugColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.chainSlugColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.chainSlugColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.chainSlugColKey, value);
  }

  @Override
  public boolean realmGet$isSupported() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isSupportedColKey);
  }

  @Override
  public void realmSet$isSupported(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isSupportedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction the write goes through Row, which needs no object key argument because
    // the row already identifies the object.
    proxyState.getRow$realm().setBoolean(columnInfo.isSupportedColKey, value);
  }

  @Override
  public boolean realmGet$isTestnet() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isTestnetColKey);
  }

  @Override
  public void realmSet$isTestnet(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isTestnetColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isTestnetColKey, value);
  }

  @Override
  public boolean realmGet$isVisible() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isVisibleColKey);
  }

  @Override
  public void realmSet$isVisible(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isVisibleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isVisibleColKey, value);
  }

  @Override
  public boolean realmGet$isConnected() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isConnectedColKey);
  }

  @Override
  public void realmSet$isConnected(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isConnectedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isConnectedColKey, value);
  }

  @Override
  public boolean realmGet$isCustom() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isCustomColKey);
  }

  @Override
  public void realmSet$isCustom(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCustomColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isCustomColKey, value);
  }

  @Override
  public boolean realmGet$isPinned() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isPinnedColKey);
  }

  @Override
  public void realmSet$isPinned(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPinnedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPinnedColKey, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  @Override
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

  @Override
  public String realmGet$iconURL() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.iconURLColKey);
  }

  @Override
  public void realmSet$iconURL(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconURLColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.iconURLColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconURLColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.iconURLColKey, value);
  }

  @Override
  public String realmGet$explorerURL() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.explorerURLColKey);
  }

  @Override
  public void realmSet$explorerURL(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.explorerURLColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.explorerURLColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.explorerURLColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.explorerURLColKey, value);
  }

  @Override
  public String realmGet$explorerName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.explorerNameColKey);
  }

  @Override
  public void realmSet$explorerName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.explorerNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.explorerNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.explorerNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.explorerNameColKey, value);
  }

  @Override
  public String realmGet$defaultRpcURLPublic() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.defaultRpcURLPublicColKey);
  }

  @Override
  public void realmSet$defaultRpcURLPublic(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.defaultRpcURLPublicColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.defaultRpcURLPublicColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.defaultRpcURLPublicColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.defaultRpcURLPublicColKey, value);
  }

  @Override
  public String realmGet$rpcURLPublic() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rpcURLPublicColKey);
  }

  @Override
  public void realmSet$rpcURLPublic(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rpcURLPublicColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rpcURLPublicColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rpcURLPublicColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rpcURLPublicColKey, value);
  }

  @Override
  public String realmGet$rpcURLInternal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rpcURLInternalColKey);
  }

  @Override
  public void realmSet$rpcURLInternal(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rpcURLInternalColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rpcURLInternalColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rpcURLInternalColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rpcURLInternalColKey, value);
  }

  @Override
  public boolean realmGet$supportsTrading() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsTradingColKey);
  }

  @Override
  public void realmSet$supportsTrading(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsTradingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsTradingColKey, value);
  }

  @Override
  public boolean realmGet$supportsSending() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsSendingColKey);
  }

  @Override
  public void realmSet$supportsSending(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsSendingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsSendingColKey, value);
  }

  @Override
  public boolean realmGet$supportsBridge() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsBridgeColKey);
  }

  @Override
  public void realmSet$supportsBridge(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsBridgeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsBridgeColKey, value);
  }

  @Override
  public boolean realmGet$supportsActions() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsActionsColKey);
  }

  @Override
  public void realmSet$supportsActions(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsActionsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsActionsColKey, value);
  }

  @Override
  public boolean realmGet$supportsNftPositions() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsNftPositionsColKey);
  }

  @Override
  public void realmSet$supportsNftPositions(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsNftPositionsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsNftPositionsColKey, value);
  }

  @Override
  public boolean realmGet$supportsPositions() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsPositionsColKey);
  }

  @Override
  public void realmSet$supportsPositions(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsPositionsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsPositionsColKey, value);
  }

  @Override
  public boolean realmGet$supportsInstantPositions() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsInstantPositionsColKey);
  }

  @Override
  public void realmSet$supportsInstantPositions(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsInstantPositionsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsInstantPositionsColKey, value);
  }

  @Override
  public boolean realmGet$supportsGasPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsGasPriceColKey);
  }

  @Override
  public void realmSet$supportsGasPrice(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsGasPriceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsGasPriceColKey, value);
  }

  @Override
  public boolean realmGet$supportsPaymaster() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsPaymasterColKey);
  }

  @Override
  public void realmSet$supportsPaymaster(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsPaymasterColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsPaymasterColKey, value);
  }

  @Override
  public boolean realmGet$supportsInterpretation() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.supportsInterpretationColKey);
  }

  @Override
  public void realmSet$supportsInterpretation(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.supportsInterpretationColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.supportsInterpretationColKey, value);
  }

  @Override
  public ChainInfoAssetDB realmGet$nativeAsset() {
    proxyState.getRealm$realm().checkIfValid();
    // Checked first so an empty link returns null instead of being wrapped.
    if (proxyState.getRow$realm().isNullLink(columnInfo.nativeAssetColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ChainInfoAssetDB.class, proxyState.getRow$realm().getLink(columnInfo.nativeAssetColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$nativeAsset(ChainInfoAssetDB value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("nativeAsset")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // copyToRealmOrUpdate returns the managed counterpart, reusing the row with the same
        // primary key when one exists, and that managed object is what gets linked.
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null only clears the link column; the previously linked asset row stays in its table.
        row.nullifyLink(columnInfo.nativeAssetColKey);
        return;
      }
      // checkValidObject runs before the target's object key is read, so a value it rejects is
      // never linked.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.nativeAssetColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.nativeAssetColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // The target's own row key comes from its proxy state; the cast fails with ClassCastException
    // for a value that is not a proxy.
    proxyState.getRow$realm().setLink(columnInfo.nativeAssetColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public ChainInfoAssetDB realmGet$wrappedAsset() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.wrappedAssetColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ChainInfoAssetDB.class, proxyState.getRow$realm().getLink(columnInfo.wrappedAssetColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$wrappedAsset(ChainInfoAssetDB value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("wrappedAsset")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.wrappedAssetColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.wrappedAssetColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.wrappedAssetColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.wrappedAssetColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public int realmGet$sortingOrder() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortingOrderColKey);
  }

  @Override
  public void realmSet$sortingOrder(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sortingOrderColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortingOrderColKey, value);
  }

  @Override
  public ChainInfoEditableMetadataDB realmGet$chainInfoEditableMetadataDB() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.chainInfoEditableMetadataDBColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ChainInfoEditableMetadataDB.class, proxyState.getRow$realm().getLink(columnInfo.chainInfoEditableMetadataDBColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$chainInfoEditableMetadataDB(ChainInfoEditableMetadataDB value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("chainInfoEditableMetadataDB")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        ChainInfoEditableMetadataDB proxyObject = realm.createEmbeddedObject(ChainInfoEditableMetadataDB.class, this, "chainInfoEditableMetadataDB");
        // updateEmbeddedObject fills the new child from value; a fresh map and an empty flag set
        // are passed, so this copy shares no identity cache with any outer operation.
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = proxyObject;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.chainInfoEditableMetadataDBColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.chainInfoEditableMetadataDBColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.chainInfoEditableMetadataDBColKey);
      return;
    }
    // A managed value must pass checkValidObject; an unmanaged value skips the check and is only
    // read from.
    if (RealmObject.isManaged(value)) {
      proxyState.checkValidObject(value);
    }
    // embedded objects are always copied into a fresh embedded row of this object
    ChainInfoEditableMetadataDB proxyObject = realm.createEmbeddedObject(ChainInfoEditableMetadataDB.class, this, "chainInfoEditableMetadataDB");
    // The argument is not attached to this row; after this call the stored child is proxyObject. A
    // caller still holding the passed object holds a separate copy, so re-read the field through
    // the getter to edit the stored child.
    io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
  }

  /**
   * Describes the table shape this proxy expects: class ChainInfoDB, not embedded, 30 persisted
   * and 0 computed properties. The three flags after each type are primary key, indexed and
   * required, in that order. caip is the required primary key; isConnected, isCustom, isPinned and
   * sortingOrder are indexed. The seven strings chainSlug, iconURL, explorerURL, explorerName and
   * the three RPC URLs are the only nullable strings, which is why only their setters accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChainInfoDB", false, 30, 0);
    builder.addPersistedProperty(NO_ALIAS, "caip", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "chainCode", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "chainSlug", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "isSupported", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "isTestnet", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "isVisible", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "isConnected", RealmFieldType.BOOLEAN, false, true, true);
    builder.addPersistedProperty(NO_ALIAS, "isCustom", RealmFieldType.BOOLEAN, false, true, true);
    builder.addPersistedProperty(NO_ALIAS, "isPinned", RealmFieldType.BOOLEAN, false, true, true);
    builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "iconURL", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "explorerURL", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "explorerName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "defaultRpcURLPublic", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "rpcURLPublic", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "rpcURLInternal", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "supportsTrading", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsSending", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsBridge", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsActions", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsNftPositions", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsPositions", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsInstantPositions", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsGasPrice", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsPaymaster", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "supportsInterpretation", RealmFieldType.BOOLEAN, false, false, true);
    // Link properties name their target class instead of carrying flags; the target class name
    // must match the ChainInfoAssetDB schema name.
    builder.addPersistedLinkProperty(NO_ALIAS, "nativeAsset", RealmFieldType.OBJECT, "ChainInfoAssetDB");
    builder.addPersistedLinkProperty(NO_ALIAS, "wrappedAsset", RealmFieldType.OBJECT, "ChainInfoAssetDB");
    builder.addPersistedProperty(NO_ALIAS, "sortingOrder", RealmFieldType.INTEGER, false, true, true);
    // Declared like the asset links; whether the target is embedded belongs to the
    // ChainInfoEditableMetadataDB class schema, not to this property, and that is why the setters
    // and copy paths treat this link separately.
    builder.addPersistedLinkProperty(NO_ALIAS, "chainInfoEditableMetadataDB", RealmFieldType.OBJECT, "ChainInfoEditableMetadataDB");
    return builder.build();
  }

  /**
   * Returns the single shared instance built at class initialisation rather than a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Unlike the expected schema, column info depends on the OsSchemaInfo passed in, so each call
   * builds a new instance with keys resolved from that schema.
   */
  public static ChainInfoDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChainInfoDBColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * Applies a JSON object to a managed ChainInfoDB. With update set, a row whose caip equals the
   * JSON caip is reused; otherwise, or when no row matches, a new row is created with the JSON
   * caip as its key. For each property, a missing key leaves the column unchanged, a JSON null
   * clears a nullable column and throws for a required one, and nested objects for the links are
   * imported recursively with the same update flag. It writes to the realm, so it runs inside a
   * write transaction.
   */
  public static ChainInfoDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 3 matches the three link properties that may be excluded. On the update path the
    // list stays empty, since the existing row is wrapped with default values disabled.
    final List<String> excludeFields = new ArrayList<String>(3);
    ChainInfoDB obj = null;
    if (update) {
      Table table = realm.getTable(ChainInfoDB.class);
      ChainInfoDBColumnInfo columnInfo = (ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoDB.class);
      long pkColumnKey = columnInfo.caipColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true for a JSON null and also for a missing key, so in either case no
      // lookup is made and rowIndex stays NO_MATCH.
      if (!json.isNull("caip")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("caip"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Loads the thread-local context so the proxy built next takes this existing row;
          // acceptDefaultValue false keeps the model's initialisers from overwriting stored
          // values. The finally block clears the context even if construction throws, so it never
          // carries over to the next object built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChainInfoDB.class), false, Collections.<String>emptyList());
          obj = new io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Links the JSON supplies are added to
    // excludeFields first, so during construction the link setters ignore the initialisers for
    // them and only the JSON values written below apply.
    if (obj == null) {
      if (json.has("nativeAsset")) {
        excludeFields.add("nativeAsset");
      }
      if (json.has("wrappedAsset")) {
        excludeFields.add("wrappedAsset");
      }
      if (json.has("chainInfoEditableMetadataDB")) {
        excludeFields.add("chainInfoEditableMetadataDB");
      }
      // The key must be present: a JSON null is passed on to createObjectInternal as a null key,
      // but a missing key throws. For example {"caip":"a","name":"b"} goes on to create a row
      // keyed a, while {"name":"b"} throws before any row exists.
      if (json.has("caip")) {
        if (json.isNull("caip")) {
          // acceptDefaultValue is true here, so during construction the setters write the model's
          // initial values into the new row; the JSON fields below then overwrite the ones they
          // name.
          obj = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy) realm.createObjectInternal(ChainInfoDB.class, null, true, excludeFields);
        } else {
          obj = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy) realm.createObjectInternal(ChainInfoDB.class, json.getString("caip"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'caip'.");
      }
    }
    // All writes below go through the proxy setters, so their null, required and validity rules
    // apply to JSON input exactly as to direct assignment.
    final io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) obj;
    // Written only when the key exists; a JSON null reaches the required-string setter, which
    // rejects it with IllegalArgumentException.
    if (json.has("chainCode")) {
      if (json.isNull("chainCode")) {
        objProxy.realmSet$chainCode(null);
      } else {
        objProxy.realmSet$chainCode((String) json.getString("chainCode"));
      }
    }
    if (json.has("chainSlug")) {
      if (json.isNull("chainSlug")) {
        objProxy.realmSet$chainSlug(null);
      } else {
        objProxy.realmSet$chainSlug((String) json.getString("chainSlug"));
      }
    }
    // Required booleans reject a JSON null here, since the primitive setter could not receive one.
    if (json.has("isSupported")) {
      if (json.isNull("isSupported")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSupported' to null.");
      } else {
        objProxy.realmSet$isSupported((boolean) json.getBoolean("isSupported"));
      }
    }
    if (json.has("isTestnet")) {
      if (json.isNull("isTestnet")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isTestnet' to null.");
      } else {
        objProxy.realmSet$isTestnet((boolean) json.getBoolean("isTestnet"));
      }
    }
    if (json.has("isVisible")) {
      if (json.isNull("isVisible")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isVisible' to null.");
      } else {
        objProxy.realmSet$isVisible((boolean) json.getBoolean("isVisible"));
      }
    }
    if (json.has("isConnected")) {
      if (json.isNull("isConnected")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isConnected' to null.");
      } else {
        objProxy.realmSet$isConnected((boolean) json.getBoolean("isConnected"));
      }
    }
    if (json.has("isCustom")) {
      if (json.isNull("isCustom")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
      } else {
        objProxy.realmSet$isCustom((boolean) json.getBoolean("isCustom"));
      }
    }
    if (json.has("isPinned")) {
      if (json.isNull("isPinned")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPinned' to null.");
      } else {
        objProxy.realmSet$isPinned((boolean) json.getBoolean("isPinned"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    // Nullable strings turn a JSON null into a stored null, clearing any previous value on a
    // reused row.
    if (json.has("iconURL")) {
      if (json.isNull("iconURL")) {
        objProxy.realmSet$iconURL(null);
      } else {
        objProxy.realmSet$iconURL((String) json.getString("iconURL"));
      }
    }
    if (json.has("explorerURL")) {
      if (json.isNull("explorerURL")) {
        objProxy.realmSet$explorerURL(null);
      } else {
        objProxy.realmSet$explorerURL((String) json.getString("explorerURL"));
      }
    }
    if (json.has("explorerName")) {
      if (json.isNull("explorerName")) {
        objProxy.realmSet$explorerName(null);
      } else {
        objProxy.realmSet$explorerName((String) json.getString("explorerName"));
      }
    }
    if (json.has("defaultRpcURLPublic")) {
      if (json.isNull("defaultRpcURLPublic")) {
        objProxy.realmSet$defaultRpcURLPublic(null);
      } else {
        objProxy.realmSet$defaultRpcURLPublic((String) json.getString("defaultRpcURLPublic"));
      }
    }
    if (json.has("rpcURLPublic")) {
      if (json.isNull("rpcURLPublic")) {
        objProxy.realmSet$rpcURLPublic(null);
      } else {
        objProxy.realmSet$rpcURLPublic((String) json.getString("rpcURLPublic"));
      }
    }
    if (json.has("rpcURLInternal")) {
      if (json.isNull("rpcURLInternal")) {
        objProxy.realmSet$rpcURLInternal(null);
      } else {
        objProxy.realmSet$rpcURLInternal((String) json.getString("rpcURLInternal"));
      }
    }
    if (json.has("supportsTrading")) {
      if (json.isNull("supportsTrading")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsTrading' to null.");
      } else {
        objProxy.realmSet$supportsTrading((boolean) json.getBoolean("supportsTrading"));
      }
    }
    if (json.has("supportsSending")) {
      if (json.isNull("supportsSending")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsSending' to null.");
      } else {
        objProxy.realmSet$supportsSending((boolean) json.getBoolean("supportsSending"));
      }
    }
    if (json.has("supportsBridge")) {
      if (json.isNull("supportsBridge")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsBridge' to null.");
      } else {
        objProxy.realmSet$supportsBridge((boolean) json.getBoolean("supportsBridge"));
      }
    }
    if (json.has("supportsActions")) {
      if (json.isNull("supportsActions")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsActions' to null.");
      } else {
        objProxy.realmSet$supportsActions((boolean) json.getBoolean("supportsActions"));
      }
    }
    if (json.has("supportsNftPositions")) {
      if (json.isNull("supportsNftPositions")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsNftPositions' to null.");
      } else {
        objProxy.realmSet$supportsNftPositions((boolean) json.getBoolean("supportsNftPositions"));
      }
    }
    if (json.has("supportsPositions")) {
      if (json.isNull("supportsPositions")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsPositions' to null.");
      } else {
        objProxy.realmSet$supportsPositions((boolean) json.getBoolean("supportsPositions"));
      }
    }
    if (json.has("supportsInstantPositions")) {
      if (json.isNull("supportsInstantPositions")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsInstantPositions' to null.");
      } else {
        objProxy.realmSet$supportsInstantPositions((boolean) json.getBoolean("supportsInstantPositions"));
      }
    }
    if (json.has("supportsGasPrice")) {
      if (json.isNull("supportsGasPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsGasPrice' to null.");
      } else {
        objProxy.realmSet$supportsGasPrice((boolean) json.getBoolean("supportsGasPrice"));
      }
    }
    if (json.has("supportsPaymaster")) {
      if (json.isNull("supportsPaymaster")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsPaymaster' to null.");
      } else {
        objProxy.realmSet$supportsPaymaster((boolean) json.getBoolean("supportsPaymaster"));
      }
    }
    if (json.has("supportsInterpretation")) {
      if (json.isNull("supportsInterpretation")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'supportsInterpretation' to null.");
      } else {
        objProxy.realmSet$supportsInterpretation((boolean) json.getBoolean("supportsInterpretation"));
      }
    }
    // A nested object is imported first through the ChainInfoAssetDB proxy with the same update
    // flag, producing a managed object that is then linked; a JSON null only clears the link.
    if (json.has("nativeAsset")) {
      if (json.isNull("nativeAsset")) {
        objProxy.realmSet$nativeAsset(null);
      } else {
        io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB nativeAssetObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nativeAsset"), update);
        objProxy.realmSet$nativeAsset(nativeAssetObj);
      }
    }
    if (json.has("wrappedAsset")) {
      if (json.isNull("wrappedAsset")) {
        objProxy.realmSet$wrappedAsset(null);
      } else {
        io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB wrappedAssetObj = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wrappedAsset"), update);
        objProxy.realmSet$wrappedAsset(wrappedAssetObj);
      }
    }
    if (json.has("sortingOrder")) {
      if (json.isNull("sortingOrder")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortingOrder' to null.");
      } else {
        // org.json's getInt narrows a JSON number with intValue, so a value such as 2.9 is stored
        // as 2.
        objProxy.realmSet$sortingOrder((int) json.getInt("sortingOrder"));
      }
    }
    if (json.has("chainInfoEditableMetadataDB")) {
      if (json.isNull("chainInfoEditableMetadataDB")) {
        objProxy.realmSet$chainInfoEditableMetadataDB(null);
      } else {
        // The child is created under objProxy by the metadata proxy's own helper, which receives
        // the parent and property name instead of returning an object to link, so no setter call
        // follows on this branch.
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (io.dalledor.android.core.data.realm.model.chain.ChainInfoDB) objProxy, "chainInfoEditableMetadataDB", json.getJSONObject("chainInfoEditableMetadataDB"), update);
      }
    }
    // Returns the same proxy whether it was reused or created.
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged ChainInfoDB, then saves it with copyToRealmOrUpdate
   * so an existing row with the same caip is updated instead of duplicated. Values go through the
   * setters of a plain object, so nothing for this object reaches the realm until the whole object
   * has been read and the primary-key check has passed.
   */
  public static ChainInfoDB createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    final ChainInfoDB obj = new ChainInfoDB();
    final io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) obj;
    // The reader must be at the start of an object; the matching endObject below requires every
    // value inside it to have been consumed.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("caip")) {
        // peek chooses between reading the string and consuming the null token; the null must be
        // skipped so the reader is past it before the next name is read.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$caip((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$caip(null);
        }
        // Set whether caip was a string or a null, so an explicit null counts as present and only
        // a missing key triggers the exception after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("chainCode")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chainCode((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$chainCode(null);
        }
      } else if (name.equals("chainSlug")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chainSlug((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$chainSlug(null);
        }
      } else if (name.equals("isSupported")) {
        // For required booleans the null token is consumed before the throw, so the reader is left
        // past the offending value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSupported' to null.");
        } else {
          objProxy.realmSet$isSupported((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isTestnet")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isTestnet' to null.");
        } else {
          objProxy.realmSet$isTestnet((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isVisible")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isVisible' to null.");
        } else {
          objProxy.realmSet$isVisible((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isConnected")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isConnected' to null.");
        } else {
          objProxy.realmSet$isConnected((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isCustom")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
        } else {
          objProxy.realmSet$isCustom((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isPinned")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPinned' to null.");
        } else {
          objProxy.realmSet$isPinned((boolean) reader.nextBoolean());
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("iconURL")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$iconURL((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$iconURL(null);
        }
      } else if (name.equals("explorerURL")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$explorerURL((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$explorerURL(null);
        }
      } else if (name.equals("explorerName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$explorerName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$explorerName(null);
        }
      } else if (name.equals("defaultRpcURLPublic")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$defaultRpcURLPublic((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$defaultRpcURLPublic(null);
        }
      } else if (name.equals("rpcURLPublic")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$rpcURLPublic((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$rpcURLPublic(null);
        }
      } else if (name.equals("rpcURLInternal")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$rpcURLInternal((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$rpcURLInternal(null);
        }
      } else if (name.equals("supportsTrading")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsTrading' to null.");
        } else {
          objProxy.realmSet$supportsTrading((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsSending")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsSending' to null.");
        } else {
          objProxy.realmSet$supportsSending((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsBridge")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsBridge' to null.");
        } else {
          objProxy.realmSet$supportsBridge((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsActions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsActions' to null.");
        } else {
          objProxy.realmSet$supportsActions((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsNftPositions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsNftPositions' to null.");
        } else {
          objProxy.realmSet$supportsNftPositions((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsPositions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsPositions' to null.");
        } else {
          objProxy.realmSet$supportsPositions((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsInstantPositions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsInstantPositions' to null.");
        } else {
          objProxy.realmSet$supportsInstantPositions((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsGasPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsGasPrice' to null.");
        } else {
          objProxy.realmSet$supportsGasPrice((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsPaymaster")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsPaymaster' to null.");
        } else {
          objProxy.realmSet$supportsPaymaster((boolean) reader.nextBoolean());
        }
      } else if (name.equals("supportsInterpretation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'supportsInterpretation' to null.");
        } else {
          objProxy.realmSet$supportsInterpretation((boolean) reader.nextBoolean());
        }
      } else if (name.equals("nativeAsset")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nativeAsset(null);
        } else {
          // The nested asset object is read from the same reader by the ChainInfoAssetDB proxy;
          // whatever it returns is kept on the unmanaged parent and handled again when the parent
          // is copied into the realm.
          io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB _cache = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$nativeAsset(_cache);
        }
      } else if (name.equals("wrappedAsset")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$wrappedAsset(null);
        } else {
          io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB _cache = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$wrappedAsset(_cache);
        }
      } else if (name.equals("sortingOrder")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sortingOrder' to null.");
        } else {
          // Android's JsonReader.nextInt throws NumberFormatException for a value that is not
          // exactly an int, so 2.9 fails here while the JSON-object path truncates it to 2.
          objProxy.realmSet$sortingOrder((int) reader.nextInt());
        }
      } else if (name.equals("chainInfoEditableMetadataDB")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$chainInfoEditableMetadataDB(null);
        } else {
          // The metadata object is read into an object held by the unmanaged parent; the copy into
          // the realm at the end creates the embedded child row.
          io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB _cache = io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$chainInfoEditableMetadataDB(_cache);
        }
      } else {
        // Unknown names have their whole value skipped, nested objects and arrays included, so
        // extra fields in the input are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so a missing caip fails after parsing but
    // before this object is copied into the realm.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'caip'.");
    }
    // Returns the managed copy, not obj; the caller should use the returned object.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an already existing row in a new proxy without writing to it. The context is loaded for
   * exactly one construction and cleared right after, so the thread-local does not keep pointing
   * at this row.
   */
  static io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChainInfoDB.class), false, Collections.<String>emptyList());
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Turns any ChainInfoDB into a managed one in realm. A live proxy of the same realm file is
   * returned unchanged, and one from another thread throws. Frozen objects skip that shortcut and
   * are copied like unmanaged ones. Next the identity cache is checked. Then, when update is set,
   * the caip column is searched: a match goes to update, which overwrites that row, and no match
   * falls back to copy, which creates a new row.
   */
  public static ChainInfoDB copyOrUpdate(Realm realm, ChainInfoDBColumnInfo columnInfo,
      ChainInfoDB realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) realmObject;
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so an object from another thread is rejected even
        // when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this realm file, so the same instance is
        // returned with no copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed objects made from them during this operation; a
    // hit means the object was already handled earlier in the same graph, for instance when one
    // instance appears twice in a collection being copied.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (ChainInfoDB) cachedRealmObject;
    }

    ChainInfoDB realmObjectCopy = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ChainInfoDB.class);
      long pkColumnKey = columnInfo.caipColKey;
      long rowIndex = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) realmObject).realmGet$caip());
      if (rowIndex != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObjectCopy = new io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy();
          // The wrapper is cached before update runs, so a link back to this object met during the
          // update resolves to it instead of being processed again.
          cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      } else {
        // No matching row, so the object is created by copy; the update flag still goes along to
        // copy so linked assets are matched by their own keys.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags);
    } else {
      return copy(realm, columnInfo, realmObject, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject. Plain columns are gathered in an OsObjectBuilder and written
   * in a single createNewObject call. Links are set afterwards on the resulting proxy, because
   * their targets may themselves need copying. The new proxy is cached before any link is
   * followed, so a graph that loops back to this object reuses it instead of copying again.
   */
  public static ChainInfoDB copy(Realm realm, ChainInfoDBColumnInfo columnInfo,
      ChainInfoDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChainInfoDB) cachedRealmObject;
    }

    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) newObject;

    Table table = realm.getTable(ChainInfoDB.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.caipColKey, realmObjectSource.realmGet$caip());
    builder.addString(columnInfo.chainCodeColKey, realmObjectSource.realmGet$chainCode());
    builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
    builder.addBoolean(columnInfo.isSupportedColKey, realmObjectSource.realmGet$isSupported());
    builder.addBoolean(columnInfo.isTestnetColKey, realmObjectSource.realmGet$isTestnet());
    builder.addBoolean(columnInfo.isVisibleColKey, realmObjectSource.realmGet$isVisible());
    builder.addBoolean(columnInfo.isConnectedColKey, realmObjectSource.realmGet$isConnected());
    builder.addBoolean(columnInfo.isCustomColKey, realmObjectSource.realmGet$isCustom());
    builder.addBoolean(columnInfo.isPinnedColKey, realmObjectSource.realmGet$isPinned());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.iconURLColKey, realmObjectSource.realmGet$iconURL());
    builder.addString(columnInfo.explorerURLColKey, realmObjectSource.realmGet$explorerURL());
    builder.addString(columnInfo.explorerNameColKey, realmObjectSource.realmGet$explorerName());
    builder.addString(columnInfo.defaultRpcURLPublicColKey, realmObjectSource.realmGet$defaultRpcURLPublic());
    builder.addString(columnInfo.rpcURLPublicColKey, realmObjectSource.realmGet$rpcURLPublic());
    builder.addString(columnInfo.rpcURLInternalColKey, realmObjectSource.realmGet$rpcURLInternal());
    builder.addBoolean(columnInfo.supportsTradingColKey, realmObjectSource.realmGet$supportsTrading());
    builder.addBoolean(columnInfo.supportsSendingColKey, realmObjectSource.realmGet$supportsSending());
    builder.addBoolean(columnInfo.supportsBridgeColKey, realmObjectSource.realmGet$supportsBridge());
    builder.addBoolean(columnInfo.supportsActionsColKey, realmObjectSource.realmGet$supportsActions());
    builder.addBoolean(columnInfo.supportsNftPositionsColKey, realmObjectSource.realmGet$supportsNftPositions());
    builder.addBoolean(columnInfo.supportsPositionsColKey, realmObjectSource.realmGet$supportsPositions());
    builder.addBoolean(columnInfo.supportsInstantPositionsColKey, realmObjectSource.realmGet$supportsInstantPositions());
    builder.addBoolean(columnInfo.supportsGasPriceColKey, realmObjectSource.realmGet$supportsGasPrice());
    builder.addBoolean(columnInfo.supportsPaymasterColKey, realmObjectSource.realmGet$supportsPaymaster());
    builder.addBoolean(columnInfo.supportsInterpretationColKey, realmObjectSource.realmGet$supportsInterpretation());
    builder.addInteger(columnInfo.sortingOrderColKey, realmObjectSource.realmGet$sortingOrder());

    // newProxyInstance wraps the fresh row with defaults disabled, so the model's initialisers
    // cannot overwrite what the builder just stored.
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached under the source instance so later references to newObject in this operation resolve
    // to this copy.
    cache.put(newObject, realmObjectCopy);

    io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB nativeAssetObj = realmObjectSource.realmGet$nativeAsset();
    if (nativeAssetObj == null) {
      // Goes through the managed setter, which clears the link column.
      realmObjectCopy.realmSet$nativeAsset(null);
    } else {
      // A cached asset was already copied in this operation, so its managed row is linked again;
      // when the source's nativeAsset and wrappedAsset are one instance, both links end up on one
      // row.
      io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB cachenativeAsset = (io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB) cache.get(nativeAssetObj);
      if (cachenativeAsset != null) {
        realmObjectCopy.realmSet$nativeAsset(cachenativeAsset);
      } else {
        // An uncached asset is copied or updated recursively with the asset table's column info
        // and the same update flag, cache and flags, and the managed result is linked through the
        // normal setter.
        realmObjectCopy.realmSet$nativeAsset(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.ChainInfoAssetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class), nativeAssetObj, update, cache, flags));
      }
    }

    io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB wrappedAssetObj = realmObjectSource.realmGet$wrappedAsset();
    if (wrappedAssetObj == null) {
      realmObjectCopy.realmSet$wrappedAsset(null);
    } else {
      io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB cachewrappedAsset = (io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB) cache.get(wrappedAssetObj);
      if (cachewrappedAsset != null) {
        realmObjectCopy.realmSet$wrappedAsset(cachewrappedAsset);
      } else {
        realmObjectCopy.realmSet$wrappedAsset(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.ChainInfoAssetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class), wrappedAssetObj, update, cache, flags));
      }
    }

    ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = realmObjectSource.realmGet$chainInfoEditableMetadataDB();
    if (chainInfoEditableMetadataDBObj == null) {
      realmObjectCopy.realmSet$chainInfoEditableMetadataDB(null);
    } else {
      // A cache hit for the embedded child means this child object was already placed under
      // another parent in this operation, and an embedded row can have only one parent, so it
      // throws.
      io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB cachechainInfoEditableMetadataDB = (io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB) cache.get(chainInfoEditableMetadataDBObj);
      if (cachechainInfoEditableMetadataDB != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
          + "cache" + "chainInfoEditableMetadataDB" + ".toString()");
      } else {
        // Adds a child row owned by this row in the metadata column and returns its object key,
        // which is then used to fetch the row from the ChainInfoEditableMetadataDB table.
        long colKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.chainInfoEditableMetadataDBColKey, RealmFieldType.OBJECT);
        Row row = realm.getTable(ChainInfoEditableMetadataDB.class).getUncheckedRow(colKey);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy childProxy = io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.newProxyInstance(realm, row);
        // Cached before the child's fields are copied, so meeting the same child again in this
        // operation trips the one-parent check above.
        cache.put(chainInfoEditableMetadataDBObj, childProxy);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.updateEmbeddedObject(realm, chainInfoEditableMetadataDBObj, childProxy, cache, flags);
      }
    }

    return realmObjectCopy;
  }

  /**
   * Fast insert through native table calls that builds no proxies for the rows it writes. An
   * object already managed in this realm file returns its own key. Otherwise a new row is created
   * with the object's caip, and an existing row with that key makes
   * throwDuplicatePrimaryKeyException throw. Null strings are skipped, leaving the new row's
   * defaults, and linked assets are inserted recursively unless the cache already has their keys.
   * Returns the row key.
   */
  public static long insert(Realm realm, ChainInfoDB object, Map<RealmModel, Long> cache) {
    // Frozen objects bypass the shortcut and are inserted by value like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChainInfoDB.class);
    long tableNativePtr = table.getNativePtr();
    ChainInfoDBColumnInfo columnInfo = (ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoDB.class);
    long pkColumnKey = columnInfo.caipColKey;
    String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$caip();
    long objKey = Table.NO_MATCH;
    // With a null caip no search is made, so objKey stays NO_MATCH and createRowWithPrimaryKey
    // receives a null key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are written, so a linked graph that reaches this object again
    // gets this key instead of inserting it twice.
    cache.put(object, objKey);
    String realmGet$chainCode = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainCode();
    if (realmGet$chainCode != null) {
      // The trailing false on these native writes marks them as ordinary values, not defaults.
      Table.nativeSetString(tableNativePtr, columnInfo.chainCodeColKey, objKey, realmGet$chainCode, false);
    }
    String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainSlug();
    if (realmGet$chainSlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, objKey, realmGet$chainSlug, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupportedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isSupported(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTestnetColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isTestnet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isVisible(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isConnected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isCustom(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isPinned(), false);
    String realmGet$name = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
    }
    String realmGet$iconURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$iconURL();
    if (realmGet$iconURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
    }
    String realmGet$explorerURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerURL();
    if (realmGet$explorerURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.explorerURLColKey, objKey, realmGet$explorerURL, false);
    }
    String realmGet$explorerName = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerName();
    if (realmGet$explorerName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.explorerNameColKey, objKey, realmGet$explorerName, false);
    }
    String realmGet$defaultRpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$defaultRpcURLPublic();
    if (realmGet$defaultRpcURLPublic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, realmGet$defaultRpcURLPublic, false);
    }
    String realmGet$rpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLPublic();
    if (realmGet$rpcURLPublic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, realmGet$rpcURLPublic, false);
    }
    String realmGet$rpcURLInternal = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLInternal();
    if (realmGet$rpcURLInternal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, realmGet$rpcURLInternal, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsTradingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsTrading(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsSendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsSending(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsBridgeColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsBridge(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsActionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsActions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsNftPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsNftPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInstantPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInstantPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsGasPriceColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsGasPrice(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPaymasterColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPaymaster(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInterpretationColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInterpretation(), false);

    ChainInfoAssetDB nativeAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$nativeAsset();
    if (nativeAssetObj != null) {
      // An asset already inserted in this operation supplies its cached key; otherwise it is
      // inserted now through its own proxy and the returned key is linked.
      Long cachenativeAsset = cache.get(nativeAssetObj);
      if (cachenativeAsset == null) {
        cachenativeAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, nativeAssetObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey, cachenativeAsset, false);
    }

    ChainInfoAssetDB wrappedAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$wrappedAsset();
    if (wrappedAssetObj != null) {
      Long cachewrappedAsset = cache.get(wrappedAssetObj);
      if (cachewrappedAsset == null) {
        cachewrappedAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, wrappedAssetObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey, cachewrappedAsset, false);
    }
    // The int widens to long with no loss.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortingOrderColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$sortingOrder(), false);

    ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainInfoEditableMetadataDB();
    if (chainInfoEditableMetadataDBObj != null) {
      Long cachechainInfoEditableMetadataDB = cache.get(chainInfoEditableMetadataDBObj);
      // Meeting the same metadata object twice in one operation throws, because an embedded row
      // can have only one parent; the message carries the key already cached for it.
      if (cachechainInfoEditableMetadataDB != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
          + cachechainInfoEditableMetadataDB.toString());
      } else {
        // Receives this table, column and parent key so the child is created inside this row
        // rather than as a standalone row.
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.insert(realm, table, columnInfo.chainInfoEditableMetadataDBColKey, objKey, chainInfoEditableMetadataDBObj, cache);
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insert: resolves the table, native pointer and column info once, then writes each
   * object with the same rules. Objects already in the cache are skipped, so an instance listed
   * twice is inserted once. Managed objects of this realm file are only recorded with their
   * existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ChainInfoDB.class);
    long tableNativePtr = table.getNativePtr();
    ChainInfoDBColumnInfo columnInfo = (ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoDB.class);
    long pkColumnKey = columnInfo.caipColKey;
    ChainInfoDB object = null;
    while (objects.hasNext()) {
      // Each element must be a ChainInfoDB; any other RealmModel fails this cast with
      // ClassCastException.
      object = (ChainInfoDB) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
          if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$caip();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // Two distinct instances with the same caip cannot both be inserted: the second one
          // finds the row the first created and throws here.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$chainCode = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainCode();
        if (realmGet$chainCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.chainCodeColKey, objKey, realmGet$chainCode, false);
        }
        String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainSlug();
        if (realmGet$chainSlug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, objKey, realmGet$chainSlug, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupportedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isSupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTestnetColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isTestnet(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isConnected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isCustom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isPinned(), false);
        String realmGet$name = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$iconURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$iconURL();
        if (realmGet$iconURL != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
        }
        String realmGet$explorerURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerURL();
        if (realmGet$explorerURL != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.explorerURLColKey, objKey, realmGet$explorerURL, false);
        }
        String realmGet$explorerName = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerName();
        if (realmGet$explorerName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.explorerNameColKey, objKey, realmGet$explorerName, false);
        }
        String realmGet$defaultRpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$defaultRpcURLPublic();
        if (realmGet$defaultRpcURLPublic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, realmGet$defaultRpcURLPublic, false);
        }
        String realmGet$rpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLPublic();
        if (realmGet$rpcURLPublic != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, realmGet$rpcURLPublic, false);
        }
        String realmGet$rpcURLInternal = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLInternal();
        if (realmGet$rpcURLInternal != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, realmGet$rpcURLInternal, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsTradingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsTrading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsSendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsSending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsBridgeColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsBridge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsActionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsActions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsNftPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsNftPositions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPositions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInstantPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInstantPositions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsGasPriceColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsGasPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPaymasterColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPaymaster(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInterpretationColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInterpretation(), false);

        ChainInfoAssetDB nativeAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$nativeAsset();
        if (nativeAssetObj != null) {
          Long cachenativeAsset = cache.get(nativeAssetObj);
          if (cachenativeAsset == null) {
            cachenativeAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, nativeAssetObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey, cachenativeAsset, false);
        }

        ChainInfoAssetDB wrappedAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$wrappedAsset();
        if (wrappedAssetObj != null) {
          Long cachewrappedAsset = cache.get(wrappedAssetObj);
          if (cachewrappedAsset == null) {
            cachewrappedAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, wrappedAssetObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey, cachewrappedAsset, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortingOrderColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$sortingOrder(), false);

        ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainInfoEditableMetadataDB();
        if (chainInfoEditableMetadataDBObj != null) {
          Long cachechainInfoEditableMetadataDB = cache.get(chainInfoEditableMetadataDBObj);
          if (cachechainInfoEditableMetadataDB != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cachechainInfoEditableMetadataDB.toString());
          } else {
            io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.insert(realm, table, columnInfo.chainInfoEditableMetadataDBColKey, objKey, chainInfoEditableMetadataDBObj, cache);
          }
        }
      }
    }
  }

  /**
   * Like insert, but an existing row with the same caip is overwritten instead of raising a
   * duplicate error. Because the row may already hold data, every column is written even for null
   * source values: strings are set to null, absent asset links are nullified and an absent
   * metadata child's link is nullified, so the row ends up mirroring the object.
   */
  public static long insertOrUpdate(Realm realm, ChainInfoDB object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChainInfoDB.class);
    long tableNativePtr = table.getNativePtr();
    ChainInfoDBColumnInfo columnInfo = (ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoDB.class);
    long pkColumnKey = columnInfo.caipColKey;
    String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$caip();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // No duplicate check: a row found by key is reused and written over.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$chainCode = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainCode();
    if (realmGet$chainCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chainCodeColKey, objKey, realmGet$chainCode, false);
    } else {
      // Setting null explicitly matters here because a reused row may still hold an old value that
      // skipping would leave in place.
      Table.nativeSetNull(tableNativePtr, columnInfo.chainCodeColKey, objKey, false);
    }
    String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainSlug();
    if (realmGet$chainSlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, objKey, realmGet$chainSlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupportedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isSupported(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTestnetColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isTestnet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isVisible(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isConnected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isCustom(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isPinned(), false);
    String realmGet$name = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
    }
    String realmGet$iconURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$iconURL();
    if (realmGet$iconURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconURLColKey, objKey, false);
    }
    String realmGet$explorerURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerURL();
    if (realmGet$explorerURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.explorerURLColKey, objKey, realmGet$explorerURL, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.explorerURLColKey, objKey, false);
    }
    String realmGet$explorerName = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerName();
    if (realmGet$explorerName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.explorerNameColKey, objKey, realmGet$explorerName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.explorerNameColKey, objKey, false);
    }
    String realmGet$defaultRpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$defaultRpcURLPublic();
    if (realmGet$defaultRpcURLPublic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, realmGet$defaultRpcURLPublic, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, false);
    }
    String realmGet$rpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLPublic();
    if (realmGet$rpcURLPublic != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, realmGet$rpcURLPublic, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, false);
    }
    String realmGet$rpcURLInternal = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLInternal();
    if (realmGet$rpcURLInternal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, realmGet$rpcURLInternal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsTradingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsTrading(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsSendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsSending(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsBridgeColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsBridge(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsActionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsActions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsNftPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsNftPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInstantPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInstantPositions(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsGasPriceColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsGasPrice(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPaymasterColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPaymaster(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInterpretationColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInterpretation(), false);

    ChainInfoAssetDB nativeAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$nativeAsset();
    if (nativeAssetObj != null) {
      Long cachenativeAsset = cache.get(nativeAssetObj);
      if (cachenativeAsset == null) {
        // Linked assets go through insertOrUpdate as well, so their rows are updated by their own
        // keys instead of being rejected as duplicates.
        cachenativeAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, nativeAssetObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey, cachenativeAsset, false);
    } else {
      // Unlike insert, a null asset actively clears the link, since the reused row might still
      // point at an old asset.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey);
    }

    ChainInfoAssetDB wrappedAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$wrappedAsset();
    if (wrappedAssetObj != null) {
      Long cachewrappedAsset = cache.get(wrappedAssetObj);
      if (cachewrappedAsset == null) {
        cachewrappedAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, wrappedAssetObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey, cachewrappedAsset, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortingOrderColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$sortingOrder(), false);

    ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainInfoEditableMetadataDB();
    if (chainInfoEditableMetadataDBObj != null) {
      Long cachechainInfoEditableMetadataDB = cache.get(chainInfoEditableMetadataDBObj);
      if (cachechainInfoEditableMetadataDB != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
          + cachechainInfoEditableMetadataDB.toString());
      } else {
        // The child is written inside this row's metadata column through the metadata proxy's own
        // insertOrUpdate.
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.insertOrUpdate(realm, table, columnInfo.chainInfoEditableMetadataDBColKey, objKey, chainInfoEditableMetadataDBObj, cache);
      }
    } else {
      // A null child clears the metadata link on the reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoEditableMetadataDBColKey, objKey);
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate, resolving table and column info once and applying the
   * single-object rules to each element, including explicit nulls for absent values.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ChainInfoDB.class);
    long tableNativePtr = table.getNativePtr();
    ChainInfoDBColumnInfo columnInfo = (ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(ChainInfoDB.class);
    long pkColumnKey = columnInfo.caipColKey;
    ChainInfoDB object = null;
    while (objects.hasNext()) {
      object = (ChainInfoDB) objects.next();
      // The cache check comes first, so an object already handled in this operation, as an earlier
      // element or through a link, is not written again.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
        if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$caip();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$chainCode = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainCode();
      if (realmGet$chainCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chainCodeColKey, objKey, realmGet$chainCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.chainCodeColKey, objKey, false);
      }
      String realmGet$chainSlug = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainSlug();
      if (realmGet$chainSlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chainSlugColKey, objKey, realmGet$chainSlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.chainSlugColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupportedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isSupported(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTestnetColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isTestnet(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isVisible(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isConnected(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isCustom(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinnedColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$isPinned(), false);
      String realmGet$name = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
      }
      String realmGet$iconURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$iconURL();
      if (realmGet$iconURL != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconURLColKey, objKey, false);
      }
      String realmGet$explorerURL = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerURL();
      if (realmGet$explorerURL != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.explorerURLColKey, objKey, realmGet$explorerURL, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.explorerURLColKey, objKey, false);
      }
      String realmGet$explorerName = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$explorerName();
      if (realmGet$explorerName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.explorerNameColKey, objKey, realmGet$explorerName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.explorerNameColKey, objKey, false);
      }
      String realmGet$defaultRpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$defaultRpcURLPublic();
      if (realmGet$defaultRpcURLPublic != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, realmGet$defaultRpcURLPublic, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.defaultRpcURLPublicColKey, objKey, false);
      }
      String realmGet$rpcURLPublic = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLPublic();
      if (realmGet$rpcURLPublic != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, realmGet$rpcURLPublic, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rpcURLPublicColKey, objKey, false);
      }
      String realmGet$rpcURLInternal = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$rpcURLInternal();
      if (realmGet$rpcURLInternal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, realmGet$rpcURLInternal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rpcURLInternalColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsTradingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsTrading(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsSendingColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsSending(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsBridgeColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsBridge(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsActionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsActions(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsNftPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsNftPositions(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPositions(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInstantPositionsColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInstantPositions(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsGasPriceColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsGasPrice(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsPaymasterColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsPaymaster(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsInterpretationColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$supportsInterpretation(), false);

      ChainInfoAssetDB nativeAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$nativeAsset();
      if (nativeAssetObj != null) {
        Long cachenativeAsset = cache.get(nativeAssetObj);
        if (cachenativeAsset == null) {
          cachenativeAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, nativeAssetObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey, cachenativeAsset, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.nativeAssetColKey, objKey);
      }

      ChainInfoAssetDB wrappedAssetObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$wrappedAsset();
      if (wrappedAssetObj != null) {
        Long cachewrappedAsset = cache.get(wrappedAssetObj);
        if (cachewrappedAsset == null) {
          cachewrappedAsset = io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, wrappedAssetObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey, cachewrappedAsset, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.wrappedAssetColKey, objKey);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sortingOrderColKey, objKey, ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$sortingOrder(), false);

      ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = ((io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) object).realmGet$chainInfoEditableMetadataDB();
      if (chainInfoEditableMetadataDBObj != null) {
        Long cachechainInfoEditableMetadataDB = cache.get(chainInfoEditableMetadataDBObj);
        if (cachechainInfoEditableMetadataDB != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cachechainInfoEditableMetadataDB.toString());
        } else {
          io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.insertOrUpdate(realm, table, columnInfo.chainInfoEditableMetadataDBColKey, objKey, chainInfoEditableMetadataDBObj, cache);
        }
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.chainInfoEditableMetadataDBColKey, objKey);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, following links until maxDepth. Depth counts link
   * hops from the first object: at currentDepth 0 the assets and metadata are copied at depth 1,
   * so with maxDepth 0 they come back null because 1 > 0. The cache maps each managed source to
   * its copy and the smallest depth at which it was copied, so shared or cyclic references resolve
   * to one unmanaged instance.
   */
  @SuppressWarnings("cast")
  public static ChainInfoDB createDetachedCopy(ChainInfoDB realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChainInfoDB unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ChainInfoDB)cachedObject.object;
      }
      // The same instance is refilled rather than replaced, so references to it already held by
      // other copies stay valid.
      unmanagedObject = (ChainInfoDB)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      // Cached before any field is copied, so a cycle leading back here finds this instance and
      // stops.
      unmanagedObject = new ChainInfoDB();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) unmanagedObject;
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Create wrapped Realm objects and RealmLists for Realm references as they cannot be copied,
    // create deep copies for embedded objects and copies for normal objects

    unmanagedCopy.realmSet$caip(realmSource.realmGet$caip());

    unmanagedCopy.realmSet$chainCode(realmSource.realmGet$chainCode());

    unmanagedCopy.realmSet$chainSlug(realmSource.realmGet$chainSlug());

    unmanagedCopy.realmSet$isSupported(realmSource.realmGet$isSupported());

    unmanagedCopy.realmSet$isTestnet(realmSource.realmGet$isTestnet());

    unmanagedCopy.realmSet$isVisible(realmSource.realmGet$isVisible());

    unmanagedCopy.realmSet$isConnected(realmSource.realmGet$isConnected());

    unmanagedCopy.realmSet$isCustom(realmSource.realmGet$isCustom());

    unmanagedCopy.realmSet$isPinned(realmSource.realmGet$isPinned());

    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    unmanagedCopy.realmSet$iconURL(realmSource.realmGet$iconURL());

    unmanagedCopy.realmSet$explorerURL(realmSource.realmGet$explorerURL());

    unmanagedCopy.realmSet$explorerName(realmSource.realmGet$explorerName());

    unmanagedCopy.realmSet$defaultRpcURLPublic(realmSource.realmGet$defaultRpcURLPublic());

    unmanagedCopy.realmSet$rpcURLPublic(realmSource.realmGet$rpcURLPublic());

    unmanagedCopy.realmSet$rpcURLInternal(realmSource.realmGet$rpcURLInternal());

    unmanagedCopy.realmSet$supportsTrading(realmSource.realmGet$supportsTrading());

    unmanagedCopy.realmSet$supportsSending(realmSource.realmGet$supportsSending());

    unmanagedCopy.realmSet$supportsBridge(realmSource.realmGet$supportsBridge());

    unmanagedCopy.realmSet$supportsActions(realmSource.realmGet$supportsActions());

    unmanagedCopy.realmSet$supportsNftPositions(realmSource.realmGet$supportsNftPositions());

    unmanagedCopy.realmSet$supportsPositions(realmSource.realmGet$supportsPositions());

    unmanagedCopy.realmSet$supportsInstantPositions(realmSource.realmGet$supportsInstantPositions());

    unmanagedCopy.realmSet$supportsGasPrice(realmSource.realmGet$supportsGasPrice());

    unmanagedCopy.realmSet$supportsPaymaster(realmSource.realmGet$supportsPaymaster());

    unmanagedCopy.realmSet$supportsInterpretation(realmSource.realmGet$supportsInterpretation());

    // Only links use up depth; the plain fields above are copied whatever maxDepth is.
    int nextDepth = currentDepth + 1;

    // Each asset is detached through its own proxy with the shared cache, so if the source's two
    // links reach one row, the copy's two links share one unmanaged asset.
    unmanagedCopy.realmSet$nativeAsset(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createDetachedCopy(realmSource.realmGet$nativeAsset(), nextDepth, maxDepth, cache));

    unmanagedCopy.realmSet$wrappedAsset(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createDetachedCopy(realmSource.realmGet$wrappedAsset(), nextDepth, maxDepth, cache));

    unmanagedCopy.realmSet$sortingOrder(realmSource.realmGet$sortingOrder());

    // Subject to the same depth limit, so beyond maxDepth the detached copy has no metadata even
    // when the stored row has one.
    unmanagedCopy.realmSet$chainInfoEditableMetadataDB(io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.createDetachedCopy(realmSource.realmGet$chainInfoEditableMetadataDB(), nextDepth, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the existing managed row realmObject with every field of newObject. Plain values
   * and asset links are staged in an OsObjectBuilder and applied in one
   * updateExistingTopLevelObject call, while the embedded child is created directly on
   * realmObject's row. In this file it is reached only from copyOrUpdate when a matching row
   * exists, and linked assets are resolved through copyOrUpdate with update set to true.
   */
  static ChainInfoDB update(Realm realm, ChainInfoDBColumnInfo columnInfo, ChainInfoDB realmObject,
      ChainInfoDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) realmObject;
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface) newObject;
    Table table = realm.getTable(ChainInfoDB.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The key value equals the caip that copyOrUpdate matched, so the key column is rewritten with
    // the same string.
    builder.addString(columnInfo.caipColKey, realmObjectSource.realmGet$caip());
    builder.addString(columnInfo.chainCodeColKey, realmObjectSource.realmGet$chainCode());
    builder.addString(columnInfo.chainSlugColKey, realmObjectSource.realmGet$chainSlug());
    builder.addBoolean(columnInfo.isSupportedColKey, realmObjectSource.realmGet$isSupported());
    builder.addBoolean(columnInfo.isTestnetColKey, realmObjectSource.realmGet$isTestnet());
    builder.addBoolean(columnInfo.isVisibleColKey, realmObjectSource.realmGet$isVisible());
    builder.addBoolean(columnInfo.isConnectedColKey, realmObjectSource.realmGet$isConnected());
    builder.addBoolean(columnInfo.isCustomColKey, realmObjectSource.realmGet$isCustom());
    builder.addBoolean(columnInfo.isPinnedColKey, realmObjectSource.realmGet$isPinned());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.iconURLColKey, realmObjectSource.realmGet$iconURL());
    builder.addString(columnInfo.explorerURLColKey, realmObjectSource.realmGet$explorerURL());
    builder.addString(columnInfo.explorerNameColKey, realmObjectSource.realmGet$explorerName());
    builder.addString(columnInfo.defaultRpcURLPublicColKey, realmObjectSource.realmGet$defaultRpcURLPublic());
    builder.addString(columnInfo.rpcURLPublicColKey, realmObjectSource.realmGet$rpcURLPublic());
    builder.addString(columnInfo.rpcURLInternalColKey, realmObjectSource.realmGet$rpcURLInternal());
    builder.addBoolean(columnInfo.supportsTradingColKey, realmObjectSource.realmGet$supportsTrading());
    builder.addBoolean(columnInfo.supportsSendingColKey, realmObjectSource.realmGet$supportsSending());
    builder.addBoolean(columnInfo.supportsBridgeColKey, realmObjectSource.realmGet$supportsBridge());
    builder.addBoolean(columnInfo.supportsActionsColKey, realmObjectSource.realmGet$supportsActions());
    builder.addBoolean(columnInfo.supportsNftPositionsColKey, realmObjectSource.realmGet$supportsNftPositions());
    builder.addBoolean(columnInfo.supportsPositionsColKey, realmObjectSource.realmGet$supportsPositions());
    builder.addBoolean(columnInfo.supportsInstantPositionsColKey, realmObjectSource.realmGet$supportsInstantPositions());
    builder.addBoolean(columnInfo.supportsGasPriceColKey, realmObjectSource.realmGet$supportsGasPrice());
    builder.addBoolean(columnInfo.supportsPaymasterColKey, realmObjectSource.realmGet$supportsPaymaster());
    builder.addBoolean(columnInfo.supportsInterpretationColKey, realmObjectSource.realmGet$supportsInterpretation());

    ChainInfoAssetDB nativeAssetObj = realmObjectSource.realmGet$nativeAsset();
    if (nativeAssetObj == null) {
      // addNull clears the link when the source has no asset, so a stale link on the existing row
      // is removed.
      builder.addNull(columnInfo.nativeAssetColKey);
    } else {
      ChainInfoAssetDB cachenativeAsset = (ChainInfoAssetDB) cache.get(nativeAssetObj);
      if (cachenativeAsset != null) {
        // A cached asset was already handled in this operation and is linked as it is.
        builder.addObject(columnInfo.nativeAssetColKey, cachenativeAsset);
      } else {
        builder.addObject(columnInfo.nativeAssetColKey, io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.ChainInfoAssetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class), nativeAssetObj, true, cache, flags));
      }
    }

    ChainInfoAssetDB wrappedAssetObj = realmObjectSource.realmGet$wrappedAsset();
    if (wrappedAssetObj == null) {
      builder.addNull(columnInfo.wrappedAssetColKey);
    } else {
      ChainInfoAssetDB cachewrappedAsset = (ChainInfoAssetDB) cache.get(wrappedAssetObj);
      if (cachewrappedAsset != null) {
        builder.addObject(columnInfo.wrappedAssetColKey, cachewrappedAsset);
      } else {
        builder.addObject(columnInfo.wrappedAssetColKey, io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.ChainInfoAssetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class), wrappedAssetObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.sortingOrderColKey, realmObjectSource.realmGet$sortingOrder());

    ChainInfoEditableMetadataDB chainInfoEditableMetadataDBObj = realmObjectSource.realmGet$chainInfoEditableMetadataDB();
    if (chainInfoEditableMetadataDBObj == null) {
      // A null source child is staged as null, clearing the metadata link when the builder is
      // applied.
      builder.addNull(columnInfo.chainInfoEditableMetadataDBColKey);
    } else {
      ChainInfoEditableMetadataDB cachechainInfoEditableMetadataDB = (ChainInfoEditableMetadataDB) cache.get(chainInfoEditableMetadataDBObj);
      if (cachechainInfoEditableMetadataDB != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
          + "cache" + "chainInfoEditableMetadataDB" + ".toString()");
      } else {
        // The child row is created on realmObject's row immediately, before the staged values are
        // applied at the end.
        long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.chainInfoEditableMetadataDBColKey, RealmFieldType.OBJECT);
        Row row = realm.getTable(ChainInfoEditableMetadataDB.class).getUncheckedRow(colKey);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy proxy = io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.newProxyInstance(realm, row);
        // Cached before its fields are filled, so the one-parent check catches a second reference
        // to the same child.
        cache.put(chainInfoEditableMetadataDBObj, proxy);
        io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.updateEmbeddedObject(realm, chainInfoEditableMetadataDBObj, proxy, cache, flags);
      }
    }

    // Applies all staged values to the existing row at once; until this call none of realmObject's
    // plain columns have changed.
    builder.updateExistingTopLevelObject();
    // Returns the existing managed proxy, not newObject, so the caller goes on with the object
    // tied to the stored row.
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object, such as a deleted one or one whose realm is closed, prints a fixed marker
    // instead of reading columns, which would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form ChainInfoDB = proxy[{caip:…},{chainCode:…},…]; links print only their
    // class name or null, so printing never walks into linked objects.
    StringBuilder stringBuilder = new StringBuilder("ChainInfoDB = proxy[");
    stringBuilder.append("{caip:");
    stringBuilder.append(realmGet$caip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chainCode:");
    stringBuilder.append(realmGet$chainCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chainSlug:");
    stringBuilder.append(realmGet$chainSlug() != null ? realmGet$chainSlug() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSupported:");
    stringBuilder.append(realmGet$isSupported());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTestnet:");
    stringBuilder.append(realmGet$isTestnet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isVisible:");
    stringBuilder.append(realmGet$isVisible());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isConnected:");
    stringBuilder.append(realmGet$isConnected());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCustom:");
    stringBuilder.append(realmGet$isCustom());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPinned:");
    stringBuilder.append(realmGet$isPinned());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconURL:");
    stringBuilder.append(realmGet$iconURL() != null ? realmGet$iconURL() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{explorerURL:");
    stringBuilder.append(realmGet$explorerURL() != null ? realmGet$explorerURL() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{explorerName:");
    stringBuilder.append(realmGet$explorerName() != null ? realmGet$explorerName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultRpcURLPublic:");
    stringBuilder.append(realmGet$defaultRpcURLPublic() != null ? realmGet$defaultRpcURLPublic() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rpcURLPublic:");
    stringBuilder.append(realmGet$rpcURLPublic() != null ? realmGet$rpcURLPublic() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rpcURLInternal:");
    stringBuilder.append(realmGet$rpcURLInternal() != null ? realmGet$rpcURLInternal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsTrading:");
    stringBuilder.append(realmGet$supportsTrading());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsSending:");
    stringBuilder.append(realmGet$supportsSending());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsBridge:");
    stringBuilder.append(realmGet$supportsBridge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsActions:");
    stringBuilder.append(realmGet$supportsActions());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsNftPositions:");
    stringBuilder.append(realmGet$supportsNftPositions());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsPositions:");
    stringBuilder.append(realmGet$supportsPositions());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsInstantPositions:");
    stringBuilder.append(realmGet$supportsInstantPositions());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsGasPrice:");
    stringBuilder.append(realmGet$supportsGasPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsPaymaster:");
    stringBuilder.append(realmGet$supportsPaymaster());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportsInterpretation:");
    stringBuilder.append(realmGet$supportsInterpretation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nativeAsset:");
    stringBuilder.append(realmGet$nativeAsset() != null ? "ChainInfoAssetDB" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wrappedAsset:");
    stringBuilder.append(realmGet$wrappedAsset() != null ? "ChainInfoAssetDB" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortingOrder:");
    stringBuilder.append(realmGet$sortingOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chainInfoEditableMetadataDB:");
    stringBuilder.append(realmGet$chainInfoEditableMetadataDB() != null ? "ChainInfoEditableMetadataDB" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Gives other code access to this object's realm and row; the link setters here read a
    // target's object key through this same method.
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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy aChainInfoDB = (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy)o;

    BaseRealm otherRealm = aChainInfoDB.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing versions means two frozen snapshots of one row taken at different versions are not
    // equal, though they hash the same.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aChainInfoDB.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    // Same table and same object key mean the same row; this is the last condition, so reaching
    // the end returns true.
    if (proxyState.getRow$realm().getObjectKey() != aChainInfoDB.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
