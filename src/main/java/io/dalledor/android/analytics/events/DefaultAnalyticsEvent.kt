/*
 * An event built through chained constructors. The key-only constructor starts an empty map, the
 * second one adds a "type" entry, and the third also sets requestName.
 */
package io.dalledor.android.analytics.events

class DefaultAnalyticsEvent : BaseAnalyticsEvent {

    var additionalInformation: MutableMap.MutableEntry<String, String>? = null
        private set

    /**
     * here we pass some additional information about the request
     **/
    var requestName: String? = null

    constructor(key: String) : super(key, HashMap())

    /**
     * Delegating to the key-only constructor first ensures the map exists before "type" is written
     * into it.
     */
    constructor(key: String, type: String) : this(
        key
    ) {
        information["type"] = type
    }

    constructor(key: String, type: String, requestName: String) : this(
        key,
        type
    ) {
        this.requestName = requestName
    }

}
