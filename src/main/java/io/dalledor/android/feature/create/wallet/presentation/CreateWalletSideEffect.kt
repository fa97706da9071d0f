/*
 * One-shot events that handleSideEffect turns into router navigation: going back, or moving on
 * after success.
 */
package io.dalledor.android.feature.create.wallet.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class CreateWalletSideEffect : SideEffect {
    object Back : CreateWalletSideEffect()
    class NavigateAfterSuccess(val address: String? = null) : CreateWalletSideEffect()
}
