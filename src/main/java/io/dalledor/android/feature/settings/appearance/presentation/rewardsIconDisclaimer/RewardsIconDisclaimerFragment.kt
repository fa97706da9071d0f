/*
 * Shows a bottom sheet that explains a locked reward app icon and offers a way to go and earn it.
 * The companion's show builds the sheet with the user's level in its arguments, and the content
 * reads that level back into the body text. Dagger fills the router and screen factory in
 * onAttach, and the action button uses both to open an in-app browser screen before closing the
 * sheet.
 */
package io.dalledor.android.feature.settings.appearance.presentation.rewardsIconDisclaimer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

/**
 * The base class supplies the sheet container and renders BottomSheetContent; this subclass only
 * sets the launch state and the content.
 */
class RewardsIconDisclaimerFragment : ComposeRoundedBottomSheet() {

    @Inject lateinit var appScreens: AppScreens
    @Inject lateinit var router: Router

    override val launchExpanded: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so router and appScreens are already set when the
        // button's click handler uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // As the first child of the Box, the image is drawn beneath the Column. It is scaled
            // to twice its size and moved up by 150dp, so only its lower part shows behind the
            // content, with the top corners rounded to match the sheet.
            Image(
                painter = painterResource(id = R.drawable.ic_rewards_gradient_circle),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = Corner.m, topEnd = Corner.m))
                    .scale(2f)
                    .align(Alignment.TopCenter)
                    .offset(y = (-150).dp),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap, vertical = Gap.l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DalledorImage(
                    modifier = Modifier.fillMaxWidth(),
                    model = R.drawable.ic_reward_locked,
                    size = DalledorImageSize.ORIGINAL,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Gap.xxs),
                    text = stringResource(id = R.string.loyalty_rewards_appIcon_title),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.h2,
                    textAlign = TextAlign.Center
                )

                // The level fills the string's format argument. For example, show(fm, 7) gives 7.
                // It is 4 only when the fragment has no arguments bundle at all. A bundle without
                // the key would give Bundle.getInt's default of 0, but show always sets the key.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Gap.xxs),
                    text = stringResource(id = R.string.loyalty_rewards_appIcon_content, arguments?.getInt(LEVEL) ?: 4),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.smallRegular,
                    textAlign = TextAlign.Center
                )

                // The click opens the browser screen through the router and then closes this
                // sheet. dismissAllowingStateLoss avoids the exception a plain dismiss throws if
                // the host's state has already been saved.
                DalledorPrimaryButton(
                    modifier = Modifier
                        .padding(top = Gap.xxl)
                        .fillMaxWidth(),
                    text = stringResource(
                        id = R.string.loyalty_rewards_appIcon_action,
                    ),
                    onClick = {
                        router.navigateTo(
                            appScreens.BrowserExploreScreen(
                                "https://app.wallet.example/rewards?section=quests"
                            )
                        )
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    companion object {

        /**
         * Key under which show stores the level and the content reads it back. Both sides must use
         * this same constant.
         */
        private const val LEVEL = "level"
        private const val TAG = "RewardsIconDisclaimerFragment"

        /**
         * The tag lookup stops a second sheet from stacking on top of one that is already shown.
         * While one exists, further calls do nothing, even if they pass a different level.
         */
        public fun show(fragmentManager: FragmentManager, level: Int) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                RewardsIconDisclaimerFragment().apply {
                    arguments = bundleOf(
                        LEVEL to level
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }
}
