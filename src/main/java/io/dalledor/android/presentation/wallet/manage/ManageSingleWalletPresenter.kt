/*
 * Drives the management screen for a single wallet container, or for one address inside it. When
 * the view attaches, it combines the wallet stream with the hidden-balance flag and maps the first
 * wallet into a WalletUI. From that it builds the rows shown by the view: backup entries, account
 * rows and add/remove buttons. Call init before onAttach, because the id, address and Play
 * Services flag it stores are read when the query is built and the rows are made. The subscription
 * fills wallet and name, which the click handlers then read to rename, remove, export or open
 * backups through the Cicerone router.
 */
package io.dalledor.android.presentation.wallet.manage

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.ButtonAdd
import io.dalledor.android.data.model.ui.ButtonRemove
import io.dalledor.android.data.model.ui.Header
import io.dalledor.android.data.model.ui.NextScreen
import io.dalledor.android.data.model.ui.SectionSubtitleUI
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.manage.RenameWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletMvpView
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class ManageSingleWalletPresenter<V : ManageSingleWalletMvpView> @Inject constructor(
    private val interactor: GetWalletsInteractor,
    private val renameInteractor: RenameWalletInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val walletManagementUseCasesProvider: WalletManagementUseCasesProvider,
    private val appScreens: AppScreens,
    private val accountsUseCase: AccountsUseCases,
    private val passcodePreferencesStorage: PasscodePreferencesStorage,
) : BasePresenter<V>() {

    /**
     * Stays empty until init runs. It is passed to the wallet query, rename, delete and every
     * navigation that needs the container.
     */
    private var walletContainerId: String = ""
    /**
     * Set only by the subscription in getWallets. removeClicked, openExport and nextScreenClicked
     * throw UninitializedPropertyAccessException if called before the first emission.
     */
    private lateinit var wallet: WalletUI
    private lateinit var name: String
    /**
     * Passed unchanged to the query, rename and delete. nextScreenClicked treats a null value
     * together with a mnemonic wallet as the case for a group seed backup.
     */
    private var address: String? = null

    private var isPlayServicesAvailable = false

    /**
     * Holds the latest text from setNewName. It is compared against name only in onBackPressed.
     */
    private var newName = ""

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        launch {
            getWallets(mvpView)
        }
    }

    private fun getWallets(mvpView: V) {
        val publisher = interactor.observeWallets(walletContainerId, address)
        val isBalanceHiddenPublisher = accountsUseCase.observeIsBalanceHiddenUseCase()

        // combineLatest emits again whenever either the wallets or the hidden-balance flag
        // changes, so toggling balance visibility re-renders the rows.
        val disposable = Flowable.combineLatest(publisher, isBalanceHiddenPublisher) { wallets, isBalanceHidden ->
            WalletDataMapper.map(
                wallets, resourceManager, isBalanceHidden, false
            )
        }.subscribeOn(Schedulers.io()).distinctUntilChanged().filter { it.isNotEmpty() }.map { it.first() }.map {
            // The when covers both WalletUI subtypes. The rows are built on the io scheduler,
            // before observeOn moves the work to the main thread.
            val list: List<Any> = when (it) {
                is WalletUI.MnemonicWalletUI -> buildMnemonicView(it)
                is WalletUI.PrivateKeyWalletUI -> buildPrivateWalletView(it)
            }
            Pair(it, list)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ (walletUI, list) ->
            wallet = walletUI
            when (walletUI) {
                is WalletUI.MnemonicWalletUI -> name = walletUI.name
                is WalletUI.PrivateKeyWalletUI -> {
                    // For a private-key wallet the screen title is the account name, not a wallet
                    // name.
                    name = walletUI.account.name
                    val account = walletUI.account
                    // Example: address 0xab with derivation path m/44'/60'/0'/0/0 gives "0xab", a
                    // newline, the derivation label, then the path. A blank path gives just
                    // "0xab".
                    val info = account.address + if (account.derivationPath.isNotBlank()) {
                        "\n${resourceManager.getString(R.string.derivation_path)}${account.derivationPath}"
                    } else ""
                    mvpView.updateInfo(account.totalValue, info)
                    mvpView.loadIcon(account.dtoUi)
                }
            }

            // Runs on every emission, so name and rows always match the latest wallet state.
            mvpView.updateName(name)
            mvpView.updateItems(list.toMutableList())
        }, {
            errorHandler.proceed(it)
        })
        // connect hands the subscription to BasePresenter together with the presenter's other
        // disposables.
        connect(disposable)
    }

    private fun buildMnemonicView(walletUI: WalletUI.MnemonicWalletUI): List<Any> {
        val list = mutableListOf<Any>()

        //section backup
        list.add(Header(resourceManager.getString(R.string.backup)))
        list.add(
            NextScreen(
                NextScreen.Type.MANUAL_BACKUP, resourceManager.getString(R.string.seed_phrase)
            )
        )
        // The Drive backup row appears only when init reported that Play Services are available.
        if (isPlayServicesAvailable) {
            list.add(
                NextScreen(
                    NextScreen.Type.GDRIVE_BACKUP,
                    resourceManager.getString(R.string.google_drive_backup).capitalizeWords()
                )
            )
        }

        //section private wallets
        list.add(Header(resourceManager.getString(R.string.wallets)))
        // Each section adds a subtitle row, then one PrivateKeyWalletUI row per account. Every
        // account row carries the group's walletContainerId.
        walletUI.sections.forEach { section ->
            list.add(SectionSubtitleUI(section.title, section.icon))
            section.accounts.forEach { account ->
                list.add(WalletUI.PrivateKeyWalletUI(walletUI.walletContainerId, account))
            }
        }
        // The add button's action is a bound reference to createClicked.
        list.add(
            ButtonAdd(
                resourceManager.getString(R.string.create_new_wallet),
                false,
                false,
                R.drawable.ic_add,
                ::createClicked
            )
        )

        //remove button
        list.add(
                ButtonRemove(
                        resourceManager.getString(R.string.remove_group),
                        resourceManager.getString(R.string.remove_group_subtitle)
                )
        )

        return list
    }

    private fun buildPrivateWalletView(keyWallet: WalletUI.PrivateKeyWalletUI): List<Any> {
        val list = mutableListOf<Any>()

        //section backup
        list.add(Header(resourceManager.getString(R.string.export_wallet)))
        list.add(
            NextScreen(
                NextScreen.Type.MANUAL_BACKUP, resourceManager.getString(R.string.private_key)
            )
        )
        // For a private-key wallet, Drive backup is offered only when the derivation path is blank
        // and Play Services are available. A derived account gets only the manual export row.
        if (keyWallet.account.derivationPath.isBlank() && isPlayServicesAvailable){
            list.add(
                NextScreen(
                    NextScreen.Type.GDRIVE_BACKUP,
                    resourceManager.getString(R.string.google_drive_backup).capitalizeWords()
                )
            )
        }

        //remove button
        list.add(
                ButtonRemove(
                        resourceManager.getString(R.string.remove_address),
                        resourceManager.getString(R.string.remove_address_subtitle)
                )
        )

        return list
    }

    /**
     * Opens this same screen again, scoped to one address within the current container.
     */
    fun walletClicked(address: String) {
        router.navigateTo(appScreens.ManageSingleWalletScreen(walletContainerId, address))
    }

    fun createClicked() {
       // Opens the PIN screen with action "CREATE" and this container id. The biometric option
       // follows the stored preference.
       router.navigateTo(appScreens.PincodeAuthScreen(
           resourceManager,
           passcodePreferencesStorage.isBiometricEnabled,
           false,
           null,
           null,
           null,
           null,
           false,
           false,
           "CREATE",
           walletContainerId
       ))

    }

    fun onBackPressed() {
        // The isInitialized check skips renaming if back is pressed before the first emission.
        // Example: name "Main " and newName "Main" trim to equal values, so no rename happens.
        if (::name.isInitialized && name.trim() != newName) {

            renameInteractor.rename(walletContainerId, newName, address)
        }

        // Runs whether or not a rename was issued.
        router.exit()
    }

    fun removeClicked() {
        // A group shows a warning listing every account from all its sections. Its confirmation
        // comes back through removeGroupConfirmed. A single key instead passes removeConfirmed
        // directly as the callback.
        when (wallet) {
            is WalletUI.MnemonicWalletUI -> {
                mvpView?.showWarningRemoveGroup((wallet as WalletUI.MnemonicWalletUI).sections.flatMap {
                    it.accounts
                })
            }
            is WalletUI.PrivateKeyWalletUI -> {
                mvpView?.showWarningRemovePrivateKey { removeConfirmed() }
            }
        }
    }

    private fun removeConfirmed() {
        // The delete is tagged with RequestMeta.MANAGE_WALLETS. Progress is shown on subscribe and
        // hidden on termination, whether it succeeds or fails. On success the router goes back to
        // the private wallet management screen.
        val disposable = walletManagementUseCasesProvider.deleteWalletGroupUseCase
            .invoke(walletContainerId, address, RequestMeta.MANAGE_WALLETS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }.doOnError {
                // Errors are handled here, so the subscribe error consumer stays empty; it exists
                // so an error does not reach RxJava's global handler.
                errorHandler.proceed(it) {}
            }.subscribe({ router.backTo(appScreens.ManagePrivateWalletScreen()) }, {})

        connect(disposable)
    }

    /**
     * Only stores the values it receives. Because they are read once when onAttach subscribes,
     * init has to run first.
     */
    fun init(walletContainerId: String, address: String? = null, isPlayServicesAvailable: Boolean) {
        this.walletContainerId = walletContainerId
        this.address = address
        this.isPlayServicesAvailable = isPlayServicesAvailable
    }

    fun setNewName(newName: String) {
        this.newName = newName
    }

    /**
     * Exports the explicit address when one is set, or otherwise the wallet's own account address.
     */
    fun openExport() {
        router.navigateTo(
            appScreens.PincodeAuthScreen(
                resourceManager, true, false, address
                    ?: (wallet as WalletUI.PrivateKeyWalletUI).account.address,
                null, null, null, false, false, "EXPORT"
            )
        )
    }

    fun nextScreenClicked(type: NextScreen.Type) {
        when (type) {
            NextScreen.Type.MANUAL_BACKUP -> {
                // A seed backup through the chat screen is offered only with no address and a
                // non-private-key wallet. Every other case shows the export warning.
                if (address == null && wallet !is WalletUI.PrivateKeyWalletUI) {
                    router.navigateTo(
                        appScreens.ChatScreen(false, false, false, null, "Backup", walletContainerId, null, true)
                    )
                } else {
                    mvpView?.showWarningExport()
                }

            }
            NextScreen.Type.GDRIVE_BACKUP -> {
                // The container type is paired with the accounts to back up. A group sends all its
                // section accounts, while a key wallet sends its one account. The type is passed
                // on as its enum name.
                val (type, accounts) = when(val ui = wallet) {
                    is WalletUI.MnemonicWalletUI -> {
                        WalletContainerType.MnemonicBased to ui.sections.flatMap { it.accounts }
                    }
                    is WalletUI.PrivateKeyWalletUI -> {
                        WalletContainerType.PrivateKeyBased to listOf(ui.account)
                    }
                }

                router.navigateTo(appScreens.ManageGDriveBackupScreen(walletContainerId, type.name, accounts))
            }
        }
    }

    /**
     * Reached from the group removal warning. It shares the same delete path as a single-key
     * removal.
     */
    fun removeGroupConfirmed() {
        removeConfirmed()
    }
}
