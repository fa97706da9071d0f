/*
 * Declares Realm accessors for a recently searched token entry: id, name, symbol, icon URL, an
 * isVerified flag and a primitive long timeStamp.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
}
