/*
 * Declares Realm getter and setter pairs for a pending history action: transaction type and
 * display value, chain ids, account address, status, gas limit, a linked gas price object, and
 * hash, nonce, data, value and recipient address.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb;

public interface io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxyInterface {
    public String realmGet$transactionType();
    public void realmSet$transactionType(String value);
    public String realmGet$transactionDisplayValue();
    public void realmSet$transactionDisplayValue(String value);
    /**
     * chainEvmId is a boxed Long and may be null, whereas chainId is a String.
     */
    public Long realmGet$chainEvmId();
    public void realmSet$chainEvmId(Long value);
    public String realmGet$chainId();
    public void realmSet$chainId(String value);
    public String realmGet$accountAddress();
    public void realmSet$accountAddress(String value);
    public String realmGet$pendingActionStatus();
    public void realmSet$pendingActionStatus(String value);
    /**
     * gasLimit is a primitive long, but nonce and value below are kept as strings, so any numeric
     * use must parse them.
     */
    public long realmGet$gasLimit();
    public void realmSet$gasLimit(long value);
    public PendingHistoryGasPriceEntityDb realmGet$gasPrice();
    public void realmSet$gasPrice(PendingHistoryGasPriceEntityDb value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$nonce();
    public void realmSet$nonce(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$toAddress();
    public void realmSet$toAddress(String value);
}
