/*
 * Binds one selectable token row held at an address: a title, subtitle and top-right value, plus a
 * logo that Glide loads with a lettered circle as placeholder and error image. The circle builder
 * lives in the companion object, so every row shares it once the first bind has created it from
 * that view's context. Groupie takes the row's identity from the model id and its content equality
 * from addressPositionUI alone.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.databinding.AddressAssetItemBinding
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI

class AddressPositionSelectableItem(
    token: SelectableTokenUI.SelectableAddressTokenUI
) : GroupieItem<SelectableTokenUI.SelectableAddressTokenUI, AddressAssetItemBinding>(token) {

    companion object {
        // Shared placeholder builder, created lazily on first bind
        var builder: TextDrawable.IBuilder? = null
    }

    override val bindingFactory: (View) -> AddressAssetItemBinding = AddressAssetItemBinding::bind

    override fun bind(viewHolder: AddressAssetItemBinding, position: Int) {
        if (builder == null) {
            builder = viewHolder.root.context.makeBuilderForCoverAddress()
        }
        // One circle, built from symbolsForPlaceholder on colorDivider, serves both as the
        // placeholder while the logo loads and as the error image when loading fails.
        val drawable = builder!!.makeCircleWithText(
            viewHolder.root.context,
            model.addressPositionUI.symbolsForPlaceholder,
            R.color.colorDivider
        )

        val chainValue = viewHolder.root.context.getString(R.string.unknown)
        viewHolder.addressPositionValue.text = model.addressPositionUI.topRightValue
        // The subtitle icon and both connectors are hidden on every bind, so a recycled view never
        // shows them.
        viewHolder.subtitleIcon.visible(false)
        viewHolder.bottomConnector.visible(false)
        viewHolder.topConnector.visible(false)
        viewHolder.icon.tag = "placeholder"
        GlideApp.with(viewHolder.root)
            .load(model.addressPositionUI.logo)
            .placeholder(drawable)
            .error(drawable)
            .transition(DrawableTransitionOptions.withCrossFade(DalledorGlideExtension.factory))

            .into(viewHolder.icon)
        viewHolder.subTitle.text = model.addressPositionUI.subtitle
        viewHolder.title.text = model.addressPositionUI.title
        if (model.addressPositionUI.isGasToken) {
            viewHolder.title.appendImageSpanToEnd(R.drawable.ic_gas_block, 24)
        }
    }

    /**
     * Hashing the model id gives a Long ID, which Groupie uses to treat an old item and a new item
     * as the same row.
     */
    override fun getId(): Long = model.id.hashCode().toLong()

    /**
     * Only addressPositionUI is compared, so a change in other model fields does not make Groupie
     * rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is io.dalledor.android.ui.exchange.items.AddressPositionSelectableItem) {
            other.model.addressPositionUI == model.addressPositionUI
        } else super.hasSameContentAs(other)
    }

    override fun getLayout(): Int = R.layout.address_asset_item
}
