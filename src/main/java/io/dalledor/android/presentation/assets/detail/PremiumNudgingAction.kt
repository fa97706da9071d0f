/*
 * No-argument callback that calls the presenter's onClickPremiumNudging each time it is invoked.
 */
package io.dalledor.android.presentation.assets.detail

class PremiumNudgingAction(private val presenter: DetailAssetPresenter<*>) : () -> Unit {
    override fun invoke() {
        presenter.onClickPremiumNudging()
    }
}
