/*
 * Resets backup prompt events by installing a fresh BehaviorRelay on the repository. Events
 * accepted afterwards go to the new relay, and the old relay's last value is not carried over.
 */
package io.dalledor.android.domain.wallet.management.useCases

import com.jakewharton.rxrelay2.BehaviorRelay
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class ClearShowBackupEventsImpl @Inject constructor(
    private val repository: WalletPrivateRepository
) : WalletManagementUseCasesProvider.ClearShowBackupEvents {

    override fun invoke() {
        val newRelay = BehaviorRelay.create<ShowBackupPromptEvent>()
        repository.backupShowPromptsEvents = newRelay
    }
}
