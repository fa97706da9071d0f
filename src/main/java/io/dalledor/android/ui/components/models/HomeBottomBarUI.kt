/*
 * Holds the display state for a home bottom bar; by default the counter reads zero and the tabs
 * and indicator marks are hidden.
 */
package io.dalledor.android.ui.components.models

import androidx.annotation.StringRes
import io.dalledor.android.ui.components.R

data class HomeBottomBarUI(
    val avatarDtoUi: AvatarUI? = null,
    val textCounter: String = "0",
    @StringRes val searchButtonText: Int = R.string.search_onchain,
    val tabsVisible: Boolean = false,
    val isSomethingNewPointVisible: Boolean = false,
    val isEligibleForRewardsStarVisible: Boolean = false,
)
