/*
 * Handles a referral error in two steps: general error handling first, then a snackbar whose text
 * comes from the mapper.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.feature.enter.referral.code.mapper.ReferralErrorMapper

private class ReferralErrorHandler(private val presenter: MainPresenter<*>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The data-error callback is empty, so only proceed's own handling runs before the
        // snackbar.
        ReferralErrorProceed(presenter.errorHandler).invoke(error) { }
        presenter.mvpView?.showSnackbar(
            ReferralErrorMapper.mapError(presenter.resourceManager, error),
        )
    }
}
