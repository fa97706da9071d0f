/*
 * Holds one stored composable lambda that draws BuyPremiumItem at full width, with an action
 * callback that does nothing when invoked.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$BuyPremiumItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        BuyPremiumItem(
            modifier = Modifier.fillMaxWidth(),
            onAction = {
            }
        )
    }
}
