package io.realm;

/**
 * Declares Realm accessors for a token exchange entry: String id and assetCode, an int mType, and
 * an isChosen flag.
 */
public interface io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$assetCode();
    public void realmSet$assetCode(String value);
    public int realmGet$mType();
    public void realmSet$mType(int value);
    public boolean realmGet$isChosen();
    public void realmSet$isChosen(boolean value);
}
