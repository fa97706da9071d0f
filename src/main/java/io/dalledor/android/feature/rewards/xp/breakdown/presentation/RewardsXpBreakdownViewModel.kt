/*
 * Loads the wallet's metadata for one wallet address and shows its retro XP breakdown. Creation
 * starts the first load, and the Load action repeats it. Each load first sets a loading state,
 * then runs the metadata use case on the io scheduler. Success stores the membership's retro value
 * as content, and failure goes through the error handler into an error state. Back leaves the
 * screen through the router.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.feature.rewards.xp.breakdown.mapper.RewardsXpBreakdownUIStateMapper
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownState
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownUIState
import io.dalledor.utils.ErrorHandler

/**
 * The wallet address is supplied at creation through Factory and seeds the initial state, which
 * later loads read it from.
 */
class RewardsXpBreakdownViewModel @AssistedInject constructor(
    @Assisted walletAddress: String,
    mapper: RewardsXpBreakdownUIStateMapper,
    private val router: Router,
    private val getWalletMetadataUseCase: GetWalletMetadataUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel<
    RewardsXpBreakdownState,
    RewardsXpBreakdownSideEffect,
    RewardsXpBreakdownUIState,
    RewardsXpBreakdownAction>(
    initialState = RewardsXpBreakdownState(walletAddress = walletAddress),
    uiMapper = mapper
) {

    override fun onCreated() {
        super.onCreated()
        load()
    }

    /**
     * Each step sets exactly one of the three flags true, so the UI is always in one of the
     * loading, content or error states.
     */
    private fun load() {
        // Clearing isError here lets a reload after a failure leave the error screen straight
        // away.
        reduceState {
            copy(
                isLoading = true,
                isError = false,
                isContent = false
            )
        }

        val disposable =
            getWalletMetadataUseCase
                .invoke(state.walletAddress)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data ->
                        reduceState {
                            // A wallet without retro XP (or without a membership) is no error:
                            // it gets the list with its two titles and no rows under them.
                            copy(
                                retro = data.membership?.retro,
                                isLoading = false,
                                isError = false,
                                isContent = true
                            )
                        }
                    },
                    { throwable ->
                        reduceError(errorHandler, throwable) { state, _ ->
                            state.copy(
                                isLoading = false,
                                isError = true,
                                isContent = false
                            )
                        }
                    }
                )

        // The subscription is passed to connect.
        connect(disposable)
    }

    override fun handle(action: RewardsXpBreakdownAction) {
        when (action) {
            RewardsXpBreakdownAction.Back -> router.exit()
            // Reruns the whole load, for example as a retry from the error state.
            RewardsXpBreakdownAction.Load -> load()
        }
    }

    /**
     * Dependency injection supplies the other constructor arguments, so callers pass only the
     * wallet address.
     */
    @AssistedFactory
    interface Factory {
        fun create(walletAddress: String): RewardsXpBreakdownViewModel
    }
}
