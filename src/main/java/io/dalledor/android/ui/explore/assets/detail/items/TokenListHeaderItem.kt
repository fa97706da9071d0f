/*
 * Draws a token safety header whose icon reflects the verification flag and whose title is the
 * capitalized token_safety string.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.HeaderTokenlistItemBinding

class TokenListHeaderItem(
    val isVerified: Boolean
) : BindableGroupieItem<HeaderTokenlistItemBinding>() {

    override val bindingFactory = HeaderTokenlistItemBinding::bind

    override fun bind(viewHolder: HeaderTokenlistItemBinding, position: Int) {

        // The flag only picks the drawable; the title is the same in both cases.
        viewHolder.icon.setImageResource(
            if (isVerified) R.drawable.ic_verified else R.drawable.ic_unverified
        )
        viewHolder.title.setText(R.string.token_safety)
        viewHolder.title.capitalzeText()
    }

    override fun getLayout(): Int = R.layout.header_tokenlist_item
}
