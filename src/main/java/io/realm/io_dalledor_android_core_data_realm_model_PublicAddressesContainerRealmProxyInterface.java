/*
 * Declares Realm accessors for an int id and a RealmList of KeyValuePair entries held in
 * mAddresses.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<io.dalledor.android.core.data.realm.model.KeyValuePair> realmGet$mAddresses();
    public void realmSet$mAddresses(RealmList<io.dalledor.android.core.data.realm.model.KeyValuePair> value);
}
