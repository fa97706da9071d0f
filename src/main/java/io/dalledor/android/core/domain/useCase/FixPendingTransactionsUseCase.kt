/*
 * Contract for normalising stored nonces of pending transactions, with no arguments or result.
 */
package io.dalledor.android.core.domain.useCase

interface FixPendingTransactionsUseCase {
    operator fun invoke()
}
