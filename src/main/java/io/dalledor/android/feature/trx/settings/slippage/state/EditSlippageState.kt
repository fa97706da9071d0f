/*
 * Internal slippage state: both fields start at the SLIPPAGE_0_5 preset, and the custom amount may
 * be null.
 */
package io.dalledor.android.feature.trx.settings.slippage.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType

data class EditSlippageState(
    val customSlippageAmount: Double? = SlippageType.SLIPPAGE_0_5.amount,
    val selectedSlippageType: SlippageType = SlippageType.SLIPPAGE_0_5
) : State
