/*
 * Holds the add-or-edit chain screen's data, from which the screen's mode and whether the RPC URL
 * was edited are derived. Validation errors are keyed by input type in an enum map.
 */
package io.dalledor.android.feature.chains.add_or_edit.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.domain.chains.model.ChainInputType
import java.util.EnumMap

data class AddOrEditChainState(
    val chainInfo: ChainInfo? = null,
    val dappInfo: DappInfo? = null,
    val existedChainInfoIds: List<Long> = emptyList(),
    val editedChainInfo: ChainInfoEditableData = ChainInfoEditableData(),
    val defaultEditableChainInfo: ChainInfoEditableData? = null,
    val errors: Map<ChainInputType, ChainValidationError> = EnumMap(ChainInputType::class.java),
    val isAdding: Boolean = false,
    val resetButtonClicked: Boolean = false
) : State {

    val mode: Mode
        get() = when {
            // Checked first, so a chain that came with dapp info stays in adding mode even if it
            // has a slug.
            chainInfo != null && dappInfo != null -> Mode.ADD_FROM_DAPP
            // A null chainInfo yields a null slug, which counts as blank, so it falls through to
            // ADD_CUSTOM.
            chainInfo?.chainSlug.isNullOrBlank().not() -> Mode.EDIT
            else -> Mode.ADD_CUSTOM
        }

    val isRpcChanged: Boolean
        get() {
            // With no chainInfo the left side is null, so this is true whenever rpcUrl is
            // non-null.
            return (chainInfo?.defaultRPCUrlPublic != editedChainInfo.rpcUrl)
        }


    enum class Mode {
        ADD_CUSTOM,
        ADD_FROM_DAPP,
        EDIT
    }
}
