/*
 * Declares paired Realm get and set accessors for a price record's id, value, relativeChange and
 * changedAt fields.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_PriceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Boxed Double lets value be null, as relativeChange can be too.
     */
    public Double realmGet$value();
    public void realmSet$value(Double value);
    public Double realmGet$relativeChange();
    public void realmSet$relativeChange(Double value);
    public String realmGet$changedAt();
    public void realmSet$changedAt(String value);
}
