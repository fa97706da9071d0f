/*
 * Adds a listener to a DiscoveryView builder that dismisses the view on click and runs the given
 * action once it is dismissed.
 */
package io.dalledor.android.core.ui.legacy.components

fun DiscoveryView.Builder.doAfterSeen(action: () -> Unit): DiscoveryView.Builder {
    return setOnClickListener(object : DiscoveryView.OnDiscoveryViewClickListener {
        override fun onDiscoveryViewClicked(discoveryView: DiscoveryView) {
            discoveryView.dismiss()
        }

        override fun onDiscoveryViewDismissed(discoveryView: DiscoveryView) {
            action()
        }
    })
}
