/*
 * Declares the wallet-flow destinations. Most return a FragmentScreen for the router, and several
 * pass their data as byte arrays. The avatar, warning and watch-only methods return nothing and
 * take a FragmentManager, so they must act at once instead of handing a screen back to the caller.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface WalletScreens {
    fun BackupWalletScreen(privateData: ByteArray, containerId: String): FragmentScreen
    /**
     * Returns Unit, so the caller gets no screen to route; the work is done through the supplied
     * fragmentManager.
     */
    fun ChangeAvatarScreen(fragmentManager: FragmentManager, address: String)
    fun EditAvatarScreen(fragmentManager: FragmentManager, address: String)
    fun ExportPrivateKeyScreen(privateData: ByteArray, address: String): FragmentScreen
    fun CreateWalletScreen(
        privateData: ByteArray,
        walletContainerData: ByteArray?,
        shouldOpenPortfolioScreen: Boolean = false,
        fromCloudBackup: Boolean = false,
        shouldExit: Boolean = false,
        walletContainerId: String? = null,
        returnToTrade: Boolean = false,
    ): FragmentScreen
    /**
     * chatMode and shouldOpenPortfolioScreen have no defaults yet follow defaulted parameters, so
     * a call that skips any earlier argument must name these two.
     */
    fun ChatScreen(
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        isTradeFlow: Boolean = false,
        privateData: ByteArray? = null,
        chatMode: String,
        containerId: String? = null,
        walletContainerData: ByteArray? = null,
        shouldOpenPortfolioScreen: Boolean,
    ): FragmentScreen
    fun ScanPrivateWalletScreen(): FragmentScreen
    fun ImportPrivateWalletScreen(
        privateData: ByteArray,
        isTradeFlow: Boolean,
        shouldOpenPortfolioScreen: Boolean,
        shouldFinish: Boolean = false,
        setAsMainAddress: Boolean = true,
    ): FragmentScreen
    fun ManageSingleWalletScreen(containerId: String, address:String? = null): FragmentScreen
    fun VerifyPhraseScreen(privateData: ByteArray, containerId: String): FragmentScreen
    fun ManagePrivateWalletScreen(): FragmentScreen
    /**
     * walletContainerId has a default but precedes required parameters, so callers that omit it
     * must pass the following arguments by name.
     */
    fun SelectWalletScreen(
        privateData: ByteArray,
        walletContainerId: String? = null,
        walletContainerData: ByteArray?,
        activeAccountsJson: String?,
        walletAccountsJson: String,
        selectedDerivationPathes: List<String>,
    ): FragmentScreen
    /**
     * Like the avatar methods, this returns Unit and works through fragmentManager.
     * positiveKeyExtra is supplied by the caller rather than fixed here.
     */
    fun ShowWarningRemoveWalletGroupBS(
        fragmentManager: FragmentManager,
        addresses: List<Parcelable>,
        titleRes: Int,
        subtitleRes: Int,
        buttonTitleRes: Int,
        chipTitle: Int,
        positiveKeyExtra: String,
    )
    fun ShowWatchOnlyWalletSelectedWarningBottomSheet(fragmentManager: FragmentManager, addressOrIdentity: String, avatarDtoUI: Parcelable)
    fun EraseAllDataSuccessScreen(): FragmentScreen

    /**
     * Takes only an address and, unlike the bottom-sheet methods, returns a FragmentScreen for the
     * router.
     */
    fun WalletMenu(address: String): FragmentScreen
}
