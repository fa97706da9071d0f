/*
 * Declares the rewards-area destinations. The merge-and-migrate sheet is shown directly on a
 * FragmentManager, and its resultKey defaults to "ACCEPT_TERMS", a default that every
 * implementation inherits.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface RewardsScreens {

    fun ClaimRewards(): FragmentScreen

    fun ClaimRewardsMergeNeededDisclaimer(): FragmentScreen

    fun RewardsProgramOnboarding(): FragmentScreen

    fun ShowMergeAndMigrateBottomSheet(fragmentManager: FragmentManager, resultKey: String = "ACCEPT_TERMS")

    fun XpBreakdown(walletAddress: String): FragmentScreen
}
