/*
 * Describes one PnL cell as preformatted texts plus a colour resource for its text; chequeredColor
 * falls back to GREY when omitted.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.ColorRes
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor

data class WalletPnLUIItemCell(
    val pnLType: String,
    val percentageChangeText: String,
    val absoluteChangeText: String,
    val description: String,
    @ColorRes val textColor: Int,
    val chequeredColor: ChequeredComposeColor = ChequeredComposeColor.GREY
)
