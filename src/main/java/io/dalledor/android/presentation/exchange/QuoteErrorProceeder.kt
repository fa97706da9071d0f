/*
 * Adapts errorHandler into a (Throwable) -> Unit callback, passing every Throwable unchanged to
 * proceed.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

internal class QuoteErrorProceeder(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorHandler.proceed(e)
    }
}
