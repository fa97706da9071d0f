/*
 * Passes every error it receives to the injected ErrorHandler's proceed and does nothing else.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.utils.ErrorHandler

class ProceedChartError(private val handler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.proceed(error)
    }
}
