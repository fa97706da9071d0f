/*
 * Callback that calls the presenter's showSettingsBottomSheet each time it is invoked.
 */
package io.dalledor.android.presentation.assets.detail

class ShowSettingsSheet(private val presenter: DetailAssetPresenter<*>) : () -> Unit {
    override fun invoke() {
        presenter.showSettingsBottomSheet()
    }
}
