package io.realm;

import io.dalledor.android.core.data.realm.model.FeeDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB;

/**
 * Declares Realm accessors for a transaction record: id, chainSlug, a linked ChainInfoShortDB,
 * hash, a _status string, fee and refund as FeeDB links, sponsored, gasback and chainEvmId values,
 * and a nonce kept as a String.
 */
public interface io_dalledor_android_core_data_realm_model_TransactionDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$chainSlug();
    public void realmSet$chainSlug(String value);
    public ChainInfoShortDB realmGet$chainInfoShort();
    public void realmSet$chainInfoShort(ChainInfoShortDB value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$_status();
    public void realmSet$_status(String value);
    public FeeDB realmGet$fee();
    public void realmSet$fee(FeeDB value);
    public FeeDB realmGet$refund();
    public void realmSet$refund(FeeDB value);
    /**
     * Boxed Boolean, Double and Long let sponsored, gasback and chainEvmId be null where
     * primitives could not.
     */
    public Boolean realmGet$sponsored();
    public void realmSet$sponsored(Boolean value);
    public Double realmGet$gasback();
    public void realmSet$gasback(Double value);
    public Long realmGet$chainEvmId();
    public void realmSet$chainEvmId(Long value);
    public String realmGet$nonce();
    public void realmSet$nonce(String value);
}
