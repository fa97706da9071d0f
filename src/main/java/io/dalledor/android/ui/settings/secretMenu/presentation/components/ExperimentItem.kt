package io.dalledor.android.ui.settings.secretMenu.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.settings.secretMenu.models.ExperimentUIItem

/**
 * Stateless: expansion and selection are owned by the caller and passed in.
 */
@Composable
fun ExperimentItem(
    modifier: Modifier,
    uiItem: ExperimentUIItem,
    isExpanded: Boolean,
    onDropDownStateChanged: (Boolean) -> Unit,
    onNewGroupClicked: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.S)
            )
            .clip(RoundedCornerShape(Corner.S))
            .padding(Gap.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.7 and 0.3 weights split the row width, so a long title wraps instead of pushing
        // the selector off screen.
        Text(
            text = uiItem.title,
            modifier = Modifier.weight(0.7f),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.bodyAccent
        )

        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.3f)
                .safeClick {
                    // Toggles rather than always opening, so a second tap on the selector closes
                    // an open menu; the new state is passed out, and the menu shows only once the
                    // caller feeds it back through isExpanded.
                    onDropDownStateChanged(!isExpanded)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiItem.selectedGroupName,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.bodyAccent,
                modifier = Modifier
                    .align(Alignment.End)
            )

            // The menu is placed inside the right-hand column so it anchors under the selected
            // group name rather than under the whole row.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { onDropDownStateChanged.invoke(false) },
                modifier = Modifier.background(DalledorTheme.colors.neutralBackground),
            ) {
                // Groups are listed in their given order, and an empty list yields an empty menu.
                uiItem.groups.forEach { group ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                group,
                                color = DalledorTheme.colors.onSurfaceRegular,
                                style = DalledorTheme.typography.smallAccent
                            )
                        },
                        onClick = {
                            onNewGroupClicked(group)
                        }
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun ExperimentItemPreview() {
    DalledorTheme {
        ExperimentItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = ExperimentUIItem(
                title = "Crosschain Bridge, offset, and UI",
                groups = listOf("group A", "group B", "group C"),
                selectedGroupName = "default_group"
            ),
            isExpanded = false,
            onDropDownStateChanged = {},
            onNewGroupClicked = {}
        )
    }
}
