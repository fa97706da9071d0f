/*
 * Shows a rounded bottom sheet that names whose referral code was applied and offers a button to
 * the rewards onboarding. The companion's show puts the inviter's handle or address into the
 * fragment arguments under a private key, and the sheet reads it back lazily when its content is
 * first composed. Dagger fills the navigation fields in onAttach, before any composition can use
 * them. Tapping the button first pushes the rewards onboarding screen on the router, then closes
 * the sheet.
 */
package io.dalledor.android.feature.summary.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.feature.summary.R
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

/**
 * Confirms that an entered referral code was applied, naming the inviter, and leads to the
 * rewards program.
 */
class ReferralCodeSuccessfullyAppliedBottomSheet : ComposeRoundedBottomSheet() {

    /**
     * Set by Dagger in onAttach; as a lateinit property it throws if read before injection.
     */
    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    /**
     * Read lazily because arguments are attached only after construction; requireArguments throws
     * if no bundle was set, and a missing or null value becomes an empty string, so the title then
     * shows no name.
     */
    private val handleOrAddress by lazy { requireArguments().getString(KEY_HANDLE_OR_ADDRESS).orEmpty() }

    override val launchExpanded: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both fields are ready before the rest of the
        // lifecycle and the composable content run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Gap.gap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.loyalty_invitation_invitedBy, handleOrAddress),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.titleAccent,
                textAlign = TextAlign.Center,
            )
            // Navigation happens before the dismiss; dismissAllowingStateLoss still closes the
            // sheet if the host's state has already been saved.
            DalledorPrimaryButton(
                text = stringResource(R.string.loyalty_invitation_exploreRewards),
                onClick = {
                    router.navigateTo(appScreens.RewardsProgramOnboarding())
                    dismissAllowingStateLoss()
                },
                modifier = Modifier
                    .padding(top = Gap.l)
                    .fillMaxWidth(),
            )
        }
    }

    companion object {
        private const val TAG = "ReferralCodeSuccessfullyAppliedBottomSheet"
        private const val KEY_HANDLE_OR_ADDRESS = "KEY_HANDLE_OR_ADDRESS"

        fun show(fragmentManager: FragmentManager, handleOrAddress: String) {
            // The tag check keeps a second copy from being added while one is already in this
            // fragment manager, so repeated calls show a single sheet.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                ReferralCodeSuccessfullyAppliedBottomSheet().apply {
                    arguments = bundleOf(KEY_HANDLE_OR_ADDRESS to handleOrAddress)
                }.show(fragmentManager, TAG)
            }
        }
    }
}
