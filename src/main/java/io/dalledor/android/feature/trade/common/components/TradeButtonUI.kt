/*
 * Maps a trade form's button item straight onto the app's primary button.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun TradeButtonUI(modifier: Modifier, item: TradeFormCommonUIItems.TradeButtonUIItem, onClick: () -> Unit) {
    // The item supplies the label, the enabled state and the loading state; the caller supplies
    // the click handler and the modifier.
    DalledorPrimaryButton(
        text = item.message,
        onClick = onClick,
        modifier = modifier,
        isEnabled = item.isEnabled,
        isLoading = item.showProgress
    )
}

@ComponentPreview
@Composable
private fun TradeButtonUIPreview() {
    DalledorTheme {
    }
}
