/*
 * Getter and setter pairs for the five string fields of an NFTOpenseaCollectionDB record: id,
 * name, icon URL, slug and description, each reached by Realm through its pair.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
