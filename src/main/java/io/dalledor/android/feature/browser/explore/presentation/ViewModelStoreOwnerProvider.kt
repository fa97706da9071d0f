/*
 * Casts whatever the producer returns on each call; a non-owner throws ClassCastException.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
