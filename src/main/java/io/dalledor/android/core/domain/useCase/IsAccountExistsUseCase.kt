/*
 * Reports whether an account exists for an address by checking that the repository lookup returns
 * a non-null account.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class IsAccountExistsUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    operator fun invoke(address: String): Boolean {
        return accountRepository.getAccount(address) != null
    }
}
