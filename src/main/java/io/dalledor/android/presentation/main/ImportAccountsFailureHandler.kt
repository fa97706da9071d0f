/*
 * When importing accounts fails, shows a fixed snackbar text from resources and ignores the
 * incoming error message. Nothing happens while no view is attached.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.R

private class ImportAccountsFailureHandler(private val presenter: MainPresenter<*>) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        presenter.mvpView?.showSnackbar(
            presenter.resourceManager.getString(R.string.wallets_import_fail),
            duration = -1,
        )
    }
}
