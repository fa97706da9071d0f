/*
 * Describes a time offset as a count of ChronoUnit units, in the past or future.
 */
package io.dalledor.android.core.domain.model

import org.threeten.bp.temporal.ChronoUnit

data class RelativeDateTime(
    val timeUnit: ChronoUnit,
    val number: Int,
    val isInFuture: Boolean
)
