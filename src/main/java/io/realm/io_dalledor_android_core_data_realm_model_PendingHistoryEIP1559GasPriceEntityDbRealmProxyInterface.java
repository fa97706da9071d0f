/*
 * Accessor pairs for an EIP-1559 gas price entity of a pending action: three primitive long fee
 * fields, so no fee is ever null, plus a hash string and a link to an OptimisticGasPriceDB object.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;

public interface io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxyInterface {
    public long realmGet$mPriorityFee();
    public void realmSet$mPriorityFee(long value);
    public long realmGet$mBaseFee();
    public void realmSet$mBaseFee(long value);
    public long realmGet$mMaxFee();
    public void realmSet$mMaxFee(long value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public OptimisticGasPriceDB realmGet$optimisticGasPriceDB();
    public void realmSet$optimisticGasPriceDB(OptimisticGasPriceDB value);
}
