/*
 * Shows a bottom-sheet warning after a watch-only wallet is selected. The companion's show() puts
 * the avatar and address into the fragment arguments, and the sheet reads them lazily when its
 * content is first built. Settings use cases are injected in onAttach. Proceeding posts a fragment
 * result with REQUEST_KEY_PROCEED on the activity's fragment manager, then dismisses the sheet.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.wallet.selection.presentation.components.WatchOnlyWalletSelectedWarningBottomSheetComponent
import io.dalledor.android.ui.components.models.AvatarUI
import javax.inject.Inject

class WatchOnlyWalletSelectedWarningBottomSheet : ComposeRoundedBottomSheet() {
    @Inject
    lateinit var settingsUseCasesProvider: SettingsUseCasesProvider

    /**
     * show() accepts any Parcelable, but this read only yields an AvatarUI, so any other type
     * leaves null and requireNotNull throws on first access.
     */
    private val avatarDtoUI by lazy {
        val bundle = requireArguments()
        // The type-safe getParcelable overload exists only from API 33
        val avatar = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("KEY_AVATAR", AvatarUI::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("KEY_AVATAR") as? AvatarUI
        }
        requireNotNull(avatar)
    }
    private val addressOrIdentity by lazy { requireNotNull(requireArguments().getString("ADDRESS_KEY")) }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the field is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override val launchExpanded: Boolean = true

    @Composable
    override fun BottomSheetContent() {
        // The proceed result goes to the activity's supportFragmentManager, so listeners must
        // register there. It carries avatarDtoUI.address, not the addressOrIdentity argument.
        WatchOnlyWalletSelectedWarningBottomSheetComponent(
            modifier = Modifier.fillMaxWidth(),
            avatarDtoUI = avatarDtoUI,
            addressOrIdentity = addressOrIdentity,
            setNotificationAboutReadOnlyWalletShownUseCase = settingsUseCasesProvider.setNotificationAboutReadOnlyWalletShownUseCase::invoke,
            proceedClick = {
                requireActivity().supportFragmentManager.setFragmentResult(
                    REQUEST_KEY_PROCEED,
                    bundleOf(
                        "SHOULD_PROCEED" to true,
                        "ADDRESS_KEY" to avatarDtoUI.address
                    )
                )
                dismissAllowingStateLoss()
            },
            dismiss = ::dismissAllowingStateLoss
        )
    }

    companion object {
        private const val TAG = "WatchOnlyWalletSelectedWarning"
        /**
         * Listeners use this key to receive the proceed result.
         */
        const val REQUEST_KEY_PROCEED = "REQUEST_KEY_PROCEED"

        fun show(
            fragmentManager: FragmentManager,
            addressOrIdentity: String,
            avatarDtoUI: Parcelable
        ) {
            // The tag lookup skips showing if a sheet with this tag is already attached, so
            // repeated calls do not stack copies.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val dialog = WatchOnlyWalletSelectedWarningBottomSheet()
                val args = bundleOf(
                    "KEY_AVATAR" to avatarDtoUI,
                    "ADDRESS_KEY" to addressOrIdentity
                )
                dialog.arguments = args
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
