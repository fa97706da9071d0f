/*
 * Stores a pending transaction history entry in Realm, keyed by its hash. Amounts, nonce and chain
 * identifiers are held as strings, and the gas limit as a Long. Gas pricing lives in a linked
 * PendingHistoryGasPriceEntityDb object, which may be null. The secondary constructor sets every
 * field after calling the no-arg one.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and keeps a no-argument constructor because Realm's Java binding subclasses
 * model classes and creates them without arguments.
 */
open class PendingHistoryActionDb() : RealmObject() {
    /**
     * Realm allows only one row per hash value.
     */
    @PrimaryKey
    var hash: String = ""
    var accountAddress: String = ""
    var gasLimit: Long = 0
    var nonce: String = ""
    var chainId: String = ""
    /**
     * Nullable, unlike chainId, so a row can lack a numeric EVM chain id.
     */
    var chainEvmId: Long? = null
    var pendingActionStatus: String = ""
    var data: String = ""
    var value: String = ""
    var toAddress: String = ""
    var transactionType: String = ""
    var transactionDisplayValue: String = ""
    var gasPrice: PendingHistoryGasPriceEntityDb? = null

    constructor(
        hash: String,
        accountAddress: String,
        gasLimit: Long,
        nonce: String,
        chainId: String,
        chainEvmId: Long?,
        pendingActionStatus: String,
        data: String,
        value: String,
        toAddress: String,
        transactionType: String,
        transactionDisplayValue: String,
        gasPrice: PendingHistoryGasPriceEntityDb?
    ) : this() {
        this.hash = hash
        this.accountAddress = accountAddress
        this.gasLimit = gasLimit
        this.nonce = nonce
        this.chainId = chainId
        this.chainEvmId = chainEvmId
        this.pendingActionStatus = pendingActionStatus
        this.data = data
        this.value = value
        this.toAddress = toAddress
        this.transactionType = transactionType
        this.transactionDisplayValue = transactionDisplayValue
        this.gasPrice = gasPrice
    }
}
