/*
 * Defines one-off effects for the appearance screen, carrying the level for rewards disclaimers.
 */
package io.dalledor.android.feature.settings.appearance.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class AppearanceSideEffect : SideEffect {
    class ShowRewardsDisclaimer(val level: Int) : AppearanceSideEffect()
}
