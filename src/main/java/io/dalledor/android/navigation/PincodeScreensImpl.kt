/*
 * Implements the passcode routes on top of a lock-screen configuration builder and the main
 * activity. Both fragment routes create a PinCodeFragment inside the screen lambda, build a
 * PFFLockScreenConfiguration from resource strings and caller flags, and attach it with
 * setConfiguration before handing the fragment to the router. The check route takes its mode from
 * modeCheck, while the creation route always uses mode 0 with new-code validation. The activity
 * route builds an intent for MainActivity in PINCODE mode.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.R
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.main.MainActivityMode
import io.dalledor.android.ui.pincode.passcode.PinCodeFragment
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet

object PincodeScreensImpl : PincodeScreens {

    /**
     * Delegates straight to PincodeBottomSheet.show with no router involved, so the sheet is
     * requested as soon as this is called.
     */
    override fun ShowPincodeBottomSheet(
        fragmentManager: FragmentManager,
        title: String,
        onPincodeConfirmed: (ByteArray) -> Unit
    ) {
        PincodeBottomSheet.show(
            fragmentManager,
            title,
            onPincodeConfirmed
        )
    }

    /**
     * Expression body: the whole setup runs inside the FragmentScreen lambda, so strings are read
     * from resourceManager each time the router creates the fragment, not when the screen object
     * is made.
     */
    override fun PincodeAuthScreen(
        resourceManager: ResourceManager,
        isFingerPrintEnabled: Boolean,
        modeCheck: Boolean,
        account: String?,
        action: String?,
        address: String?,
        url: String?,
        shouldReturnToTrade: Boolean,
        shouldOpenPortfolioScreen: Boolean,
        nextScreen: String,
        containerId: String?,
        walletConnectQrCode: String?,
        file: ByteArray?,
        notificationExtras: NotificationExtras?,
        openedFromBrowser: Boolean,
        shouldFinish: Boolean,
        setAsMainAddress: Boolean
    ) = FragmentScreen {
        val fragment = PinCodeFragment()
        // Maps the flag to the builder's mode value: modeCheck false gives 1, true gives 2.
        val mode = when (modeCheck) {
            false -> 1
            true -> 2
        }
        // Besides look and feel (clear on error, error animation and vibration, fingerprint
        // auto-show), the builder carries the caller's navigation data, such as action, address,
        // url, wallet connect code, file, notification extras and next screen, so the fragment
        // receives them through its configuration.
        val configuration = PFFLockScreenConfiguration.Builder(resourceManager.getString(R.string.lock_screen_title_pf))
            .setClearCodeOnError(true)
            .setMode(mode)
            .setUseFingerprint(isFingerPrintEnabled)
            .setAutoShowFingerprint(true)
            .setTitle(resourceManager.getString(R.string.enter_passcode))
            .setErrorAnimation(true)
            .setErrorVibration(true)
            .setActionNotification(action)
            .setAddressWallet(address)
            .setUrl(url)
            .setAccount(account)
            .setShouldReturnToTradeFlow(shouldReturnToTrade)
            .setShouldOpenPortfolioScreen(shouldOpenPortfolioScreen)
            .setNextScreen(nextScreen)
            .setContainerId(containerId)
            .setWalletConnectQrCode(walletConnectQrCode)
            .setFile(file)
            .setNotificationExtras(notificationExtras)
            .setOpenedFromBrowser(openedFromBrowser)
            .setShouldFinish(shouldFinish)
            .setSetAsMainAddress(setAsMainAddress)
            .apply {
                // The reset left button is added only in mode 1, that is when modeCheck is false.
                if (!modeCheck)
                    this.setLeftButton(resourceManager.getString(R.string.reset))
            }.build()
        // The configuration is set on the instance before it is returned, so it is in place before
        // the router adds the fragment.
        fragment.setConfiguration(configuration)
        return@FragmentScreen fragment
    }

    override fun CreationPinCodeScreen(
        resourceManager: ResourceManager,
        account: String?,
        shouldReturnToTrade: Boolean,
        shouldOpenPortfolioScreen: Boolean,
        nextScreen: String,
        subtitle: Int?,
        file: ByteArray?,
        shouldFinish: Boolean,
        setAsMainAddress: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            val fragment = PinCodeFragment()
            // Creation flow: no fingerprint, action, address or url are set, new-code validation
            // is on with its own confirm title, and a null subtitle becomes an empty string, so
            // the builder always gets a non-null subtitle.
            val configuration = PFFLockScreenConfiguration.Builder(resourceManager.getString(R.string.lock_screen_title_pf))
                .setClearCodeOnError(true)
                .setMode(0)
                .setNewCodeValidation(true)
                .setNewCodeValidationTitle(resourceManager.getString(R.string.confirm_new_passcode))
                .setTitle(resourceManager.getString(R.string.enter_your_passcode))
                .setSubTitle(
                    if (subtitle != null) resourceManager.getString(subtitle) else ""
                )
                .setErrorAnimation(true)
                .setErrorVibration(true)
                .setAccount(account)
                .setShouldReturnToTradeFlow(shouldReturnToTrade)
                .setShouldOpenPortfolioScreen(shouldOpenPortfolioScreen)
                .setNextScreen(nextScreen)
                .setFile(file)
                .setShouldFinish(shouldFinish)
                .setSetAsMainAddress(setAsMainAddress)
                .build()
            fragment.setConfiguration(configuration)
            return@FragmentScreen fragment
        }
    }

    override fun PincodeScreen(
        action: String?,
        address: String?,
        url: String?,
        walletConnectQrCode: String?,
        isOpenFromDeepLink: Boolean,
        openedFromBrowser: Boolean,
        notificationExtras: NotificationExtras?
    ): ActivityScreen {
        // Cicerone passes a Context into this lambda, which MainActivity.intent needs to build the
        // intent along with the passcode arguments.
        return ActivityScreen {
            MainActivity.intent(
                it,
                mode = MainActivityMode.PINCODE,
                action = action,
                address = address,
                url = url,
                walletConnectQrCode = walletConnectQrCode,
                isOpenFromDeepLink = isOpenFromDeepLink,
                openedFromBrowser = openedFromBrowser,
                notificationExtras = notificationExtras
            )
        }
    }
}
