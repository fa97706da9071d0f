/*
 * Builds the browser tabs screen as a BrowserTabsFragment that carries an empty but non-null
 * arguments bundle.
 */
package io.dalledor.android.feature.browser.tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsFragment

object FeatureBrowserTabsCreator {
    fun newInstance(): Fragment = BrowserTabsFragment().apply {
        arguments = bundleOf()
    }
}
