/*
 * Shows the received message on the view and does nothing while no view is attached.
 */
package io.dalledor.android.presentation.main

private class ResumeMessageHandler(private val presenter: MainPresenter<*>) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        presenter.mvpView?.showMessage(errorMessage)
    }
}
