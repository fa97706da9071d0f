/*
 * Holds the appearance settings: the chosen app icon and theme, premium status and two reward-icon
 * flags.
 */
package io.dalledor.android.feature.settings.appearance.state

import io.dalledor.android.core.arch.State
import io.dalledor.data.settings.models.AppIcon

data class AppearanceState(
    val chosenAppIcon: AppIcon,
    val chosenTheme: Int,
    val hasPremium: Boolean,
    val hasRewardAppIcon: Boolean,
    val isRewardIconVisible: Boolean
) : State
