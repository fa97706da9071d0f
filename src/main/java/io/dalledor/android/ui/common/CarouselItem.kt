/*
 * Hosts a nested RecyclerView as one row of an outer Groupie list and shows carouselAdapter's
 * items inside it. Each bind first styles the inner list's background, margins and padding. It
 * then replaces the decorations with this item's decoration and builds a new layout manager: flex
 * if isFlex, else grid if isGrid, else horizontal linear. Finally it attaches the shared adapter.
 * getViewType returns the caller's viewType when one is given and the default otherwise.
 */
package io.dalledor.android.ui.common

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.xwray.groupie.GroupieAdapter
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.ItemCarouselBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.setMargins

class CarouselItem(
    private val carouselAdapter: GroupieAdapter,
    var isGrid: Boolean = false,
    val decoration: RecyclerView.ItemDecoration? = null,
    val spanCount: Int = 2,
    private val viewType: Int? = null,
    @ColorRes
    val backgroundColorRes: Int? = null,
    val isFlex: Boolean = false,
    val paddingVertical: Int = 0,
    val paddingHorizontal: Int = 0,
    val maxLines: Int? = 1,
    @DrawableRes
    val backgroundDrawableRes: Int? = null,
    val marginHorizontal: Int = 0
) : BindableGroupieItem<ItemCarouselBinding>() {

    override val bindingFactory: (View) -> ItemCarouselBinding get() {
        return ItemCarouselBinding::bind
    }

    override fun getViewType(): Int {
        return viewType ?: super.getViewType()
    }

    /**
     * Returns only the caller's value, null when none was given, unlike getViewType, which falls
     * back to the default.
     */
    fun getViewTypeOrNull(): Int? {
        return viewType
    }

    override fun bind(viewHolder: ItemCarouselBinding, position: Int) {
        val recyclerView = viewHolder.recyclerView
        initBackground(recyclerView)
        // Clears decorations left from an earlier bind before adding this item's decoration.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        decoration?.let { recyclerView.addItemDecoration(it) }
        val layoutManager: RecyclerView.LayoutManager = when {
            // Flex takes precedence over isGrid when both are true, and isGrid is checked again on
            // every bind.
            isFlex -> FlexboxLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                if (maxLines == null) 1 else 0
            ).apply {
                if (maxLines != null) {
                    setMaxLine(maxLines)
                }
            }

            isGrid -> GridLayoutManager(
                recyclerView.context,
                spanCount
            ).apply {
                // The adapter's spanSizeLookup lets each child's getSpanSize decide its width out
                // of spanCount, so a child returning 2 in the default 2-span grid fills a row.
                spanSizeLookup = carouselAdapter.spanSizeLookup
            }

            else -> LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = carouselAdapter
        // A null itemAnimator turns off add, change and move animations in the inner list.
        recyclerView.itemAnimator = null
    }

    private fun initBackground(recyclerView: RecyclerView) {
        // Styling runs only when a color or a drawable resource is given; otherwise the view keeps
        // its existing background, margins and padding.
        if (backgroundColorRes != null || backgroundDrawableRes != null) {
            backgroundDrawableRes?.let {
                recyclerView.setBackgroundResource(it)
            }
            // When both resources are set, the color is applied after the drawable and replaces it
            // as the background.
            backgroundColorRes?.let {
                recyclerView.setBackgroundColor(recyclerView.context.color(it))
            }
            if (marginHorizontal != 0) {
                recyclerView.setMargins(start = marginHorizontal, end = marginHorizontal)
            }
            // paddingHorizontal goes to start and end and paddingVertical to top and bottom, each
            // converted with .dp, so 8 becomes 8.dp pixels.
            recyclerView.setPaddingRelative(
                paddingHorizontal.dp, paddingVertical.dp, paddingHorizontal.dp, paddingVertical.dp
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_carousel
    }

}
