/*
 * Loads and observes the asset positions of wallet addresses, using the address state that
 * BaseAddressInteractor provides. The fetch methods only start repository loads and return
 * nothing. observeAssets is how callers read the stored positions, filtered by chain and position
 * type.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Flowable
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

open class GetAddressAssetsInteractor @Inject constructor(
    accountRepository: AccountRepository
) : BaseAddressInteractor(accountRepository) {

    /**
     * Fetches positions for every entry of the inherited addressesList in one repository call.
     */
    fun fetchAddressPositions() {
        accountRepository.fetchAddressPositions(addressesList)
    }

    /**
     * Looks up the account's public info and sends a one-element list pairing its address with its
     * analytic name provider.
     */
    fun fetchAddressPositions(accountAddress: String) {
        val account = accountRepository.getAccountPublicInfo(accountAddress);
        accountRepository.fetchAddressPositions(listOf(Pair(account.address, account.getAnalyticNameProvider())))
    }

    fun unsubscribeFromAssets() {
        accountRepository.unsubscribeFromAddressPositionsUpdates()
    }

    fun observeAssets(
        chainCode: ChainCode? = null,
        type: AddressPositionType? = null,
        shouldBeCopied: Boolean = false
    ): Flowable<List<AddressPositionDB>> {
        // Returns a stream that completes without items when there is no address or the chain slug
        // is "unknown", so no repository query runs. A null chainCode passes a null slug through,
        // which the repository receives as no chain filter.
        return if (address.isEmpty() || chainCode?.slug == "unknown") {
            Flowable.empty()
        } else {
            accountRepository.getDisplayableAddressAssets(address, chainCode?.slug, type, shouldBeCopied)
        }
    }
}
