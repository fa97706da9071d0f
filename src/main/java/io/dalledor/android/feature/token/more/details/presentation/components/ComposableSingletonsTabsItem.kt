/*
 * Holds one stored composable lambda that draws TabsItem at full width, with the by-wallet tab
 * selected and a tab click handler that does nothing.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.TabsUIItem

object `ComposableSingletons$TabsItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        TabsItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = TabsUIItem(
                isByWalletSelected = true
            ),
            tabClick = {}
        )
    }
}
