/*
 * Drives the security settings screen. It builds a list of action items from passcode storage and
 * the privacy interactor's settings, sends that list to the view, and routes item clicks to
 * navigation, stored toggles or passcode removal. securityItems holds the last built list.
 * Fingerprint and passcode handlers change its items in place and resend that same list.
 * Hide-balance switching rebuilds the whole list from storage instead. onAttach must run before
 * any handler, because the list is first created there.
 */
package io.dalledor.android.presentation.security

import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.github.terrakok.cicerone.Router

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.model.ui.SecurityItemUI
import io.dalledor.android.data.model.ui.SecurityOption
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.navigation.PincodeScreensImpl
import io.dalledor.android.ui.settings.items.SecurityItemViewHolder
import io.dalledor.android.ui.settings.security.SecurityListMvpView
import io.dalledor.utils.ErrorHandler

import javax.inject.Inject

class SecurityPresenter<V : SecurityListMvpView> @Inject constructor(
    val privacyInteractor: PrivacySettingsInteractor,
    val router: Router,
    val passcodeStorage: PasscodePreferencesStorage,
    val resourceManager: ResourceManager,
    val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<V>() {
    /**
     * Assigned only in updateSecurityViews. Reading it before the first onAttach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var securityItems: MutableList<SecurityItemUI>

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        updateSecurityViews()
        analyticsManager.trackOpenedScreen("Security")
    }

    /**
     * Replaces the list with seven entries in fixed order: passcode action, sign-in fingerprint,
     * divider, flip-to-hide (with a beta label), hide-on-start, divider, footer.
     */
    private fun updateSecurityViews() {
        securityItems = mutableListOf()

        // This snapshot feeds only the hide-on-start item. The flip item reads the settings again
        // through its own getSettings call.
        val settings = privacyInteractor.getSettings()

        // The label reads "change" once a passcode exists and "set" otherwise. Both variants carry
        // the same option, so they are handled alike on click.
        securityItems.add(
            SecurityItemUI.SecureActionItem(
                if (passcodeStorage.isPasswordProtectionEnabled()) R.string.change_password else R.string.set_passcode,
                option = SecurityOption.CHANGE_PASSCODE
            )
        )

        securityItems.add(
            SecurityItemUI.SecureActionItem(
                R.string.sign_in_fingerprint,
                false,
                true,
                passcodeStorage.isBiometricEnabled,
                option = SecurityOption.SIGN_IN_FINGERPRINT
            )
        )

        securityItems.add(SecurityItemUI.Divider)

        securityItems.add(
            SecurityItemUI.SecureActionItem(
                R.string.hideBalance_flip,
                false,
                true,
                privacyInteractor.getSettings().isBalanceHidingFeatureEnabled,
                option = SecurityOption.HIDE_BALANCE_BY_FLIP,
                labelText = R.string.beta_functionality
            )
        )

        securityItems.add(
            SecurityItemUI.SecureActionItem(
                R.string.hide_balance_on_app_start,
                false,
                true,
                settings.isBalanceHiddenOnAppStart,
                option = SecurityOption.HIDE_BALANCE_WHEN_ENTERING_APP
            )
        )

        securityItems.add(SecurityItemUI.Divider)

        securityItems.add(
            SecurityItemUI.FooterText(R.string.flip_your_phone_to_hide_balance_nrepeat_to_show_it_again)
        )

        // Sends a new list object holding the same item instances. Later add or remove calls on
        // securityItems do not reach the view's list, but in-place item edits do.
        mvpView?.updateItems(securityItems.toList().toMutableList())
    }

    fun onItemClicked(securityItemUI: SecurityItemUI.SecureActionItem) {
        when (securityItemUI.option) {
            // The hint subtitle is passed only when no passcode has been set yet.
            SecurityOption.CHANGE_PASSCODE -> router.navigateTo(
                PincodeScreensImpl.CreationPinCodeScreen(
                    resourceManager = resourceManager,
                    subtitle = if (passcodeStorage.isPasswordProtectionEnabled()) null else R.string.set_passcode_hint
                )
            )
            SecurityOption.TURN_OFF_PASSCODE -> {
                // Only an enabled item opens the confirm dialog. The positive action starts
                // removal, and the negative action does nothing.
                if (securityItemUI.isEnabled) {
                    mvpView?.showAlertDialog(
                        title = resourceManager.getString(R.string.do_you_want_to_turn_off),
                        positiveActionListener = { turnOffPasscode() }
                    ) { }
                }
            }
            // Stores the inverse of the checked state without rebuilding the list, unlike
            // switchHideBalanceSetting.
            SecurityOption.HIDE_BALANCE_BY_FLIP -> privacyInteractor.toggleHidingFeature(!securityItemUI.isChecked)
            SecurityOption.HIDE_BALANCE_WHEN_ENTERING_APP -> privacyInteractor.toggleHidingOnAppStart(!securityItemUI.isChecked)
            else -> {}
        }
    }

    private fun turnOffPasscode() {
        // Deleting the pin code and then the biometric data runs on the io scheduler. Progress is
        // shown on subscribe and hidden on either completion or error, and results come back on
        // the main thread.
        val subscription = Observable.fromCallable { PFSecurityManager.getInstance().pinCodeHelper.delete() }
            .switchMap {
                PFSecurityManager.getInstance().biometricHelper.deleteIfExist()
                // Re-emits the pin deletion result unchanged, so the success handler runs once
                // after both deletions.
                Observable.just(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe(
                {
                    // After storage is cleared, the list is edited in place: the TURN_OFF_PASSCODE
                    // entry is removed and the fingerprint entry is unchecked before the list is
                    // resent.
                    passcodeStorage.turnOffPasscodeTotally()
                    val indexOfTurnOnPasscode =
                        securityItems.indexOfFirst { it is SecurityItemUI.SecureActionItem && it.option == SecurityOption.TURN_OFF_PASSCODE }
                    securityItems.removeAt(indexOfTurnOnPasscode)
                    val fingerprintItem =
                        securityItems.find { it is SecurityItemUI.SecureActionItem && it.option == SecurityOption.SIGN_IN_FINGERPRINT } as SecurityItemUI.SecureActionItem?
                    fingerprintItem?.isChecked = false
                    mvpView?.updateItems(securityItems)
                },
                { errorHandler.proceed(it) }
            )
        connect(subscription)
    }

    fun tryUpdateFingerprint(item: SecurityItemViewHolder) {
        // Every fingerprint change requires a passcode. Without one, the view shows an alert and
        // nothing else happens.
        if (!passcodeStorage.isPasswordProtectionEnabled()) {
            mvpView?.showAlertMessage(resourceManager.getString(R.string.you_should_set_passcode))
            return
        }
        when (item.securityItemUI.option) {
            SecurityOption.TRANSACTIONS_WITH_FINGERPRINT -> {
                // With no biometric enrolled, this opens the auth screen. Otherwise the
                // per-transaction flag flips in storage and on the item, and the list is resent.
                if (!passcodeStorage.isBiometricEnabled) {
                    createBiometric()
                } else {
                    val newState = !item.securityItemUI.isChecked
                    passcodeStorage.toggleBiometricForTransaction(newState)
                    item.securityItemUI.isChecked = newState
                    mvpView?.updateItems(securityItems)
                }
            }
            SecurityOption.SIGN_IN_FINGERPRINT -> {
                // An unchecked sign-in item opens the check-mode auth screen.
                if (!item.securityItemUI.isChecked) {
                    createBiometric()
                }
                turnOffFingerPrint(item)
            }
            else -> {}
        }
    }

    private fun createBiometric() {
        // Opens the pin-code auth screen in check mode, with fingerprint entry disabled.
        router.navigateTo(
            PincodeScreensImpl.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = false,
                modeCheck = true
            )
        )
    }

    private fun turnOffFingerPrint(item: SecurityItemViewHolder) {
        passcodeStorage.turnOffBiometric()
        // Flips the item's shown state locally; the list is not rebuilt from storage here.
        item.securityItemUI.isChecked = !item.securityItemUI.isChecked
        mvpView?.updateItems(securityItems)
    }

    fun switchHideBalanceSetting(securityItemUI: SecurityItemUI.SecureActionItem) {
        // Disabled items are ignored. Only the two hide-balance options reach the rebuild; every
        // other option returns early.
        if (!securityItemUI.isEnabled) return

        val newValue = !securityItemUI.isChecked
        when (securityItemUI.option) {
            SecurityOption.HIDE_BALANCE_BY_FLIP -> privacyInteractor.toggleHidingFeature(newValue)
            SecurityOption.HIDE_BALANCE_WHEN_ENTERING_APP -> {
                // Hide-on-start depends on the flip feature. Example: with flip off, tapping an
                // unchecked hide-on-start item shows the alert, and the rebuild still shows it
                // unchecked.
                if (privacyInteractor.getSettings().isBalanceHidingFeatureEnabled) {
                    privacyInteractor.toggleHidingOnAppStart(newValue)
                } else {
                    mvpView?.showAlertMessage(resourceManager.getString(R.string.you_should_turn_on_hide_balance_by_flip))
                }
            }
            else -> return
        }
        // Rebuilds from storage, so the switches show the persisted values rather than the tapped
        // state.
        updateSecurityViews()
    }

    fun onBackPressed() {
        router.exit()
    }
}
