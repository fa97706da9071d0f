package io.realm;

/**
 * Declares Realm accessors for a recently searched wallet entry: address, identity, avatar URL, a
 * premium flag and a primitive long timeStamp.
 */
public interface io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$identity();
    public void realmSet$identity(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public boolean realmGet$premium();
    public void realmSet$premium(boolean value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
}
