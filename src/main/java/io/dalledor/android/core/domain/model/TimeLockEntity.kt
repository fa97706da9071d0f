/*
 * A time lock with an interval in seconds, an until timestamp and an attempt count; createInterval
 * gives an Observable that emits once after interval seconds.
 */
package io.dalledor.android.core.domain.model

import android.text.format.DateUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

data class TimeLockEntity(val interval: Long, val until: Long, val attempts: Long) {

    fun createInterval() = Observable.timer(interval, TimeUnit.SECONDS)

    val minutesLeft: String
        get() {
            // until is compared with epoch milliseconds, so a lock ending 90,000 ms from now gives
            // 90 seconds, shown as "01:30".
            val diffInMillis = until.minus(System.currentTimeMillis())
            val duration = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)
            return DateUtils.formatElapsedTime(duration)
        }

}
