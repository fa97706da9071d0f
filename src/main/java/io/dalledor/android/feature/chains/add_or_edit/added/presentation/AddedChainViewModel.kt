/*
 * Drives the added-chain screen, starting from the given chain and mapping its state through
 * AddedChainUIStateMapper. Both back and switch clicks end by posting Back, and handleSideEffect
 * answers Back with a router exit. Switching also selects the chain through the interactor first.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.added.mapper.AddedChainUIStateMapper
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainState
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainUIState

class AddedChainViewModel @AssistedInject constructor(
    @Assisted private val chainInfo: ChainInfo,
    resourceManager: ResourceManager,
    private val router: Router,
    private val interactor: SelectChainInteractor,
) : BaseViewModel<AddedChainState, AddedChainSideEffect, AddedChainUIState, AddedChainAction>(
    AddedChainState(chainInfo),
    AddedChainUIStateMapper(resourceManager),
) {

    override fun handle(action: AddedChainAction) {
        when (action) {
            AddedChainAction.BackClick -> postSideEffect(AddedChainSideEffect.Back)
            AddedChainAction.SwitchClick -> {
                // The chain is selected before Back is posted, so the selection is made before the
                // screen exits.
                interactor.select(state.chainInfo)
                postSideEffect(AddedChainSideEffect.Back)
            }
        }
    }

    override fun handleSideEffect(sideEffect: AddedChainSideEffect) {
        // The base handling runs first, and only Back adds navigation on top of it.
        super.handleSideEffect(sideEffect)
        if (sideEffect == AddedChainSideEffect.Back) {
            router.exit()
        }
    }

    /**
     * Dagger generates this factory. The fragment's saved-state factory calls create with the
     * chain it read from the arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(chainInfo: ChainInfo?): AddedChainViewModel
    }
}
