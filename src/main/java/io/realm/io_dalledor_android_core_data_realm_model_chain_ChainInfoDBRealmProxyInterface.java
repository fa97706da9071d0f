/*
 * Declares realmGet$/realmSet$ accessor pairs for a chain record. It holds String fields such as
 * name, slug and several URLs, a block of boolean flags, an int sorting order, and links to three
 * other model objects. Callers read or write one field at a time through these pairs. The
 * interface itself holds no state and requires no order of calls.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB;

public interface io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxyInterface {
    public String realmGet$caip();
    public void realmSet$caip(String value);
    public String realmGet$chainCode();
    public void realmSet$chainCode(String value);
    /**
     * Links to a ChainInfoEditableMetadataDB object, which holds custom name, explorer URL and
     * native asset symbol strings. As an object reference it can be null, unlike the boolean and
     * int fields.
     */
    public ChainInfoEditableMetadataDB realmGet$chainInfoEditableMetadataDB();
    public void realmSet$chainInfoEditableMetadataDB(ChainInfoEditableMetadataDB value);
    public String realmGet$chainSlug();
    public void realmSet$chainSlug(String value);
    public String realmGet$defaultRpcURLPublic();
    public void realmSet$defaultRpcURLPublic(String value);
    public String realmGet$explorerName();
    public void realmSet$explorerName(String value);
    public String realmGet$explorerURL();
    public void realmSet$explorerURL(String value);
    public String realmGet$iconURL();
    public void realmSet$iconURL(String value);
    /**
     * The is* flags are primitive booleans, so each always holds true or false and cannot express
     * an unknown state. Making one tri-state means changing the type here and in every
     * implementing class.
     */
    public boolean realmGet$isConnected();
    public void realmSet$isConnected(boolean value);
    public boolean realmGet$isCustom();
    public void realmSet$isCustom(boolean value);
    public boolean realmGet$isPinned();
    public void realmSet$isPinned(boolean value);
    public boolean realmGet$isSupported();
    public void realmSet$isSupported(boolean value);
    public boolean realmGet$isTestnet();
    public void realmSet$isTestnet(boolean value);
    public boolean realmGet$isVisible();
    public void realmSet$isVisible(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * nativeAsset and the later wrappedAsset both use ChainInfoAssetDB, so one chain record can
     * reference two asset objects of the same shape: address, decimals, id, internalId, name and
     * symbol.
     */
    public ChainInfoAssetDB realmGet$nativeAsset();
    public void realmSet$nativeAsset(ChainInfoAssetDB value);
    public String realmGet$rpcURLInternal();
    public void realmSet$rpcURLInternal(String value);
    public String realmGet$rpcURLPublic();
    public void realmSet$rpcURLPublic(String value);
    /**
     * sortingOrder is a primitive int. This interface puts no bound on its range and does not
     * require distinct values across records.
     */
    public int realmGet$sortingOrder();
    public void realmSet$sortingOrder(int value);
    /**
     * The supports* flags are primitive booleans like the is* flags. Each is read and written on
     * its own through its pair, with no dependency between them.
     */
    public boolean realmGet$supportsActions();
    public void realmSet$supportsActions(boolean value);
    public boolean realmGet$supportsBridge();
    public void realmSet$supportsBridge(boolean value);
    public boolean realmGet$supportsGasPrice();
    public void realmSet$supportsGasPrice(boolean value);
    public boolean realmGet$supportsInstantPositions();
    public void realmSet$supportsInstantPositions(boolean value);
    public boolean realmGet$supportsInterpretation();
    public void realmSet$supportsInterpretation(boolean value);
    public boolean realmGet$supportsNftPositions();
    public void realmSet$supportsNftPositions(boolean value);
    public boolean realmGet$supportsPaymaster();
    public void realmSet$supportsPaymaster(boolean value);
    public boolean realmGet$supportsPositions();
    public void realmSet$supportsPositions(boolean value);
    public boolean realmGet$supportsSending();
    public void realmSet$supportsSending(boolean value);
    public boolean realmGet$supportsTrading();
    public void realmSet$supportsTrading(boolean value);
    public ChainInfoAssetDB realmGet$wrappedAsset();
    public void realmSet$wrappedAsset(ChainInfoAssetDB value);
}
