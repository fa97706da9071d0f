package io.dalledor.android.core.ui.base.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Pages of a ViewPager2, one per screen; each page is made through the manager's fragment factory.
 */
class SlidePagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabScreenList: List<FragmentScreen>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = tabScreenList.size

    override fun createFragment(position: Int): Fragment =
        tabScreenList[position].createFragment(fragmentManager.fragmentFactory)
}
