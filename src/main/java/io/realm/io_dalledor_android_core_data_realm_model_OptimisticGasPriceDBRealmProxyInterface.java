/*
 * Realm accessors for a gas price record that links to one ClassicGasPriceDB and one
 * EIP1559GasPriceDB object and stores two long overhead values.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB;
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB;

public interface io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxyInterface {
    public ClassicGasPriceDB realmGet$classicGasPriceDB();
    public void realmSet$classicGasPriceDB(ClassicGasPriceDB value);
    public EIP1559GasPriceDB realmGet$eip1559GasPriceDB();
    public void realmSet$eip1559GasPriceDB(EIP1559GasPriceDB value);
    /**
     * Both overheads are primitive long, so neither can be null.
     */
    public long realmGet$fixedOverhead();
    public void realmSet$fixedOverhead(long value);
    public long realmGet$dynamicOverhead();
    public void realmSet$dynamicOverhead(long value);
}
