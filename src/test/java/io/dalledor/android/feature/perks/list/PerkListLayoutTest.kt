/*
 * Inflates the perk-list layouts under Robolectric, measures them at 1080 px wide and checks their
 * geometry. The fragment's RecyclerView must get room to lay out a row. The filter row must place
 * its three controls side by side, and a card must put its title above its requirement text.
 */
package io.dalledor.android.feature.perks.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.feature.perks.list.databinding.PerkAdapterItemFiltersBinding
import io.dalledor.android.feature.perks.list.databinding.PerkCardItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Perks: the perks tab's list has room for its rows (a perk card, or the no-perks message), laid out as they read.
@RunWith(RobolectricTestRunner::class)
class PerkListLayoutTest {
    @Test
    fun thePerkListDrawsItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // With a null parent the root's XML layout params are dropped, so it is sized only by the
        // explicit measure specs below.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_perk_list, null)
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        // A one-item adapter with a plain TextView makes the check depend only on the space the
        // recycler is given.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "Ether perk" }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 1
        }
        // A RecyclerView creates child views during layout, so without this measure and layout
        // pass childCount would stay 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1600)
        // A laid-out child means the recycler got a non-zero area inside the fragment layout.
        assertEquals(1, list.childCount)
    }

    @Test
    fun theFilterRowAndACardReadInOrder() {
        // The three filters stood on top of one another (match_parent in one row), and a card put its title under its
        // requirement
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), io.dalledor.android.R.style.AppTheme))
        val filters = PerkAdapterItemFiltersBinding.inflate(inflater)
        val card = PerkCardItemBinding.inflate(inflater)
        listOf(filters.root, card.root).forEach {
            // An unspecified height lets each row take its natural height at the full 1080 px
            // width.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
        // Right edge at or before the next left edge means no overlap and the order status, type,
        // reset from left to right.
        assertTrue(filters.perkFilterStatusDropDown.right <= filters.perkFilterTypeDropDown.left)
        assertTrue(filters.perkFilterTypeDropDown.right <= filters.resetFilterText.left)
        assertEquals("Reset filter", filters.resetFilterText.text.toString())
        // The title must end above the point where the requirement text starts.
        assertTrue(card.perkTitle.bottom <= card.perkRequirementText.top)
    }
}
