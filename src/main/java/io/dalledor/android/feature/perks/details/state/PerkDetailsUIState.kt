/*
 * Two render states for perk details: Loading, or Loaded with every value the screen binds.
 */
package io.dalledor.android.feature.perks.details.state

import io.dalledor.android.core.arch.UIState

sealed class PerkDetailsUIState : UIState {
    object Loading : PerkDetailsUIState()

    /**
     * badgeStatusText is a string resource id; displayTextColor and displayTextBackgroundTintColor
     * are colour resource ids.
     */
    data class Loaded(
        val detailsImageUrl: String?,
        val title: String,
        val chipText: String,
        val isStatusSet: Boolean,
        val badgeStatusText: Int,
        val displayTextColor: Int,
        val displayTextBackgroundTintColor: Int,
        val closeAtText: String?,
        val description: String?,
        val domain: String,
        val displayImageUrl: String?,
        val displayText: String
    ) : PerkDetailsUIState()
}
