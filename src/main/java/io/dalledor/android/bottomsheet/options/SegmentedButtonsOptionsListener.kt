/*
 * Callback reporting which segment the user picked in a segmented-button group.
 */
package io.dalledor.android.bottomsheet.options

import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment

interface SegmentedButtonsOptionsListener {
    fun onOptionChanged(groupId: Int, segment: DalledorSegment)
}
