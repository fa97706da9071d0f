/*
 * Declares accessor pairs for three primitive int counters, earned, locked and referred, none of
 * which can be null.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxyInterface {
    public int realmGet$earned();
    public void realmSet$earned(int value);
    public int realmGet$locked();
    public void realmSet$locked(int value);
    public int realmGet$referred();
    public void realmSet$referred(int value);
}
