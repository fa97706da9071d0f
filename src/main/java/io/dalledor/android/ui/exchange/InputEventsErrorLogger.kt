/*
 * Error callback that logs any Throwable at error level through the given Timber forest.
 */
package io.dalledor.android.ui.exchange

import timber.log.Timber

internal class InputEventsErrorLogger(
    private val forest: Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        forest.e(t = error)
    }
}
