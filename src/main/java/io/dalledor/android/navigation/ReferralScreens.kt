/*
 * Declares the referral destinations: two return Cicerone fragment screens for a router, while the
 * bottom-sheet method shows UI directly on a supplied FragmentManager.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface ReferralScreens {

    fun EnterReferralCodeScreen(): FragmentScreen

    fun ShowReferralCodeSuccessfullyAppliedBottomSheet(
        fragmentManager: FragmentManager,
        address: String
    )

    fun InvitationCenterScreen(address: String): FragmentScreen
}
