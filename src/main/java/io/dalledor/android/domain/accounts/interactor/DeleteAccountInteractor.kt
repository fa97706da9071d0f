/*
 * Deletes an account address and then announces the change. It clears the address's widget NFTs
 * and WalletConnect session, runs the delete use case, and on success drops the connected address,
 * refreshes push subscriptions and pushes the remaining account list to the repository's relays.
 */
package io.dalledor.android.domain.accounts.interactor

import io.reactivex.Observable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.domain.useCase.DropConnectedAddressUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.data.api.socket.RequestMeta

import javax.inject.Inject

class DeleteAccountInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pushRepository: PushRepository,
    private val walletConnectClientManager: WalletConnectClientManager,
    private val dropConnectedAddressUseCase: DropConnectedAddressUseCase,
    private val deleteAccountAndWalletUseCase: DeleteAccountAndWalletUseCase
) {

    /**
     * The first two cleanups run as soon as this is called, before subscription and even if the
     * delete later fails.
     */
    fun deleteAccount(address: String, meta: RequestMeta): Observable<Boolean> {
        accountRepository.deleteAddressWidgetNFTs(address)
        walletConnectClientManager.killSession(address)
        // The delete's Boolean is discarded; each emission becomes the login state read after the
        // events fire.
        return deleteAccountAndWalletUseCase(address, meta).map {
            makeEventsOnDeletion(address)
            accountRepository.isLoggedIn()
        }
    }

    fun makeEventsOnDeletion(address: String = "") {
        dropConnectedAddressUseCase.invoke(address)
        val accountList = accountRepository.allAccounts
        pushRepository.updateSubscriptions()


        // updateAccountList fires only while logged in; deletedAccountList below fires either way.
        if (accountRepository.isLoggedIn()) {
            accountRepository.updateAccountList
                .accept(Pair(accountList, false))
        }

        accountRepository.deletedAccountList
            .accept(accountList)
    }
}
