/*
 * Function object forwarding a chart error and its String callback together to the wrapped
 * ErrorHandler's proceed.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.utils.ErrorHandler

class ChartErrorProceedReference(
    private val receiver: ErrorHandler
) : (Throwable, (String) -> Unit) -> Unit {
    override fun invoke(e: Throwable, p1: (String) -> Unit) {
        receiver.proceed(e, p1)
    }
}
