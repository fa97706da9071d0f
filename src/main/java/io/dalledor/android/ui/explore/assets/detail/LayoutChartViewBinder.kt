/*
 * Builds the chart layout binding for a regular fragment by finding the given id inside its root
 * view. The call throws if the view or id is absent.
 */
package io.dalledor.android.ui.explore.assets.detail

import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import io.dalledor.android.databinding.LayoutChartBinding

internal class LayoutChartViewBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> LayoutChartBinding {
    override fun invoke(fragment: Fragment): LayoutChartBinding {
        return LayoutChartBinding.bind(ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId))
    }
}
