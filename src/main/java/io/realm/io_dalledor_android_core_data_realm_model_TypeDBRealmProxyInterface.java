package io.realm;

/**
 * Declares Realm accessors for a type record with String id, _value and displayValue fields.
 */
public interface io_dalledor_android_core_data_realm_model_TypeDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$_value();
    public void realmSet$_value(String value);
    public String realmGet$displayValue();
    public void realmSet$displayValue(String value);
}
