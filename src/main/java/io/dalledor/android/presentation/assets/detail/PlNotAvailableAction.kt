/*
 * Forwards each Int it receives, unchanged, to the presenter's plIsNotAvailableAction.
 */
package io.dalledor.android.presentation.assets.detail

class PlNotAvailableAction(private val presenter: DetailAssetPresenter<*>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        presenter.plIsNotAvailableAction(value)
    }
}
