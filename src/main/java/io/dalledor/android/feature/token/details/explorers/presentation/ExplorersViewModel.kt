/*
 * Shows explorer options for one token and acts on the user's choices. The token id and optional
 * account address come in through the assisted Factory and become the initial state. When the view
 * model is created, it subscribes to the token stream on the IO scheduler and stores each emitted
 * token in state with chain info for every implementation. Close and open-explorer actions end in
 * a Dismiss side effect, and a copy action posts the address to be copied.
 */
package io.dalledor.android.feature.token.details.explorers.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.token.details.explorers.mapper.ExplorersUIStateMapper
import io.dalledor.android.feature.token.details.explorers.state.ExplorersState
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState
import io.dalledor.android.navigation.AppScreens

/**
 * Dagger tells apart assisted parameters of the same type by these identifiers, so the constructor
 * and Factory must use matching keys.
 */
private const val KEY_TOKEN_ID = "KEY_TOKEN_ID"
private const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"

class ExplorersViewModel @AssistedInject constructor(
    @Assisted(KEY_TOKEN_ID)
    tokenId: String,
    @Assisted(KEY_ACCOUNT_ADDRESS)
    accountAddress: String?,
    mapper: ExplorersUIStateMapper,
    private val observeTokenUseCase: TokensUseCases.ObserveTokenUseCase,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val router: Router,
    private val appScreens: AppScreens
) : BaseViewModel<ExplorersState, ExplorersSideEffect, ExplorersUIState, ExplorersAction>(
    initialState = ExplorersState(
        tokenId = tokenId,
        accountAddress = accountAddress
    ),
    uiMapper = mapper
) {
    override fun handle(action: ExplorersAction) {
        // The base handling runs first, before this view model reacts to the specific action.
        super.handle(action)
        when (action) {
            ExplorersAction.CloseClick -> postSideEffect(ExplorersSideEffect.Dismiss)
            is ExplorersAction.CopyAddressClick -> postSideEffect(
                ExplorersSideEffect.CopyToClipboard(
                    action.addressToCopy
                )
            )

            is ExplorersAction.OpenExplorerClick -> {
                // The account address in state is passed along, and it may be null.
                router.navigateTo(
                    appScreens.BrowserExploreScreen(
                        url = action.link,
                        setAndInjectWalletAddress = state.accountAddress
                    )
                )
                // The browser screen is pushed first, and then this screen is dismissed.
                postSideEffect(ExplorersSideEffect.Dismiss)
            }
        }
    }

    override fun onCreated() {
        super.onCreated()
        val token = observeTokenUseCase(
            tokenId = state.tokenId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { token ->
                    reduceState {
                        // Each chain slug maps to its looked-up info, or to ChainInfo.unknown when
                        // the lookup returns null. If two implementations share a slug, the last
                        // one wins.
                        copy(
                            tokenEntity = token,
                            tokenImplChainsMap = token.implementations.associate { implementation ->
                                implementation.chainSlug to (getChainInfoUseCase(implementation.chainSlug)
                                    ?: ChainInfo.unknown)
                            }
                        )
                    }
                },
                {
                    // Any error from the token stream closes the screen.
                    postSideEffect(ExplorersSideEffect.Dismiss)
                }
            )
        connect(token)
    }

    /**
     * Callers supply the runtime token id and address, and Dagger injects the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(KEY_TOKEN_ID) tokenId: String,
            @Assisted(KEY_ACCOUNT_ADDRESS) accountAddress: String?
        ): ExplorersViewModel
    }
}
