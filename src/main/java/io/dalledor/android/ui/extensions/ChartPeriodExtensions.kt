/*
 * Maps each chart period to its label string resource; the when has no else branch, so any new
 * period must be added here.
 */
package io.dalledor.android.ui.extensions

import androidx.annotation.StringRes
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.ui.mappers.R

@StringRes
fun ChartPeriod.getStringForPostFix() = when (this) {
    ChartPeriod.h -> R.string.past_hour
    ChartPeriod.d -> R.string.today
    ChartPeriod.w -> R.string.past_week
    ChartPeriod.m -> R.string.past_month
    ChartPeriod.y -> R.string.past_year
    ChartPeriod.max -> R.string.all_time
}
