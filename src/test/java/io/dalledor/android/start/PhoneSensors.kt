package io.dalledor.android.start

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder

/**
 * The phone's accelerometer (PhoneInstrumentation gives the phone one; Robolectric's has no sensors): what it reads while
 * the phone is turned face down and back, or shaken, handed to the app's listeners through Robolectric's sensor shadows.
 */
object PhoneSensors {
    /** Gravity along the screen's normal, m/s²: positive face up, negative face down. */
    private const val G = 9.81f

    /** Face up, face down for about half a second, face up again. */
    fun flip() = read(listOf(floatArrayOf(0f, 0f, G)) + List(8) { floatArrayOf(0f, 0f, -G) } + listOf(floatArrayOf(0f, 0f, G)))

    /** Face up, shaken from side to side for about half a second. */
    fun shake() = read(List(10) { floatArrayOf(if (it % 2 == 0) 2 * G else -2 * G, 0f, G) })

    /** One reading each 60 ms (SENSOR_DELAY_UI), of the phone's clock and of real time (FlipDetector times the flip by System.currentTimeMillis). */
    private fun read(readings: List<FloatArray>) {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        readings.forEach {
            val reading = SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(it).setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
            shadowOf(sensors).sendSensorEventToListeners(reading, accelerometer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            Thread.sleep(60)
        }
    }
}
