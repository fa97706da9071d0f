/*
 * One-off events from the chain list view model: going back, launching the list, editing or adding
 * a chain, and returning the selected chain.
 */
package io.dalledor.android.feature.chains.list.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.domain.chains.model.ChainInfo

sealed class ChainListSideEffect : SideEffect {

    object Back : ChainListSideEffect()

    object LaunchChainList : ChainListSideEffect()

    data class EditChain(val chainInfo: ChainInfo) : ChainListSideEffect()

    object AddChain : ChainListSideEffect()

    data class ReturnResult(val chainInfo: ChainInfo) : ChainListSideEffect()
}
