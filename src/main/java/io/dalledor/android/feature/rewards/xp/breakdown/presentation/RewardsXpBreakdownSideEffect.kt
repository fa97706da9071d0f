/*
 * Sealed side-effect type for the breakdown screen; it declares no subtypes.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class RewardsXpBreakdownSideEffect : SideEffect
