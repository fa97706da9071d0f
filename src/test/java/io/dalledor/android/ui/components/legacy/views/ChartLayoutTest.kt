package io.dalledor.android.ui.components.legacy.views

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.dialogs.ChainSupportDisclaimerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A wallet's and a token's page: the chart reads value, chart, then its periods in one row;
// networks and chains: its info icon's sheet says what the value counts
@RunWith(RobolectricTestRunner::class)
class ChartLayoutTest {
    private fun View.topIn(root: View): Int = if (this === root) 0 else top + (parent as View).topIn(root)

    @Test
    fun theChartSitsUnderItsValueWithItsPeriodsInOneRowUnderIt() {
        val chart = ChartAndroidItem(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)
        val value = chart.findViewById<View>(R.id.totalValueText)
        val sparks = chart.findViewById<View>(R.id.chartView)
        // the periods were full-width rows over the value, and the chart took what height it was given
        val periods = listOf(R.id.hourHolder, R.id.dayHolder, R.id.weekHolder, R.id.monthHolder, R.id.yearHolder, R.id.allTimeHolder)
            .map { chart.findViewById<View>(it) }
        assertTrue(value.topIn(chart) + value.height <= sparks.topIn(chart))
        assertTrue(sparks.height in 1 until 1920 / 3)
        assertEquals(1, periods.map { it.topIn(chart) }.distinct().size)
        assertTrue(sparks.topIn(chart) + sparks.height <= periods[0].topIn(chart))
        periods.zipWithNext { a, b -> assertTrue(a.right <= b.left) }
    }

    @Test
    fun theInfoIconsSheetSaysWhatTheValueCounts() {
        // The chart's info icon opens the chain-support sheet out of its import mode, which showed only its close button
        // and an empty title
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        ChainSupportDisclaimerBottomSheet.show(fragmentManager = activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single { it is ChainSupportDisclaimerBottomSheet }
        val title = sheet.requireView().findViewById<TextView>(R.id.title)
        assertTrue(title.isShown)
        assertEquals(activity.getString(R.string.title_chain_support), title.text.toString())
    }
}
