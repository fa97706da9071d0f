/*
 * Turns perk filter values and RelativeDateTime values into display text. The filter mappers
 * return string resource ids, and relativeDateTimeToText resolves strings and plurals through a
 * ResourceManager.
 */
package io.dalledor.android.ui.extensions

import androidx.annotation.StringRes
import io.dalledor.android.core.domain.model.RelativeDateTime
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.ui.mappers.R
import org.threeten.bp.temporal.ChronoUnit

@StringRes
fun PerkStatusFilter.getUiNameRes(): Int = when (this) {
    PerkStatusFilter.OPEN -> R.string.ability_open
    PerkStatusFilter.COMPLETED -> R.string.ability_completed
    PerkStatusFilter.EXPIRED -> R.string.ability_expired
    PerkStatusFilter.DISMISSED -> R.string.ability_dismissed
}

@StringRes
fun PerkTypeFilter.getUiNameRes(): Int = when (this) {
    PerkTypeFilter.ALL -> R.string.all
    PerkTypeFilter.CLAIM -> R.string.claim
    PerkTypeFilter.AIRDROP -> R.string.airdrop
}

/**
 * A negative number gives an empty string. Future minutes become "coming soon", and other future
 * units give no template, so the result is empty. Past units other than months, days, hours and
 * minutes give "moments ago". For example, past, DAYS and 3 select x_days_ago for 3.
 */
fun RelativeDateTime.relativeDateTimeToText(resourceManager: ResourceManager): String {
    if (number < 0) {
        return ""
    }
    val template = if (isInFuture) {
        when (timeUnit) {
            ChronoUnit.MONTHS -> R.plurals.in_x_months
            ChronoUnit.DAYS -> R.plurals.in_x_days
            ChronoUnit.HOURS -> R.plurals.in_x_hours
            ChronoUnit.MINUTES -> return resourceManager.getString(R.string.coming_soon)
            else -> null
        }
    } else {
        when (timeUnit) {
            ChronoUnit.MONTHS -> R.plurals.x_months_ago
            ChronoUnit.DAYS -> R.plurals.x_days_ago
            ChronoUnit.HOURS -> R.plurals.x_hours_ago
            ChronoUnit.MINUTES -> R.plurals.x_minutes_ago
            else -> return resourceManager.getString(R.string.moments_ago)
        }
    }

    // number is passed twice: first to pick the plural form, then as the format argument inside
    // it.
    return template?.let { resourceManager.getQuantityString(it, number, number) } ?: ""
}
