/*
 * Backs an asset detail screen for one asset code. It also works out which wallet address, or the
 * "all wallets" summary, that asset is shown for. assetCode must be set before any other call.
 * onAttach registers the asset and address with DetailAssetUpdatesManager and starts the full-info
 * fetch. onDetach unsubscribes using the same realAddress, so both must see the same mode and
 * address. The address, address list and account overrides resolve the inherited mAddress and
 * isSummaryMode.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor

class GetAssetInteractor(
    accountRepository: AccountRepository,
    val exploreRepository: ExploreRepository,
    val interactiveRepository: InteractiveRepository
) : BaseAddressInteractor(accountRepository), AccountChangedListener {

    /**
     * Not set by the constructor; reading it before assignment throws.
     */
    lateinit var assetCode: String

    override val address: String get() {
        // Resolves in this order: the explicit address, then "all_wallets" in summary mode, then
        // the default account's address, then "". For example, with no explicit address and
        // summary mode off, a default account "A" gives "A".
        return mAddress ?: if (isSummaryMode) "all_wallets" else accountRepository.getDefaultPublicAddress()?.address ?: ""
    }

    override val addressesList: List<Pair<String, String>> get() {
        // An explicit non-blank address outside summary mode yields the selected account alone.
        // Summary mode yields every summary account. Otherwise it yields the default account, or a
        // pair of empty strings if there is none.
        return if (mAddress.isNullOrBlank().not() && isSummaryMode.not()) {
            getSelectedAccountAddress().let { listOf(Pair(it.address, it.getAnalyticNameProvider())) }
        } else if (isSummaryMode) {
            accountsForSummary.map { Pair(it.address, it.getAnalyticNameProvider()) }
        } else {
            accountRepository.getDefaultPublicAddress().let {
                listOf(Pair(it?.address ?: "", it?.getAnalyticNameProvider() ?: ""))
            }
        }
    }

    override val account: AddressName? get() {
        return if (mAddress.isNullOrBlank().not()) {
            // The !! relies on the non-blank check above.
            accountRepository.getLiveAddressNameIfPossible(mAddress!!)
        } else null
    }

    fun onAttach() {
        // Each attach replaces the repository's authentication event relay with a fresh one, so
        // earlier subscribers to the old relay stop receiving events.
        accountRepository.authenticationAccountEvents = BehaviorRelay.create<ResultData<AddressName>>()

        DetailAssetUpdatesManager.addAddress(assetCode, realAddress(), false)

        hardcodeForSummaryWallet()

        exploreRepository.fetchAssetFullInfo(assetCode, address = realAddress())
    }

    fun getInfo(): Flowable<Optional<Asset>> {
        return exploreRepository.getAsset(assetCode)
    }

    /**
     * Returns null in summary mode. Otherwise it falls back from the explicit address to the
     * default account, and may also be null when neither exists.
     */
    fun realAddress(): String? {
        return if (isSummaryMode) {
            null
        } else {
            mAddress ?: accountRepository.getDefaultPublicAddress()?.address
        }
    }

    fun isFavouriteAsset(): Boolean {
        return exploreRepository.isFavoriteAsset(assetCode)
    }

    fun toggleFavoriteAsset() {
        // The cached favorites update state is cleared before toggling, so favorites are treated
        // as changed.
        FavoritesUpdatesManager.resetUpdateState()
        exploreRepository.toggleFavoriteAsset(assetCode)
    }

    private fun hardcodeForSummaryWallet(): Boolean {
        // True in summary mode or when the explicit address is the "all_wallets" literal.
        return isSummaryMode || mAddress == "all_wallets"
    }

    override fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return accountRepository.observeDefaultAccount()
    }

    fun onDetach() {
        // Mirrors the fetch in onAttach and must receive the same address that was used there.
        exploreRepository.unsubscribeFromAssetFullInfo(assetCode, address = realAddress())
    }
}
