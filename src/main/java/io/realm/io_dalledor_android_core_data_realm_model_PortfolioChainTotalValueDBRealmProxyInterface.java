/*
 * Accessor pairs for a per-chain portfolio total: string id, chain slug and owner address, plus a
 * primitive double value that cannot be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$chainSlug();
    public void realmSet$chainSlug(String value);
    public String realmGet$ownerAddress();
    public void realmSet$ownerAddress(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
