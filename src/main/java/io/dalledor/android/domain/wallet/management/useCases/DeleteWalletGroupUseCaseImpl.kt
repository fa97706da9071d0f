/*
 * Deletes either one account of a wallet group or the whole group, depending on whether an address
 * is given. With an address, the account interactor deletes it, and each emission becomes true
 * only if the container can no longer be found. Without one, the container is deleted directly,
 * the interactor raises deletion events, and true is emitted.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Observable
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class DeleteWalletGroupUseCaseImpl @Inject constructor(
    private val repository: WalletPrivateRepository,
    private val interactor: DeleteAccountInteractor
) : WalletManagementUseCasesProvider.DeleteWalletGroupUseCase {

    override fun invoke(
        containerId: String,
        address: String?,
        meta: RequestMeta
    ) =
        address?.run {
            interactor.deleteAccount(
                address = this,
                meta = meta
            )
                .map {
                    repository.getWallet(containerId) == null
                }
        } ?: Observable.fromCallable {
            repository.deleteContainer(
                containerId = containerId,
                meta = meta
            )
        }.map {
            interactor.makeEventsOnDeletion()
            true
        }
}
