/*
 * Logs each Throwable passed to it at Timber's error level.
 */
package io.dalledor.android.ui.exchange.common

import timber.log.Timber

class ExchangeButtonErrorLogger(private val forest: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        forest.e(e)
    }

}
