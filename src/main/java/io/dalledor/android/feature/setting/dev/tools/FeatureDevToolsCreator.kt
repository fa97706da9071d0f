/*
 * Creates the dev tools screen as a DevToolsFragment with an empty arguments bundle, so callers
 * need pass nothing and get back a plain Fragment.
 */
package io.dalledor.android.feature.setting.dev.tools

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsFragment

object FeatureDevToolsCreator {
    fun newInstance(): Fragment {
        return DevToolsFragment().apply {
            arguments = bundleOf()
        }
    }
}
