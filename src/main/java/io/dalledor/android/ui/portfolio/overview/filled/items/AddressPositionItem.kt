/*
 * Binds one address position row in a Groupie list. The row shows left and right texts, a round
 * logo, an optional subtitle icon and connector lines above and below. Each bind draws a circle
 * with the model's placeholder symbols. That circle is the logo's placeholder and error image. It
 * uses a builder held in the companion object, so every instance shares it. List diffing relies on
 * the id and content checks, which both come from the wrapped model.
 */
package io.dalledor.android.ui.portfolio.overview.filled.items

import android.view.View
import androidx.core.view.isVisible
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.AddressAssetItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.AddressPositionUIItem
import io.dalledor.android.ui.components.models.ConnectorType

class AddressPositionItem(val uiItem: AddressPositionUIItem) : GroupieItem<AddressPositionUIItem, AddressAssetItemBinding>(uiItem) {

    /**
     * The stable id is the hash of the model id, so two rows with equal ids get the same Groupie
     * id.
     */
    override fun getId(): Long = uiItem.id.hashCode().toLong()
    /**
     * Two of these items have the same content when their models are equal. Other item types fall
     * back to the base check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        is AddressPositionItem -> other.model == model
        else -> super.hasSameContentAs(other)
    }

    override fun getLayout() = R.layout.address_asset_item

    override val bindingFactory: (View) -> AddressAssetItemBinding = AddressAssetItemBinding::bind

    override fun bind(viewHolder: AddressAssetItemBinding, position: Int) {
        // The placeholder builder is shared by all items and created on first bind
        if (builder == null) {
            builder = viewHolder.root.context.makeBuilderForCoverAddress()
        }

        val img = viewHolder.icon
        val changeTV = viewHolder.change
        val addressPositionTV = viewHolder.addressPositionValue
        val title = viewHolder.title
        val subTitleTV = viewHolder.subTitle
        val topConnector = viewHolder.topConnector
        val bottomConnector = viewHolder.bottomConnector
        val subTitleIcon = viewHolder.subtitleIcon

        // The circle is built anew on every bind. It uses the shared builder, which is non-null by
        // this point because of the check above.
        val drawable = builder!!.makeCircleWithText(
            viewHolder.context(),
            uiItem.symbolsForPlaceholder,
            R.color.colorDivider
        )

        with(uiItem) {
            changeTV.text = bottomRightValue
            addressPositionTV.text = topRightValue
            img.tag = "placeholder"
            // The subtitle icon is shown only when a URL is present. When the URL is null, no load
            // is started and the view is only hidden.
            subTitleIcon.isVisible = subtitleIconUrl != null
            subtitleIconUrl?.let { url ->
                GlideApp.with(viewHolder.root)
                    .load(url)
                    .transform(RoundedCorners(viewHolder.context().dimen(R.dimen.corner_xxs)))
                    .into(subTitleIcon)
            }
            // The logo is cropped to a circle. The initials circle is shown while the image loads
            // and again if the load fails.
            GlideApp.with(viewHolder.root)
                .load(logo)
                .circleCrop()
                .placeholder(drawable)
                .error(drawable)
                .into(img)
            title.text = this.title
            subTitleTV.text = subtitle
            subTitleTV.setTextColor(viewHolder.context().color(subtitleTextColour))
            // Each connector type turns on only the lines it names: None hides both, Bottom shows
            // only the lower line, Top shows only the upper line, and All shows both.
            when (this.connector) {
                ConnectorType.None -> {
                    topConnector.visible(false)
                    bottomConnector.visible(false)
                }
                ConnectorType.Bottom -> {
                    topConnector.visible(false)
                    bottomConnector.visible(true)
                }
                ConnectorType.All -> {
                    topConnector.visible(true)
                    bottomConnector.visible(true)
                }
                ConnectorType.Top -> {
                    topConnector.visible(true)
                    bottomConnector.visible(false)
                }
            }
        }
    }

    companion object {
        /**
         * This field is kept in the companion object, so every AddressPositionItem shares one
         * builder. Once set, it is never replaced.
         */
        var builder: TextDrawable.IBuilder? = null
    }
}
