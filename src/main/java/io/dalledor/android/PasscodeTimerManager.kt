/*
 * Locks the app behind the passcode screen after it has spent a set time in the background. It
 * watches process lifecycle events: pausing stores a System.nanoTime timestamp in
 * PasscodePreferencesStorage, and resuming compares it to a three-minute limit. If the limit was
 * passed, a fresh PIN screen becomes the router's root. A stored value of -1 means no timer is
 * running. The in-memory isLoggedInLocally flag combines with stored flags to form
 * isAuthenticated. Passcode callbacks switch the flags between passcode prompts.
 */
package io.dalledor.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.github.terrakok.cicerone.Router

import io.dalledor.android.core.domain.interactor.passcode.PasscodeAuthListener
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.navigation.PincodeScreensImpl

import java.util.concurrent.TimeUnit

class PasscodeTimerManager(
    private val router: Router,
    private val passcodePreferencesStorage: PasscodePreferencesStorage,
    private val resourceManager: ResourceManager
) : DefaultLifecycleObserver, PasscodeAuthListener {

    /**
     * Three minutes, which is 180,000,000,000 ns.
     */
    private val LOCK_TIME_NANOS = TimeUnit.MINUTES.toNanos(3)

    private val lastVisibleTimeNanos: Long
        get() = passcodePreferencesStorage.lastVisibleAppTimeNanoSecs

    /**
     * Starts true only when password protection is off.
     */
    private var isLoggedInLocally = !passcodePreferencesStorage.isPasswordProtectionEnabled()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        startTimer()
    }

    /**
     * Because && short-circuits, needToShowPasscode only runs once the earlier checks pass. When
     * it does run it can clear isLoggedInLocally, so reading this property may change state.
     */
    val isAuthenticated: Boolean
        get() = isTimelockDisabled && (!passcodePreferencesStorage.showInitialPasscodeScreen || isLoggedInLocally) && isLoggedInLocally && !needToShowPasscode()

    /**
     * A nonzero timelock timestamp alone makes the user count as not authenticated.
     */
    private val isTimelockDisabled: Boolean
        get() = passcodePreferencesStorage.timelockTimeStamp == 0L

    /**
     * -1 marks the timer as stopped.
     */
    fun dropTimer() {
        passcodePreferencesStorage.lastVisibleAppTimeNanoSecs = -1
    }

    private fun startTimer() {
        passcodePreferencesStorage.showInitialPasscodeScreen = true
        setLastVisibleTimeToCurrent()
    }

    /**
     * The timer is reset even when no lock is shown, so a later onResume without an onPause in
     * between cannot lock again.
     */
    private fun checkTimer() {
        if (needToShowPasscode()) {
            router.newRootScreen(
                PincodeScreensImpl.PincodeAuthScreen(
                    resourceManager,
                    passcodePreferencesStorage.isBiometricEnabled
                )
            )
        }
        dropTimer()
    }

    /**
     * Marks the initial passcode screen as required; onAuthenticated clears the flag.
     */
    override fun onInitAuthentication() {
        passcodePreferencesStorage.showInitialPasscodeScreen = true
    }

    override fun onAuthenticated() {
        passcodePreferencesStorage.showInitialPasscodeScreen = false
        isLoggedInLocally = true
    }

    private val isTimerTicking: Boolean
        get() = lastVisibleTimeNanos != -1L

    private fun setLastVisibleTimeToCurrent() {
        passcodePreferencesStorage.lastVisibleAppTimeNanoSecs = System.nanoTime()
    }

    // The passcode is required once the app stayed in background longer than the lock time.
    private fun needToShowPasscode(): Boolean {
        if (!passcodePreferencesStorage.isPasswordProtectionEnabled()) {
            return false
        }

        if (!isTimerTicking) {
            return false
        }

        val now = System.nanoTime()
        val timePassed = now - lastVisibleTimeNanos
        // Example: paused, then resumed 120 s later gives 120 s < 180 s, so no lock. Resumed 240 s
        // later passes the limit, the user is logged out locally, and the PIN screen is shown.
        if (lastVisibleTimeNanos > -1 && timePassed < LOCK_TIME_NANOS) {
            return false
        }

        isLoggedInLocally = false
        return true
    }

    /**
     * Forces isAuthenticated to false until onAuthenticated runs again.
     */
    fun dropLoggingState() {
        isLoggedInLocally = false
    }
}
