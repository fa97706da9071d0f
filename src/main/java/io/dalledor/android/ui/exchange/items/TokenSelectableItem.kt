/*
 * Binds a selectable token row in a Groupie list: a logo loaded by Glide, a title with optional
 * verified and gas icons, and a check mark for the chosen token. The logo falls back to a lettered
 * circle drawn with a TextDrawable builder kept in the companion object, so every instance shares
 * it. getId and hasSameContentAs let Groupie's diffing match rows by the token id and redraw only
 * when the model changes.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import android.widget.TextView
import com.amulyakhare.textdrawable.TextDrawable
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.SimpleTokenItemBinding
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI

class TokenSelectableItem(
    token: SelectableTokenUI.SelectableSimpleTokenUI
) : GroupieItem<SelectableTokenUI.SelectableSimpleTokenUI, SimpleTokenItemBinding>(token) {

    override fun getLayout(): Int {
        return R.layout.simple_token_item
    }

    override val bindingFactory: (View) -> SimpleTokenItemBinding
        get() = SimpleTokenItemBinding::bind

    override fun bind(viewHolder: SimpleTokenItemBinding, position: Int) {
        with(viewHolder) {
            // The shared builder is recreated on every bind
            builder = root.context.makeBuilderForCoverAddress()
            // The lettered circle serves as both the placeholder while loading and the image when
            // loading fails.
            val placeholder = builder!!.makeCircleWithText(
                root.context,
                model.symbolsForPlaceholder,
                R.color.colorDivider
            )
            GlideApp.with(root.context)
                .load(model.logo)
                .placeholder(placeholder)
                .error(placeholder)
                .into(icon)
            // Verified tokens get the verified drawable at size 24 appended as an image span,
            // while the expanded text stays the plain trimmed title.
            if (model.isVerified) {
                title.setIcon(R.drawable.ic_verified)
                title.setText(
                    model.title.trim().appendImageSpanToEnd(
                        R.drawable.ic_verified,
                        24,
                        root.context
                    ),
                    TextView.BufferType.SPANNABLE
                )
                title.setExpandedText(model.title.trim().toString())
            } else {
                title.text = model.title
            }
            // The gas icon is appended after the title text is set, so it follows the verified
            // icon when both apply.
            if (model.isGasToken) {
                title.appendImageSpanToEnd(
                    R.drawable.ic_gas_block,
                    24
                )
            }
            container.isClickable = true

            // INVISIBLE keeps the check mark's space in the layout, so chosen and unchosen rows
            // share one width.
            checkMarkV.visibility = if (model.isChosen) View.VISIBLE else View.INVISIBLE
            title.clearComposingText()
        }
    }

    companion object {
        /**
         * Shared by all rows; every bind overwrites it with a new builder.
         */
        var builder: TextDrawable.IBuilder? = null
    }

    /**
     * Derived from the hash of model.id, so the same token keeps a stable id across list updates.
     */
    override fun getId(): Long {
        return model.id.hashCode().toLong()
    }

    /**
     * Rows of this type match when their models are equal; other item types use the base
     * comparison.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is TokenSelectableItem) {
            other.model == model
        } else {
            super.hasSameContentAs(other)
        }
    }
}
