/*
 * Gives Realm a getter and setter for each stored field of an identity record: three strings, an
 * int priority and a boolean default flag, where the primitives cannot be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_IdentityRealmProxyInterface {
    public String realmGet$_provider();
    public void realmSet$_provider(String value);
    public String realmGet$accountAddress();
    public void realmSet$accountAddress(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
}
