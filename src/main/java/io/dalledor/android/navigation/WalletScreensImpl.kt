/*
 * Builds the wallet navigation targets for the app's Cicerone router. Most methods wrap a fragment
 * factory call in a FragmentScreen lambda: the arguments are captured now, and the fragment is
 * created only when a navigator applies the screen, as a new instance each time. The avatar and
 * warning methods work differently. They show a bottom sheet at once on the FragmentManager passed
 * in and return nothing, so they never go through the router. The object holds no state, so its
 * methods can be called in any order.
 */
package io.dalledor.android.navigation

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.feature.create.wallet.FeatureCreateWalletCreator
import io.dalledor.android.feature.wallet.menu.FeatureCreatorWalletMenu
import io.dalledor.android.feature.wallet.select.FeatureSelectWalletCreator
import io.dalledor.android.feature.wallet.selection.presentation.WatchOnlyWalletSelectedWarningBottomSheet
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet
import io.dalledor.android.ui.portfolio.avatar.edit.presentation.EditAvatarBottomSheet
import io.dalledor.android.ui.wallet.backup.BackupWalletFragment
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyFragment
import io.dalledor.android.ui.wallet.backup.VerifyPhraseFragment
import io.dalledor.android.ui.wallet.chat.ChatFragment
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletFragment
import io.dalledor.android.ui.wallet.importing.ScanPhraseOrPrivateCodeFragment
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsFragment
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletFragment
import io.dalledor.android.ui.wallet.manage.WarningRemoveWalletGroupBS
import io.dalledor.android.ui.wallet.manage.erase.EraseAllDataSuccessFragment

/**
 * Declared as an object, so there is one stateless instance, reachable by name for the typed
 * ChatScreen overload that WalletScreens does not declare.
 */
object WalletScreensImpl : WalletScreens {

