package io.dalledor.android.core.data.model.net.response.interpretation

import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.socket.legacy.interpret.InterpretTransactionPayload

/**
 * Only RawEthTransactionData can be sent for interpretation. Its gasValue is sent under the gas
 * field, and both gasPrice and the EIP-1559 fee fields are passed through as they are. Callers
 * must handle the null returned for any other transaction type.
 */
object InterpretTransactionMapper {
    /**
     * Maps [AnyTransaction] to [InterpretTransactionPayload.Transaction]. If the transaction is of a different type than
     * [RawEthTransactionData], the mapping is not performed, and null is returned instead.
     * */
    fun map(transaction: AnyTransaction): InterpretTransactionPayload.Transaction? = when (transaction) {
        is RawEthTransactionData -> InterpretTransactionPayload.Transaction(
            from = transaction.from,
            to = transaction.to,
            nonce = transaction.nonce,
            gasPrice = transaction.gasPrice,
            maxFeePerGas = transaction.maxFeePerGas,
            maxPriorityFeePerGas = transaction.maxPriorityFeePerGas,
            gas = transaction.gasValue,
            value = transaction.value,
            data = transaction.data,
            chainId = transaction.chainId
        )
        else -> null
    }
}
