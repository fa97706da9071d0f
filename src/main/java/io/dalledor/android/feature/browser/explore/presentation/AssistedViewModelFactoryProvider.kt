/*
 * Supplies a saved-state ViewModel factory whose create ignores the key, class and handle and
 * always builds the view model from the fragment's factory, using the tab id, url and address it
 * reads from the fragment.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

private class AssistedViewModelFactoryProvider(
    private val fragment: Fragment,
    private val browserExploreFragment: BrowserExploreFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(
        fragment,
        fragment.arguments
    ) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // requireArguments throws if the fragment has no arguments; a key that is missing just
            // gives null.
            val vm = browserExploreFragment.factory.create(
                browserExploreFragment.requireArguments().getString("tab_id"),
                browserExploreFragment.url,
                browserExploreFragment.requireArguments().getString("ADDRESS_KEY")
            )
            // Because of erasure, a mismatch with modelClass fails only later, where T is used.
            @Suppress("UNCHECKED_CAST")
            return vm as T
        }
    }

}