    /**
     * Takes the chat mode as a String. ChatMode.valueOf runs inside the lambda, so a name that
     * matches no constant exactly, case included, throws IllegalArgumentException when the
     * navigator builds the fragment, not when this method is called.
     */
    override fun ChatScreen(
        setAsMainAddress: Boolean,
        shouldFinish: Boolean,
        isTradeFlow: Boolean,
        privateData: ByteArray?,
        chatMode: String,
        containerId: String?,
        walletContainerData: ByteArray?,
        shouldOpenPortfolioScreen: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            ChatFragment.newInstance(
                setAsMainAddress,
                shouldFinish,
                isTradeFlow,
                privateData,
                ChatMode.valueOf(chatMode),
                containerId,
                walletContainerData,
                shouldOpenPortfolioScreen
            )
        }
    }

    /**
     * Typed overload with defaults that skips the string conversion. Only chatMode and
     * shouldOpenPortfolioScreen must be given. For example, ChatScreen(chatMode = mode,
     * shouldOpenPortfolioScreen = false) sets the address as main, does not finish, is not a trade
     * flow, and passes null private data, container id and container data.
     */
    fun ChatScreen(
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean = false,
        isTradeFlow: Boolean = false,
        privateData: ByteArray? = null,
        chatMode: ChatMode,
        containerId: String? = null,
        walletContainerData: ByteArray? = null,
        shouldOpenPortfolioScreen: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            ChatFragment.newInstance(
                setAsMainAddress,
                shouldFinish,
                isTradeFlow,
                privateData,
                chatMode,
                containerId,
                walletContainerData,
                shouldOpenPortfolioScreen
            )
        }
    }

    override fun BackupWalletScreen(
        privateData: ByteArray,
        containerId: String,
    ): FragmentScreen {
        return FragmentScreen { BackupWalletFragment.newInstance(privateData, containerId) }
    }

    override fun VerifyPhraseScreen(
        privateData: ByteArray,
        containerId: String,
    ): FragmentScreen {
        return FragmentScreen {
            VerifyPhraseFragment.newInstance(
                privateData,
                containerId
            )
        }
    }

    override fun ManagePrivateWalletScreen(): FragmentScreen {
        return FragmentScreen { ManagePrivateWalletsFragment.newInstance() }
    }

    override fun EraseAllDataSuccessScreen(): FragmentScreen {
        return FragmentScreen { EraseAllDataSuccessFragment.newInstance() }
    }

    override fun ScanPrivateWalletScreen(): FragmentScreen {
        return FragmentScreen { ScanPhraseOrPrivateCodeFragment.newInstance() }
    }

    /**
     * The address may be null and is passed on as it is.
     */
    override fun ManageSingleWalletScreen(containerId: String, address: String?): FragmentScreen {
        return FragmentScreen { ManageSingleWalletFragment.newInstance(containerId, address) }
    }

    override fun ExportPrivateKeyScreen(privateData: ByteArray, address: String): FragmentScreen {
        return FragmentScreen { ExportPrivateKeyFragment.newInstance(privateData, address) }
    }

    /**
     * The order here matches newInstance position by position. Reordering either list without
     * switching to named arguments would silently swap the Boolean flags.
     */
    override fun ImportPrivateWalletScreen(
        privateData: ByteArray,
        isTradeFlow: Boolean,
        shouldOpenPortfolioScreen: Boolean,
        shouldFinish: Boolean,
        setAsMainAddress: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            ImportPrivateWalletFragment.newInstance(
                privateData,
                isTradeFlow,
                shouldOpenPortfolioScreen,
                shouldFinish,
                setAsMainAddress
            )
        }
    }

    override fun WalletMenu(address: String): FragmentScreen {
        return FragmentScreen { FeatureCreatorWalletMenu.newInstance(address) }
    }

    /**
     * Shows the sheet directly on the given manager instead of returning a screen, so the router's
     * back stack and DalledorNavigator's listener never see it.
     */
    override fun ChangeAvatarScreen(fragmentManager: FragmentManager, address: String) {
        ChangeAvatarBottomSheet.show(fragmentManager, address)
    }

    override fun EditAvatarScreen(fragmentManager: FragmentManager, address: String) {
        EditAvatarBottomSheet.show(fragmentManager, address)
    }

    override fun ShowWarningRemoveWalletGroupBS(
        fragmentManager: FragmentManager,
        addresses: List<Parcelable>,
        titleRes: Int,
        subtitleRes: Int,
        buttonTitleRes: Int,
        chipTitle: Int,
        positiveKeyExtra: String
    ) {
        WarningRemoveWalletGroupBS.show(
            fragmentManager,
            addresses,
            titleRes,
            subtitleRes,
            buttonTitleRes,
            chipTitle,
            positiveKeyExtra
        )
    }

    override fun ShowWatchOnlyWalletSelectedWarningBottomSheet(
        fragmentManager: FragmentManager,
        addressOrIdentity: String,
        avatarDtoUI: Parcelable
    ) {
        WatchOnlyWalletSelectedWarningBottomSheet.show(fragmentManager, addressOrIdentity, avatarDtoUI)
    }

    /**
     * Named arguments keep the values correctly paired even though this parameter order differs
     * from newInstance's. walletContainerData and walletContainerId may each be null.
     */
    override fun CreateWalletScreen(
        privateData: ByteArray,
        walletContainerData: ByteArray?,
        shouldOpenPortfolioScreen: Boolean,
        fromCloudBackup: Boolean,
        shouldExit: Boolean,
        walletContainerId: String?,
        returnToTrade: Boolean
    ): FragmentScreen {
        return FragmentScreen {
            FeatureCreateWalletCreator.newInstance(
                privateData = privateData,
                walletContainerData = walletContainerData,
                walletContainerId = walletContainerId,
                shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
                fromCloudBackup = fromCloudBackup,
                shouldExit = shouldExit,
                returnToTrade = returnToTrade
            )
        }
    }

    /**
     * walletContainerData is passed as newInstance's walletContainer. activeAccountsJson may be
     * null, but walletAccountsJson may not.
     */
    override fun SelectWalletScreen(
        privateData: ByteArray,
        walletContainerId: String?,
        walletContainerData: ByteArray?,
        activeAccountsJson: String?,
        walletAccountsJson: String,
        selectedDerivationPathes: List<String>
    ): FragmentScreen {
        return FragmentScreen {
            FeatureSelectWalletCreator.newInstance(
                privateData = privateData,
                walletContainerId = walletContainerId,
                walletContainer = walletContainerData,
                activeAccountsJson = activeAccountsJson,
                walletAccountsJson = walletAccountsJson,
                selectedDerivationPathes = selectedDerivationPathes
            )
        }
    }
}
