/*
 * Declares a realmGet$ and realmSet$ pair for each of six stored asset fields: five String fields
 * and decimals, which is a primitive int and so can never be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$decimals();
    public void realmSet$decimals(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
}
