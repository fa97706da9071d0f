/*
 * Deletes the account at the given address through the repository, forwarding the request meta. It
 * returns the repository's Observable of Boolean as is, with no extra steps.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Observable
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.interactor.DeleteAccountAndWalletUseCase
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class DeleteAccountAndWalletUseCaseImpl @Inject constructor(
    private val repository: WalletPrivateRepository
) : DeleteAccountAndWalletUseCase {

    override fun invoke(address: String, meta: RequestMeta): Observable<Boolean> =
        repository.deleteAccount(address, meta)
}
