/*
 * Feeds a ViewPager2 one page per Cicerone FragmentScreen, building each page's fragment through
 * the fragment manager's factory.
 */
package io.dalledor.android.ui.portfolio.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.github.terrakok.cicerone.androidx.FragmentScreen

class WalletSlidePagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabScreenList: List<FragmentScreen>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Pages are positions 0 to size minus 1 of tabScreenList.
     */
    override fun getItemCount() = tabScreenList.size

    /**
     * A position outside tabScreenList throws.
     */
    override fun createFragment(position: Int): Fragment =
        tabScreenList[position].createFragment(fragmentManager.fragmentFactory)
}
