/*
 * Renders a token-list row that says whether a token is verified. When the UI model has icons, it
 * shows them stacked and fills the verified label with their count. When it has none, it hides the
 * stack and shows the not-verified label.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.data.model.ui.TokenListUi
import io.dalledor.android.databinding.TokenlistItemBinding

class TokenVerifiedItem(
    val tokenListUi: TokenListUi,
    val listener: TokenListListener
) : BindableGroupieItem<TokenlistItemBinding>() {

    interface TokenListListener {
        /**
         * isDerivative defaults to null, so an implementer reporting only verification can omit
         * it.
         */
        fun infoIconClicked(isVerified: Boolean, isDerivative: Boolean? = null)
    }

    override val bindingFactory: (View) -> TokenlistItemBinding = TokenlistItemBinding::bind

    override fun getLayout(): Int = R.layout.tokenlist_item

    override fun bind(viewHolder: TokenlistItemBinding, position: Int) = with(viewHolder) {

        // The stack's visibility and the label choice both depend on whether icons is empty, so
        // the images never show beside the not-verified text.
        stackedImages.visible(tokenListUi.icons.isNotEmpty())

        val label = if (tokenListUi.icons.isNotEmpty()) {
            stackedImages.loadImages(tokenListUi.icons)
            // The verified string is used as a format pattern filled with the icon count; three
            // icons put 3 into the label.
            root.context.getString(R.string.tokenlist_is_verified)
                .format(tokenListUi.icons.size)
        } else {
            root.context.getString(R.string.tokenlist_is_not_verified)
        }

        text.text = label
    }
}
