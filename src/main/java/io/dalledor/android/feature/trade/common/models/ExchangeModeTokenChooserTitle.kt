/*
 * Maps each exchange mode to the string resource for the token chooser's title.
 */
package io.dalledor.android.feature.trade.common.models

import androidx.annotation.StringRes
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Bridge
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Buy
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.ClaimNFT
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Sell
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Send
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Swap
import io.dalledor.android.feature.trade.common.R

val ExchangeMode.tokenChooserTitle: Int
    @StringRes get() = when (this) {
        // Buy and Swap share pay_with. Sell, Bridge and ClaimNFT match their action strings.
        Buy -> R.string.pay_with
        Sell -> R.string.receive
        // Send gets send here but asset in the action property.
        Send -> R.string.send
        Swap -> R.string.pay_with
        Bridge -> R.string.send
        ClaimNFT -> R.string.claim
    }
