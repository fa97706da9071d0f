/*
 * Updates the status of the pending action identified by a transaction hash by forwarding both
 * values to the pending history action repository.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository

class UpdatePendingTransactionStatusUseCase(
    private val pendingHistoryActionRepository: PendingHistoryActionRepository,
) {
    operator fun invoke(hash: String, status: PendingTransactionStatus) {
        pendingHistoryActionRepository.updatePendingAction(hash, status)
    }
}
