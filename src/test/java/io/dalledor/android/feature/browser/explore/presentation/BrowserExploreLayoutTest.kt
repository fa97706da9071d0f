package io.dalledor.android.feature.browser.explore.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.databinding.DappBrowserDangerousDappBinding
import io.dalledor.android.feature.browser.explore.databinding.FragmentBrowserExploreBinding
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 34 (browse a dApp): the bottom warning of a flagged dApp (its title, text and exit button) stays out of sight
// until the fragment shows it, and goes with it when the fragment hides it again; the warning over a malicious site
// reads as a warning, then its ways out.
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
    }
}
