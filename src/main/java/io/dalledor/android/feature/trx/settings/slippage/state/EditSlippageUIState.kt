/*
 * Display form of the slippage state: the custom amount is held as text instead of a Double, and
 * by default saving is allowed, no warning is set, the item list is empty and the alert is blank.
 */
package io.dalledor.android.feature.trx.settings.slippage.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType
import io.dalledor.android.ui.components.base.UIItem

data class EditSlippageUIState(
    val customSlippageValue: String = "",
    val selectedSlippageType: SlippageType = SlippageType.SLIPPAGE_0_5,

    val isSaveButtonAvailable: Boolean = true,
    val isSlippageTooHigh: Boolean = false,

    val slippageItems: List<UIItem> = emptyList(),

    val alert: String = ""
) : UIState
