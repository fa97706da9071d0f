/*
 * Renders the explorers sheet inside the theme with three identical rows that have no address.
 * Only the icon, chain labels and explorer link remain, and clicks go to a no-op handler.
 */
package io.dalledor.android.feature.token.details.explorers.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.token.details.explorers.models.ExplorerUIItem
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState

/**
 * Shows rows with no address, so the copy control and address text must be hidden.
 */
@Preview
@Composable
private fun ExplorersBottomSheetExplorerLinkOnlyPreview() {
    DalledorTheme {
        ExplorersBottomSheetScreenContent(
            modifier = Modifier.fillMaxWidth(),
            uiState = ExplorersUIState(
                uiItems = List(3) {
                    // Both address fields are null together. A row with only one of the two set is
                    // not shown by this preview.
                    ExplorerUIItem(
                        chainIconUrl = "link",
                        chainSymbol = "ETH",
                        chainName = "Polygon",
                        addressToCopy = null,
                        addressToCopyShorted = null,
                        explorerLink = "link"
                    )
                }
            ),
            action = {}
        )
    }
}
