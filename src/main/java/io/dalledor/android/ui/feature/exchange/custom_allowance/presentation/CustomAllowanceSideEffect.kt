/*
 * One-off events the view model emits to close the sheet, either with or without handing back the
 * saved allowance.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class CustomAllowanceSideEffect : SideEffect {

    data class SaveAndDismiss(
        val value: String?,
        val weiValue: String?,
        val data: String
    ) : CustomAllowanceSideEffect()

    object Dismiss : CustomAllowanceSideEffect()
}
