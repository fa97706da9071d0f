/*
 * Declares the add-account flows. Import, wallet connection, import success and QR scanning come
 * back as FragmentScreen values for a router, while the add-wallet, add-address and restore-wallet
 * sheets are shown directly through a FragmentManager. Defaults treat onboarding as the usual
 * context.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.navigation.models.NavigationDataImportAccounts

interface AddAccountScreens {
    fun ImportWalletScreen(
        isOnBoarding: Boolean = true,
        shouldFinish: Boolean = false,
        needCloseButton: Boolean = false
    ): FragmentScreen

    /**
     * shouldReplaceScreens is nullable but defaults to false, so callers may pass null as a third
     * state alongside true and false.
     */
    fun ShowAddWalletBottomSheet(
        fragmentManager: FragmentManager,
        addWalletMode: AddWalletMode,
        isOnBoarding: Boolean = true,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        isTradeFlow: Boolean = false,
        shouldReplaceScreens: Boolean? = false,
        shouldOpenPortfolioScreen: Boolean = false
    )

    fun ConnectionWalletScreen(
        isOnBoarding: Boolean = true,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        isTradeFlow: Boolean = false,
        address: String = ""
    ): FragmentScreen

    fun SuccessSyncAccountsScreen(
        navigationData: NavigationDataImportAccounts,
        importedAccountsCount: Int
    ): FragmentScreen

    fun ShowAddAddressScreen(
        fragmentManager: FragmentManager,
        isOnBoarding: Boolean = true,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        shouldReplaceScreenToContainerTabAfterAdd: Boolean? = false
    )

    /**
     * Of the seven flags, only isOnBoarding, setAsMainAddress and saveAccount default to true.
     */
    fun QrCodeScannerScreen(
        isOnBoarding: Boolean = true,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        saveAccount: Boolean = true,
        isUrl: Boolean = false,
        returnToSendAsset: Boolean = false,
        isEnterReferralCodeFlow: Boolean = false
    ): FragmentScreen

    /**
     * Has no defaults, since both strings are required, and the implementation fixes every other
     * add-wallet option.
     */
    fun ShowRestoreExistingWalletBottomSheet(
        fragmentManager: FragmentManager,
        accountAddress: String,
        needsRestoreAccessToProvider: String
    )
}
