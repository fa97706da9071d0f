/*
 * Implements GetWatchlistAccountsUseCase by returning the repository's watchlistAccounts property
 * directly, leaving which accounts are watchlist entries to the repository.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class GetWatchlistAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : GetWatchlistAccountsUseCase {

    override operator fun invoke(): List<AddressName> {
        return accountRepository.watchlistAccounts
    }
}
