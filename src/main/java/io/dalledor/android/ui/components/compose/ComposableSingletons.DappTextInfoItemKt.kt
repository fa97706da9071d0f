package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

object `ComposableSingletons$DappTextInfoItemKt` {
    /**
     * Reads DalledorTheme.colors, so it has to be composed inside DalledorTheme. The sample row is
     * TOTAL, unselected, with help shown.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DappTextInfoItem(
            modifier = Modifier,
            item = DAppActionUIItem.TextInfoUI(
                id = DAppActionUIItem.TextInfoUI.Id.TOTAL,
                title = "Total",
                primaryText = "1.1 ETH",
                addOneMoreText = false,
                showHelp = true,
                isSelected = false,
            ),
            onSelected = {
            },
            selectorTextAppearance = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}
