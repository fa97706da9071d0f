package io.dalledor.android.feature.browser.explore.presentation

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.core.ui.legacy.databinding.FloatingMenuBinding
import io.dalledor.android.core.ui.legacy.databinding.FloatingMenuItemBinding
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.databinding.DappBrowserDangerousDappBinding
import io.dalledor.android.feature.browser.explore.databinding.FragmentBrowserExploreBinding
import io.dalledor.android.feature.browser.explore.presentation.components.ChainSwitchedSnackbar
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Browsing a dApp: the bottom warning of a flagged dApp (its title, text and exit button) stays out of sight
// until the fragment shows it, and goes with it when the fragment hides it again; the warning over a malicious site
// reads as a warning (its icon shown), then its ways out; the network-switched snackbar lies over the page and leaves the
// bottom bar on the screen; the page's menu reads forward, bookmark and reload in a row, then its rows, each an icon
// then its title.
@RunWith(RobolectricTestRunner::class)
class BrowserExploreLayoutTest {

    @Test
    fun `the bottom malicious dapp warning shows and hides with its container`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        val binding = FragmentBrowserExploreBinding.inflate(LayoutInflater.from(context))
        val warningParts = listOf(binding.bottomWarningTitle, binding.bottomWarningDescription, binding.exitDappButton)
        fun shown() = warningParts.map { generateSequence(it as View) { v -> v.parent as? View }.all { v -> v.visibility == View.VISIBLE } }

        assertEquals(listOf(false, false, false), shown())
        binding.bottomMaliciousDappWarning.visibility = View.VISIBLE
        assertEquals(listOf(true, true, true), shown())
        binding.bottomMaliciousDappWarning.visibility = View.GONE
        assertEquals(listOf(false, false, false), shown())

        // The warning over a malicious site: its icon, who blocked which site and why, then Back to safety and the link
        // that goes on (it showed Back to safety first and the icon last)
        val warning = DappBrowserDangerousDappBinding.bind(binding.root.findViewById(R.id.dapp_browser_dangerous_dapp))
        warning.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        warning.root.layout(0, 0, 1080, 1920)
        val order = listOf(warning.warningIcon, warning.dappBlockedBy, warning.dappDomain, warning.potentialRisksContent, warning.backToSafety, warning.continueToDangerousSite)
        order.zipWithNext().forEach { (above, below) -> assertTrue(above.bottom <= below.top) }
        assertNotNull(warning.warningIcon.drawable)
    }

    private fun View.topIn(root: View): Int = if (this === root) 0 else top + (parent as View).topIn(root)

    @Test
    fun `the network switched snackbar lies over the page above the bottom bar`() {
        // Its box fills what it is given: in the bottom bar's column it pushed the bar out of the window for good
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        val binding = FragmentBrowserExploreBinding.inflate(LayoutInflater.from(context))
        activity.setContentView(binding.root)
        // The bottom bar (the fragment's address bar, tab counter and menu) as a 68 dp row
        binding.bottomBar.setContent { Box(Modifier.fillMaxWidth().height(68.dp)) }
        binding.customSnackbar.setContent { ChainSwitchedSnackbar("", "E", "Ethereum · \$0") }
        shadowOf(Looper.getMainLooper()).idle()
        val root = binding.root
        assertEquals((68 * context.resources.displayMetrics.density).toInt(), binding.bottomBar.height)
        assertEquals(root.height, binding.bottomBar.topIn(root) + binding.bottomBar.height)
        assertTrue(binding.customSnackbar.topIn(root) + binding.customSnackbar.height <= binding.bottomBar.topIn(root))
    }

    @Test
    fun `the page's menu lays its buttons in a row and each row's icon before its title`() {
        // Both stacked: forward over bookmark over reload, and each row's icon over its title
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight))
        val menu = FloatingMenuBinding.inflate(inflater)
        val row = FloatingMenuItemBinding.inflate(inflater)
        row.titleTextView.text = "Share"
        listOf(menu.root, row.root).forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            it.layout(0, 0, 1080, it.measuredHeight)
        }
        listOf(menu.forwardButton, menu.addBookmarksButton, menu.reloadButton).zipWithNext().forEach { (before, after) -> assertTrue(before.right <= after.left) }
        assertTrue(row.iconImageView.right <= row.titleTextView.left)
    }
}
