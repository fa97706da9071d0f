package io.realm;

/**
 * Declares Realm accessors for a wallet record: containerId, name, mType and mOrigin strings,
 * isBackupVerified and isDefault flags, and a RealmList of AddressName accounts.
 */
public interface io_dalledor_android_core_data_realm_model_WalletRealmProxyInterface {
    public String realmGet$containerId();
    public void realmSet$containerId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mType();
    public void realmSet$mType(String value);
    public String realmGet$mOrigin();
    public void realmSet$mOrigin(String value);
    public boolean realmGet$isBackupVerified();
    public void realmSet$isBackupVerified(boolean value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    /**
     * accounts is the only to-many field here; every other wallet field is a single String or
     * boolean.
     */
    public RealmList<io.dalledor.android.core.data.realm.model.AddressName> realmGet$accounts();
    public void realmSet$accounts(RealmList<io.dalledor.android.core.data.realm.model.AddressName> value);
}
