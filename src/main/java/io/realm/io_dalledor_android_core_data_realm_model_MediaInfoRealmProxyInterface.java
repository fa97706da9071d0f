/*
 * Accessor pairs for the fields of a media record; width and height use boxed Integer, so either
 * can be stored as null, unlike a primitive int, while id, url and type are strings.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_MediaInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
