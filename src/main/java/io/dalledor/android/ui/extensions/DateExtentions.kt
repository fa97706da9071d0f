/*
 * Reduces a date-time to one relative unit and amount, in the past or the future, taking the
 * largest nonzero calendar unit before hours and minutes.
 */
package io.dalledor.android.ui.extensions

import io.dalledor.android.core.domain.model.RelativeDateTime

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.temporal.ChronoUnit

fun LocalDateTime.toRelativeDateTime(): RelativeDateTime {

    val isAfter = isAfter(LocalDateTime.now())
    // The earlier value always goes first, so the period and duration stay non-negative in both
    // directions.
    val timePeriod = if (isAfter) {
        Period.between(LocalDate.now(), toLocalDate())
    } else {
        Period.between(toLocalDate(), LocalDate.now())
    }

    val duration = if (isAfter) {
        Duration.between(LocalDateTime.now(), this)
    } else {
        Duration.between(this, LocalDateTime.now())
    }

    val hours = duration.toHours()
    val minutes = duration.toMinutes()

    // Calendar fields come from dates alone, so 23:00 yesterday seen at 01:00 today gives 1 day,
    // not 2 hours.
    return when {
        timePeriod.years != 0 ->
            RelativeDateTime(
                ChronoUnit.YEARS,
                timePeriod.years,
                isAfter
            )

        timePeriod.months != 0 ->
            RelativeDateTime(
                ChronoUnit.MONTHS,
                timePeriod.months,
                isAfter
            )

        timePeriod.days != 0 -> RelativeDateTime(
            ChronoUnit.DAYS,
            timePeriod.days,
            isAfter
        )

        // toHours and toMinutes are totals, not remainders, and this branch is reached only on the
        // same date; 90 minutes ago gives 1 hour.
        hours != 0L -> RelativeDateTime(
            ChronoUnit.HOURS,
            hours.toInt(),
            isAfter
        )

        minutes != 0L -> RelativeDateTime(
            ChronoUnit.MINUTES,
            minutes.toInt(),
            isAfter
        )

        // Less than a minute away is shown as one minute
        else -> RelativeDateTime(ChronoUnit.MINUTES, 1, isAfter)
    }
}
