/*
 * Hands callers the watchlist screen as a plain Fragment built by the fragment's own factory.
 */
package io.dalledor.android.feature.watchlist

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistFragment

object FeatureWatchListCreator {
    fun newInstance(): Fragment = WalletsWatchlistFragment.newInstance()
}
