/*
 * Answers the accounts use-case check by delegating straight to the account repository's
 * doesMyOrProviderAccountExist and returning its Boolean unchanged, with no caching.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class DoesMyProviderAccountExistUseCaseImpl @Inject constructor(private val repository: AccountRepository) :
    AccountsUseCases.DoesMyOrProviderAccountExistUseCase {
    override fun invoke(): Boolean {
        return repository.doesMyOrProviderAccountExist()
    }
}
