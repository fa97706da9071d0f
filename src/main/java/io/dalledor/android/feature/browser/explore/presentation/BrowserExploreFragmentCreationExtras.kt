/*
 * Yields the CreationExtras for a ViewModel lookup: the explicit producer's result wins, then the
 * owner's default extras, then an empty set.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BrowserExploreFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * The owner is resolved only when no producer is given or it returns null, and owners without
     * a default factory fall back to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}
