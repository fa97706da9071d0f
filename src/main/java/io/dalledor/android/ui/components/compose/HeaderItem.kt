/*
 * Draws a section header row: a title from a string resource on the left, then an optional edit
 * icon and an add icon pushed to the right edge. The composable keeps no state; the caller decides
 * whether editing is shown and handles both clicks through the callbacks.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.ui.components.R

@Composable
fun HeaderItem(isEditVisible: Boolean, titleRes: Int, modifier: Modifier = Modifier, onAddButtonClick: () -> Unit, onEditButtonClick: () -> Unit) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(titleRes).capitalizeWords(),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
        // This weighted spacer takes all leftover width, so the icons stay at the right end
        // however long the title is.
        Spacer(Modifier.weight(1f))
        // When this is false the edit icon is left out of the layout, so the add icon moves into
        // its place at the row end.
        if (isEditVisible) {
            Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .safeClick { onEditButtonClick() },
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
        // The start padding separates this icon from the edit icon and still applies when the edit
        // icon is absent.
        Icon(
            modifier = Modifier
                .padding(start = Gap.xs)
                .size(24.dp)
                .safeClick { onAddButtonClick() },
            painter = painterResource(id = R.drawable.ic_add),
            tint = DalledorTheme.colors.neutralTertiery,
            contentDescription = null
        )
    }
}
