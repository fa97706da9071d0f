/*
 * Feeds a ViewPager2 from a fixed tab list: the page position indexes the list, and each page's
 * fragment is built by that tab's screen using the fragment manager's factory.
 */
package io.dalledor.android.ui.explore.collectiondetails.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SlidePagerAdapter(
    val fa: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<TabData>
) : FragmentStateAdapter(fa, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return tabs[position].fragmentScreen.createFragment(fa.fragmentFactory)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
