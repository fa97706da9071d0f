/*
 * Wraps the view model's interpret-error handler as a plain function value that takes a Throwable.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

internal class HandleInterpretErrorFunction(
    private val receiver: DappActionRequestViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleInterpretError(p1)
    }
}
