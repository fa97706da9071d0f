/*
 * An immutable pending history entry for a transaction, holding its hash, addresses, nonce, value,
 * gas settings, chain and status.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType

data class PendingHistoryAction(
    val hash: String = "",
    val accountAddress: String = "",
    val gasLimit: Long = 0L,
    val nonce: String = "",
    val toAddress: String = "",
    val value: String = "",
    val chainSlug: String = "unknown",
    val chainId: Long? = -1L,
    val pendingActionStatus: PendingTransactionStatus = PendingTransactionStatus.NA,
    val transactionType: TransactionType = TransactionType.UNKNOWN,
    val transactionDisplayValue: String = "",
    val gasPriceEntity: GasPriceEntity = GasPriceEntity.Unknown,
    val data: String = ""
)
