package io.realm;

/**
 * Declares Realm accessors for website info made of three String fields: name, url and
 * displayableName.
 */
public interface io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$displayableName();
    public void realmSet$displayableName(String value);
}
