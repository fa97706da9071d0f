/*
 * Realm field accessors for a marked perk record: three string fields and an int status that,
 * being primitive, can never be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$accountAddress();
    public void realmSet$accountAddress(String value);
    public int realmGet$_status();
    public void realmSet$_status(int value);
}
