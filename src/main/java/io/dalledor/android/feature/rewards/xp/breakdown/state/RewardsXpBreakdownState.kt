/*
 * Holds the data state for one wallet's XP breakdown: optional Retro data plus loading, error and
 * content flags, starting as loading.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.data.zpi.net.response.meta.Retro

data class RewardsXpBreakdownState(
    val walletAddress: String,
    val retro: Retro? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false
) : State
