/*
 * Finds the currently selected account among the user's own and provider accounts.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class GetSelectedAccountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.GetSelectedAccountUseCase {

    override operator fun invoke(): Account? {
        val allAccounts = accountRepository.getMyAndProviderAccounts()
        // Falls back to the first account when none is flagged as selected, and returns null only
        // when the list is empty.
        return allAccounts.firstOrNull { it.isSelectedAccount }
            ?: allAccounts.firstOrNull()
    }
}
