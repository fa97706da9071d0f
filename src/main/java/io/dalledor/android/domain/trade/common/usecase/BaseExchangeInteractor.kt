/*
 * Keeps the selected chain in a BehaviorRelay and forwards asset, balance-visibility and
 * wallet-count queries to InteractiveRepository and AccountRepository. onAttach prepares the
 * interactive repository and fetches all address positions, while onDetach gives the account
 * repository a fresh authentication relay. Selecting a chain records it as last used, publishes it
 * only when it changes, and loads gas prices where the chain supports them.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import dagger.Lazy

import io.reactivex.Flowable
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.ReauthenticateInteractor
import io.dalledor.android.core.domain.interactor.exchange.ExchangeAddressInteractor
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.tokens.useCases.TokensUseCases

abstract class BaseExchangeInteractor(
    private val walletAdapterFactory: WalletAdapterFactory,
    val interactiveRepository: InteractiveRepository,
    accountRepository: AccountRepository,
    private val fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    private val setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
    private val fetchAllAddressPositions: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
) : ExchangeAddressInteractor(accountRepository), ReauthenticateInteractor {
    protected var skipChainCount = 0L
    /**
     * Starts without a value, so selectedChain and fetchGasPrices throw on the !! until
     * setSelectedChain has published a chain. As a BehaviorRelay, it replays the latest chain to
     * new subscribers.
     */
    protected var selectedChainEvents = BehaviorRelay.create<ChainInfo>()
    val selectedChain: ChainInfo
        get() = selectedChainEvents.value!!
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and
     * setSelectedChain reads its value.
     */
    lateinit var exchangeMode: ExchangeMode

    fun observeBalanceHidden(): Flowable<Boolean> {
        return accountRepository.observeBalanceHidden()
    }


    open fun onAttach() {
        this.interactiveRepository.prepare()
        // Dagger's Lazy resolves the use case on the first get, and the trailing call invokes it.
        fetchAllAddressPositions.get()()
    }

    open fun onDetach() {
        // A new BehaviorRelay holds no value, so subscribers to it don't receive the last
        // authentication result from before detaching.
        accountRepository.authenticationAccountEvents = BehaviorRelay.create<ResultData<AddressName>>()
    }

    abstract fun clear()

    override fun isNeedAuthenticate(): Boolean {
        return super.isNeedAuthenticate() || isNeedReauthenticate
    }

    fun initReconnectAdapter() {
        // A null account passes a null provider. Every MobileWalletProvider is offered, and
        // accounts that aren't connected are allowed.
        adapter =
            walletAdapterFactory.create(
                provider = account?.mobileProvider,
                supportedProviders = MobileWalletProvider.entries
                    .toList(),
                accountProvider = this,
                account = account,
                supportsOnlyConnectedAccounts = false,
            )
    }

    fun setSelectedChain(chain: ChainInfo, shouldUpdatePositionTypeToAsset: Boolean  = false) {
        // This runs before the equality check, so reselecting the current chain still updates the
        // last-used chain.
        setLastUsedChainForTransacting.get().invoke(address, exchangeMode.value, chain.chainCode)
        // An equal chain returns early, so nothing is re-emitted, the position type isn't reset
        // and gas prices aren't refetched.
        if (selectedChainEvents.value == chain) {
            return
        }
        selectedChainEvents.accept(chain)
        if (shouldUpdatePositionTypeToAsset) {
            interactiveRepository.selectionPositionType.accept(PositionType.Asset)
        }
        if (chain.supportsGasPrice) {
            fetchGasPrices()
        }
    }

    fun fetchGasPrices() {
        // Uses "ethereum" when the selected chain has no slug.
        fetchAndSaveChainGasPricesUseCase.invoke(selectedChainEvents.value!!.chainSlug ?: "ethereum")
    }

    fun getMyWalletsCount(): Int {
        return accountRepository.accountsForSummary.size
    }

    fun getAssetFullInfo(assetCode: String): AssetInfo? {
        return interactiveRepository.getAssetFullInfo(assetCode)
    }

    fun observeAssetFullInfo(assetCode: String): Flowable<Optional<AssetInfo>> {
        return interactiveRepository.observeAssetFullInfo(assetCode)
    }

    fun fetchAssetFullInfo(
        assetCode: String,
        limit: Int? = null,
        action: SocketTypes.Action = SocketTypes.Action.GET
    ) {
        interactiveRepository.fetchAssetFullInfo(assetCode, limit, action)
    }
}
