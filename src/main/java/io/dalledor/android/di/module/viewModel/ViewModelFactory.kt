/*
 * Creates ViewModels for ViewModelProvider from a Dagger-built map of class to Provider. create
 * first looks up the exact class, then falls back to the first entry whose key is that class or a
 * subclass of it. It returns whatever that Provider's get() yields.
 */
package io.dalledor.android.di.module.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory : ViewModelProvider.Factory {

    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

    @Inject
    constructor(creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) {
        this.creators = creators
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator: Provider<out ViewModel>? = creators[modelClass]

        // Fall back to a provider registered for a subclass of the requested class
        if (creator == null) {
            for ((key, value) in creators) {
                // This is true when the key is the requested class or a subclass of it. For
                // example, asking for ViewModel itself matches whichever entry the iteration
                // reaches first.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown VM class: $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

}
