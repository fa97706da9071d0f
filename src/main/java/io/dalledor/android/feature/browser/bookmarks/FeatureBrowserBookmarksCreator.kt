/*
 * Hands callers the bookmarks screen as a plain Fragment, so they need not reference
 * BrowserBookmarksFragment directly.
 */
package io.dalledor.android.feature.browser.bookmarks

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksFragment

object FeatureBrowserBookmarksCreator {

    fun newInstance(): Fragment {
        return BrowserBookmarksFragment()
    }
}
