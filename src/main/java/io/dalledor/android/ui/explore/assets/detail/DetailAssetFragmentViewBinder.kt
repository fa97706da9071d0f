/*
 * Turns a fragment into its detail-asset layout binding by binding the fragment's root view;
 * requireView throws before a view exists.
 */
package io.dalledor.android.ui.explore.assets.detail

import androidx.fragment.app.Fragment

import io.dalledor.android.databinding.FragmentDetailAssetBinding

internal class DetailAssetFragmentViewBinder :
    (Fragment) -> FragmentDetailAssetBinding {
    override fun invoke(fragment: Fragment): FragmentDetailAssetBinding {
        return FragmentDetailAssetBinding.bind(fragment.requireView())
    }
}
