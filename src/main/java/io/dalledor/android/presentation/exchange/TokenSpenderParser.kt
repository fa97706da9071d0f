/*
 * Parses the transaction's dataOrEmpty through parseApproveData into a String and BigInteger pair,
 * and throws NullPointerException when the parse returns null.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.defi.utils.parseApproveData
import io.dalledor.android.core.transactions.RawEthTransactionData
import java.math.BigInteger

internal class TokenSpenderParser(
    private val transactionData: RawEthTransactionData,
) : () -> Pair<String, BigInteger> {

    override fun invoke(): Pair<String, BigInteger> {
        return parseApproveData(transactionData.dataOrEmpty)!!
    }
}
