package io.realm;

/**
 * Declares Realm accessors for a single transfer: _quantity and _asset held as strings, plus id,
 * address and a nullable Double price.
 */
public interface io_dalledor_android_core_data_realm_model_TransferDBRealmProxyInterface {
    public String realmGet$_quantity();
    public void realmSet$_quantity(String value);
    public String realmGet$_asset();
    public void realmSet$_asset(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
}
