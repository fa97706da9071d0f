/*
 * Builds a fixed list of UI items and renders it through DappConnectionScreenContent inside a
 * padded, full-size modifier. The list holds a header section (action title, dapp URL and sender),
 * a message cell and an analyzing status, with spacers between them. It is wrapped with a default
 * DappButtonCellsUI into a DappConnectionUIState. The three trailing callback arguments are empty
 * lambdas, so no interaction has any effect.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem

// Sample connection screen content used for previews.
@Suppress("ktlint")
internal object `ComposableSingletons$DappConnectionScreenContentKt` {
    /**
     * The list is handed to DappConnectionUIState in this order, with SpaceUIItem entries of
     * Gap.gap height placed between the header, message and status. Several arguments here are
     * passed by position rather than by name, so reordering constructor parameters in the
     * DAppActionUIItem classes or in DappConnectionScreenContent would silently shift their
     * meaning.
     */
    internal val lambda_1: @Composable () -> Unit = {

        val modifier = Modifier
            .padding(Gap.gap)
            .fillMaxSize()

        val cellsUIItems = listOf<UIItem>(
            DAppActionUIItem.HeaderSectionUI(
                listOf(
                    DAppActionUIItem.DappActionTypeTitleUI(title = "Trade", false, null, false, null, "ra"),
                    DAppActionUIItem.DappUrlUI(url = "uniswap.org"),
                    DAppActionUIItem.DappSenderUI(
                        address = "0x1234567890abcdef1234567890abcdef12345678",
                        name = "demo-account.example",
                        null
                    )
                )
            ),
            SpaceUIItem(height = Gap.gap),
            DAppActionUIItem.DAppMessageUI(
                title = "Message",
                message = "MessageMessageMessageMessageMessageMessageMessage" +
                        " MessageMessageMessageMessageMessage",
                isShort = true,
                maxSizeDp = 320.dp,
                false,
                false,
                icon = R.drawable.ic_sign,
                false
            ),
            SpaceUIItem(height = Gap.gap),
            DAppActionUIItem.AnalyzingStatusUI.Simulating
        )

        DappConnectionScreenContent(
            modifier = modifier,
            uiState = DappConnectionUIState(cellsUIItems, DappButtonCellsUI()),
            {},
            {},
            {}
        )
    }
}
