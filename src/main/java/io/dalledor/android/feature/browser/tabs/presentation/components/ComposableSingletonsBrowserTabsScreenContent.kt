package io.dalledor.android.feature.browser.tabs.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsUIState

@Suppress("ClassName")
class ComposableSingletonsBrowserTabsScreenContent {
    companion object {
        // Sample tabs list for previewing the screen content
        val `lambda-1`: @Composable () -> Unit = @Composable {
            // Eight items get their own ids "id0".."id7"; only the first (it == 0) is marked with true, showing
            // one highlighted tab among plain ones.
            BrowserTabsScreenContent(uiState = BrowserTabsUIState(
                buildList {
                    repeat(8) {
                        add(TabUIItem("id$it", "title", it == 0, null))
                    }
                }
            ), action = {  })
        }
    }

}
