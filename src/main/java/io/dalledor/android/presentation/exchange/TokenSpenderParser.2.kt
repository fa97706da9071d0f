package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.defi.utils.parseApproveData
import io.dalledor.android.core.transactions.RawEthTransactionData
import java.math.BigInteger

internal class TokenSpenderParser(private val transactionData: RawEthTransactionData) :
    () -> Pair<String, BigInteger> {
    /**
     * Parses dataOrEmpty, so missing transaction data reaches parseApproveData as an empty value,
     * never null.
     */
    override fun invoke() = parseApproveData(transactionData.dataOrEmpty)
}
