/*
 * An event is a mutable key plus a mutable attribute map.
 */
package io.dalledor.android.analytics.events

abstract class BaseAnalyticsEvent(
    var key: String,
    var information: HashMap<String, Any>
)
