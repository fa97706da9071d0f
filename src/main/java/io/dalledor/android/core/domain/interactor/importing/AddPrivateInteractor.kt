/*
 * Extends the address import so that, after the parent flow finishes, the result is authenticated,
 * registered for portfolio updates, or both. The choice depends on isTradeFlow and address, and
 * this mapping runs on the io scheduler. Its addAccount always persists the address and ignores
 * saveAccount.
 */
package io.dalledor.android.core.domain.interactor.importing

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.data.api.socket.RequestMeta

abstract class AddPrivateInteractor constructor(
    accountRepository: AccountRepository,
    accountAvatarRepository: AccountAvatarRepository,
    getWalletMetadataUseCase: GetWalletMetadataUseCase
) : AddAddressInteractor(accountRepository, accountAvatarRepository, getWalletMetadataUseCase) {

    var isTradeFlow: Boolean = false
    var address: String = ""

    /**
     * Announces the address as authenticated, then fetches its data without loading the portfolio.
     */
    private fun authenticate(address: AddressName, meta: RequestMeta) {
        accountRepository.authenticationAccountEvents.accept(ResultData.Success(address))

        accountRepository.fetchAddress(
            address = listOf(address.address to address.getAnalyticNameProvider()),
            meta = meta,
            doNotFetchPortfolio = true
        )
    }

    /**
     * subscribeOn only moves the metadata request and this mapping to the io scheduler; the
     * parent's normalization and save run on the calling thread.
     */
    override fun addAddress(addressName: AddressName, meta: RequestMeta): Single<AddressName> = super.addAddress(addressName, meta)
        .subscribeOn(Schedulers.io())
        .map {
            if (isTradeFlow) {
                authenticate(it, meta)
            }
            // Registration is skipped only in a trade flow with a non-empty address; for example,
            // isTradeFlow true with address "" both authenticates and registers.
            if (address.isEmpty() || !isTradeFlow) {
                registerAddress(it)
            }
            return@map it
        }

    /**
     * Trade-flow accounts are always saved as main; otherwise only addresses not flagged as new
     * are.
     */
    override fun addAccount(account: AddressName, meta: RequestMeta) {
        accountRepository.addOrUpdateNewAccount(
            addressName = account,
            meta = meta,
            isMainAddress = isTradeFlow || !isNewAddress
        )
    }
}
