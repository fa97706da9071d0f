/*
 * Builds the chart layout binding for a dialog fragment from the view under the given id, found
 * through getRootView. A fragment that is not a DialogFragment makes the cast throw.
 */
package io.dalledor.android.ui.explore.assets.detail

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.internal.getRootView

import io.dalledor.android.databinding.LayoutChartBinding

internal class LayoutChartDialogBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> LayoutChartBinding {
    override fun invoke(fragment: Fragment): LayoutChartBinding {
        return LayoutChartBinding.bind(
            (fragment as DialogFragment).getRootView(viewBindingRootId)
        )
    }
}
