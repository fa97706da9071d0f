/*
 * Declares the navigation entry points for passcode flows: a bottom sheet shown directly on a
 * FragmentManager, two fragment screens for checking and creating a passcode, and one activity
 * screen. The default values live here, and Kotlin overrides inherit them, so callers of the
 * implementation get these defaults.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.navigation.models.NotificationExtras

interface PincodeScreens {

    /**
     * Shows the sheet at once instead of returning a screen; the entered code arrives as a
     * ByteArray through onPincodeConfirmed.
     */
    fun ShowPincodeBottomSheet(
        fragmentManager: FragmentManager,
        title: String,
        onPincodeConfirmed: (ByteArray) -> Unit,
    )

    /**
     * setAsMainAddress defaults to true here but to false in CreationPinCodeScreen, and
     * openedFromBrowser defaults to false here but to true in PincodeScreen.
     */
    fun PincodeAuthScreen(
        resourceManager: ResourceManager,
        isFingerPrintEnabled: Boolean,
        modeCheck: Boolean = false,
        account: String? = null,
        action: String? = null,
        address: String? = null,
        url: String? = null,
        shouldReturnToTrade: Boolean = false,
        shouldOpenPortfolioScreen: Boolean = false,
        nextScreen: String = "NONE",
        containerId: String? = null,
        walletConnectQrCode: String? = null,
        file: ByteArray? = null,
        notificationExtras: NotificationExtras? = null,
        openedFromBrowser: Boolean = false,
        shouldFinish: Boolean = false,
        setAsMainAddress: Boolean = true
    ): FragmentScreen

    fun CreationPinCodeScreen(
        resourceManager: ResourceManager,
        account: String? = null,
        shouldReturnToTrade: Boolean = false,
        shouldOpenPortfolioScreen: Boolean = false,
        nextScreen: String = "NONE",
        subtitle: Int? = null,
        file: ByteArray? = null,
        shouldFinish: Boolean = false,
        setAsMainAddress: Boolean = false
    ): FragmentScreen

    /**
     * Returns an ActivityScreen, so this route starts an activity rather than swapping a fragment.
     */
    fun PincodeScreen(
        action: String? = null,
        address: String? = null,
        url: String? = null,
        walletConnectQrCode: String? = null,
        isOpenFromDeepLink: Boolean = false,
        openedFromBrowser: Boolean = true,
        notificationExtras: NotificationExtras? = null
    ): ActivityScreen
}
