/*
 * Binds one underlying-asset row. The asset icon is loaded through Glide behind a generated circle
 * placeholder showing the asset symbol. The row sets the name, quantity, price, allocation and
 * share texts, and getColor colours each by its sign. Missing allocation or share values fall back
 * to the unknown string. The constructor flags toggle top space, divider and end space, and a tap
 * passes the model to the optional listener.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.view.View
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.UnderlyingAssetUI
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.databinding.UnderlyingAssetItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.formatPrice
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.data.settings.models.Currency
import kotlin.math.roundToInt
import kotlin.math.sign

class UnderlyingAssetItem(
    val underlyingAssetUI: UnderlyingAssetUI,
    val needTopSpace: Boolean = false,
    val needDivider: Boolean = false,
    val onItemClickListener: OnItemClickedListener<UnderlyingAssetUI>? = null
) : GroupieItem<Any, UnderlyingAssetItemBinding>(
        underlyingAssetUI
    ) {

    override val bindingFactory: (View) -> UnderlyingAssetItemBinding =
        UnderlyingAssetItemBinding::bind

    override fun getLayout(): Int = R.layout.underlying_asset_item

    override fun bind(viewHolder: UnderlyingAssetItemBinding, position: Int) = with(viewHolder) {

        // The ordinal string array is handed to the short USD formatter as postFixes for the
        // allocation text.
        val order = root.context.resources.getStringArray(R.array.number_ordinals)

        val coverPlaceholderBuilder = with(root.context) {
            makeBuilderForCoverAddress(8f)
        }

        // The placeholder is built on every bind from the current asset's symbol, on the divider
        // colour.
        val coverPlaceholderDrawable = coverPlaceholderBuilder.makeCircleWithText(
            context = root.context,
            symbol = underlyingAssetUI.asset.symbol,
            backgroundColor = R.color.colorDivider
        )

        // Clearing the view's Glide request before setting the placeholder stops a pending load
        // from a recycled row from later replacing it.
        if (underlyingAssetUI.asset.iconUrl == null) {
            GlideApp.with(root).clear(icon)
            icon.setImageDrawable(coverPlaceholderDrawable)
        } else {
            // The same placeholder goes to tokenTransformed, and the loaded image cross-fades in
            // using DalledorGlideExtension.factory.
            GlideApp.with(root)
                .load(underlyingAssetUI.asset.iconUrl)
                .tokenTransformed(coverPlaceholderDrawable)
                .transition(
                    DrawableTransitionOptions.withCrossFade(DalledorGlideExtension.factory)
                )
                .into(icon)
        }

        val unknown = root.context.getString(R.string.unknown)

        assetTitle.text = underlyingAssetUI.asset.name

        quantityText.text = underlyingAssetUI.quantityWithSymbol
        quantityText.setTextColor(getColor(underlyingAssetUI.quantity, this))

        priceText.text = root.context.formatPrice(underlyingAssetUI.asset.price?.value)
        // The price text is coloured by the row's value, not by the price it shows.
        priceText.setTextColor(getColor(underlyingAssetUI.value, this))

        // Allocation is always formatted in Currency.default, whatever currency the user has
        // chosen.
        allocationText.text = underlyingAssetUI.allocation?.formatBalanceUsdShort(
            currency = Currency.default,
            postFixes = order
        ) ?: unknown
        allocationText.setTextColor(getColor(underlyingAssetUI.allocation, this))

        // An empty signString is passed to formatPercent for the share.
        shareText.text = underlyingAssetUI.share?.formatPercent(signString = "") ?: unknown
        shareText.setTextColor(getColor(underlyingAssetUI.share, this))


        spaceTop.visible(needTopSpace)
        divider.visible(needDivider)

        // The end space shows exactly when the divider is hidden, so each row has one of the two.
        spaceEnd.visible(!needDivider)

        // The listener is reassigned on each bind; with a null listener, taps do nothing.
        clickableZone.setOnClickListener {
            onItemClickListener?.onItemClicked(underlyingAssetUI)
        }
    }

    // Zero or missing values get the neutral colour, anything else the regular one
    private fun getColor(number: Double?, viewholder: UnderlyingAssetItemBinding): Int {
        // The sign is rounded to -1, 0 or 1, and null maps to 0; -2.5 gives -1 and 4.0 gives 1,
        // both outside the zero-only range, while 0.0 and null give 0.
        val signum = number.let { value ->
            value?.sign?.roundToInt() ?: 0
        }
        val colorId = if (signum > -1 && signum < 1) R.color.colorNeutralTertiery else R.color.colorOnSurface
        return viewholder.root.context.color(colorId)
    }
}
