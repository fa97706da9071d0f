/*
 * Forwards each Int it receives, unchanged, to the presenter's tooltipAction.
 */
package io.dalledor.android.presentation.assets.detail

class TooltipAction(private val presenter: DetailAssetPresenter<*>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        presenter.tooltipAction(value)
    }
}
