/*
 * Contract for removing stale pending transactions as a deferred Completable.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Completable

interface DeleteStalePendingTransactionsUseCase {
    operator fun invoke(): Completable
}
