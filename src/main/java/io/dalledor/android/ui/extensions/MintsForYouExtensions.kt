package io.dalledor.android.ui.extensions

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreWallet
import io.dalledor.android.ui.components.models.MintsForYouWallet
import io.dalledor.android.ui.mappers.R
import java.time.Duration
import java.time.Instant

/** The wallet a mint is recommended for, with absent fields as empty strings. */
fun DalledorExploreWallet.mapToMintsForYouWallet() = MintsForYouWallet(
    name = name.orEmpty(),
    address = address.orEmpty(),
    avatar = iconUrl.orEmpty(),
)

/**
 * How long ago the mint opened, from its ISO-8601 time: in days, or in hours or minutes within the
 * first day; empty when the time is absent or unreadable.
 */
fun String?.toOpenedDaysAgoDisplayText(resourceManager: ResourceManager): String {
    val openedAt = this?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return ""
    val elapsed = Duration.between(openedAt, Instant.now()).coerceAtLeast(Duration.ZERO)
    return when {
        elapsed.toDays() > 0 ->
            resourceManager.getQuantityString(R.plurals.x_days_ago, elapsed.toDays().toInt(), elapsed.toDays())
        elapsed.toHours() > 0 ->
            resourceManager.getQuantityString(R.plurals.x_hours_ago, elapsed.toHours().toInt(), elapsed.toHours())
        else ->
            resourceManager.getQuantityString(R.plurals.x_minutes_ago, elapsed.toMinutes().toInt(), elapsed.toMinutes())
    }
}
