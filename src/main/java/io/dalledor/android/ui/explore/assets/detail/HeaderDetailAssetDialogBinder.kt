/*
 * Builds the chart-dialog header binding by binding the view found under the given id through the
 * library's getRootView helper. The cast to DialogFragment throws for any other kind of fragment.
 */
package io.dalledor.android.ui.explore.assets.detail

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.internal.getRootView

import io.dalledor.android.databinding.HeaderDetailAssetLayoutBinding

internal class HeaderDetailAssetDialogBinder(@IdRes private val viewBindingRootId: Int) :
    (Fragment) -> HeaderDetailAssetLayoutBinding {
    override fun invoke(fragment: Fragment): HeaderDetailAssetLayoutBinding {
        return HeaderDetailAssetLayoutBinding.bind(
            (fragment as DialogFragment).getRootView(viewBindingRootId)
        )
    }
}
