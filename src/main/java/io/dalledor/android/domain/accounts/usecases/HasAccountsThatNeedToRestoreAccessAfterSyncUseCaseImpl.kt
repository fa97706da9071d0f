/*
 * Scans every account from the repository for the needsToRestoreAccess flag.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : HasAccountsThatNeedToRestoreAccessAfterSyncUseCase {

    override fun invoke(): Boolean {
        val accounts = accountRepository.allAccounts
        // any stops at the first flagged account and gives false for an empty list.
        return accounts.any { it.needsToRestoreAccess }
    }
}
