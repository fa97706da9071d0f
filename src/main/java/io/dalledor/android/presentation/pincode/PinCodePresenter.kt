/*
 * Runs a PIN lock screen that creates a new PIN, changes or migrates an existing one, or checks a
 * PIN to authenticate, then routes to the next screen with the PIN bytes. `init` must run first:
 * it stores the configuration that most later methods dereference with `!!`, and it sets the
 * change or migration flags. `checkPinCode` and `encodePin` run the security library
 * asynchronously and meet in the navigation methods, which pick a screen from the configuration's
 * `nextScreen` string. A time lock built from failed attempts blocks PIN entry and clears on its
 * own when its interval emits. Entry is also refused while the device clock is not set to
 * automatic, and `onResume` checks this again each time.
 */
package io.dalledor.android.presentation.pincode

import android.content.Context
import android.os.CountDownTimer
import android.util.Base64

import androidx.annotation.StringRes

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.github.terrakok.cicerone.Router

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.passcode.PincodeInteractor
import io.dalledor.android.core.domain.model.TimeLockEntity
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.useCases.WalletContainerMigrationUseCase
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.extensions.isTimeSetToAutomatic
import io.dalledor.android.navigation.BackupWalletScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.WalletScreensImpl
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.ui.pincode.passcode.PinCodeMvpView

import javax.inject.Inject

import timber.log.Timber

/**
 * Generic over the view type so each screen's view interface can be served. The WalletConnect
 * manager is wrapped in Dagger `Lazy`, so it is only created when `get()` runs on the
 * authentication `NONE` route.
 */
