/*
 * Hands out the ViewModelStore of an owner that is resolved lazily, on the first call to invoke
 * rather than at construction.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BrowserExploreFragmentViewModelStore(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value
        .viewModelStore
}
