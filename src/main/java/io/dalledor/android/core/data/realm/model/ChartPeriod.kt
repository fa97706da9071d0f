/*
 * Chart periods paired with their socket API and zpi API codes.
 */
package io.dalledor.android.core.data.realm.model

enum class ChartPeriod(val socketApiValue: String, val zpiApiValue: String) {
    h("h", "1h"),
    d("d", "1d"),
    w("w", "1w"),
    m("m", "1m"),
    y("y", "1y"),
    max("max", "max")
}
