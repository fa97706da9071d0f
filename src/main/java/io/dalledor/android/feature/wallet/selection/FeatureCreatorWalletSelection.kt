/*
 * Opens the wallet-selection bottom sheet, with at most one instance per FragmentManager, because
 * a sheet that already carries the shared tag is left as it is. The first overload packs every
 * option into the fragment's argument Bundle under the public key constants, so the sheet can read
 * them back under the same names. It attaches an optional listener straight onto the fragment
 * instance. The second overload maps the navigation-layer WalletSelectionMode onto the
 * component-level MODE and delegates to the first overload, so both paths share the same guard and
 * the same Bundle layout.
 */
package io.dalledor.android.feature.wallet.selection

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheet
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.navigation.models.WalletSelectionMode
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

object FeatureCreatorWalletSelection {
    /**
     * The same tag is used for the lookup and for showing the sheet, and that is what makes a
     * repeated call a no-op.
     */
    private const val TAG = "WalletSelectionBottomSheet"
    /**
     * These key values are what the sheet reads its arguments by, so renaming a value here changes
     * the contract on both sides.
     */
    const val KEY_MODE = "MODE"
    const val KEY_ONLY_SELECTION_WITHOUT_DETAILS = "KEY_ONLY_SELECTION_WITHOUT_DETAILS"
    const val KEY_SELECTED_ADDRESS = "KEY_SELECTED_ADDRESS"
    const val KEY_NOT_TRACKED_ACCOUNT_ADDRESS = "KEY_NOT_CACHED_ACCOUNT_ADDRESS"
    const val KEY_ADD_WALLET_CONFIG = "KEY_ADD_WALLET_CONFIG"
    const val KEY_RETURN_ADDRESS_AS_RESULT = "KEY_RETURN_ADDRESS_AS_RESULT"

    @Deprecated(
        message = "Use ShowAccountSelectionScreen with WalletSelectionMode instead",
        replaceWith = ReplaceWith("appScreens.ShowAccountSelectionScreen(" +
                "fragmentManager = fragmentManager, " +
                "mode = mode, " +
                "selectedAddress = selectedAddress, " +
                "notTrackedAccountAddress = notTrackedAccountAddress, " +
                "isOnlySelectionWithoutDetails = isOnlySelectionWithoutDetails, " +
                "addWalletConfiguration = addWalletConfiguration, " +
                "returnAddressAsResult = returnAddressAsResult, " +
                "requiredNamespace = requiredNamespace" +
                ")"),
        level = DeprecationLevel.WARNING
    )
    fun show(
        fragmentManager: FragmentManager,
        mode: AvatarClickableView.MODE,
        listener: WalletSelectionBottomSheetListener? = null,
        selectedAddress: String? = null,
        notTrackedAccountAddress: String? = null,
        isOnlySelectionWithoutDetails: Boolean = false,
        addWalletConfiguration: AddWalletConfiguration? = null,
        returnAddressAsResult: Boolean = false,
        requiredNamespace: String? = null
    ) {
        // When a sheet with this tag is already in the manager, the call returns without doing
        // anything, and the new arguments and listener are dropped.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            val fragment = WalletSelectionBottomSheet().apply {
                // The mode is stored as its toString() name, not as the enum itself, and any null
                // options go in as null entries.
                arguments = bundleOf(
                    KEY_MODE to mode.toString(),
                    KEY_SELECTED_ADDRESS to selectedAddress,
                    KEY_NOT_TRACKED_ACCOUNT_ADDRESS to notTrackedAccountAddress,
                    KEY_ADD_WALLET_CONFIG to addWalletConfiguration,
                    KEY_ONLY_SELECTION_WITHOUT_DETAILS to isOnlySelectionWithoutDetails,
                    KEY_RETURN_ADDRESS_AS_RESULT to returnAddressAsResult,
                    "NAMESPACE" to requiredNamespace
                )
                // The listener is set on the fragment object and not put in the Bundle, and it is
                // only assigned when a non-null one is passed.
                listener?.let {
                    this.listener = it
                }
            }

            fragment.show(fragmentManager, TAG)
        }
    }
    fun show(
        fragmentManager: FragmentManager,
        mode: WalletSelectionMode,
        selectedAddress: String? = null,
        notTrackedAccountAddress: String? = null,
        isOnlySelectionWithoutDetails: Boolean = false,
        addWalletConfiguration: AddWalletConfiguration? = null,
        returnAddressAsResult: Boolean = false,
        requiredNamespace: String? = null
    ) {
        // The when has no else branch, so adding a WalletSelectionMode value will not compile
        // until it is mapped here; for example, MY_WALLETS maps to MODE.MY_WALLETS.
        val componentMode = when (mode) {
            WalletSelectionMode.ALL -> AvatarClickableView.MODE.ALL
            WalletSelectionMode.MY_WALLETS -> AvatarClickableView.MODE.MY_WALLETS
            WalletSelectionMode.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP -> AvatarClickableView.MODE.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP
            WalletSelectionMode.MY_DALLEDOR_WALLETS -> AvatarClickableView.MODE.MY_DALLEDOR_WALLETS
            WalletSelectionMode.NFT_COLLECTION_DETAILS -> AvatarClickableView.MODE.NFT_COLLECTION_DETAILS
            WalletSelectionMode.CONNECTED_WALLETS -> AvatarClickableView.MODE.CONNECTED_WALLETS
            WalletSelectionMode.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION -> AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION
            WalletSelectionMode.ELIGIBLE_FOR_LOYALTY -> AvatarClickableView.MODE.ELIGIBLE_FOR_LOYALTY
            WalletSelectionMode.TOKEN_HOLDINGS -> AvatarClickableView.MODE.TOKEN_HOLDINGS
        }

        // This overload never passes a listener, so the sheet is shown with no callback attached.
        show(
            fragmentManager = fragmentManager,
            mode = componentMode,
            listener = null,
            selectedAddress = selectedAddress,
            notTrackedAccountAddress = notTrackedAccountAddress,
            isOnlySelectionWithoutDetails = isOnlySelectionWithoutDetails,
            addWalletConfiguration = addWalletConfiguration,
            returnAddressAsResult = returnAddressAsResult,
            requiredNamespace = requiredNamespace
        )
    }
}
