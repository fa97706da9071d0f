/*
 * Declares realmGet$/realmSet$ pairs for a compact chain record. It has four String fields (chain
 * slug, explorer transaction URL, icon URL and name) plus a primitive boolean testnet flag.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxyInterface {
    public String realmGet$chainSlug();
    public void realmSet$chainSlug(String value);
    public String realmGet$explorerTxUrl();
    public void realmSet$explorerTxUrl(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public boolean realmGet$isTestnet();
    public void realmSet$isTestnet(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
