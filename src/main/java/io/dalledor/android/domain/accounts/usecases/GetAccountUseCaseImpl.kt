/*
 * Implements GetAccountUseCase by delegating directly to the repository's getAccount, so a null
 * result comes through unchanged.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class GetAccountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
): GetAccountUseCase {

    override fun invoke(address: String): AddressName? {
        return accountRepository.getAccount(address)
    }
}
