/*
 * Effects the chain selector view model emits for the screen: hide the keyboard, open the
 * available chains, report a banner tap, or dismiss with an optional chosen chain.
 */
package io.dalledor.android.feature.chains.selector.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.domain.chains.model.ChainInfo

sealed class ChainSelectorSideEffect : SideEffect {
    object HideKeyboard : ChainSelectorSideEffect()
    object LaunchAvailableChains : ChainSelectorSideEffect()
    object SendResultNotionChainNameSpaceClicked : ChainSelectorSideEffect()

    class Dismiss(val chainInfo: ChainInfo?) : ChainSelectorSideEffect()
}
