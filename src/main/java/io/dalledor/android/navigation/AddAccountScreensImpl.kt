/*
 * Implements AddAccountScreens as a stateless object that only routes calls. Each FragmentScreen
 * method captures its arguments in a lambda that builds the fragment when the router applies the
 * screen. Each Show method opens a sheet immediately on the given FragmentManager.
 * ShowAddWalletBottomSheet and ShowRestoreExistingWalletBottomSheet both call
 * FeatureAddWallet.show, and the second fixes the mode and flags.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.add.wallet.presentation.FeatureAddWallet
import io.dalledor.android.feature.connect.wallet.presentation.FeatureCreatorConnectWallet
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.navigation.models.NavigationDataImportAccounts
import io.dalledor.android.ui.importing.accounts.ImportAccountFragment
import io.dalledor.android.ui.importing.accounts.SuccessSyncAccountsFragment
import io.dalledor.android.ui.importing.address.AddAddressBottomSheet
import io.dalledor.android.ui.importing.qrcode.QrCodeScannerFragment

object AddAccountScreensImpl : AddAccountScreens {

    override fun ImportWalletScreen(
        isOnBoarding: Boolean,
        shouldFinish: Boolean,
        needCloseButton: Boolean
    ): FragmentScreen {
        // Arguments are forwarded by position, so their order must match
        // ImportAccountFragment.newInstance. Swapping two Booleans would still compile but change
        // behavior without warning.
        return FragmentScreen {
            ImportAccountFragment.newInstance(
                isOnBoarding,
                shouldFinish,
                needCloseButton
            )
        }
    }

    override fun ShowAddWalletBottomSheet(
        fragmentManager: FragmentManager,
        addWalletMode: AddWalletMode,
        isOnBoarding: Boolean,
        setAsMainAddress: Boolean,
        shouldFinish: Boolean,
        isTradeFlow: Boolean,
        shouldReplaceScreens: Boolean?,
        shouldOpenPortfolioScreen: Boolean
    ) {
        // Passes all eight arguments through unchanged, including a null shouldReplaceScreens.
        FeatureAddWallet.show(
            fragmentManager,
            addWalletMode,
            isOnBoarding,
            setAsMainAddress,
            shouldFinish,
            isTradeFlow,
            shouldReplaceScreens,
            shouldOpenPortfolioScreen
        )
    }

    override fun ConnectionWalletScreen(
        isOnBoarding: Boolean,
        setAsMainAddress: Boolean,
        shouldFinish: Boolean,
        isTradeFlow: Boolean,
        address: String
    ): FragmentScreen {
        return FragmentScreen {
            // Builds the fragment through FeatureCreatorConnectWallet rather than a fragment
            // class, forwarding address as given.
            FeatureCreatorConnectWallet.newInstance(
                isOnBoarding,
                setAsMainAddress,
                shouldFinish,
                isTradeFlow,
                address
            )
        }
    }

    override fun SuccessSyncAccountsScreen(
        navigationData: NavigationDataImportAccounts,
        importedAccountsCount: Int
    ): FragmentScreen {
        return FragmentScreen {
            // importedAccountsCount is passed as is, with no check on zero or negative values.
            SuccessSyncAccountsFragment.newInstance(
                navigationData,
                importedAccountsCount
            )
        }
    }

    override fun ShowAddAddressScreen(
        fragmentManager: FragmentManager,
        isOnBoarding: Boolean,
        setAsMainAddress: Boolean,
        shouldFinish: Boolean,
        shouldReplaceScreenToContainerTabAfterAdd: Boolean?
    ) {
        // Unlike the add-wallet sheet, this one takes no mode argument, and the nullable replace
        // flag goes through untouched.
        AddAddressBottomSheet.show(
            fragmentManager,
            isOnBoarding,
            setAsMainAddress,
            shouldFinish,
            shouldReplaceScreenToContainerTabAfterAdd
        )
    }

    override fun QrCodeScannerScreen(
        isOnBoarding: Boolean,
        setAsMainAddress: Boolean,
        shouldFinish: Boolean,
        saveAccount: Boolean,
        isUrl: Boolean,
        returnToSendAsset: Boolean,
        isEnterReferralCodeFlow: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            // These are seven positional Booleans, so keep their order aligned with both
            // QrCodeScannerFragment.newInstance and the interface.
            QrCodeScannerFragment.newInstance(
                isOnBoarding,
                setAsMainAddress,
                shouldFinish,
                saveAccount,
                isUrl,
                returnToSendAsset,
                isEnterReferralCodeFlow
            )
        }
    }

    override fun ShowRestoreExistingWalletBottomSheet(
        fragmentManager: FragmentManager,
        accountAddress: String,
        needsRestoreAccessToProvider: String
    ) {
        // Read in the order ShowAddWalletBottomSheet uses, the positional values are isOnBoarding
        // false, setAsMainAddress false, shouldFinish true, isTradeFlow false and
        // shouldReplaceScreens false. shouldOpenPortfolioScreen is left out, and the named
        // arguments attach the account address and the provider string.
        FeatureAddWallet.show(
            fragmentManager,
            AddWalletMode.RESTORE_EXISTING_WALLET,
            false,
            false,
            true,
            false,
            false,
            useAsTrackWalletAddress = accountAddress,
            needsRestoreAccessToProvider = needsRestoreAccessToProvider
        )
    }
}
