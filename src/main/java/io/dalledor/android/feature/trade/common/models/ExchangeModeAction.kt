/*
 * Maps each exchange mode to the string resource for its action label.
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

/**
 * The when has no else branch, so it must name every ExchangeMode case to compile, and a new mode
 * fails the build here until it gets a string.
 */
val ExchangeMode.action: Int
    @StringRes get() = when (this) {
        Buy -> R.string.pay
        Sell -> R.string.receive
        // Send uses the asset string here, while Bridge below uses send.
        Send -> R.string.asset
        Swap -> R.string.swap
        Bridge -> R.string.send
        ClaimNFT -> R.string.claim
    }
