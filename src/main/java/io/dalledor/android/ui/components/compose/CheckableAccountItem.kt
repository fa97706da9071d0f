/*
 * Renders one selectable account row: the summary fills the left side, and the right side shows
 * either a checkbox or an "already added" caption. Both the row click and the checkbox report
 * through the same callback with the unchanged item. The caller owns isSelected and must supply a
 * new item for the checkbox to change.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorCheckbox
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.AccountSummaryShortItem
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.CheckableAccountUIItem

/**
 * There is no default modifier, so the parent always decides the row's outer size and placement.
 */
@Composable
fun CheckableAccountItem(
    modifier: Modifier,
    item: CheckableAccountUIItem,
    onCheckClicked: (CheckableAccountUIItem) -> Unit
) {
    Row(
        modifier
            .safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE) {
                // Clicking anywhere on the item toggles its selection.
                onCheckClicked(item)
            }
            .padding(Gap.gap, Gap.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the summary all width left over after the trailing element, so the
        // checkbox or caption keeps its natural size at the right edge.
        AccountSummaryShortItem(
            Modifier.weight(1f),
            accountSummary = item.accountSummaryUIItem
        )
        // Don't show checkbox if the address was already added.
        if (!item.wasAlreadyAdded) {
            // The fixed 24dp size keeps the trailing slot the same width on every selectable row,
            // so the summaries line up.
            DalledorCheckbox(
                modifier = Modifier
                    .padding(start = Gap.s)
                    .size(24.dp),
                checked = item.isSelected,
                onCheckedChange = { onCheckClicked(item) }
            )
        }
        // Show "already added" if it was added earlier.
        if (item.wasAlreadyAdded) {
            // The caption fills the checkbox's slot with the same start padding, so spacing
            // matches between added and selectable rows.
            Text(
                text = stringResource(id = R.string.address_already_added),
                modifier = Modifier.padding(start = Gap.s),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption
            )
        }
    }
}

@ComponentPreview
@Composable
private fun CheckableAccountPreview() {
    DalledorTheme {
    }
}
