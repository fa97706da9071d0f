/*
 * Looks up one pending history action by its hash and maps the stored record into the domain
 * model; a missing record gives null without calling the mapper.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.PendingHistoryActionRepository
import io.dalledor.android.core.domain.mapper.PendingHistoryActionMapper
import io.dalledor.android.core.domain.model.PendingHistoryAction

class GetPendingHistoryActionUseCase(
    private val pendingHistoryActionRepository: PendingHistoryActionRepository,
) {

    operator fun invoke(hash: String): PendingHistoryAction? {
        return pendingHistoryActionRepository.getHistoryPendingAction(hash)?.let(PendingHistoryActionMapper::map)
    }
}
