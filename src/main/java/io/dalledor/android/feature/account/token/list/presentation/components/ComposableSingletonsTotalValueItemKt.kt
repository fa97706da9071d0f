/*
 * Keeps one shared composable lambda that draws TotalValueItem at full width from fixed sample
 * data.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import io.dalledor.android.feature.account.token.list.presentation.models.TotalValueUIItem

object `ComposableSingletons$TotalValueItemKt` {
    /**
     * The value text is "$100" and the flag is false. This item takes no callback.
     */
    internal var lambda_1: @Composable () -> Unit = {
        TotalValueItem(Modifier.fillMaxWidth(), TotalValueUIItem("\$100", false))
    }
}
