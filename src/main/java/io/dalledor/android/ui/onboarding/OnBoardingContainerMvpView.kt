/*
 * View contract that adds a finish() call to close the onboarding container.
 */
package io.dalledor.android.ui.onboarding

import io.dalledor.android.core.ui.base.legacy.MvpView

interface OnBoardingContainerMvpView : MvpView {
    fun finish()
}
