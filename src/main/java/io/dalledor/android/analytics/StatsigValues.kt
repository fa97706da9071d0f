/*
 * Lists three AnalyticsEventName values in a read-only list built on first access.
 */
package io.dalledor.android.analytics

import io.dalledor.android.analytics.constants.AnalyticsEventName

object StatsigValues {
    val events = listOf(
        AnalyticsEventName.SCREEN_VIEW,
        AnalyticsEventName.FIRST_TIME_OPENING,
        AnalyticsEventName.SIGNED_TRANSACTION,
    )
}
