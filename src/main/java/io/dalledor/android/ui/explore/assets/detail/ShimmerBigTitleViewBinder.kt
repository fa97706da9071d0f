/*
 * Builds the big-title shimmer binding for a regular fragment by looking up the given id in its
 * root view. It throws when the view or id is missing.
 */
package io.dalledor.android.ui.explore.assets.detail

import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import io.dalledor.android.databinding.ShimmerBigTitleBinding

internal class ShimmerBigTitleViewBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> ShimmerBigTitleBinding {
    override fun invoke(fragment: Fragment): ShimmerBigTitleBinding {
        return ShimmerBigTitleBinding.bind(ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId))
    }
}
