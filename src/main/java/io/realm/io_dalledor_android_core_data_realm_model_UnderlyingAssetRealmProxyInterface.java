package io.realm;

/**
 * Declares Realm accessors for an underlying asset entry: a String id, a linked Asset, a primitive
 * double quantity, and nullable Double share and allocation.
 */
public interface io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public io.dalledor.android.core.data.realm.model.Asset realmGet$asset();
    public void realmSet$asset(io.dalledor.android.core.data.realm.model.Asset value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public Double realmGet$share();
    public void realmSet$share(Double value);
    public Double realmGet$allocation();
    public void realmSet$allocation(Double value);
}
