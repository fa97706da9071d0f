/*
 * A function object that hands a throwable and a data-error callback to ErrorHandler.proceed, so
 * it can be passed wherever a two-argument function is expected.
 */
package io.dalledor.android.presentation.main

import io.dalledor.utils.ErrorHandler

internal class ReferralErrorProceed(private val receiver: ErrorHandler) : (Throwable, (String) -> Unit) -> Unit {
    override fun invoke(throwable: Throwable, onDataError: (String) -> Unit) {
        receiver.proceed(throwable, onDataError)
    }
}
