/*
 * Declares accessor pairs for a String plan, a String expiration time, and a RealmList of raw
 * String feature names, which can hold zero or more entries.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface {
    public String realmGet$_plan();
    public void realmSet$_plan(String value);
    public RealmList<String> realmGet$enabledFeaturesRaw();
    public void realmSet$enabledFeaturesRaw(RealmList<String> value);
    public String realmGet$expirationTime();
    public void realmSet$expirationTime(String value);
}
