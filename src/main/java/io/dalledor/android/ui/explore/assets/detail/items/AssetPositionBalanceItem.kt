/*
 * Binds one asset position row: an icon and title, the value with its balance, a chain icon, and a
 * bar whose width shows the position's share. A plain wallet asset gets a fixed wallet icon and
 * title. Any other position type loads its icon from a URL, falling back to a lettered circle, and
 * builds its title from a format string for that type. Identity and content equality are defined
 * over different fields, so Groupie can tell a moved row from an updated one.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import androidx.constraintlayout.widget.ConstraintLayout
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.AssetPositionBalanceUi
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.databinding.AssetRewardItemBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.portfolio.overview.mappers.AddressPositionMapper
import io.dalledor.utils.nullOnThrow
import java.util.Locale
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AssetPositionBalanceItem(val uiModel: AssetPositionBalanceUi) : GroupieItem<Any, AssetRewardItemBinding>(uiModel) {
    override fun getLayout(): Int = R.layout.asset_reward_item

    override val bindingFactory = AssetRewardItemBinding::bind

    /**
     * The id joins chain code, type name, and protocol (or "N/A" when absent) and hashes the
     * result. For example, a null protocol produces the string chainCode + type name + "N/A".
     */
    override fun getId(): Long {
        return "${uiModel.chainCode}${uiModel.type.name}${uiModel.protocol ?: "N/A"}".hashCode().toLong()
    }

    /**
     * Content equality checks protocol, chain code, value, balance and share, so a change in any
     * of them counts as changed content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        // The type, iconUrl and chainIconUrl fields are not compared here, so a change in only
        // those does not count as changed content.
        return other is AssetPositionBalanceItem && uiModel.protocol == other.uiModel.protocol &&
                uiModel.chainCode == other.uiModel.chainCode &&
                uiModel.valueText == other.uiModel.valueText &&
                uiModel.balanceText == other.uiModel.balanceText &&
                uiModel.assetIndicatorShare == other.uiModel.assetIndicatorShare &&
                uiModel.assetShareText == other.uiModel.assetShareText
    }

    override fun bind(viewHolder: AssetRewardItemBinding, position: Int) {
        // The builder is used only by the non-wallet branch to draw the fallback circle.
        val drawableBuilder = viewHolder.context().makeBuilderForCoverAddress(20f, false, 4)

        when (uiModel.type) {
            AddressPositionType.asset -> {
                viewHolder.apply {
                    // Clearing the pending Glide request stops an earlier image load for this
                    // recycled view from replacing the wallet icon.
                    GlideApp.with(root).clear(iconAsset)
                    iconAsset.setImageResource(R.drawable.ic_wallet)
                    firstTitle.setText(resources().getString(R.string.wallet))
                }
            }
            else -> {
                // The circle shows the first three letters of the protocol in uppercase under
                // Locale.ROOT, so "uniswap" becomes "UNI". It shows "?" when the protocol is null.
                val defaultDrawable = drawableBuilder.makeCircleWithText(
                    viewHolder.context(),
                    uiModel.protocol?.take(3)?.uppercase(Locale.ROOT) ?: "?",
                    R.color.colorDivider
                )

                // The same lettered drawable serves as placeholder and error image, so a missing
                // or failing icon URL still shows the letters.
                GlideApp.with(viewHolder.root)
                    .load(uiModel.iconUrl)
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .transform(RoundedCorners(viewHolder.context().dimen(R.dimen.corner_xs)))
                    .into(viewHolder.iconAsset)

                viewHolder.apply {
                    firstTitle.setText(
                        nullOnThrow {
                            // If looking up or formatting the type's subtitle throws, nullOnThrow
                            // yields null and the title falls back to the "unknown" string. A null
                            // protocol is also replaced with "unknown" inside the format.
                            String.format(
                                resources().getString(with(AddressPositionMapper) { uiModel.type.subtitle }),
                                uiModel.protocol ?: resources().getString(R.string.unknown)
                            )
                        } ?: resources().getString(R.string.unknown)
                    )
                }
            }
        }

        viewHolder.apply {
            // The value and balance are shown together, with the balance in parentheses after the
            // value.
            firstValue.setText("${uiModel.valueText} (${uiModel.balanceText})")

            GlideApp.with(viewHolder.root)
                .load(uiModel.chainIconUrl)
                .transform(RoundedCorners(context().dimen(R.dimen.corner_xxs)))
                .into(chainIcon)

            val lp: ConstraintLayout.LayoutParams = shareIndicator.layoutParams as ConstraintLayout.LayoutParams
            // matchConstraintPercentWidth is a fraction of the constrained width, so a share of
            // 0.25 makes the bar a quarter wide.
            lp.matchConstraintPercentWidth = uiModel.assetIndicatorShare.toFloat()

            shareText.setText(uiModel.assetShareText)

            // The layout params were changed in place rather than set again, so requestLayout is
            // needed for the new width to take effect.
            shareIndicator.requestLayout()
        }
    }
}
