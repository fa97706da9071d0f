/*
 * Presenter base that handles back navigation by exiting its Cicerone router. The router must be
 * assigned before onBackPressed, and isRouterInitialized lets callers check that.
 */
package io.dalledor.android.ui.base

import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.BasePresenter

open class ChildFragmentPresenter<V : MvpView> : BasePresenter<V>(), ChildFragmentMvpPresenter<V> {

    lateinit var router: Router

    override fun onBackPressed() {
        router.exit()
    }

    fun isRouterInitialized() = ::router.isInitialized
}
