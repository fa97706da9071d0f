package io.dalledor.android.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern, in the device's locale and time zone. */
fun Date.asString(withFormat: String): String = SimpleDateFormat(withFormat, Locale.getDefault()).format(this)

/** The instant of an ISO-8601 time with offset ("2024-05-01T12:00:00Z", "...+00:00"); null when absent or unreadable. */
fun String?.mapIsoTimeToInstant(): org.threeten.bp.Instant? =
    this?.let { runCatching { org.threeten.bp.OffsetDateTime.parse(it).toInstant() }.getOrNull() }

/** Epoch milliseconds of an ISO-8601 date-time with offset ("2024-05-01T10:00:00Z"); null when absent or unreadable. */
fun String?.isoTimeToEpochMilli(): Long? = mapIsoTimeToInstant()?.toEpochMilli()
