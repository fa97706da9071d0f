/*
 * Implements GetAllAccountsUseCase by handing back the repository's allAccounts property, with no
 * filtering or sorting of its own.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class GetAllAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : GetAllAccountsUseCase {

    override operator fun invoke(): List<AddressName> {
        return accountRepository.allAccounts
    }
}
