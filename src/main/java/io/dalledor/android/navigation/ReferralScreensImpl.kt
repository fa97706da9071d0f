/*
 * Implements ReferralScreens as a stateless singleton. The two screen methods wrap fragment
 * creation in lambdas that run only when a navigator executes the screen, and neither passes a
 * key, so both use the library's default key. The bottom-sheet method instead shows the success
 * sheet right away on the given manager, passing the account address.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.enter.referral.code.FeatureCreatorEnterReferralCode
import io.dalledor.android.feature.invitation.center.FeatureCreatorInvitationCenter
import io.dalledor.android.feature.summary.presentation.ReferralCodeSuccessfullyAppliedBottomSheet

object ReferralScreensImpl : ReferralScreens {

    override fun InvitationCenterScreen(address: String): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorInvitationCenter.newInstance(address)
        }
    }

    override fun EnterReferralCodeScreen(): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorEnterReferralCode.newInstance()
        }
    }

    override fun ShowReferralCodeSuccessfullyAppliedBottomSheet(
        fragmentManager: FragmentManager,
        address: String
    ) {
        ReferralCodeSuccessfullyAppliedBottomSheet.show(fragmentManager, address)
    }
}
