/*
 * Error callback that forwards each throwable unchanged to the shared error handler's proceed
 * method.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.utils.ErrorHandler

internal class SnackbarErrorHandler(
    private val errorHandler: ErrorHandler,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHandler.proceed(error)
    }
}
