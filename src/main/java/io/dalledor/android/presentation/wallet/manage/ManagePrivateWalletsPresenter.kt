/*
 * Drives the wallet-management settings screen. On attach it combines the hidden-balance flag with
 * the wallet stream, maps each emission to WalletUI items, and builds one flat list of headers,
 * wallets, dividers and buttons that is handed to the view's updateItems on the main thread. The
 * latest mapped wallets are kept in a field, so the erase-all-data steps can later list every
 * account that would be removed. Button callbacks either send create and import through a passcode
 * screen, open Ledger bonding, or start the erase flow, which the view advances through separate
 * presenter calls.
 */
package io.dalledor.android.presentation.wallet.manage

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.useCase.EraseAllDataUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.ButtonAdd
import io.dalledor.android.data.model.ui.ButtonEraseData
import io.dalledor.android.data.model.ui.Divider
import io.dalledor.android.data.model.ui.Header
import io.dalledor.android.data.model.ui.NoWalletsPlaceholder
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsMvpView
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManagePrivateWalletsPresenter<V : ManagePrivateWalletsMvpView>
@Inject
constructor(
    private val interactor: GetWalletsInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val eraseAllDataUseCase: EraseAllDataUseCase,
    private val browserTabsUseCases: BrowserTabsUseCases,
    private val passcodePreferencesStorage: UserPreferences,
    private val appScreens: AppScreens,
    private val dataBackupUseCasesProvider: DataBackupUseCasesProvider,
    private val analyticsManager: AnalyticsManager,
    private val accountsUseCases: AccountsUseCases,
) : BasePresenter<V>() {

    /**
     * Overwritten on every emission inside map, which runs on the io scheduler, and read by
     * showWalletsThatWillBeErased. It stays empty until the first emission arrives.
     */
    private var wallets = listOf<WalletUI>()

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        launch { getWallets(mvpView) }

        // Sent again on every attach, not once per presenter.
        analyticsManager.trackOpenedScreen("Settings Manage Wallets")
    }

    private fun getWallets(mvpView: V) {
        // combineLatest waits until both sources have emitted, then emits again when either one
        // changes. Toggling balance visibility therefore rebuilds the whole list even if no wallet
        // changed.
        val observable =
            Flowable.combineLatest(
                    accountsUseCases.observeIsBalanceHiddenUseCase(),
                    interactor.observeWallets(filterByAddress = null),
                ) { isBalanceHidden, walletData ->
                    isBalanceHidden to walletData
                }
                .subscribeOn(Schedulers.io())
                .map { (isBalanceHidden, walletData) ->
                    WalletDataMapper.map(
                        walletData = walletData,
                        resourceManager = resourceManager,
                        isBalanceHidden = isBalanceHidden,
                    )
                }
                .map { walletsList ->
                    wallets = walletsList

                    val result = mutableListOf<Any>()
                    // Starts empty so the subtract below removes nothing when there are no
                    // mnemonic wallets, and every wallet then lands in the private-key section.
                    var onlyWallets: List<WalletUI.MnemonicWalletUI> = mutableListOf()
                    if (walletsList.any { it is WalletUI.MnemonicWalletUI }) {
                        val header =
                            Header(
                                text = resourceManager.getString(R.string.wallets),
                                icon = R.drawable.ic_info_outline_black_24dp,
                                action = {
                                    mvpView.showInfo(
                                        R.string.wallets_grouped,
                                        R.string.wallets_group_description,
                                    )
                                },
                            )
                        result.add(header)

                        onlyWallets =
                            walletsList.filterIsInstance<WalletUI.MnemonicWalletUI>().toMutableList()

                        result.addAll(onlyWallets)
                    }
                    // Everything that is not a mnemonic wallet goes into the private-key section.
                    // subtract returns a set, so duplicates collapse while the first-seen order is
                    // kept. Example: [M1, P1, M2, P2] becomes wallets header, M1, M2, imported
                    // header, P1, P2, Divider.
                    val importedByPrivateKeyWallets =
                        walletsList.subtract(onlyWallets.toSet()).toList()
                    if (importedByPrivateKeyWallets.isNotEmpty()) {
                        val importHeader =
                            Header(text = resourceManager.getString(R.string.imported_by_private_key))
                        result.add(importHeader)
                        result.addAll(importedByPrivateKeyWallets)
                        result.add(Divider)
                    }

                    // The create, import and Ledger buttons appear only when at least one wallet
                    // section was added. With no wallets, the placeholder offers create and import
                    // instead.
                    if (result.isNotEmpty()) {
                        buildBottomButtons(result)
                    }

                    // result is non-empty here exactly when it was non-empty above, since buttons
                    // only add to it. The erase button therefore always follows the bottom
                    // buttons, and an empty list gets only the placeholder.
                    if (result.isNotEmpty()) {
                        result.add(ButtonEraseData(::eraseAllDataClicked))
                    } else {
                        result.add(NoWalletsPlaceholder(::createClicked, ::importClicked))
                    }

                    result
                }
                .observeOn(AndroidSchedulers.mainThread())

        // An error goes to errorHandler and ends this subscription, so the list stops updating
        // until the presenter is attached again.
        connect(observable.subscribe(mvpView::updateItems) { errorHandler.proceed(it) })
    }

    private fun buildBottomButtons(result: MutableList<Any>) {
        result.add(
            ButtonAdd(
                text = resourceManager.getString(R.string.create_new_rec_frase),
                shouldShowDivider = true,
                action = ::createClicked,
            )
        )
        result.add(
            ButtonAdd(
                text = resourceManager.getString(R.string.import_wallet),
                shouldShowDivider = true,
                action = ::importClicked,
            )
        )
        result.add(
            ButtonAdd(
                text = resourceManager.getString(R.string.connect_ledger),
                shouldShowDivider = true,
                action = ::connectLedger,
            )
        )
        result.add(Divider)
    }

    private fun connectLedger() {
        router.navigateTo(appScreens.LedgerBondingScreen(NavigationAfterImport(false, false)))
    }

    private fun eraseAllDataClicked() {
        mvpView?.showEraseAllDataDialog()
    }

    fun walletClicked(walletContainerId: String) {
        router.navigateTo(appScreens.ManageSingleWalletScreen(walletContainerId))
    }

    /**
     * With password protection off, the user must first create a passcode. With it on, the user
     * authenticates, with biometrics offered only if enabled. nextScreen carries "CREATE" or
     * "IMPORT" to that screen.
     */
    private fun createPinCodeScreen(nextScreen: String): FragmentScreen =
        if (!passcodePreferencesStorage.isPasswordProtectionEnabled()) {
            appScreens.CreationPinCodeScreen(
                resourceManager = resourceManager,
                nextScreen = nextScreen,
                subtitle = R.string.set_passcode_hint,
            )
        } else {
            appScreens.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                nextScreen = nextScreen,
            )
        }

    fun createClicked() {
        router.navigateTo(createPinCodeScreen("CREATE"))
    }

    fun importClicked() {
        router.navigateTo(createPinCodeScreen("IMPORT"))
    }

    fun showWalletsThatWillBeErased() {
        // Flattens all wallets into their accounts: a mnemonic wallet contributes all of its
        // accounts, a private-key wallet exactly one. Example: a mnemonic wallet with 3 accounts
        // plus one private-key wallet yields 4 accounts. Before the first emission, the list is
        // empty.
        val accounts =
            wallets.flatMap {
                when (it) {
                    is WalletUI.MnemonicWalletUI -> it.accounts
                    is WalletUI.PrivateKeyWalletUI -> listOf(it.account)
                }
            }
        mvpView?.showWarningRemoveGroup(accounts)
    }

    /**
     * The confirmation dialog is told whether password protection is enabled.
     */
    fun removeWalletsConfirmed() {
        mvpView?.showEraseAllDataConfirmationDialog(
            passcodePreferencesStorage.isPasswordProtectionEnabled()
        )
    }

    /**
     * Runs in this order: wipe data tagged with the manage-wallets request meta, close all browser
     * tabs, navigate to the success screen, then invalidate the data backup.
     */
    fun eraseAllDataConfirmedByUser() {
        eraseAllDataUseCase.invoke(RequestMeta.MANAGE_WALLETS)
        browserTabsUseCases.closeAllTabsUseCase.invoke()
        router.navigateTo(appScreens.EraseAllDataSuccessScreen())
        dataBackupUseCasesProvider.invalidateDataBackupUseCase.invoke()
    }
}
