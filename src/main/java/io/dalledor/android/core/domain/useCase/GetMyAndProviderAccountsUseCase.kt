/*
 * Returns the account list the repository gives for its my-and-provider accounts query, unchanged.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository

import javax.inject.Inject

class GetMyAndProviderAccountsUseCase @Inject constructor(private val repository: AccountRepository) {

    operator fun invoke(): List<Account> {
        return repository.getMyAndProviderAccounts()
    }
}
