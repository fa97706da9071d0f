package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R

/**
 * Fixed sample values render one pending history row; both urls are null, and hasImages holds one
 * empty string, so its size is one.
 */
internal val HistoryActionItemLambda1: @Composable () -> Unit = {
    HistoryActionItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        assetUrl = null,
        protocolUrl = null,
        type = "Withdrawal",
        time = "Acme",
        amount = "+39 MATIC",
        secondAmount = "-0.016 ETH",
        hasImages = listOf(""),
        isSending = false,
        isReceiving = false,
        chainLogoUrl = "https://chain-icons.example/polygon.png",
        protocolSite = "P",
        colorId = R.color.colorPositiveRegular,
        isPendingTransaction = true
    )
}
