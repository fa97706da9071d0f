/*
 * Turns a sensor gesture into a privacy toggle. It is driven by two inputs: the hiding setting
 * from PrivacySettingsInteractor and the owner's lifecycle, reported through onResume and onPause.
 * Both are merged in init, and the subclass's listener is registered only while both are true.
 * Subclasses implement the register and unregister hooks plus onSensorChanged, and call
 * toggleAction when they detect their gesture.
 */
package io.dalledor.android.ui.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.media.AudioAttributes
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor

abstract class SensorBalanceHiderService(
    context: Context,
    private val privacySettingsInteractor: PrivacySettingsInteractor
) : BalanceHiderService, SensorEventListener {

    private val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
    private val vibrationUsage = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()
    /**
     * Holds no value until the first onResume or onPause. Until then combineLatest emits nothing
     * and no listener is registered.
     */
    private val isSensorActive: BehaviorRelay<Boolean> = BehaviorRelay.create()

    protected abstract fun registerSensorListener()
    protected abstract fun unregisterSensorListener()

    init {
        // Emits true only when hiding is enabled and the owner is resumed. distinctUntilChanged
        // drops repeated values, so a resume while already registered does not register a second
        // time.
        val canHideObservable = Observable.combineLatest(
            privacySettingsInteractor.observeHidingFeatureEnabled(),
            isSensorActive, BiFunction<Boolean, Boolean, Boolean> { isHidingEnabled, isSensorActive ->
                isHidingEnabled && isSensorActive
            }
        ).distinctUntilChanged()

        // Errors go to Crashlytics. An error ends the stream, and after that registration no
        // longer follows setting or lifecycle changes.
        canHideObservable
            .subscribe({ canHide ->
                if (canHide) {
                    registerSensorListener()
                } else {
                    unregisterSensorListener()
                }
            }, { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isSensorActive.accept(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isSensorActive.accept(false)
    }

    /**
     * Vibrates for 35 ms as feedback, then flips the hiding state.
     */
    protected fun toggleAction() {
        vibrator?.vibrate(35L, vibrationUsage)
        privacySettingsInteractor.toggleHiding()
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
