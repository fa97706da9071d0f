/*
 * Accessor pairs for a per-chain floor price entry: id, chain id and address as strings, and a
 * primitive double value that cannot be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$chainId();
    public void realmSet$chainId(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
