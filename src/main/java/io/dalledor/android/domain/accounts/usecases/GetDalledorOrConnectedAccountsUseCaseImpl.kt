/*
 * Exposes the repository's Dalledor-or-connected accounts behind the AccountsUseCases interface,
 * which other use cases here inject instead of the repository.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

/**
 * Returns the repository's Dalledor or connected accounts unchanged.
 */
internal class GetDalledorOrConnectedAccountsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : AccountsUseCases.GetDalledorOrConnectedAccountsUseCase {

    override operator fun invoke(): List<Account> =
        repository.getDalledorOrConnectedAccounts()
}
