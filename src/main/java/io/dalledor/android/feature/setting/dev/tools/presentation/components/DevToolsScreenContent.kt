/*
 * Renders the developer-tools screen body as a vertically scrollable, padded column built from the
 * UI state's item list. Each item that is a SettingSection is drawn by the SettingSection
 * composable, which receives the screen's action callback. A preview feeds the screen a fixed
 * state holding one section with one clickable item.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.setting.dev.tools.R
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsAction
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolsItemId
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsUIState
import io.dalledor.android.feature.settings.common.models.ClickableUIItem
import io.dalledor.android.feature.settings.common.models.SettingSection

@Composable
fun DevToolsScreenContent(
    modifier: Modifier = Modifier,
    uiState: DevToolsUIState,
    action: (DevToolsAction) -> Unit,
) {
    // Padding is applied after verticalScroll, so it sits inside the scrolling content and scrolls
    // with it; rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are drawn in list order. The when has only a SettingSection branch, so any other
        // item type draws nothing, and an empty list leaves an empty column.
        uiState.items.forEach { item ->
            when (item) {
                is SettingSection -> {
                    // Every section gets the same action lambda, so clicks inside any section
                    // reach the caller's single handler.
                    SettingSection(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        action = action,
                    )
                }
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun DevToolsScreenContentPreview() {
    // The preview is wrapped in the theme so theme-dependent styling resolves, and it passes a
    // no-op action so clicks do nothing.
    DalledorTheme {
        DevToolsScreenContent(
            uiState = DevToolsUIState(
                title = R.string.dev_tools,
                items = listOf(
                    SettingSection(
                        items = listOf(
                            ClickableUIItem(
                                id = DevToolsItemId.TESTNET_FAUCETS,
                                title = "Title",
                            )
                        )
                    )
                )
            ),
            action = {}
        )
    }
}
