/*
 * Realm record for one chain transaction. Its raw status string is read back through
 * TransactionStatus as an enum and as failed and notFailed flags.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB

open class TransactionDB(
    @PrimaryKey var id: String,
    var chainSlug: String,
    var chainEvmId: Long?,
    var chainInfoShort: ChainInfoShortDB?,
    var hash: String,
    var _status: String,
    var nonce: String,
    var fee: FeeDB?,
    var refund: FeeDB?,
    var sponsored: Boolean?,
    var gasback: Double?,
) : RealmObject() {
    /**
     * Realm needs this no-argument constructor to create instances. It leaves every field empty or
     * null, except nonce, which is "-1".
     */
    constructor() : this("", "", null, null, "", "", "-1", null, null, null, null)

    /**
     * The status is parsed on each read, and any unmatched string becomes FAILED, so failed is
     * true for it.
     */
    val transactionStatus: TransactionStatus
        get() = TransactionStatus.fromValue(_status)

    val failed: Boolean
        get() = transactionStatus == TransactionStatus.FAILED

    val notFailed: Boolean
        get() = transactionStatus != TransactionStatus.FAILED
}
