@file:JvmName("RawEthTransactionDataKt")

package io.dalledor.android.core.transactions

import java.math.BigInteger

val RawEthTransactionData.isApproval: Boolean
    get() = data?.startsWith("0x095ea7b3") == true

val RawEthTransactionData.isRevoke: Boolean
    get() {
        val approvalAmount = approvalAmount
        // A present approval whose amount cannot be read also counts as a revoke.
        return isApproval && (approvalAmount == null || approvalAmount <= BigInteger.ZERO)
    }

val RawEthTransactionData.approvalAmount: BigInteger?
    get() {
        if (!isApproval) return null
        // Skips "0x" and the method selector, then reads the second 32-byte argument as hex.
        return data
            ?.substring(10)
            ?.takeIf { it.length >= 128 }
            ?.substring(64, 128)
            ?.toBigIntegerOrNull(16)
    }
