/*
 * Keeps one shared composable lambda that draws TabsItem at full width.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import io.dalledor.android.feature.account.token.list.presentation.models.TabsUIItem

object `ComposableSingletons$TabsItemKt` {
    /**
     * TabsUIItem gets true as its only argument, and the trailing callback is empty.
     */
    internal var lambda_1: @Composable () -> Unit = {
        TabsItem(Modifier.fillMaxWidth(), TabsUIItem(true)) {}
    }
}
