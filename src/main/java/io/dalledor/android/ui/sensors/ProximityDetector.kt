/*
 * Toggles balance hiding when the proximity sensor reports something near. The parent class
 * switches listening on and off according to the hiding setting and the lifecycle.
 */
package io.dalledor.android.ui.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor

class ProximityDetector(
    context: Context,
    privacySettingsInteractor: PrivacySettingsInteractor
) : SensorBalanceHiderService(context, privacySettingsInteractor) {

    private val sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)!!
    private val proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    /**
     * A reading equal to the sensor's maximum range means nothing is close; each event is compared
     * against this value exactly.
     */
    private val maxRange = proximitySensor?.maximumRange

    override fun registerSensorListener() {
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun unregisterSensorListener() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_PROXIMITY -> {
                // Any reading other than the maximum counts as near. For example, with a 5.0 range
                // a reading of 0.0 toggles and 5.0 does nothing. Every near event toggles, so this
                // code does not wait for a far reading in between.
                if (event.values[0] != maxRange) toggleAction()
            }
        }
    }
}
