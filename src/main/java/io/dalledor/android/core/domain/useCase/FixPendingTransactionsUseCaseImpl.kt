/*
 * Normalises nonces of all pending actions to decimal strings. A nonce that parses as a decimal
 * BigInteger is kept. Otherwise it is decoded as a hex quantity and rewritten in decimal. All
 * actions, changed or not, are then written back in one update.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository

import java.math.BigInteger

import javax.inject.Inject

import org.web3j.utils.Numeric

class FixPendingTransactionsUseCaseImpl @Inject constructor(
    private val repository: PendingHistoryActionRepository
) : FixPendingTransactionsUseCase {
    override operator fun invoke() {
        val allPendingActions = repository.getAllPendingActions()
        allPendingActions.forEach {
            try {
                // The parse only tests the format, and its value is discarded.
                BigInteger(it.nonce)
            } catch (ex: NumberFormatException) {
                try {
                    // Example: "0x1a" fails decimal parsing, decodes to 26 and is stored as "26".
                    val hexString = Numeric.decodeQuantity(it.nonce)
                    it.nonce = hexString.toString()
                } catch (_: Exception) {
                    // a nonce that is neither decimal nor hex quantity is left unchanged
                }
            }
        }
        // The whole list is saved, including entries left unchanged.
        repository.updatePendingHistoryActions(allPendingActions)
    }
}
