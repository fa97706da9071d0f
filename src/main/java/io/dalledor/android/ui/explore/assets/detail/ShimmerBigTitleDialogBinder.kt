/*
 * Builds the big-title shimmer binding for a dialog fragment by binding the view under the given
 * id through getRootView. The cast throws if the fragment is not a DialogFragment.
 */
package io.dalledor.android.ui.explore.assets.detail

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.internal.getRootView

import io.dalledor.android.databinding.ShimmerBigTitleBinding

internal class ShimmerBigTitleDialogBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> ShimmerBigTitleBinding {
    override fun invoke(fragment: Fragment): ShimmerBigTitleBinding {
        return ShimmerBigTitleBinding.bind(
            (fragment as DialogFragment).getRootView(viewBindingRootId)
        )
    }
}
