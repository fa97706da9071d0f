/*
 * Declares Realm get and set accessors for a tab record: a String id, three JSON strings for
 * content, dapp connection state and engine state, two long fields lastAccess and createdAt, and
 * an isSelected flag.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$contentJson();
    public void realmSet$contentJson(String value);
    public String realmGet$dappConnectionStateJson();
    public void realmSet$dappConnectionStateJson(String value);
    public String realmGet$engineStateJson();
    public void realmSet$engineStateJson(String value);
    public long realmGet$lastAccess();
    public void realmSet$lastAccess(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
