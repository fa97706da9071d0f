/*
 * Drives a screen that lists one account's NFTs from the DNA collection, kept as a
 * DalledorDnaListState that views receive through the mapper. The init block puts the assisted
 * address into state. onCreated points the interactor at that address and subscribes to the
 * default public account. Each account it emits calls load, which checks connectivity, starts a
 * fetch and subscribes to the portfolio stream that fills the list. UI actions become side
 * effects, and handleSideEffect turns those into router navigation.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation

import com.github.terrakok.cicerone.Router
import com.google.android.material.snackbar.Snackbar
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.DALLEDOR_DNA_COLLECTION_ID
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.dalledorDnaList.mapper.DalledorDnaListMapper
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListState
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListUiState
import io.dalledor.utils.ErrorHandler

/**
 * Only the address is supplied at creation time, through Factory; Dagger injects every other
 * dependency.
 */
class DalledorDnaListViewModel @AssistedInject constructor(
    mapper: DalledorDnaListMapper,
    @Assisted private val address: String,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val nftCollectionInteractor: NftCollectionInteractor,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager
) : BaseViewModel<DalledorDnaListState, DalledorDnaListSideEffect, DalledorDnaListUiState, DalledorDnaListAction>(
    DalledorDnaListState(),
    mapper
) {

    init {
        reduceState { DalledorDnaListState(address = address) }
    }

    override fun onCreated() {
        super.onCreated()
        // Both interactor settings take the address from state, which the init block has already
        // filled from the assisted argument; reading state before that would give the default from
        // DalledorDnaListState().
        nftCollectionInteractor.mAddress = state.address
        nftCollectionInteractor.setDefaultAccount(state.address)

        observeDefaultAccount()
    }

    /**
     * Posts a loading state first, so each call clears any earlier error or content. It also
     * stores the address and avatar for this account, which the details navigation later reads.
     */
    fun load(address: String) {
        postCommonSideEffect(CommonSideEffect.HideSnackBar)

        val accountDtoUi = nftCollectionInteractor.getUnmanagedAccount(address)!!.toAvatarDtoUi()
        reduceState {
            copy(
                isLoading = true,
                isContent = false,
                isError = false,
                avatarDtoUi = accountDtoUi,
                address = address
            )
        }

        // When offline, it shows the error state and returns before any fetch or subscription.
        if (!networkProvider.hasInternet()) {
            reduceState { copy(isError = true, isLoading = false, isContent = false) }

            val message = resourceManager.getString(R.string.no_network_connection)
            val btnText = resourceManager.getString(R.string.try_again)

            // The snackbar stays until dismissed. Its action calls load again with the same
            // address, so a retry repeats the whole sequence, including hiding this snackbar.
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    message,
                    btnText,
                    { load(address) },
                    Snackbar.LENGTH_INDEFINITE,
                    R.drawable.ic_baseline_wifi_off_24
                )
            )
            return
        }

        // The fetch result is not read here. The list reaches state only through the portfolio
        // stream subscribed on the next line.
        fetchPortfolioNftsForDna(address)
        observeNftCollectionAccountPortfolio(address)

    }

    /**
     * An emission with an empty optional, or with no addressName, is ignored. Otherwise the
     * account's address is passed to load, so a change of default account reloads the list for
     * that account.
     */
    private fun observeDefaultAccount() {
        connect(
            nftCollectionInteractor.observeDefaultPublicAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { accountUiOptional ->
                        accountUiOptional.toNullable()?.addressName?.toAvatarDtoUi()?.let { account ->
                            load(account.address)
                        }
                    },
                    { error ->
                        reduceError(errorHandler, error) { copy(isLoading = false, isContent = false, isError = true) }
                    }
                )
        )
    }

    /**
     * Both subscribing and observing run on the io scheduler, so reduceState here is called off
     * the main thread. distinctUntilChanged drops a portfolio equal to the previous one, which
     * avoids redundant state updates.
     */
    private fun observeNftCollectionAccountPortfolio(address: String) {
        connect(
            nftCollectionInteractor.observeNftCollectionAccountPortfolio(address)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(
                    {
                        postCommonSideEffect(CommonSideEffect.HideSnackBar)
                        // The success branch does not touch isError; it relies on load having
                        // cleared it earlier.
                        reduceState {
                            copy(
                                isLoading = false,
                                isContent = true,
                                dnaAssets = it.items
                            )
                        }
                    },
                    {
                        reduceError(errorHandler, it) { copy(isLoading = false, isContent = false, isError = true) }
                    }
                )
        )
    }

    /**
     * Fetches only this one address for the DNA collection, newest first, with null passed for the
     * third parameter.
     */
    private fun fetchPortfolioNftsForDna(address: String) {
        nftCollectionInteractor.fetchPortfolioNftsForCollection(
            listOf(address),
            DALLEDOR_DNA_COLLECTION_ID,
            null,
            NftSorting.NEWEST_FIRST
        )
    }

    /**
     * Neither branch changes state; both read the address fields stored in state by init and load.
     */
    override fun handleSideEffect(sideEffect: DalledorDnaListSideEffect) {
        when (sideEffect) {
            DalledorDnaListSideEffect.OpenDnaNftOnboardingScreen -> {
                router.navigateTo(
                    ExchangeScreensImpl.ExchangeContainerScreen(exchangeMode = ExchangeMode.ClaimNFT, address = state.address)
                )
            }
            is DalledorDnaListSideEffect.OpenDnaDetailsScreen -> {
                // The viewing account is taken from avatarDtoUi, which load sets, rather than from
                // state.address. The chain code is fixed to Ethereum.
                router.navigateTo(
                    PortfolioScreensImpl.DetailNFTScreen(
                        tokenId = sideEffect.dna.tokenId,
                        contractAddress = sideEffect.dna.contractAddress,
                        chainCode = ethereumChainCode,
                        viewingFromAccountAddress = state.avatarDtoUi.address
                    )
                )
            }
        }
    }

    /**
     * The base handler runs first. Each click is then turned into a side effect instead of
     * navigating here directly.
     */
    override fun handle(action: DalledorDnaListAction) {
        super.handle(action)

        when (action) {
            DalledorDnaListAction.BackClick -> router.exit()
            is DalledorDnaListAction.DnaClicked -> {
                postSideEffect(DalledorDnaListSideEffect.OpenDnaDetailsScreen(action.dna))
            }
            DalledorDnaListAction.MintDna -> {
                postSideEffect(DalledorDnaListSideEffect.OpenDnaNftOnboardingScreen)
            }
            // Reloads the address currently held in state, which is the last one passed to load.
            DalledorDnaListAction.Load -> load(state.address)
        }
    }

    /**
     * Dagger generates the implementation; callers pass the address that init copies into state.
     */
    @AssistedFactory
    interface Factory {
        fun create(address: String): DalledorDnaListViewModel
    }

}
