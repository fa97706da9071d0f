package io.dalledor.android.feature.favorite.tokens.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.dalledor.android.core.ui.legacy.databinding.FragmentAssetPricesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Favorite tokens and the market list: the list is pulled to refresh, and an empty Favorite tokens hides it to
// show its empty state, Top gainers its link
@RunWith(RobolectricTestRunner::class)
class FavoritesLayoutTest {
    @Test
    fun theListRefreshesAndTheEmptyStateHoldsItsLink() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), io.dalledor.android.R.style.AppTheme))
        val screen = FragmentAssetPricesBinding.inflate(inflater)
        // ListFragment finds the pull-to-refresh by this id, and FavoritesListFragment.showPlaceholder hides it (the
        // list's seven loading rows with it) to show the empty state
        val refresh = screen.root.findViewById<SwipeRefreshLayout>(io.dalledor.android.R.id.swipeRefresh)
        assertSame(refresh, screen.recyclerView.parent)
        // Top gainers stood in the app bar over every list: it is the empty state's link, hidden with it
        assertSame(screen.emptyContainer, screen.topGainers.parent)
        assertEquals(View.GONE, screen.emptyContainer.visibility)
        assertEquals("Top gainers", screen.topGainers.text.toString())
    }
}
