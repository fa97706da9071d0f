/*
 * Holds one experiment row: its name, the resolved selected group and all selectable groups.
 */
package io.dalledor.android.ui.settings.secretMenu.models

import io.dalledor.android.ui.components.base.UIItem

data class ExperimentUIItem(
    val title: String,
    val selectedGroupName: String,
    val groups: List<String>,
) : UIItem
