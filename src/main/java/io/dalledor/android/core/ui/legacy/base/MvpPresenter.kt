/*
 * Presenter lifecycle contract: attach a view, follow resume and pause, then detach. mvpView holds
 * the attached view or null.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.ui.base.legacy.MvpView

interface MvpPresenter<V : MvpView> {

    fun onAttach(mvpView: V)

    fun onResume()

    fun onPause()

    fun onDetach()

    var mvpView: V?
}
