/*
 * Creates a fresh FavoriteDappsFragment and returns it typed only as Fragment.
 */
package io.dalledor.android.favorite.dapps.list

import androidx.fragment.app.Fragment
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsFragment

object FeatureFavoriteDappsCreator {
    fun newInstance(): Fragment = FavoriteDappsFragment()
}
