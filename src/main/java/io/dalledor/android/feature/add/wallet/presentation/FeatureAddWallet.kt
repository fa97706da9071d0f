/*
 * Exposes a single entry point that opens the add-wallet bottom sheet by passing every argument
 * unchanged to AddWalletBottomSheetFragment.show.
 */
package io.dalledor.android.feature.add.wallet.presentation

import androidx.fragment.app.FragmentManager
import io.dalledor.android.navigation.models.AddWalletMode

object FeatureAddWallet {
    /**
     * Only fragmentManager and addWalletMode are required; every other flag falls back to the
     * default shown here. shouldReplaceScreens is the only nullable flag, so callers may pass
     * null, and it is forwarded as given.
     */
    fun show(
        fragmentManager: FragmentManager,
        addWalletMode: AddWalletMode,
        isOnBoarding: Boolean = false,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        isTradeFlow: Boolean = false,
        shouldReplaceScreens: Boolean? = false,
        shouldOpenPortfolioScreen: Boolean = false,
        useAsTrackWalletAddress: String? = null,
        needsRestoreAccessToProvider: String? = null,

    ) {
        AddWalletBottomSheetFragment.show(
            fragmentManager = fragmentManager,
            addWalletMode = addWalletMode,
            isOnBoarding = isOnBoarding,
            setAsMainAddress = setAsMainAddress,
            shouldFinish = shouldFinish,
            isTradeFlow = isTradeFlow,
            shouldReplaceScreens = shouldReplaceScreens,
            shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
            useAsTrackWalletAddress = useAsTrackWalletAddress,
            needsRestoreAccessToProvider = needsRestoreAccessToProvider,
        )
    }
}
