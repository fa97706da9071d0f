package io.realm;

/**
 * Declares Realm accessors for an in-app summary widget entry: a String id, an int order and an
 * isEnabled flag.
 */
public interface io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
}
