/*
 * User actions on the added-chain screen: leaving it, or switching to the chain.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation

import io.dalledor.android.core.arch.Action

sealed class AddedChainAction : Action {
    object BackClick : AddedChainAction()
    object SwitchClick : AddedChainAction()
}
