/*
 * Declares getter and setter pairs for a portfolio record: a String address, eight double amounts
 * (including absoluteChange and relativeChange), and a RealmList of PortfolioChainTotalValueDB
 * entries. Each field has one realmGet$ and one realmSet$ method, the same accessor shape as the
 * PortfolioPnLValuesDB proxy interface.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB;

public interface io_dalledor_android_core_data_realm_model_PortfolioRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String value);
    double realmGet$value();
    void realmSet$value(double value);
    double realmGet$assetsValue();
    void realmSet$assetsValue(double value);
    double realmGet$stackedValue();
    void realmSet$stackedValue(double value);
    double realmGet$borrowed();
    void realmSet$borrowed(double value);
    double realmGet$deposited();
    void realmSet$deposited(double value);
    double realmGet$otherDapps();
    void realmSet$otherDapps(double value);
    double realmGet$absoluteChange();
    void realmSet$absoluteChange(double value);
    double realmGet$relativeChange();
    void realmSet$relativeChange(double value);
    RealmList<PortfolioChainTotalValueDB> realmGet$chainTotalValues();
    void realmSet$chainTotalValues(RealmList<PortfolioChainTotalValueDB> value);
}
