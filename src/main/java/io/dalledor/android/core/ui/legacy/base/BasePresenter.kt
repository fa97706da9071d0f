/*
 * Base MVP presenter that holds the attached view, collects Rx subscriptions in one
 * CompositeDisposable and acts as a coroutine scope on the main dispatcher. onAttach stores the
 * view and creates a fresh job. onPause clears the subscriptions. onDetach clears them, cancels
 * the scope's coroutines and drops the view.
 */
package io.dalledor.android.core.ui.legacy.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.dalledor.android.core.ui.base.legacy.MvpView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BasePresenter<V : MvpView> @Inject constructor() : MvpPresenter<V>, CoroutineScope {

    override var mvpView: V? = null

    private var job: CompletableJob = SupervisorJob()

    // Use a disposable for clearing Rx subscriptions
    private val disposable = CompositeDisposable()

    override fun onAttach(mvpView: V) {
        this.mvpView = mvpView
        // A new job is needed because the one cancelled in onDetach would refuse any later launch.
        job = SupervisorJob()
    }

    override fun onPause() {
        clearDisposable()
    }

    override fun onResume() {
    }

    override fun onDetach() {
        clearDisposable()
        cancel()
        mvpView = null
    }

    protected fun clearDisposable() {
        // clear disposes the current subscriptions but leaves the container usable for new ones.
        disposable.clear()
    }

    fun Disposable.connect() {
        disposable.add(this)
    }

    @JvmName("connectDisposable")
    fun connect(disposable: Disposable) = disposable.connect()

    /**
     * Returns true for a null or empty list; otherwise it hides the view's progress and returns
     * false.
     */
    protected fun <T> handleEmptyItemsIfAny(items: List<T>?): Boolean {
        return if (items.isNullOrEmpty()) {
            true
        } else {
            mvpView?.hideProgress()
            false
        }
    }

    /**
     * The context is rebuilt on each access, so coroutines launched after onAttach run under the
     * job created there.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
