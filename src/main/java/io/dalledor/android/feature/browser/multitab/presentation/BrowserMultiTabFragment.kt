/*
 * Shows three browser pages (open tabs, history, bookmarks) in a ViewPager linked to an icon-only
 * TabLayout. setUp builds the tab list once per fragment instance, then builds a new pager adapter
 * and tab mediator for each created view. onDestroyView tears these down, so nothing keeps
 * pointing at the old view.
 */
package io.dalledor.android.feature.browser.multitab.presentation

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.viewpager.SlidePagerAdapter
import io.dalledor.android.core.ui.base.viewpager.TabData
import io.dalledor.android.feature.browser.multitab.R
import io.dalledor.android.feature.browser.multitab.databinding.BrowserMultitabFragmentBinding
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.ui.components.legacy.extensions.drawable

import javax.inject.Inject

class BrowserMultiTabFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.browser_multitab_fragment

    @Inject
    lateinit var dAppBrowserScreens: DAppBrowserScreens

    private val binding: BrowserMultitabFragmentBinding by viewBinding(BrowserMultitabFragmentBinding::bind)

    private lateinit var pagerAdapter: SlidePagerAdapter
    /**
     * A fragment field, so it outlives view recreation; whether it is initialized also tells setUp
     * if this is the first setup.
     */
    private lateinit var tabDataList: List<TabData>
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // This runs before super so the binding can still be read while the pager adapter and tab
        // links are released.
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun setUp(view: View) {
        // Only jump to the first tab when the tabs are set up for the first time
        val startPosition = if (!::tabDataList.isInitialized) 0 else null
        if (!::tabDataList.isInitialized) {
            tabDataList = listOf(
                TabData(R.drawable.ic_tabs, dAppBrowserScreens.BrowserTabScreen()),
                TabData(R.drawable.history, dAppBrowserScreens.BrowserHistoryScreen()),
                TabData(R.drawable.ic_favorites_off, dAppBrowserScreens.BrowserBookmarksScreen())
            )
        }
        // The adapter is tied to the view lifecycle, so its pages follow the current view rather
        // than the whole fragment.
        pagerAdapter = SlidePagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabDataList.map {
                it.fragmentScreen
            }
        )

        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        binding.viewPager.adapter = pagerAdapter
        // Each tab takes the icon of the TabData at the same index, so tab order matches list
        // order.
        tabLayoutMediator = TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
            tab.icon = requireContext().drawable(tabDataList.get(position).iconRes)
        }.also {
            it.attach()
        }
        startPosition?.let {
            binding.viewPager.setCurrentItem(it, false)
        }
    }
}
