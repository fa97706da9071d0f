/*
 * Logs each received throwable at error level through Timber; nothing is rethrown.
 */
package io.dalledor.android.feature.browser.explore.presentation

import timber.log.Timber

private class InterceptorErrorLogger2(private val forest: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
