/*
 * Renders the explorers bottom sheet content inside the app theme with a fixed state and a no-op
 * action handler, for the IDE preview only.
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
 * Shows the variant where every row has a copyable address, with the long value shortened for
 * display.
 */
@Preview
@Composable
private fun ExplorersBottomSheetCopyableAddressPreview() {
    DalledorTheme {
        // Because action is {}, every click in the preview is dropped and the sheet stays static.
        ExplorersBottomSheetScreenContent(
            modifier = Modifier
                .fillMaxWidth(),
            uiState = ExplorersUIState(
                uiItems = List(2) {
                    // List(2) builds both rows from the same lambda, so the two rows carry
                    // identical values. The full and shortened addresses are both non-null here,
                    // which selects the copyable-address layout this preview exists for.
                    ExplorerUIItem(
                        chainIconUrl = "link",
                        chainSymbol = "POL",
                        chainName = "Ethereum",
                        addressToCopy = "0x1234567890abcdef1234567890abcdef12345678",
                        addressToCopyShorted = "0x1234...678",
                        explorerLink = "link"
                    )
                }
            ),
            action = {}
        )
    }
}
