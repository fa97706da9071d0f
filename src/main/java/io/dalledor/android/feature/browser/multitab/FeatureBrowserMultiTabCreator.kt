/*
 * Factory that builds the multitab browser fragment behind the plain Fragment type, attaching an
 * empty arguments bundle before returning it.
 */
package io.dalledor.android.feature.browser.multitab

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.feature.browser.multitab.presentation.BrowserMultiTabFragment

object FeatureBrowserMultiTabCreator {

    fun newInstance(): Fragment {
        val fragment: BaseFragment = BrowserMultiTabFragment()
        fragment.arguments = Bundle()
        return fragment
    }

}
