/*
 * Renders one line of connection info: a single-line label in the theme's tertiary neutral color,
 * followed by a 16 dp info icon that calls onClickInfoClick when tapped. The caller's modifier
 * sets the row's size and placement, and the row's children are spaced by Gap.xxs and centered
 * both ways.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.feature.dapp.requests.common.models.ConnectInfoUIItem

@Composable
fun ConnectionInfoItem(
    modifier: Modifier,
    item: ConnectInfoUIItem,
    onClickInfoClick: () -> Unit,
) {
    // Centering the horizontal arrangement keeps the text and icon together in the middle of the
    // row when the text is shorter than the available width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xxs, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.text,
            modifier = Modifier.weight(1f, fill = false),
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular,
        )
        DalledorSimpleIcon(
            modifier = Modifier
                .size(16.dp)
                .safeClick(onClick = { onClickInfoClick() }),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_info),
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}
