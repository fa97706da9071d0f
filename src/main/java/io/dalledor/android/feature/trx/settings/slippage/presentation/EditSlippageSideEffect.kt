/*
 * Lists the one-shot events that the ViewModel posts for the bottom sheet to act on.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class EditSlippageSideEffect : SideEffect{
    object Dismiss : EditSlippageSideEffect()
    object OpenKeyboard : EditSlippageSideEffect()
}
