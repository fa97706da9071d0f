/*
 * Declares Realm accessors for a supply APR record with String id, type and code plus a nullable
 * Double value.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_SupplyAprRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Double realmGet$value();
    public void realmSet$value(Double value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
