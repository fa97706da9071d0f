/*
 * Hands back the repository's observeMyAndProviderEVMAccounts Flowable as is; this use case adds
 * no filtering, mapping or threading of its own.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveMyAndProviderEVMAccountsUseCaseImpl @Inject constructor(private val repository: AccountRepository) :
    ObserveMyAndProviderEVMAccountsUseCase {
    override fun invoke(): Flowable<List<Account>> = repository.observeMyAndProviderEVMAccounts()
}
