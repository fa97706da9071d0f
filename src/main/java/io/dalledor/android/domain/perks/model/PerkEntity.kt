/*
 * Models a perk as a parcelable data class with mutable, defaulted fields. Its status is stored as
 * an integer that the status getter maps to PerkStatus, and the completable, dismissible and
 * restorable flags derive from that status. An extension turns the optional expiration timestamp
 * into a RelativeDateTime using the device's default time zone.
 */
package io.dalledor.android.domain.perks.model

import android.os.Parcelable
import io.dalledor.android.core.domain.model.RelativeDateTime
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

@Parcelize
data class PerkEntity(
    var uid: String = "",
    var address: String = "",
    var type: String = "",
    var title: String = "",
    var description: String? = null,
    var _status: Int = PerkStatus.UNSET.dbValue,
    var isExpired: Boolean = false,
    var expirationTimestampMs: Long? = null,
    var createdAtTimestampMs: Long = 0L,
    var url: String = "",
    var detailsImageUrl: String? = null,
    var reasonText: String = "",
    var reasonIconUrl: String? = null
) : Parcelable {
    // Maps the stored db value back to its enum; unknown values fall back to UNSET.
    val status: PerkStatus
        get() = PerkStatus.values().firstOrNull { it.dbValue == _status } ?: PerkStatus.UNSET
    /**
     * Restorable covers COMPLETED and DISMISSED; unknown stored values read as UNSET and so are
     * not restorable.
     */
    val isCompletable get() = status != PerkStatus.COMPLETED
    val isDismissible get() = status != PerkStatus.DISMISSED
    val isRestorable get() = status != PerkStatus.UNSET
}

// Expresses the time until (or since) expiration in the largest non-zero unit, down to hours.
fun PerkEntity.closeAtRelativeDateTime(): RelativeDateTime? {
    val instant = expirationTimestampMs?.let { Instant.ofEpochMilli(it) } ?: return null
    val isFuture = instant.atZone(ZoneId.systemDefault()).toLocalDateTime().isAfter(LocalDateTime.now())
    // Compares calendar dates, so an expiration later today gives zero days and falls through to
    // hours; past dates give negative components.
    val period = Period.between(LocalDate.now(), instant.atZone(ZoneId.systemDefault()).toLocalDate())
    // Truncated to whole hours, so an expiration under an hour away on the same date yields null.
    val hours = Duration.between(
        LocalDateTime.now(),
        instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
    ).toHours()
    // Only the largest unit is kept: from Jan 1, an expiration on Feb 10 gives MONTHS 1 and drops
    // the 9 days.
    return when {
        period.years != 0 -> RelativeDateTime(ChronoUnit.YEARS, period.years, isFuture)
        period.months != 0 -> RelativeDateTime(ChronoUnit.MONTHS, period.months, isFuture)
        period.days != 0 -> RelativeDateTime(ChronoUnit.DAYS, period.days, isFuture)
        hours != 0L -> RelativeDateTime(ChronoUnit.HOURS, hours.toInt(), isFuture)
        else -> null
    }
}
