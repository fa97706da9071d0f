/*
 * Sends every error it is given to the injected ErrorHandler's proceed, with no extra handling.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.utils.ErrorHandler

class ProceedRefreshError(private val handler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.proceed(error)
    }
}
