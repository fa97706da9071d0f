/*
 * Getter and setter contract for the absolute and relative double fields.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxyInterface {
    double realmGet$absolute();
    void realmSet$absolute(double value);
    double realmGet$relative();
    void realmSet$relative(double value);
}
