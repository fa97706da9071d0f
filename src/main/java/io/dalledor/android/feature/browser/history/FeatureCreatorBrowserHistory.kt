/*
 * Creates the browser history screen as a fragment with an empty arguments bundle, so it takes no
 * launch parameters.
 */
package io.dalledor.android.feature.browser.history

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryFragment

object FeatureCreatorBrowserHistory {
    fun newInstance(): Fragment {
        return BrowserHistoryFragment().apply {
            arguments = bundleOf()
        }
    }
}
