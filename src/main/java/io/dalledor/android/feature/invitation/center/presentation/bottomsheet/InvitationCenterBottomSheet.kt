/*
 * Shows a rounded bottom sheet that offers an invite link, either as a link or as a QR code. The
 * companion's show packs the variant, the link and the referrer XP percent into the fragment
 * arguments. It then displays the sheet under a fixed tag. Dependencies are injected when the
 * fragment attaches. The composable content reads the arguments back and receives close and share
 * callbacks bound to this fragment.
 */
package io.dalledor.android.feature.invitation.center.presentation.bottomsheet

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.components.InvitationCenterBottomSheetContent
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

internal class InvitationCenterBottomSheet : ComposeRoundedBottomSheet() {

    companion object {
        private const val TYPE = "type"
        private const val INVITE_LINK = "INVITE_LINK"
        private const val REFERRER_XP_PERCENT = "REFERRER_XP_PERCENT"

        private const val TAG = "InvitationCenterBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            type: InvitationCenterBottomSheetType,
            link: String,
            referrerXpPercent: Int
        ) {
            // Looking up the fixed tag makes a repeated call a no-op while a sheet is already
            // added, so sheets don't stack.
            val isDialogAlreadyOpen =
                fragmentManager.findFragmentByTag(TAG) != null
            if (!isDialogAlreadyOpen) {
                val bottomSheet = InvitationCenterBottomSheet().apply {
                    arguments = bundleOf(
                        TYPE to type,
                        INVITE_LINK to link,
                        REFERRER_XP_PERCENT to referrerXpPercent
                    )
                }

                bottomSheet.show(fragmentManager, TAG)
            }
        }
    }

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    /**
     * Read once on first access. If the argument is missing or not this enum, the sheet shows
     * LINK.
     */
    private val bottomSheetType by lazy {
        requireArguments().getSerializable(TYPE) as? InvitationCenterBottomSheetType
            ?: InvitationCenterBottomSheetType.LINK
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before the base class
        // continues attaching.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Gap.gap)

        // A missing link becomes an empty string, and a missing percent reads as 0 through
        // getInt's default.
        InvitationCenterBottomSheetContent(
            modifier = modifier,
            type = bottomSheetType,
            link = requireArguments().getString(INVITE_LINK).orEmpty(),
            referrerXPPercent = requireArguments().getInt(REFERRER_XP_PERCENT),
            onCloseClick = this::dismissAllowingStateLoss,
            shareLinkClick = this::shareText
        )
    }
}
