/*
 * Exposes the repository's backup-prompt event stream without changes, as this module's
 * ObserveShowBackupPromptEventsUseCase. Each call reads backupShowPromptsEvents from the
 * repository at that moment.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Observable
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class ObserveShowBackupPromptEventsUseCaseImpl @Inject constructor(
    private val repository: WalletPrivateRepository,
) : WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase {
    override fun invoke(): Observable<ShowBackupPromptEvent> {
        return repository.backupShowPromptsEvents
    }
}
