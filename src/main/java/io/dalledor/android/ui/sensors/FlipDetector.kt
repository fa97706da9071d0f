package io.dalledor.android.ui.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor

/**
 * Toggles balance hiding when the device goes from face up to face down and back to face up within
 * a bounded time.
 */
class FlipDetector(
    context: Context,
    privacySettingsInteractor: PrivacySettingsInteractor
) : SensorBalanceHiderService(context, privacySettingsInteractor) {

    /**
     * Nullable when the service is missing; every use goes through a safe call.
     */
    private val sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)
    private val accSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var isInitialized = false
    private var baseGravityAccelerationAlongZ = 0f
    private var eventCountSinceDeviceFacedUp = 0L
    private var timestampWhenDeviceLastFacedUp = 0L

    override fun registerSensorListener() {
        sensorManager?.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun unregisterSensorListener() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Index 2 is the Z axis; it turns negative once the screen faces down.
                val gravityAccelerationAlongZ = event.values[2]

                // Until a face up reading arrives, nothing is counted, so starting face down never
                // triggers a flip.
                if (!isInitialized) {
                    // This is the first event
                    resetCounters(gravityAccelerationAlongZ)
                } else if (baseGravityAccelerationAlongZ * gravityAccelerationAlongZ < 0) {
                    // Gravity acceleration along Z is positive when device faces up.
                    // Count sensor events while the device stays flipped.
                    eventCountSinceDeviceFacedUp++
                } else {
                    // Measured from the last face up baseline, so the window covers the whole
                    // down-and-up movement.
                    val timeSinceDeviceLastFacedUp = System.currentTimeMillis() - timestampWhenDeviceLastFacedUp
                    // Example: 6 flipped events and 800 ms since facing up toggles; 3 events, or
                    // 2500 ms, does not.
                    if (eventCountSinceDeviceFacedUp > GZ_CHANGE_THRESHOLD_MIN &&
                        timeSinceDeviceLastFacedUp >= GZ_CHANGE_THRESHOLD_MS_MIN &&
                        timeSinceDeviceLastFacedUp <= GZ_CHANGE_THRESHOLD_MS_MAX) {
                        // Detected a flip.
                        toggleAction()
                    }
                    // Also runs after a rejected flip, so a late or jittery flip starts a fresh
                    // window instead of piling up.
                    resetCounters(gravityAccelerationAlongZ)
                }
            }
        }
    }

    private fun resetCounters(gravityAccelerationAlongZ: Float) {
        // A zero or negative reading keeps the previous baseline and counters.
        if (gravityAccelerationAlongZ > 0f) {
            // Only start counting from a face up position
            isInitialized = true
            baseGravityAccelerationAlongZ = gravityAccelerationAlongZ
            timestampWhenDeviceLastFacedUp = System.currentTimeMillis()
            eventCountSinceDeviceFacedUp = 0L
        }
    }

    companion object {
        // Minimum number of flipped events to consider the result valid
        private const val GZ_CHANGE_THRESHOLD_MIN = 5 // 5 events

        // Minimum delay to consider the result valid
        private const val GZ_CHANGE_THRESHOLD_MS_MIN = 300L // 300 ms

        // Maximum delay to consider the result valid
        private const val GZ_CHANGE_THRESHOLD_MS_MAX = 2000L // 2 seconds
    }
}