class PinCodePresenter<V : PinCodeMvpView> @Inject constructor(
    private val router: Router,
    private val interactor: PincodeInteractor,
    private val walletConnectServerManager: Lazy<WalletConnectServerManager>,
    private val walletContainerMigrationUseCase: WalletContainerMigrationUseCase,
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val walletManagementUseCasesProvider: WalletManagementUseCasesProvider
) : BasePresenter<V>() {

    /**
     * Set only in `init`; the navigation methods use `configuration!!`, so calling them before
     * `init` throws.
     */
    private var configuration: PFFLockScreenConfiguration? = null
    /**
     * When false, the biometric suggestion is skipped and creation navigation runs right away.
     */
    private var hasFingerprintHardware = false
    /**
     * When true, a successful authentication hands `pinCode` back to the view through `sendResult`
     * instead of routing.
     */
    private var sendResultMode = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null means PIN entry is blocked, because `canContinue` returns false. It is cleared by a
     * successful authentication, by the lock interval emitting, by manual time settings and by
     * `onDetach`.
     */
    private var timeLock: TimeLockEntity? = null
    /**
     * Subscription to the lock's interval. Disposing it stops that interval from clearing
     * `timeLock`.
     */
    private var timeLockDisposable: Disposable? = null

    /**
     * Takes the screen configuration and device flags. The key-existence check reports through a
     * callback. Only when a key exists does it turn create mode into change-password mode, or auth
     * mode into migration, where the old passcode is asked for first.
     */
    fun init(mConfiguration: PFFLockScreenConfiguration?, hasFingerprintHardware: Boolean, sendResultMode: Boolean) {
        configuration = mConfiguration
        this.hasFingerprintHardware = hasFingerprintHardware
        this.sendResultMode = sendResultMode
        file = mConfiguration?.file
        mIsCreateMode = mConfiguration!!.mode == PFFLockScreenConfiguration.MODE_CREATE
        // This stored encoded value is what `checkPinCode` verifies entered PINs against.
        mEncodeCode = interactor.getEncodedPin()
        if (configuration?.mode == PFFLockScreenConfiguration.MODE_AUTH) {
            interactor.onInitAuthentication()
        }
        Timber.d("notification + ${this.configuration?.actionNotification}")
        PFSecurityManager.getInstance()
            .pinCodeHelper
            .isPinCodeEncryptionKeyExist {
                // A null or failed callback result leaves the flags at their defaults, so the
                // screen stays a plain create or plain authentication.
                if (it != null && it.error == null) {
                    if (it.result) {
                        if (mIsCreateMode) {
                            mChangePassword = true
                            mvpView?.setChangePincode(true, false, timeLock == null)
                        }
                        configuration?.let {
                            // Migration applies only to authentication with `needMigrate` set.
                            // Once `isMigrating` is set, `checkPinCode` and `encodePin` follow the
                            // change-password path.
                            if (it.mode == PFFLockScreenConfiguration.MODE_AUTH && interactor.needMigrate) {
                                isMigrating = true
                                mvpView?.setChangePincode(false, true, timeLock == null)
                                mvpView?.setOldPasscode()
                            }
                        }
                    }
                }
            }
    }

    private fun initTimeLock(timeLockEntity: TimeLockEntity) {
        // The previous timer is cancelled, and calling onFinish on it clears the field and the
        // lock label.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()

        // Runs from now until the lock's end. For example, `until` 300000 ms ahead with a 1000 ms
        // tick gives about 300 ticks before `onFinish`.
        fun createTimer() = object : CountDownTimer(timeLockEntity.until - System.currentTimeMillis(), TIMER_TICK_DELAY) {
            override fun onTick(millisUntilFinished: Long) {
                // The label shows the entity's own `minutesLeft`, not `millisUntilFinished`.
                mvpView?.updateTimelock(timeLockEntity.minutesLeft)
            }

            override fun onFinish() {
                countDownTimer = null
                mvpView?.updateTimelock(null)
            }
        }

        countDownTimer = createTimer().apply { start() }

        // The timer only drives the label. This interval emission is what lifts the lock: it
        // clears the label, zeroes the interactor's timestamp and nulls `timeLock`, so
        // `canContinue` can pass again. Errors are only logged.
        timeLockDisposable = timeLockEntity.createInterval()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.updateTimelock(null)
                interactor.timeLockTimeStamp = 0
                timeLock = null
            }) { it -> Timber.e(it.message) }
    }

    /**
     * Time settings may have changed while the screen was hidden, so protection is re-evaluated on
     * every resume.
     */
    override fun onResume() {
        super.onResume()

        setupTimelockProtection()
    }

    /**
     * With automatic time, it hides the unavailable message and restores any saved lock. With
     * manual time, it drops the lock from memory and shows the message plus a button to the
     * date-and-time settings. `canContinue` refuses entry in that state anyway.
     */
    private fun setupTimelockProtection() {
        val isTimeSetToAutomatic = context.isTimeSetToAutomatic()

        if (isTimeSetToAutomatic) {
            mvpView?.hideAppIsUnavailable()
            mvpView?.toggleVisibilityButtonOpenDateTimeSettings(false)

            // Restoring only when no lock is held avoids starting a second timer and interval on
            // each resume.
            if (timeLock == null) {
                timeLock = interactor.restoreTimeLock().also { timeLockEntity ->
                    if (timeLockEntity != null) {
                        initTimeLock(timeLockEntity)
                    }
                }
            }

            // Shows the remaining minutes at once instead of waiting for the first tick.
            timeLock?.let { mvpView?.updateTimelock(it.minutesLeft) }
        } else {
            timeLockDisposable?.safeDispose()
            // With the field nulled, a later resume with automatic time restores the lock from the
            // interactor again.
            timeLock = null

            resourceManager.getString(R.string.app_is_unavailable_when_time_is_not_set_to_automatic).run {
                mvpView?.showAppIsUnavailable(this)
            }

            mvpView?.toggleVisibilityButtonOpenDateTimeSettings(true)
        }
    }

    /**
     * Replaces both PIN byte arrays with empty ones so the presenter keeps no PIN bytes after the
     * view detaches. Cancelling and then calling `onFinish` mirrors the timer reset in
     * `initTimeLock`.
     */
    override fun onDetach() {
        timeLock = null
        timeLockDisposable?.safeDispose()
        pinCode = ByteArray(0)
        oldPinCode = ByteArray(0)

        countDownTimer?.cancel()
        countDownTimer?.onFinish()

        super.onDetach()
    }

    /**
     * `pin` is a Base64 string, decoded with `NO_WRAP` wherever bytes are needed. Nothing runs
     * until `mEncodePin` subscribes.
     */
    fun encodePin(context: Context, pin: String) {
        mvpView?.showProgress()
        val encodePinObservable = Observable.fromCallable {
            PFSecurityManager.getInstance()
                .pinCodeHelper
                .encodePin(context, pin)
        }
        // A fresh create only encodes. Changing or migrating first changes the wallet password
        // from `oldPinCode` to the new bytes; if that throws, encoding never runs and the error
        // branch reports a generic failure.
        if (!mChangePassword && !isMigrating) {

            mEncodePin(encodePinObservable, pin)

        } else {
            val observable = Observable.fromCallable {
                // `oldPinCode` holds the bytes saved by `checkPinCode` when the old PIN was
                // verified.
                walletManagementUseCasesProvider.changePasswordUseCase.invoke(oldPinCode, Base64.decode(pin, Base64.NO_WRAP))
                true
            }.flatMap {
                encodePinObservable
            }
            mEncodePin(observable, pin)
        }
    }

    /**
     * Encodes on the io scheduler and handles the result on the main thread. The disposable is
     * registered through `connect`. A null result only hides the progress indicator.
     */
    private fun mEncodePin(observable: Observable<PFResult<String>>, pin: String) {
        val disposable: Disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: PFResult<String>? ->
                mvpView?.hideProgress()
                if (result == null) {
                    return@subscribe
                }
                if (result.error != null) {
                    Timber.d("Can not encode pin code")

                    if (!mChangePassword && !isMigrating) {
                        // The PIN key is deleted only on a fresh create, so a failed change or
                        // migration keeps the existing key.
                        deletePin()
                    }

                    // Error code 100109 maps to the too-simple message. Any other code gives null,
                    // so the view shows its default error.
                    val errorCode = when (result.error?.code?.toInt()) {
                        100109 -> R.string.pincode_is_too_simple
                        else -> null
                    }
                    onPinLoginFailed(errorCode)
                    return@subscribe
                }

                val encodedCode = result.result
                onCodeCreated(encodedCode!!, pin)
            }, { throwable ->
                mvpView?.hideProgress()
                Timber.e(throwable)
                onPinLoginFailed(null)
            })
        connect(disposable)
    }

    /**
     * `pinCode` is set before the biometric step because the navigation reached from there passes
     * `pinCode` to the next screen.
     */
    private fun onCodeCreated(encodedCode: String, pin: String) {
        interactor.saveEncodedPin(encodedCode)
        setPincode(pin)
        suggestBiometricConfirmationIfPossible(pin)
    }

    private fun setPincode(pin: String) {
        // `Base64.decode` throws `IllegalArgumentException` when `pin` is not valid Base64.
        pinCode = Base64.decode(pin, Base64.NO_WRAP)
    }

    /**
     * When blocked, the attempt fails at once and the remaining minutes are shown. Otherwise the
     * PIN is checked asynchronously against `mEncodeCode`. A plain authentication stores the bytes
     * and navigates. A change or migration keeps the bytes as the old PIN and moves the view on to
     * entering the new one. A wrong PIN counts an attempt and may start a lock.
     */
    fun checkPinCode(context: Context, pin: String, isChangePassword: Boolean = false) {

        if (canContinue().not()) {
            onPinLoginFailed(null)

            // When entry is blocked only by manual time, `timeLock` is null and no minutes are
            // shown.
            timeLock?.let { mvpView?.updateTimelock(it.minutesLeft) }
        } else {
            PFSecurityManager.getInstance()
                .pinCodeHelper
                .checkPin(context, mEncodeCode, pin) { result ->
                    if (result.error == null && result.result!!) {

                        // mode 2: authentication to confirm an action
                        if (configuration?.mode == 2) {
                            onSuccessfulAuthentication()
                            suggestBiometricConfirmationIfPossible(pin)
                        } else {
                            if (!isChangePassword && !isMigrating) {

                                onSuccessfulAuthentication()

                                setPincode(pin)

                                navigationAfterSuccess()

                            } else {
                                onSuccessfulAuthentication()
                                // Lets `onBackPressed` step back within the new-PIN flow instead
                                // of leaving.
                                mSuccessCheckPin = true
                                oldPinCode = Base64.decode(pin, Base64.NO_WRAP)
                                mvpView?.navigateToCreationPassword(mChangePassword)
                                if (isMigrating) mvpView?.setUpdateSubtitle()
                            }
                        }

                    } else {
                        onPinLoginFailed(null)
                        handleTimeLock()
                    }
                }
        }
    }

    /**
     * Notifies the interactor and drops the lock and its interval subscription.
     */
    private fun onSuccessfulAuthentication() {
        interactor.onSuccessfulAuthentication()
        timeLock = null
        timeLockDisposable?.safeDispose()
    }

    /**
     * Both conditions must hold. For example, automatic time with an active lock gives false, and
     * so does manual time with no lock.
     */
    private fun canContinue(): Boolean {
        return context.isTimeSetToAutomatic() && timeLock == null
    }

    /**
     * Each failure increments the attempt count. A lock starts only when none is active and
     * `createTimeLock` returns one, so an existing lock is never replaced.
     */
    private fun handleTimeLock() {
        interactor.increaseAttempts()
        if (timeLock == null) {
            interactor.createTimeLock()?.let {
                timeLock = it
                initTimeLock(it)
            }
        }
    }

    /**
     * Biometric use is switched off and any existing biometric key deleted before anything else.
     * Navigation continues right away when biometrics are enabled or no hardware exists. Otherwise
     * the view is asked, and its answer returns through `useBiometric` or
     * `biometricSuggestionCanceled`.
     */
    private fun suggestBiometricConfirmationIfPossible(pin: String) {
        interactor.turnOffBiometric()

        val helper = PFSecurityManager.getInstance()
            .biometricHelper

        helper.deleteIfExist()

        if (interactor.isBiometricEnabled || !hasFingerprintHardware) {
            navigateAfterCreation()
        } else {
            mvpView?.suggestBiometric(helper.alias(), pin)
        }
    }

    /**
     * A null message lets the view show its default error.
     */
    private fun onPinLoginFailed(@StringRes message: Int?) {
        mvpView?.errorAction(message)
    }

    /**
     * Authentication mode goes through the authentication routes; every other mode uses the
     * creation routes.
     */
    private fun navigationAfterSuccess() {
        if (configuration?.mode == PFFLockScreenConfiguration.MODE_AUTH) {
            navigateAfterAuthentication()
        } else {
            navigateAfterCreation()
        }
    }

    /**
     * Picks the route from `nextScreen`; an unlisted value does nothing. `CREATE`, `IMPORT` and
     * `GDRIVE_RESTORE_BACKUP` replace this screen. For `EXPORT`, `BACKUP` and `NONE`, home becomes
     * the new root when an account is set; otherwise the router exits.
     */
    private fun navigateAfterCreation() {
        when (configuration!!.nextScreen) {
            "CREATE" -> {
                router.replaceScreen(WalletScreensImpl.CreateWalletScreen(
                    pinCode,
                    null,
                    configuration!!.isShouldOpenPortfolioScreen,
                    returnToTrade = configuration?.isShouldReturnToTradeFlow ?: false,
                ))
            }
            "IMPORT" -> {
                router.replaceScreen(
                    WalletScreensImpl.ImportPrivateWalletScreen(
                        pinCode,
                        configuration!!.isShouldReturnToTradeFlow,
                        configuration!!.isShouldOpenPortfolioScreen,
                        configuration!!.isShouldFinish,
                        configuration!!.isSetAsMainAddress
                    )
                )
            }
            "IMPORT_SCAN" -> {
                // Builds the back stack home, import, scan, so pressing back from scanning returns
                // through import to home.
                router.newRootChain(
                    ScreensImpl.HomeScreen(),
                    WalletScreensImpl.ImportPrivateWalletScreen(
                        pinCode,
                        configuration!!.isShouldReturnToTradeFlow,
                        configuration!!.isShouldOpenPortfolioScreen
                    ),
                    WalletScreensImpl.ScanPrivateWalletScreen()
                )
            }
            "EXPORT", "BACKUP", "NONE" -> {
                val account = configuration!!.account
                if (account != null) {
                    router.newRootScreen(ScreensImpl.HomeScreen())
                } else {
                    router.exit()
                }
            }
            "GDRIVE_RESTORE_BACKUP" -> {
                // `requireNotNull` throws `IllegalArgumentException` when the configuration
                // carried no file.
                router.replaceScreen(
                    BackupWalletScreensImpl.DecryptionGDriveBackupScreen(
                        file = requireNotNull(file),
                        pincode = pinCode
                    )
                )
            }
        }
    }

    /**
     * The container migration use case runs with `pinCode` before any route, including result
     * mode. `EXPORT`, `BACKUP` and `NONE` get routes of their own here, unlike the creation
     * routes.
     */
    private fun navigateAfterAuthentication() {
        walletContainerMigrationUseCase.invoke(pinCode)
        if (sendResultMode) {
            mvpView?.sendResult(pinCode)
            return
        }
        when (configuration!!.nextScreen) {
            "CREATE" -> {
                router.replaceScreen(
                    WalletScreensImpl.CreateWalletScreen(
                        pinCode,
                        null,
                        configuration!!.isShouldOpenPortfolioScreen,
                        walletContainerId = configuration!!.containerId,
                        returnToTrade = configuration!!.isShouldReturnToTradeFlow
                    )
                )
            }
            "IMPORT" -> {
                router.replaceScreen(
                    WalletScreensImpl.ImportPrivateWalletScreen(
                        pinCode,
                        configuration!!.isShouldReturnToTradeFlow,
                        configuration!!.isShouldOpenPortfolioScreen,
                        configuration!!.isShouldFinish,
                        configuration!!.isSetAsMainAddress
                    )
                )
            }
            "IMPORT_SCAN" -> {
                router.newRootChain(
                    ScreensImpl.HomeScreen(),
                    WalletScreensImpl.ImportPrivateWalletScreen(
                        pinCode,
                        configuration!!.isShouldReturnToTradeFlow,
                        configuration!!.isShouldOpenPortfolioScreen
                    ),
                    WalletScreensImpl.ScanPrivateWalletScreen()
                )
            }
            "EXPORT" -> {
                // This route reads `configuration!!.account!!`, so it needs an account in the
                // configuration.
                router.replaceScreen(
                    WalletScreensImpl.ExportPrivateKeyScreen(
                        pinCode,
                        configuration!!.account!!
                    )
                )
            }
            "BACKUP" -> {
                router.replaceScreen(
                    WalletScreensImpl.BackupWalletScreen(
                        pinCode,
                        configuration!!.containerId
                    )
                )
            }
            "GDRIVE_RESTORE_BACKUP" -> {
                router.replaceScreen(
                    BackupWalletScreensImpl.DecryptionGDriveBackupScreen(
                        file = requireNotNull(file),
                        pincode = pinCode
                    )
                )
            }
            "NONE" -> {
                // Opens the main screen with the notification, address, URL and WalletConnect
                // fields from the configuration. Only after that are WalletConnect sessions
                // restored.
                router.navigateTo(
                    ScreensImpl.MainScreen(
                        action = configuration?.actionNotification,
                        address = configuration?.addressWallet,
                        url = configuration?.url,
                        walletConnectQrCode = configuration?.walletConnectQrCode,
                        notificationExtras = configuration?.notificationExtras as NotificationExtras?,
                        openedFromBrowser = configuration?.isOpenedFromBrowser ?: false
                    )
                )
                walletConnectServerManager.get().restoreSessions()
            }
        }
    }

    /**
     * Deletes the PIN key. Only on success is the interactor's encoded PIN replaced with an empty
     * string; a null or failed result changes nothing beyond a log line.
     */
    private fun deletePin() {
        PFSecurityManager.getInstance().pinCodeHelper.delete { result ->
            if (result == null) {
                return@delete
            }
            if (result.error != null) {
                Timber.d("Can not delete the alias")
                return@delete
            }
            interactor.saveEncodedPin("")
        }
    }

    /**
     * `&&` binds tighter than `||`, so the special case is change-password in create mode, or
     * migration. Before the old PIN is verified, back exits. After it, back during confirmation
     * returns to entering the new PIN; otherwise it exits.
     */
    fun onBackPressed() {
        fun navigate() {
            if (mChangePassword && mIsCreateMode || isMigrating) {
                if (!mSuccessCheckPin) {
                    router.exit()
                } else {
                    if (mConfirming) {
                        mConfirming = false
                        mvpView?.navigateToCreationPassword(mChangePassword)
                        if (isMigrating) mvpView?.setUpdateSubtitle()
                    } else {
                        router.exit()
                    }
                }
            } else {
                router.exit()
            }
        }

        navigate()
    }

    /**
     * `onBackPressed` reads this flag to decide whether back steps out of confirmation.
     */
    fun setIsConfirming(confirming: Boolean) {
        mConfirming = confirming
    }

    fun onNewCodeValidationFailed() {
        mvpView?.errorAction(null)
    }

    /**
     * The biometric value goes through the same check as a typed PIN, so locks and attempt
     * counting apply to it as well.
     */
    fun authenticateWithBiometric(context: Context, value: String) {
        checkPinCode(context, value, false)
    }

    /**
     * Marks the code view as successful before routing.
     */
    private fun showSuccess() {
        mvpView?.setCodeViewSuccess()
        navigationAfterSuccess()
    }

    /**
     * Works only outside create mode. After a successful reset it replaces this screen with
     * onboarding. Null or error results, and thrown errors, only hide progress and log.
     */
    fun leftButtonClicked() {
        if (!mIsCreateMode) {
            mvpView?.showProgress()
            val disposable: Disposable = interactor.reset(RequestMeta.BACKGROUND_REQUEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if (it == null) {
                        mvpView?.hideProgress()
                        return@subscribe
                    }
                    if (it.error != null) {
                        mvpView?.hideProgress()
                        Timber.d("Can not delete the alias")
                        return@subscribe
                    }
                    mvpView?.hideProgress()
                    router.replaceScreen(ScreensImpl.OnBoardingContainerScreen())
                }, { throwable ->
                    mvpView?.hideProgress()
                    Timber.e(throwable)
                })
            connect(disposable)
        }
    }

    /**
     * Returns without prompting while entry is blocked by a lock or manual time.
     */
    fun authenticateWithBiometric(showNoFingerPrintDialog: Boolean) {
        if (!canContinue()) return

        // Both branches give the stored biometric PIN, or an empty string when none is stored.
        val data = configuration.let {
            if (it != null && it.isConfirmTransaction) {
                interactor.biometricPin.orEmpty()
            } else {
                interactor.biometricPin.orEmpty()
            }
        }
        showBiometric(showNoFingerPrintDialog, data)
    }

    /**
     * Gives the view the helper's key alias and the stored biometric PIN, read again from the
     * interactor.
     */
    private fun showBiometric(showNoFingerPrintDialog: Boolean, data: String) {
        val biometricHelper = PFSecurityManager.getInstance().biometricHelper
        mvpView?.authenticateWithBiometric(
            showNoFingerPrintDialog,
            biometricHelper.alias(),
            interactor.biometricPin.orEmpty()
        )
    }

    /**
     * Declining biometrics continues with the same navigation as a success.
     */
    fun biometricSuggestionCanceled() {
        navigationAfterSuccess()
    }

    /**
     * Saves the biometric key, then marks success and navigates.
     */
    fun useBiometric(value: String) {
        interactor.saveBiometricKey(value)
        showSuccess()
    }

    /**
     * Set when a key already exists in create mode; selects the change-password path in
     * `encodePin` and `onBackPressed`.
     */
    private var mChangePassword = false
    private var isMigrating = false

    /**
     * Defaults to true until `init` reads the mode; `leftButtonClicked` does nothing while it is
     * true.
     */
    private var mIsCreateMode = true
    private var mConfirming = false

    /**
     * Empty until `init` loads it from the interactor.
     */
    private var mEncodeCode = ""
    /**
     * Empty until a PIN is verified or created; every route passes these bytes on.
     */
    private var pinCode = byteArrayOf()

    /**
     * Bytes of the verified old PIN, used as the source password in a change or migration.
     */
    private var oldPinCode = byteArrayOf()

    /**
     * Set once the old PIN is verified in a change or migration flow.
     */
    private var mSuccessCheckPin = false

    /**
     * Copied from the configuration in `init`; the Google Drive restore route requires it.
     */
    private var file: ByteArray? = null

    companion object {
        /**
         * One countdown tick per second.
         */
        private const val TIMER_TICK_DELAY = 1000L
    }

}
