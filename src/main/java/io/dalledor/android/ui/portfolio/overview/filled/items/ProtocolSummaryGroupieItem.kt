/*
 * Binds a protocol summary header in a grid list. The header shows the name, share, total value,
 * position count, an icon, an optional rounded value box and an optional link button. The
 * constructor fixes the span size, the background, the padding mode and whether the balance is
 * masked. bind then resets every view it touches from the model, so a recycled view keeps none of
 * the previous row's state. The horizontal guidelines store their layout values in their own view
 * tags, and later binds of the same view read those tags back.
 */
package io.dalledor.android.ui.portfolio.overview.filled.items

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.databinding.ProtocolSummaryHeaderItemBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.extensions.setMargins
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import java.net.URI
import kotlin.reflect.KFunction1

class ProtocolSummaryGroupieItem(
    val protocolSummaryUI: ProtocolSummaryUIItem,
    private val spanSize: Int,
    private val bgDrawable: Drawable?,
    var isBalanceHidden: Boolean,
    private val includeDefaultHorizontalPadding: Boolean = true
) : GroupieItem<ProtocolSummaryUIItem, ProtocolSummaryHeaderItemBinding>(protocolSummaryUI) {

    override fun getLayout(): Int = R.layout.protocol_summary_header_item

    override val bindingFactory: KFunction1<View, ProtocolSummaryHeaderItemBinding> = ProtocolSummaryHeaderItemBinding::bind

    /**
     * The span comes from the constructor, whatever spanCount the grid reports.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanSize

    /**
     * Only the UI model is compared. The span size, the background and isBalanceHidden are left
     * out, so a change to those alone does not count as a content change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        is ProtocolSummaryGroupieItem -> protocolSummaryUI == other.protocolSummaryUI
        else -> super.hasSameContentAs(other)
    }
    override fun getId(): Long {
        return protocolSummaryUI.id.hashCode().toLong()
    }

    override fun bind(binding: ProtocolSummaryHeaderItemBinding, position: Int) {
        val totalValueTv = binding.totalValueTextview

        val sectionNameTV = binding.sectionName
        val shareTV = binding.shareTV
        val valueTV = binding.totalValueTextview
        val countTV = binding.totalSecond
        val icArrow = binding.icArrowForward
        val totalValueHolder = binding.totalValueHolder
        val sectionIcon = binding.sectionIcon

        binding.divider.visible(protocolSummaryUI.dividerVisible)

        // Each guideline's layout value is kept in its tag, so a recycled view can get the default
        // padding back after an item that zeroed it.
        val guideEnd = binding.guidelineMarginEnd
        val guideStart = binding.guidelineMarginStart
        // Each tag is filled only on the first bind of a view. That is before any item has set the
        // guideline to zero, so the tag holds the layout's own value.
        if (guideEnd.tag == null) guideEnd.tag = (guideEnd.layoutParams as ConstraintLayout.LayoutParams).guideEnd
        if (guideStart.tag == null) guideStart.tag = (guideStart.layoutParams as ConstraintLayout.LayoutParams).guideBegin
        // Without default padding, both guidelines move to 0 px and the content runs edge to edge.
        if (!includeDefaultHorizontalPadding) {
            binding.guidelineMarginEnd.setGuidelineEnd(0)
            binding.guidelineMarginStart.setGuidelineBegin(0)
        } else {
            guideEnd.setGuidelineEnd(guideEnd.tag as Int)
            guideStart.setGuidelineBegin(guideStart.tag as Int)
        }

        binding.root.background = bgDrawable

        sectionNameTV.text = protocolSummaryUI.name
        shareTV.text = protocolSummaryUI.share

        // When the balance is hidden, the value goes through chequered. A null value stays null in
        // either case.
        val totalValueTvText: CharSequence? = if (isBalanceHidden) {
            protocolSummaryUI.value?.chequered(binding.context())
        } else {
            protocolSummaryUI.value
        }

        // totalValueTv and valueTV are the same view, so it is hidden whenever the model has no
        // value.
        totalValueTv.visible(protocolSummaryUI.value != null)
        valueTV.text = totalValueTvText

        // A null count passes null, and a count of 0 becomes the string "0".
        countTV.showTextOrHide(protocolSummaryUI.positionsCount?.toString())

        icArrow.visible(protocolSummaryUI.arrowForwardVisible)

        // Unlike AddressPositionItem, this builds a new builder on every bind.
        val builder = binding.context().makeBuilderForCoverAddress(20F, false, 4)
        // The name must not be empty. first() throws NoSuchElementException on an empty string.
        val drawable = builder.makeCircleWithText(
            context = binding.context(),
            symbol = protocolSummaryUI.name.first().toString(),
            backgroundColor = R.color.colorDivider
        )

        // Clearing first cancels any load still running from the view's previous row. Without it,
        // that load could finish later and overwrite the resource or drawable set below.
        GlideApp.with(binding.root).clear(sectionIcon)
        // The icon is chosen in order: the remote URL first, then the placeholder resource, then
        // the initials circle.
        when {
            protocolSummaryUI.iconURL != null -> {
                GlideApp.with(binding.root)
                    .load(protocolSummaryUI.iconURL)
                    .placeholder(drawable)
                    .error(drawable)
                    .transform(RoundedCorners(binding.context().dimen(R.dimen.corner_xs)))
                    .into(sectionIcon)
            }
            protocolSummaryUI.placeholder != null -> {
                sectionIcon.setImageResource(protocolSummaryUI.placeholder!!)
            }
            else -> {
                sectionIcon.setImageDrawable(drawable)
            }
        }

        // A rounded model gets the stroked container with gap spacing. Otherwise the background is
        // removed and the margins are set to no_spacing. Both branches are needed to undo a
        // recycled view's earlier state.
        if (protocolSummaryUI.isRoundedBackground) {
            totalValueHolder.setBackgroundResource(R.drawable.rounded_container_with_stroke)
            val spacing = binding.context().dimen(R.dimen.gap)
            totalValueHolder.setMargins(spacing, spacing, spacing)
        } else {
            totalValueHolder.background = null
            val spacing = binding.context().dimen(R.dimen.no_spacing)
            totalValueHolder.setMargins(spacing, spacing, spacing)
        }

        binding.btnDAppLink.visible(protocolSummaryUI.dAppUrl.isNullOrBlank().not())

        if (protocolSummaryUI.dAppUrl.isNullOrBlank().not()) {
            // The button text is the URL's host. A URL that cannot be parsed gives an empty
            // string, and a parsed URI with no host gives null.
            binding.btnDAppLink.text = kotlin.runCatching {
                URI(protocolSummaryUI.dAppUrl).host
            }.getOrDefault("")

            // A tap passes the full dAppUrl, not just the host, to managePositionsClick, and does
            // nothing when that callback is null.
            binding.btnDAppLink.setOnClickListener {
                protocolSummaryUI.managePositionsClick?.invoke(protocolSummaryUI.dAppUrl)
            }
        }
    }
}
