/*
 * Builds the header layout binding for a non-dialog fragment by finding the view with the given id
 * inside the fragment's root view. Both requireView and requireViewById throw when the view or id
 * is missing.
 */
package io.dalledor.android.ui.explore.assets.detail

import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import io.dalledor.android.databinding.HeaderDetailAssetLayoutBinding

internal class HeaderDetailAssetViewBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> HeaderDetailAssetLayoutBinding {
    override fun invoke(fragment: Fragment): HeaderDetailAssetLayoutBinding {
        return HeaderDetailAssetLayoutBinding.bind(ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId))
    }
}
