/*
 * Realm accessors for the gas price holder of a pending action, which links to a classic entity
 * and an EIP-1559 entity and keeps a hash string. Both links are single object references, which
 * Realm allows to be null.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb;
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb;

public interface io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxyInterface {
    public PendingHistoryClassicGasPriceEntityDb realmGet$classicGasPrice();
    public void realmSet$classicGasPrice(PendingHistoryClassicGasPriceEntityDb value);
    public PendingHistoryEIP1559GasPriceEntityDb realmGet$eip1559();
    public void realmSet$eip1559(PendingHistoryEIP1559GasPriceEntityDb value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
}
