/*
 * Finds the highest nonce among an account's pending history actions on one EVM chain.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository

import java.math.BigInteger

import javax.inject.Inject

import org.web3j.utils.Numeric

class GetLastPendingTransactionNonceUseCaseImpl @Inject constructor(
    private val pendingHistoryActionRepository: PendingHistoryActionRepository,
) : GetLastPendingTransactionNonceUsaCase {

    /**
     * Each stored nonce is decoded as a hex quantity with web3j, so "0x0a" and "0x03" give 10; an
     * empty pending list yields null.
     */
    override operator fun invoke(accountAddress: String, chainEvmId: Long): BigInteger? {
        return pendingHistoryActionRepository
            .getHistoryPendingAction(accountAddress, chainEvmId)
            .map { Numeric.decodeQuantity(it.nonce) }
            .maxOfOrNull { it }
    }
}
