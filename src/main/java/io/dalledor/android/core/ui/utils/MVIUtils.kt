/*
 * Creates fragment-scoped ViewModels through a lambda that receives a SavedStateHandle seeded with
 * the fragment's arguments.
 */
package io.dalledor.android.core.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("unused")
inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    noinline viewModelProducer: (savedStateHandle: SavedStateHandle) -> T
) = viewModels<T> {
    object : AbstractSavedStateViewModelFactory(this, arguments) {
        /**
         * create ignores key and modelClass and returns the producer's result cast to VM, which
         * matches because viewModels requests class T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(
            key: String,
            modelClass: Class<VM>,
            handle: SavedStateHandle
        ): VM = viewModelProducer(handle) as VM
    }
}
