/*
 * Presenter for adding a read-only wallet by its typed address. init must run first: it logs the
 * screen view and stores the caller's flags, which later steer what happens after an add and what
 * the QR and web-import screens receive. addAddress only hands the trimmed input to a view bottom
 * sheet, and the sheet's outcome returns through onWalletAdded or handleError.
 */
package io.dalledor.android.presentation.importing.address

import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.navigation.AddAccountScreensImpl
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.ui.importing.address.AddAddressMvpView
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class AddAddressPresenter<V : AddAddressMvpView> @Inject constructor(
    private val interactor: AddAddressEntityInteractor,
    val router: Router,
    private val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
    val errorHandler: ErrorHandler,
    private val appScreens: AppScreens
) : BasePresenter<V>() {

    /**
     * Each flag stays false until init overwrites it.
     */
    private var isNewAccount: Boolean = false
    private var shouldFinish: Boolean = false
    private var noNeedToChangeScreen: Boolean = false
    /**
     * Nullable on purpose: true resets navigation to Home then Portfolio, false returns to Home,
     * and null keeps the current screen.
     */
    private var shouldReplaceScreenToContainerTabAfterAdd: Boolean? = false

    fun init(
        isNewAccount: Boolean,
        noNeedToChangeScreen: Boolean,
        shouldFinish: Boolean,
        shouldReplaceScreenToContainerTabAfterAdd: Boolean?
    ) {
        analyticsManager.trackOpenedScreen("Add Wallet To")
        this.isNewAccount = isNewAccount
        this.shouldFinish = shouldFinish
        this.noNeedToChangeScreen = noNeedToChangeScreen
        this.shouldReplaceScreenToContainerTabAfterAdd = shouldReplaceScreenToContainerTabAfterAdd
    }

    fun addAddress(input: String) {
        // Strips surrounding whitespace, so "  abc  " reaches the sheet as "abc".
        val address = input.trim()
        // Clears any earlier error message before the next attempt is shown.
        mvpView?.clearError()

        mvpView?.displayAddWalletBottomSheet(address)
    }

    fun onWalletAdded(result: AddressName) {

        analyticsManager.trackEventWithPreviousScreen("Connect wallet", provider = "Read only")
        analyticsManager.trackEvent("Added wallet", hashMapOf("wallet_provider" to "Read only", "wallet_address" to result.address))
        // Only a new account is reported to the interactor, always with false as its second
        // argument.
        if (isNewAccount) {
            interactor.newAccountAdded(result, false)
        }
        mvpView?.dismiss()
        // null leaves navigation unchanged
        shouldReplaceScreenToContainerTabAfterAdd?.let {
            if (it) {
                // newChain replaces the back stack, so going back from Portfolio lands on Home.
                router.newChain(appScreens.HomeScreen(), appScreens.PortfolioScreen(address = result.address))
            } else {
                router.backTo(ScreensImpl.HomeScreen())
            }
        }
    }

    fun handleError(throwable: Throwable) {
        // Known failures get specific messages; any other throwable falls back to the generic
        // text.
        val errorMessageRes = when (throwable) {
            is AccountAlreadyAddedException -> {
                R.string.address_was_added
            }
            is InvalidAddressException -> {
                R.string.invalid_address
            }
            else -> {
                R.string.something_went_wrong
            }
        }
        mvpView?.showInputError(resourceManager.getString(errorMessageRes))
    }

    fun qrCodeClicked() {
        // Takes the no-change-screen value from the field set in init.
        router.navigateTo(AddAccountScreensImpl.QrCodeScannerScreen(!isNewAccount, noNeedToChangeScreen, shouldFinish))
    }

    fun importFromDalledorWebClicked() {
        // Passes the same negated flag, but noNeedToChangeScreen is not forwarded here.
        router.navigateTo(AddAccountScreensImpl.ImportWalletScreen(!isNewAccount, shouldFinish))
    }
}
