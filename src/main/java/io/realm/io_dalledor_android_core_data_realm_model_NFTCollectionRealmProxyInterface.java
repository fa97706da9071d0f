/*
 * Getter and setter pairs through which Realm accesses the three string fields of an NFT
 * collection record.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
