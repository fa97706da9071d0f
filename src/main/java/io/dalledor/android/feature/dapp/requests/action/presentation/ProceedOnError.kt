/*
 * Error callback that passes each Throwable it receives directly to the injected ErrorHandler's
 * proceed.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.utils.ErrorHandler

class ProceedOnError(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorHandler.proceed(e)
    }
}
