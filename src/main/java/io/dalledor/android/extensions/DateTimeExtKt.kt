/*
 * Formats a count of seconds as an approximate minutes-and-seconds label with localized unit
 * names.
 */
package io.dalledor.android.extensions

import io.dalledor.android.R
import io.dalledor.android.core.res.ResourceManager
import java.util.concurrent.TimeUnit

fun Long.asMinSecDurationString(
    resourceManager: ResourceManager
): String {
    val min = TimeUnit.SECONDS.toMinutes(this)
    val dulIt = "~"
    // For 125 seconds, min is 2 and sec is 5, giving "~2 <min> 5 <sec>". For 60 the result is "~1
    // <min> " with a trailing space, and for 0 it is just "~".
    var text = if (min == 0L) dulIt else "$dulIt$min ${resourceManager.getString(R.string.minuntes_short)} "
    val sec = this - 60 * min
    if (sec != 0L) text += "$sec ${resourceManager.getString(R.string.sec)}"
    return text
}
