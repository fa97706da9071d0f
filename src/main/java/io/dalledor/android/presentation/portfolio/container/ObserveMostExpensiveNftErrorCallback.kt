/*
 * Hands each Throwable straight to the injected ErrorHandler's proceed method, with no filtering
 * or wrapping.
 */
package io.dalledor.android.presentation.portfolio.container

import io.dalledor.utils.ErrorHandler

internal class ObserveMostExpensiveNftErrorCallback(
    private val errorHandler: ErrorHandler,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        errorHandler.proceed(error)
    }
}
