/*
 * Holds a preview lambda that renders one TabItem with a sample tab, its flag set to true, and
 * no-op click handlers, needing no real data.
 */
package io.dalledor.android.feature.browser.tabs.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem

@Suppress("ClassName")
class ComposableSingletonsTabItem {
    companion object {
        // Sample tab for previewing a single item
        val `lambda-1`: @Composable () -> Unit = @Composable {
            TabItem(item = TabUIItem("id", "title", true, null), onClick = { }, onCloseClick = { })
        }
    }

}
