/*
 * Binds one collection summary row for a Groupie list: name, share, an optional value that can be
 * masked, a forward arrow, a collection icon and a chain badge. For diffing, getId gives the row
 * its identity from the summary's id, while hasSameContentAs compares whole summaries, so an equal
 * id with changed data is rebound in place. bind sets layout first (guidelines, bottom spacer,
 * background), then text, then images.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.databinding.CollectionSummaryHeaderItemBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

/**
 * isBalanceHidden is read only in bind, so a change shows after the item is bound again; spanSize
 * and bottomPadding are used as given.
 */
class CollectionSummaryGroupieItem(
    val protocolSummaryUI: ProtocolSummaryUIItem,
    private val spanSize: Int,
    var isBalanceHidden: Boolean,
    private val includeDefaultHorizontalPadding: Boolean = true,
    private val bgDrawable: Drawable?,
    private val bottomPadding: Int
) : GroupieItem<Any, CollectionSummaryHeaderItemBinding>(protocolSummaryUI) {

    override val bindingFactory: (View) -> CollectionSummaryHeaderItemBinding get() {
        return CollectionSummaryHeaderItemBinding::bind
    }

    /**
     * Two items of this type match when their summaries are equal by equals; any other type falls
     * back to the base check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CollectionSummaryGroupieItem) {
            return protocolSummaryUI == other.protocolSummaryUI
        } else {
            super.hasSameContentAs(other)
        }
    }

    /**
     * The id is widened from a hashCode, so it only spans the Int range and two distinct ids can
     * map to the same value.
     */
    override fun getId(): Long {
        return protocolSummaryUI.id.hashCode().toLong()
    }

    override fun bind(viewHolder: CollectionSummaryHeaderItemBinding, position: Int) {
        // Without default padding both guidelines are pinned to the edges so the content uses the
        // full width.
        if (!includeDefaultHorizontalPadding) {
            viewHolder.guidelineMarginEnd.setGuidelineEnd(0)
            viewHolder.guidelineMarginStart.setGuidelineBegin(0)
        }
        // bottomPadding is applied as the spacer's height in pixels; layoutParams is assigned
        // again so the view lays itself out with the new height.
        val params = viewHolder.bottomSp.layoutParams as ConstraintLayout.LayoutParams
        params.height = bottomPadding
        viewHolder.bottomSp.layoutParams = params

        viewHolder.collectioName.text = protocolSummaryUI.name
        viewHolder.shareTV.text = protocolSummaryUI.share
        viewHolder.root.background = bgDrawable

        // Mask the balance when it is hidden
        val amount = if (isBalanceHidden) {
            // A null value stays null here, so there is nothing to mask.
            protocolSummaryUI.value?.let { value -> value.chequered(viewHolder.context()) }
        } else {
            protocolSummaryUI.value
        }
        // Visibility follows the raw value, not amount, so a hidden but present balance still
        // shows in its masked form.
        viewHolder.totalValueTextview.visible(protocolSummaryUI.value != null)
        viewHolder.totalValueTextview.text = amount
        viewHolder.icArrowForward.visible(protocolSummaryUI.arrowForwardVisible)

        val placeHolderBuilder = viewHolder.context().makeBuilderForCoverAddress(20f, false, 4)
        // Letter badge from the first character of the name, or "?" when the name is empty.
        val textLogoDrawableChain = placeHolderBuilder.makeCircleWithText(
            viewHolder.context(),
            protocolSummaryUI.name.firstOrNull()?.toString() ?: "?",
            R.color.colorDivider
        )

        // Clears any request left on the recycled icon view before a new source is chosen, so an
        // older load can't land over this row.
        GlideApp.with(viewHolder.root).clear(viewHolder.collectionIcon)
        // Order of precedence: remote URL, then the resource placeholder, then the letter badge,
        // which also serves as the URL load's placeholder and error image.
        when {
            protocolSummaryUI.iconURL != null -> {
                GlideApp.with(viewHolder.root)
                    .load(protocolSummaryUI.iconURL)
                    .placeholder(textLogoDrawableChain)
                    .error(textLogoDrawableChain)
                    .transform(RoundedCorners(viewHolder.context().dimen(R.dimen.corner_xs)))
                    .into(viewHolder.collectionIcon)
            }

            protocolSummaryUI.placeholder != null -> {
                viewHolder.collectionIcon.setImageResource(protocolSummaryUI.placeholder)
            }

            else -> viewHolder.collectionIcon.setImageDrawable(textLogoDrawableChain)
        }

        // When chainIcon is null any pending load is cleared and the chain image is emptied.
        protocolSummaryUI.chainIcon?.let {
            GlideApp.with(viewHolder.context())
                .load(it)
                .transform(RoundedCorners(4.dp))
                .into(viewHolder.chainIcon)
        } ?: run {
            GlideApp.with(viewHolder.context()).clear(viewHolder.chainIcon)
            viewHolder.chainIcon.setImageDrawable(null)
        }
    }

    /**
     * Ignores spanCount and returns the width fixed at construction.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanSize
    }

    override fun getLayout(): Int {
        return R.layout.collection_summary_header_item
    }

}
