package io.dalledor.android.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import io.dalledor.android.DalledorApplication
import io.dalledor.android.R
import io.dalledor.android.databinding.FragmentViewpagerTabsBinding
import io.dalledor.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Portfolio summary and a wallet's balances: the started app's screens fill the phone's window, and a wallet's tab
 * pager gets the whole window below its tab row, under a header that scrolls away (Home's list and the wallet's token
 * list compose only the rows they have room for).
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class PortfolioLayoutTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Before
    fun newFrameClock() = freshFrameClock()

    @Test
    fun screensFillTheWindowAndTheWalletPagerHasItsHeight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        val window = activity.window.decorView
        val screens = activity.findViewById<View>(R.id.fragment_container)
        assertEquals(window.height, screens.height)

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val wallet = FragmentViewpagerTabsBinding.inflate(activity.layoutInflater, content, true)
        settle()
        // the pager has the window under the tab row, which stays at the top when the header has scrolled away
        assertEquals(content.height - wallet.tablayout.height, wallet.viewPager.height)
        // the page reads toolbar, the wallet's header, then its tabs (the tabs and toolbar stood above the header)
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        assertTrue(top(wallet.toolbar) < top(wallet.walletSummaryView))
        assertTrue(top(wallet.walletSummaryView) + wallet.walletSummaryView.height <= top(wallet.tablayout))
    }
}
