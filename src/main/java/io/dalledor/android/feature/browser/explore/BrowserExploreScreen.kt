/*
 * Creates BrowserExploreFragment in one of two ways: from a URL with an optional wallet address,
 * or from a tab id. Each factory stores its inputs in the fragment's argument bundle under string
 * keys that the fragment reads.
 */
package io.dalledor.android.feature.browser.explore

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreFragment

object BrowserExploreScreen {

    /**
     * A null address is still put into the bundle, as a null entry under ADDRESS_KEY.
     */
    fun newInstance(url: String, setAndInjectWalletAddress: String?): Fragment = BrowserExploreFragment().apply {
        arguments = bundleOf(
            "URL" to url,
            "ADDRESS_KEY" to setAndInjectWalletAddress
        )
    }

    /**
     * Only TAB_ID is set here, so these arguments contain no URL or address keys.
     */
    fun newInstanceBy(tabId: String): Fragment = BrowserExploreFragment().apply {
        arguments = bundleOf(TAB_ID to tabId)
    }

    const val TAB_ID = "tab_id"
}
