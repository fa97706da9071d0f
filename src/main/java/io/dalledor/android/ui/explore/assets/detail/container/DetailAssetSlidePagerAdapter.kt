/*
 * Supplies the two pages of the asset detail pager. Page 0 is the asset detail fragment, built
 * from the constructor values. Page 1 is the history screen in asset-history mode, created through
 * the fragment manager's fragment factory. FragmentStateAdapter calls createFragment once per
 * position, and any position other than 0 or 1 throws.
 */
package io.dalledor.android.ui.explore.assets.detail.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.ui.explore.assets.detail.DetailAssetFragment

class DetailAssetSlidePagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val assetCode: String,
    val addressWallet: String?,
    val previousScreenName: String?,
    val assetName: String
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> {
                DetailAssetFragment.newInstance(
                    assetCode,
                    addressWallet,
                    previousScreenName,
                    assetName
                )
            }
            // A null wallet reaches this page as an empty string, while page 0 receives it
            // unchanged as null.
            1 ->
                PortfolioScreensImpl.HistoryScreen(
                    addressWallet.orEmpty(),
                    assetCode,
                    mode = HistoryMode.AssetHistory
                )
                    .createFragment(
                        fragmentManager.fragmentFactory
                    )
            else -> throw RuntimeException("wrong tab")
        }
}
