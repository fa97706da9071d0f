/*
 * Forwards each Throwable it receives to the wrapped ErrorHandler's proceed method.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

internal class SwapFilledErrorHandler(
    private val handler: ErrorHandler,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        handler.proceed(e)
    }
}
