/*
 * Lists the two actions the breakdown screen can send: loading its data and going back.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation

import io.dalledor.android.core.arch.Action

sealed class RewardsXpBreakdownAction : Action {
    object Load : RewardsXpBreakdownAction()

    object Back : RewardsXpBreakdownAction()
}
