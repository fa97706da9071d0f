/*
 * Forwards each Boolean it receives, unchanged, to the presenter's handleDistributionByTabClicked.
 */
package io.dalledor.android.presentation.assets.detail

class DistributionTabClick(private val presenter: DetailAssetPresenter<*>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        presenter.handleDistributionByTabClicked(value)
    }
}
