/*
 * Realm accessor pairs for an NFT attribute record with three string fields: an id, a key and a
 * value.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
