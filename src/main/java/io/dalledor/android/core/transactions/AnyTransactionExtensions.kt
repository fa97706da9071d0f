/*
 * Answers approval, revoke and approval-amount questions by reading RawEthTransactionData's own
 * properties. A SolanaTransaction always gives false or null. None of the whens has an else
 * branch, so a new AnyTransaction subclass will not compile here until each when handles it.
 */
@file:JvmName("AnyTransactionKt")

package io.dalledor.android.core.transactions

import java.math.BigInteger

fun AnyTransaction.isApproval(): Boolean {
    return when (this) {
        is RawEthTransactionData -> this.isApproval
        is SolanaTransaction -> false
    }
}

fun AnyTransaction.isRevoke(): Boolean {
    return when (this) {
        is RawEthTransactionData -> this.isRevoke
        is SolanaTransaction -> false
    }
}

fun AnyTransaction.getApprovalAmount(): BigInteger? {
    return when (this) {
        is RawEthTransactionData -> this.approvalAmount
        is SolanaTransaction -> null
    }
}

/**
 * Runs the block only for the matching subtype and returns null for any other transaction.
 */
inline fun <T> AnyTransaction.takeIfEvm(block: RawEthTransactionData.() -> T): T? =
    (this as? RawEthTransactionData)?.block()

inline fun <T> AnyTransaction.takeIfSolana(block: SolanaTransaction.() -> T): T? =
    (this as? SolanaTransaction)?.block()
