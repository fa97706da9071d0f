/*
 * Realm accessors for a portfolio PnL record: a loaded flag, the selected PnL type and the address
 * as strings, and three links to PortfolioPnLValuesDB objects named allTime, realised and
 * unrealised.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB;

public interface io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxyInterface {
    public boolean realmGet$isPnlLoaded();
    public void realmSet$isPnlLoaded(boolean value);
    public String realmGet$selectedPnLType();
    public void realmSet$selectedPnLType(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * Each of these three pairs refers to its own PortfolioPnLValuesDB object, and all three share
     * that type.
     */
    public PortfolioPnLValuesDB realmGet$allTime();
    public void realmSet$allTime(PortfolioPnLValuesDB value);
    public PortfolioPnLValuesDB realmGet$realised();
    public void realmSet$realised(PortfolioPnLValuesDB value);
    public PortfolioPnLValuesDB realmGet$unrealised();
    public void realmSet$unrealised(PortfolioPnLValuesDB value);
}
