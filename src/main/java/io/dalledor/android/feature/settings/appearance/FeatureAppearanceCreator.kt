/*
 * Creates the appearance settings Fragment and gives it an empty arguments bundle, so its
 * arguments are never null.
 */
package io.dalledor.android.feature.settings.appearance

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.settings.appearance.presentation.AppearanceFragment

object FeatureAppearanceCreator {

    fun newInstance(): Fragment {
        return AppearanceFragment().apply {
            arguments = bundleOf()
        }
    }
}
