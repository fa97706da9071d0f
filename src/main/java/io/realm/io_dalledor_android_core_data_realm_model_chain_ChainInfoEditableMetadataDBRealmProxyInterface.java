/*
 * Declares accessor pairs for three String fields on the editable metadata object that ChainInfoDB
 * links to: a custom explorer URL, a custom name and a custom native asset symbol.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxyInterface {
    public String realmGet$customExplorerUrl();
    public void realmSet$customExplorerUrl(String value);
    public String realmGet$customName();
    public void realmSet$customName(String value);
    public String realmGet$customNativeAssetSymbol();
    public void realmSet$customNativeAssetSymbol(String value);
}
