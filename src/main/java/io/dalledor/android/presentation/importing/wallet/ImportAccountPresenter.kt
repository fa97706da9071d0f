/*
 * Turns a scanned QR string into imported accounts or added addresses, then navigates back. An
 * import-accounts deep link goes to the import interactor and opens a success screen showing how
 * many accounts came back. Any other input is first parsed as a JSON list of accounts whose
 * addresses are added together, and is added as one raw address only when that parsing throws
 * JsonSyntaxException. Every path logs the same analytics event, runs its Rx chain on the io
 * scheduler, shows progress while subscribed, delivers results on the main thread and hands the
 * subscription to connect(). init should run before scanning, because navigate reads the flags it
 * sets.
 */
package io.dalledor.android.presentation.importing.wallet

import com.github.terrakok.cicerone.Router
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.navigation.AccountSettingScreensImpl
import io.dalledor.android.navigation.AddAccountScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.models.NavigationDataImportAccounts
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.ui.importing.accounts.ImportAccountMvpView
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class ImportAccountPresenter<V : ImportAccountMvpView> @Inject constructor(
    val router: Router,
    private val importAccountInteractor: ImportAccountsInteractor,
    private val addAddressInteractor: AddAddressEntityInteractor,
    private val qrCodeInteractor: QrCodeInteractor,
    val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
    val errorHandler: ErrorHandler
) : BasePresenter<V>() {
    /**
     * Read only by navigate; it matters only when isOnBoarding is false.
     */
    private var returnToEditAccounts = false
    /**
     * Defaults to true, so if init is never called, navigate always returns to the home screen.
     */
    private var isOnBoarding = true

    /**
     * Logs the screen opening and stores the two flags that later choose the back destination in
     * navigate.
     */
    fun init(isOnBoarding: Boolean, returnToEditAccounts: Boolean) {
        analyticsManager.trackOpenedScreen("Import from Web")
        this.isOnBoarding = isOnBoarding
        this.returnToEditAccounts = returnToEditAccounts
    }

    fun scannedQrCode(input: String) {
        val action = DeepLinkParser.action(input)
        // Only the import-accounts deep link action takes this branch; every other input,
        // including unparseable links, goes to the address paths below.
        if (action == NotificationActions.ImportAccounts) {
            registerEvents()
            importAccountInteractor.importAccounts(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mvpView?.showProgress() }
                .doOnTerminate { mvpView?.hideProgress() }
                .subscribe({ accounts ->
                    showSuccess(accounts.size)
                }, {
                    mvpView?.hideProgress()
                    // Unhandled errors end in a snackbar with the generic import-failure text.
                    errorHandler.proceed(it) {
                        mvpView?.showSnackbar(
                            resourceManager.getString(R.string.wallets_import_fail),
                            duration = -1
                        )
                    }
                }).connect()
        } else {
            // Only JsonSyntaxException triggers the single-address fallback; any other exception
            // from parsing leaves this method uncaught.
            try {
                val addresses = qrCodeInteractor.parseAddresses(input)
                addManyAddresses(addresses)
            } catch (ignore: JsonSyntaxException) {
                // Not a JSON address list, treat the input as a single address
                addSingleAddress(input)
            }
        }
    }

    /**
     * The success screen gets the number of imported accounts, for example 3 when the interactor
     * returns three entities.
     */
    private fun showSuccess(size: Int) {
        router.navigateTo(
            AddAccountScreensImpl.SuccessSyncAccountsScreen(
                NavigationDataImportAccounts(
                    shouldBack = true,
                    shouldReplaceToMain = false
                ), size
            )
        )
    }

    private fun addSingleAddress(data: String) {
        registerEvents()
        addAddressInteractor.addAccount(data, RequestMeta.IMPORT_WALLETS_DALLEDOR)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe({ entity ->
                addAddressInteractor.registerAddress(entity)
                navigate()
            }, {
                // Duplicate addresses get a titled error, invalid ones a single message, and
                // everything else goes through the shared error handler with its message.
                when (it) {
                    is AccountAlreadyAddedException -> {
                        mvpView?.showMessage(
                            resourceManager.getString(R.string.error),
                            resourceManager.getString(R.string.address_was_added)
                        )
                    }
                    is InvalidAddressException -> {
                        mvpView?.showMessage(
                            resourceManager.getString(R.string.invalid_address))
                    }
                    else -> {
                        errorHandler.proceed(it) { errorMessage ->
                            mvpView?.showMessage(
                                resourceManager.getString(R.string.error),
                                errorMessage
                            )
                        }
                    }
                }
            }).connect()
    }

    private fun addManyAddresses(addresses: List<AccountEntity>) {
        registerEvents()
        // zip waits for one emission from each addAccount stream and combines them into one list,
        // so registration and navigation run once for the whole batch. If any single add fails,
        // the combined stream errors and nothing is registered. An empty address list makes zip
        // complete without emitting, so nothing is registered and no navigation happens.
        Observable
            .zip(addresses.map {
                addAddressInteractor.addAccount(it.address, RequestMeta.IMPORT_WALLETS_DALLEDOR)
            }) { addressNames ->
                addressNames.map { it as AddressName }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe({
                addAddressInteractor.registerAddress(it)
                navigate()
            }, {
                errorHandler.proceed(it) {
                    // Unlike the single-address path, every failure here, duplicates included, is
                    // shown as one plain message.
                    mvpView?.showMessage(it)
                }
            }).connect()
    }


    private fun registerEvents() {
        analyticsManager.trackEventWithPreviousScreen("Import wallets from dalledor web")
    }

    /**
     * Onboarding takes priority: with isOnBoarding true and returnToEditAccounts true, the user
     * still returns to Home. Edit-wallets is chosen only when onboarding is false and the return
     * flag is true.
     */
    fun navigate() {
        if (isOnBoarding) {
            router.backTo(ScreensImpl.HomeScreen())
        } else if (returnToEditAccounts) {
            router.backTo(AccountSettingScreensImpl.EditWalletsScreen())
        } else {
            router.backTo(ScreensImpl.HomeScreen())
        }

    }

    /**
     * Leaves this screen without importing anything.
     */
    fun onBackPressed() {
        router.exit()
    }
}
