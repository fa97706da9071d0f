/*
 * Maps each exchange mode to the string resource for its main button title. Buy, Sell, Send and
 * Swap each get their own "with" string.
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

val ExchangeMode.buttonTitle: Int
    @StringRes get() = when (this) {
        Buy -> R.string.buy_with
        Sell -> R.string.sell_with
        Send -> R.string.send_with
        Swap -> R.string.swap_with
        // Bridge and ClaimNFT get the same send and claim strings that the action property returns
        // for them. Like action, this when needs every mode covered to compile.
        Bridge -> R.string.send
        ClaimNFT -> R.string.claim
    }
