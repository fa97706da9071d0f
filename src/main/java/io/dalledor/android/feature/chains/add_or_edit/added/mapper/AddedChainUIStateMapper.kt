/*
 * Turns the added-chain state into what the screen renders: an editable form of the chain info,
 * plus a localized label for the switch button.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainAction
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainState
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainUIState
import io.dalledor.android.feature.chains.add_or_edit.mapper.ChainInfoEditableMapper

class AddedChainUIStateMapper(
    private val resourceManager: ResourceManager,
) : UIMapper<AddedChainState, AddedChainUIState, AddedChainAction> {

    override suspend fun invoke(
        state: AddedChainState,
        actionHandler: (AddedChainAction) -> Unit,
    ): AddedChainUIState {
        return AddedChainUIState(
            ChainInfoEditableMapper.map(state.chainInfo),
            resourceManager.getString(
                R.string.switch_to,
                state.chainInfo.name
            )
        )
    }
}
