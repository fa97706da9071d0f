/*
 * Imports an address obtained through a WalletConnect session. connect and
 * observeApprovalSessionResponse delegate to WalletConnectClientManager. addAccount turns the
 * approved address into an AddressName, validates it and marks it as imported. It then hands the
 * account to the inherited addAddress flow.
 */
package io.dalledor.android.core.domain.interactor.importing

import android.net.Uri

import dagger.Lazy

import io.reactivex.Single
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.exception.MobileProviderCorruptedBySessionException
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.core.domain.wc.client.model.SessionApproveResponse
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.data.api.socket.RequestMeta

import javax.inject.Inject

class AddWalletConnectInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val walletConnectClientManager: WalletConnectClientManager,
    accountAvatarRepository: AccountAvatarRepository,
    getWalletMetadataUseCase: GetWalletMetadataUseCase,
    private val markAccountAsImportedUseCase: Lazy<MarkAccountAsImportedUseCase>
) : AddPrivateInteractor(accountRepository, accountAvatarRepository, getWalletMetadataUseCase) {

    fun connect(
        provider: MobileWalletProvider,
        pendingTopicPairing: String?,
        onProposedSequence: (MobileWalletProvider, Uri, String) -> Unit,
        onError: (Exception) -> Unit = {}
    ) {
        walletConnectClientManager.connect(provider, pendingTopicPairing, onProposedSequence, onError)
    }

    /**
     * An overload, not an override of addAccount(AddressName, RequestMeta); failures, including
     * those thrown during validation, come back through the Single rather than being thrown.
     */
    fun addAccount(address: String, provider: MobileWalletProvider?, meta: RequestMeta): Single<AddressName> {
        if (provider == null) {
            return Single.error(MobileProviderCorruptedBySessionException())
        }

        val lowercaseAddress = with(AddressUtil) { address.formatAnyAddress().lowercaseAddress() }

        // Rejects input that formatting changes beyond letter case; an empty address skips this
        // check and is left to isValidAddress.
        if (address.isNotEmpty() && lowercaseAddress != with(AddressUtil) { address.lowercaseAddress() }) {
            return Single.error(InvalidAddressException())
        }

        // isValidAddress signals failure by throwing, so the catch turns InvalidAddressException
        // or AccountAlreadyAddedException into an error Single.
        return try {
            when (isValidAddress(lowercaseAddress)) {
                true -> Single.just(
                    AddressName(
                        address = lowercaseAddress,
                        provider = provider.toString()
                    )
                )
                false -> Single.error(InvalidAddressException())
            }
        } catch (e: Exception) {
            Single.error(e)
        }
            .flatMap {
                // Runs at subscription, only after validation succeeds; the Lazy delays creating
                // the use case until then, and marking happens before the save inside addAddress.
                markAccountAsImportedUseCase.get().invoke(listOf(it.address))
                // Resolves to AddPrivateInteractor.addAddress, so the account is saved through its
                // addAccount override and then authenticated or registered.
                addAddress(it, meta)
            }
    }

    fun observeApprovalSessionResponse(): Single<SessionApproveResponse> = walletConnectClientManager.observeSessionApproval()
}
