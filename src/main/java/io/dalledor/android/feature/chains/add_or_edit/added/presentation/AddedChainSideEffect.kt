/*
 * One-shot effect the view model emits to leave the added-chain screen.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class AddedChainSideEffect : SideEffect {
    object Back : AddedChainSideEffect()
}
