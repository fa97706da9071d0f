/*
 * Lays out the caller's tabs in a Material 3 tab row on the surface colour, with no divider line.
 * A 2 dp indicator sits under the selected tab, and tabIndicatorOffset moves it to the measured
 * position of selectedTabIndex.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DalledorTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: @Composable () -> Unit,
) {
    TabRow(
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.primaryRegular,
        divider = {},
        indicator = { tabPositions ->
            if (selectedTabIndex < tabPositions.size) {
                // The indicator is drawn only when the index falls within the measured tabs. With
                // two tabs and selectedTabIndex 2, tabPositions[2] would throw, so no indicator is
                // shown instead.
                TabRowDefaults.SecondaryIndicator(
                    modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) },
                    height = 2.dp,
                    color = DalledorTheme.colors.onSurfaceRegular,
                )
            }
        },
        tabs = tabs,
    )
}

@ComponentPreview
@Composable
private fun DalledorTabRowPreview() {
    DalledorTheme {
        // Index 0 matches the first tab, the only one with isSelected true.
        DalledorTabRow(
            selectedTabIndex = 0,
        ) {
            DalledorTab(
                isSelected = true,
                text = "NFTs",
                onClick = {},
            )

            DalledorTab(
                isSelected = false,
                text = "Deposits",
                onClick = {},
            )
        }
    }
}
