/*
 * An MVP view that can start a review flow when asked.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.ui.base.legacy.MvpView

interface ReviewableMvpView : MvpView {
    fun launchReview()
}
