/*
 * Holds what the claim-rewards screen renders as an immutable UIState; items has no default, so
 * every instance must supply it.
 */
package io.dalledor.android.feature.claim.rewards.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class ClaimRewardsUIState(
    val items: List<UIItem>,
    val isClaimFinishedSuccessContent: Boolean = false,
    val isContent: Boolean = false,
) : UIState
