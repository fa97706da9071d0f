/*
 * Builds WCActiveSessionsViewModel from injected dependencies for any requested modelClass,
 * passing the injected router in as the view model's main router, so callers must request only
 * that view model type.
 */
package io.dalledor.android.ui.wc.active

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class WCActiveSessionsViewModelFactory @Inject constructor(
    private val interactor: WCActiveSessionsInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WCActiveSessionsViewModel(interactor, errorHandler, router, resourceManager) as T
    }
}
