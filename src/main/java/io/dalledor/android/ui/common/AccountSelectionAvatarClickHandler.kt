/*
 * Turns an avatar click into the wallet-selection sheet. onClick forwards the fragment manager,
 * the optional listener, the mode, the selected address and the returnResult flag to
 * FeatureCreatorWalletSelection.show, where returnResult becomes returnAddressAsResult.
 */
package io.dalledor.android.ui.common

import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.ui.components.legacy.views.AvatarClickHandler
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

class AccountSelectionAvatarClickHandler(
    private val fragmentManager: FragmentManager,
    private val listener: WalletSelectionBottomSheetListener? = null
) : AvatarClickHandler {

    override fun onClick(
        mode: AvatarClickableView.MODE,
        selectedAddress: String?,
        returnResult: Boolean
    ) {
        FeatureCreatorWalletSelection.show(
            fragmentManager = fragmentManager,
            listener = listener,
            mode = mode,
            selectedAddress = selectedAddress,
            returnAddressAsResult = returnResult
        )
    }
}
