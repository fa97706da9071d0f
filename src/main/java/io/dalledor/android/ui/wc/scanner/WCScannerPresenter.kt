/*
 * Turns text read by the QR scanner into one action and drives the scanner's connection button.
 * The host sets the session count with init before the view attaches, because onAttach draws the
 * button label and icon from that count. handleInput sends each input down exactly one branch.
 * Referral codes and account imports run as Rx jobs on the io scheduler, show progress, and report
 * back on the main thread. Session configs, addresses and deep links go straight to the view or
 * the router. Failures reach the view through showError or a snackbar.
 */
package io.dalledor.android.ui.wc.scanner

import android.net.Uri
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor
import io.dalledor.android.core.extensions.AppUtils
import io.dalledor.android.core.extensions.WCUtils
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.wallet.management.WalletUtils
import io.dalledor.android.feature.enter.referral.code.mapper.ReferralErrorMapper
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.navigation.models.NavigationDataImportAccounts
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.wc.scanner.models.QRCodeValidationErrorUI
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.nullOnThrow
import javax.inject.Inject

/**
 * Generic over the view so a subtype of the scanner view can attach; the two Lazy dependencies are
 * only built when get() is called, which happens only on the import and deep-link branches.
 */
class WCScannerPresenter<V : WCScannerMvpView> @Inject constructor(
    private val passcodePreferencesStorage: UserPreferences,
    private val importWebInteractor: Lazy<ImportAccountsInteractor>,
    private val mainRouter: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val referralUseCases: ReferralUseCases,
    private val appScreens: AppScreens,
    private val navigateFromDeepLinkUseCase: Lazy<NavigateFromDeepLinkUseCase>
) : ChildFragmentPresenter<V>() {

    companion object {
        private const val IS_REFERRAL_LINK = "https://link.wallet.example/referral"
    }

    /**
     * Number of active sessions; it stays 0 until init runs, which shows the no-connections label
     * and makes the button open the info sheet instead of the connected screen.
     */
    private var wcSessionCount = 0

    /**
     * Call this before the view attaches: loadData reads the count only in onAttach, so a later
     * call changes what wcButtonClicked does but not the button already drawn.
     */
    fun init(wcSessionCount: Int) {
        this.wcSessionCount = wcSessionCount
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        loadData()
    }

    private fun loadData() {
        // Example: a count of 3 picks the plural form for 3 and fills in 3; a count of 0 or below
        // uses the no-connections string.
        val title = if (wcSessionCount > 0) {
            resourceManager.getQuantityString(
                R.plurals.active_connection_x,
                wcSessionCount,
                wcSessionCount
            ).capitalizeWords()
        } else {
            resourceManager.getString(R.string.no_active_wc_connections).capitalizeWords()
        }

        mvpView?.setWCButtonText(title)

        // For a count of 0 or less this stays null, so setWCButtonIcon receives null instead of
        // the connected dot.
        var iconId: Int? = null

        if (wcSessionCount > 0) {
            iconId = R.drawable.ic_connected_dot
        }

        mvpView?.setWCButtonIcon(iconId)
    }

    fun onCloseButtonClicked() {
        mainRouter.exit()
    }

    /**
     * Null, empty and whitespace-only input shows the general validation error and goes no
     * further.
     */
    fun handleInput(input: String?) {
        if (input.isNullOrBlank()) {
            showError(QRCodeValidationErrorUI.GeneralValidationError)
            return
        }

        when {
            // Branches are tried top to bottom and only the first match runs. The referral prefix
            // therefore beats every later check, and a valid session config goes to the view
            // before wallet validation is tried. Anything unmatched opens in the browser explore
            // screen.
            input.startsWith(IS_REFERRAL_LINK) -> applyReferralCode(input)
            WCUtils.isValidWCSessionConfig(input) -> mvpView?.passUriToWC(input)
            // Input that wallet validation accepts is not handled here; it goes through the pin
            // screen on to the import scanner.
            WalletUtils.validate(input) != null -> navigateToPrivateScanner()
            DeepLinkParser.action(input) == NotificationActions.ImportAccounts ->
                importAccounts(input)
            AddressUtil.isValidIdentityOrAddress(input) -> handleAddressOrIdentity(input)
            AppUtils.isDeepLink(input) -> {
                val screens = navigateFromDeepLinkUseCase.get().invoke(input, false)
                // A deep link that resolves to screens resets the router's stack and pushes them
                // with newChain; one that resolves to nothing falls back to the browser, like
                // unmatched input.
                if (screens.isNotEmpty()) {
                    mainRouter.newChain(*screens.toTypedArray())
                } else {
                    mainRouter.replaceScreen(appScreens.BrowserExploreScreen(input))
                }
            }
            else -> mainRouter.replaceScreen(appScreens.BrowserExploreScreen(input))
        }
    }

    private fun applyReferralCode(input: String) {
        // If the input has no code query parameter, code is null and the method returns without
        // showing anything.
        val code = nullOnThrow { Uri.parse(input) }?.getQueryParameter("code")
        if (code != null) {
            connect(referralUseCases.applyReferralCodeUseCase(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mvpView?.showProgress()
                }
                .subscribe(
                    {
                        mvpView?.hideProgress()
                        // Prefers the account handle; a null or blank handle falls back to the
                        // shortened address.
                        mvpView?.showSuccessfulReferralAppliedBottomSheet(
                            handleOrAddress = it.handle.takeUnless { handle -> handle.isNullOrBlank() }
                                ?: AddressUtil.shorten(it.address)
                        )
                    },
                    {
                        // The error is passed to errorHandler; the snackbar reports it to the user.
                        errorHandler.proceed(it)
                        // Progress is hidden before the snackbar in the error path, just as the
                        // success path hides it before the sheet.
                        mvpView?.hideProgress()
                        mvpView?.showSnackbar(ReferralErrorMapper.mapError(resourceManager, it))
                    }
                ))
        }
    }

    private fun importAccounts(input: String) {
        connect(
            importWebInteractor.get()
                .importAccounts(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mvpView?.showProgress() }
                .doOnTerminate { mvpView?.hideProgress() }
                .subscribe({
                    // Replaces the scanner so it is not left under the success screen; the count
                    // shown is the size of the imported-accounts result.
                    mainRouter.replaceScreen(
                        appScreens.SuccessSyncAccountsScreen(
                            navigationData = NavigationDataImportAccounts(
                                shouldBack = true,
                                shouldReplaceToMain = false
                            ),
                            importedAccountsCount = it.size
                        )
                    )
                }, {
                    mvpView?.hideProgress()
                    // The sync failure message is passed to errorHandler as a callback together
                    // with the error.
                    errorHandler.proceed(it) {
                        showError(QRCodeValidationErrorUI.SyncFailureError)
                    }
                })
        )
    }

    private fun handleAddressOrIdentity(addressOrIdentity: String) {
        mvpView?.showSuggestedAddressBottomSheet(AddressUtil.parseAddressOrIdentity(addressOrIdentity))
    }

    fun wcButtonClicked() {
        if (wcSessionCount > 0) {
            // With at least one session the scanner is swapped for the connected screen; with
            // none, the info sheet explains why there is nothing to show.
            router.replaceScreen(appScreens.WCConnectedToScreen())
        } else {
            mvpView?.showInfoBottomSheet(
                resourceManager.getString(R.string.no_active_wc_connections),
                resourceManager.getString(R.string.no_active_session_explanation)
            )
        }
    }

    private fun createPinCodeScreen(nextScreen: String): FragmentScreen {
        // If password protection is on, the user must unlock with the existing pin, with
        // biometrics offered when enabled. Otherwise the user creates a pin first. Both screens
        // receive the same nextScreen.
        return if (passcodePreferencesStorage.isPasswordProtectionEnabled()) {
            appScreens.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                nextScreen = nextScreen
            )
        } else {
            appScreens.CreationPinCodeScreen(
                resourceManager = resourceManager,
                nextScreen = nextScreen,
                subtitle = R.string.set_passcode_hint
            )
        }
    }

    /**
     * The error type supplies both string resources, so each validation error always shows its
     * title and subtitle together.
     */
    private fun showError(error: QRCodeValidationErrorUI) {
        mvpView?.showMessage(
            resourceManager.getString(error.title),
            resourceManager.getString(error.subtitle)
        )
    }

    /**
     * Uses navigateTo rather than a replace, so the scanner stays on the back stack beneath the
     * pin screen.
     */
    private fun navigateToPrivateScanner() = mainRouter.navigateTo(
        screen = createPinCodeScreen(nextScreen = "IMPORT_SCAN")
    )
}
