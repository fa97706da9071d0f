/*
 * Answers the provider-account check by delegating straight to AccountRepository, with no caching
 * or logic of its own.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.core.data.repository.AccountRepository

import javax.inject.Inject

class DoesProviderAccountExistUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : DoesProviderAccountExistUseCase {
    override fun invoke(): Boolean = repository.doesProviderAccountExist()
}
