package io.dalledor.android.ui.exchange

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.R
import io.dalledor.android.databinding.SpeedTransactionItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Jobs 30 and 32: the swap form's review rows and the network fee's speed rows
@RunWith(RobolectricTestRunner::class)
class ExchangeLayoutTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun `the swap form has the list its review rows are drawn in`() {
        // BaseExchangeFragment (a ListFragment) binds its rows' list by this id; without it the rate, quote, fee and
        // nonce rows never showed
        assertNotNull(inflater.inflate(R.layout.fragment_trade, null).findViewById<RecyclerView>(R.id.recycler_view))
    }

    @Test
    fun `a speed row's texts lie on the card that takes its tap`() {
        val row = SpeedTransactionItemBinding.inflate(inflater)
        var view: View? = row.speedTitleTextView
        while (view != null && view !== row.cardContainer) view = view.parent as? View
        assertTrue("the speed title is not on the card", view === row.cardContainer)
    }
}
