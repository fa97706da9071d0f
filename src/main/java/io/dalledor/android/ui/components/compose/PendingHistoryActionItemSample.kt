package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R

/**
 * Fixed sample values render one pending history row; both asset images are null, and
 * nftImageUrls holds one empty string, so its size is one.
 */
internal val PendingHistoryActionItemSample: @Composable () -> Unit = {
    HistoryActionItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        outgoingAssetImage = null,
        incomingAssetImage = null,
        leftTitle = "Withdrawal",
        leftSubtitle = "Acme",
        rightTitle = "+39 MATIC",
        rightSubtitle = "-0.016 ETH",
        nftImageUrls = listOf(""),
        isBalanceHidden = false,
        isPending = true,
        chainIconUrl = "https://chain-icons.example/polygon.png",
        chainNameFirstLetter = "P",
        rightTitleColor = R.color.colorPositiveRegular,
        hasTwoTransferImages = false
    )
}
