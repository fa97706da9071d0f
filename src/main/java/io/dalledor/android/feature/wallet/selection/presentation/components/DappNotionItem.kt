/*
 * Renders one dapp notion entry of the wallet selection list as a centered column, with a drawable
 * icon above a localized title. Both the icon and the title come from the item's resource ids. The
 * caller must pass a modifier, and this composable adds horizontal padding to it.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.selection.presentation.models.WalletSelectionUIItem

@Composable
internal fun DappNotionItem(item: WalletSelectionUIItem.DappNotionUIItem, modifier: Modifier) {
    // The Gap.gap padding is chained after the caller's modifier, so it applies inside whatever
    // size the caller sets. spacedBy with Top alignment keeps the icon and title Gap.s apart and
    // packs them at the top when the column has spare height.
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        verticalArrangement = Arrangement.spacedBy(space = Gap.s, alignment = Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DalledorSimpleIcon(
            modifier = Modifier.width(80.dp).size(64.dp),
            icon = IconHolder.DrawableResIcon(item.icon),
        )

        Text(
            text = stringResource(id = item.title),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
        )
    }
}

@ComponentPreview
@Composable
private fun DappNotionItemPreview() {
    DalledorTheme {
    }
}
