package io.realm;

/**
 * Declares Realm accessors for a transaction speed option: its id, a _type string, chainSlug,
 * three gas price links of classic, EIP-1559 and optimistic form, a native Asset, an estimate in
 * seconds and an isSelected flag.
 */
public interface io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$_type();
    public void realmSet$_type(String value);
    public String realmGet$chainSlug();
    public void realmSet$chainSlug(String value);
    /**
     * Each gas price form has its own link field, and nothing in this interface requires exactly
     * one of them to be set.
     */
    public io.dalledor.android.core.data.realm.model.ClassicGasPriceDB realmGet$classicGasPriceDB();
    public void realmSet$classicGasPriceDB(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB value);
    public io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB realmGet$eip1559GasPriceDB();
    public void realmSet$eip1559GasPriceDB(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB value);
    public io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB realmGet$optimisticGasPriceDB();
    public void realmSet$optimisticGasPriceDB(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB value);
    public io.dalledor.android.core.data.realm.model.Asset realmGet$nativeAsset();
    public void realmSet$nativeAsset(io.dalledor.android.core.data.realm.model.Asset value);
    /**
     * Boxed Long, so estimationSeconds may be null, unlike the primitive isSelected flag below.
     */
    public Long realmGet$estimationSeconds();
    public void realmSet$estimationSeconds(Long value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
