/*
 * Returns the repository's myAccounts list unchanged; which accounts it holds, compared with
 * allAccounts, is decided by the repository.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class GetMyAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.GetMyAccountsUseCase {

    override operator fun invoke(): List<AddressName> =
        accountRepository.myAccounts
}
