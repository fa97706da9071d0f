/*
 * Lists one-off effects the add-or-edit chain screen emits: two dismissals, one returning a
 * ChainInfo, opening the added-chain screen, and back.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.domain.chains.model.ChainInfo

sealed class AddOrEditChainSideEffect : SideEffect {
    class DismissAndReturnResult(val chainInfo: ChainInfo) : AddOrEditChainSideEffect()
    object Dismiss : AddOrEditChainSideEffect()
    class LaunchAddedChainScreen(val chainInfo: ChainInfo) : AddOrEditChainSideEffect()
    object Back : AddOrEditChainSideEffect()
}
