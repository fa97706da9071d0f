package io.realm;

/**
 * Declares Realm accessors for a transaction hash entry with a BSON ObjectId _id and hash and
 * chainSlugOrId strings.
 */
public interface io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxyInterface {
    public org.bson.types.ObjectId realmGet$_id();
    public void realmSet$_id(org.bson.types.ObjectId value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$chainSlugOrId();
    public void realmSet$chainSlugOrId(String value);
}
