/*
 * A Groupie list row for one asset. bind builds a circle holding the asset's placeholder symbol
 * and uses it either with the Glide load of the icon URL or as the icon itself. It then lays out
 * the title, the optional subtitle, the percentage change and the price.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.AssetChartItemBinding
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.core.ui.legacy.visible
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd

open class AssetGroupieItem(
    assetInfo: AssetInfoUIItem,
    var isNeedDivider: Boolean = true,
) :
    GroupieItem<AssetInfoUIItem, AssetChartItemBinding>(assetInfo) {

    /**
     * Null until the first bind; each bind replaces it with a new builder.
     */
    var builder: TextDrawable.IBuilder? = null

    override fun getLayout(): Int = R.layout.asset_chart_item

    override val bindingFactory: (View) -> AssetChartItemBinding
        get() = AssetChartItemBinding::bind

    override fun bind(viewHolder: AssetChartItemBinding, position: Int) {
        builder =
            viewHolder.root.context.makeBuilderForCoverAddress()
        val prefix = builder!!.makeCircleWithText(
            context = viewHolder.root.context,
            symbol = model.iconSymbolPlaceholder,
            backgroundColor = R.color.colorDivider
        )
        // With a URL, Glide loads it with a cross-fade, passing the placeholder to
        // tokenTransformed. Without a URL, any pending Glide request on the view is cleared first
        // so it can't overwrite the placeholder in a reused row.
        if (model.iconUrl.isNullOrEmpty() == false) {
            GlideApp.with(viewHolder.root.context)
                .load(model.iconUrl)
                .tokenTransformed(prefix)
                .transition(DrawableTransitionOptions.withCrossFade(DalledorGlideExtension.factory))
                .into(viewHolder.icon)
        } else {
            GlideApp.with(viewHolder.root.context).clear(viewHolder.icon)
            viewHolder.icon.setImageDrawable(prefix)
        }

        // The rules are edited on the existing params, which are assigned back afterwards so the
        // view lays out again.
        val params = viewHolder.firstTitle.layoutParams as RelativeLayout.LayoutParams
        // With a subtitle, the title pins to the top above it. Without one, the title is
        // vertically centred and the subtitle is hidden. Both cases allow two title lines.
        if (model.subtitle.isNotEmpty()) {
            viewHolder.firstTitle.maxLines = 2
            params.removeRule(RelativeLayout.CENTER_VERTICAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            viewHolder.firstSubtitle.text = model.subtitle
            viewHolder.firstSubtitle.visible(true)
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            viewHolder.firstTitle.maxLines = 2
            viewHolder.firstSubtitle.visible(false)
        }

        viewHolder.firstTitle.layoutParams = params

        // A verified icon is added as an image span after the trimmed title. Only without one does
        // an empty title show as "?".
        val title = if (model.verifiedIcon != null) {
            model.title.trim().appendImageSpanToEnd(
                drawableRes = model.verifiedIcon!!,
                context = viewHolder.root.context
            )
        } else model.title.ifEmpty { "?" }
        viewHolder.firstTitle.setText(title, TextView.BufferType.SPANNABLE)
        viewHolder.thirddSubtitle.setText(model.percentageChange, TextView.BufferType.SPANNABLE)
        viewHolder.thirdTitle.text = model.price
    }

    /**
     * The id is the model's hashCode widened to Long, so rows with equal-hash models share an id.
     */
    override fun getId(): Long = model.hashCode().toLong()
}
