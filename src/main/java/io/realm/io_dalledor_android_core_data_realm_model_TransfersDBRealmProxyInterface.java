package io.realm;

/**
 * Declares Realm accessors for a transfers record that groups TransferDB entries into separate
 * incoming and outgoing RealmLists under one String id, each direction with its own getter and
 * setter.
 */
public interface io_dalledor_android_core_data_realm_model_TransfersDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<io.dalledor.android.core.data.realm.model.TransferDB> realmGet$incoming();
    public void realmSet$incoming(RealmList<io.dalledor.android.core.data.realm.model.TransferDB> value);
    public RealmList<io.dalledor.android.core.data.realm.model.TransferDB> realmGet$outgoing();
    public void realmSet$outgoing(RealmList<io.dalledor.android.core.data.realm.model.TransferDB> value);
}
