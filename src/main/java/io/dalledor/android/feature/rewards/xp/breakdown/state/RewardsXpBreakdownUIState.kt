/*
 * Describes what the XP breakdown screen renders: a list of UI items plus loading, error and
 * content flags, marked immutable for Compose.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class RewardsXpBreakdownUIState(
    val items: List<UIItem>,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false
) : UIState
