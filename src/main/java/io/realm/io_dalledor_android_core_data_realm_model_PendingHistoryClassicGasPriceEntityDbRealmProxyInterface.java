/*
 * Accessor pairs for a classic gas price entity of a pending action: quantityWei as a primitive
 * long, a hash string and a link to an OptimisticGasPriceDB object.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;

public interface io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxyInterface {
    public long realmGet$quantityWei();
    public void realmSet$quantityWei(long value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public OptimisticGasPriceDB realmGet$optimisticGasPriceDB();
    public void realmSet$optimisticGasPriceDB(OptimisticGasPriceDB value);
}
