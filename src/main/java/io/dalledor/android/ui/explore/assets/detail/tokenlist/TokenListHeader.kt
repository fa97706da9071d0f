/*
 * Shows a header row whose text is an HTML string resource with clickable links that open through
 * CustomTabsOnClickListener.
 */
package io.dalledor.android.ui.explore.assets.detail.tokenlist

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.stripUnderlines
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.TokenlistTextItemBinding
import io.dalledor.android.ui.components.CustomTabsOnClickListener
import io.dalledor.android.ui.components.linkifyUrl
import io.dalledor.android.utils.android.fromHtml

class TokenListHeader(val title: Int) : BindableGroupieItem<TokenlistTextItemBinding>() {

    override val bindingFactory: (View) -> TokenlistTextItemBinding
        get() = TokenlistTextItemBinding::bind

    override fun bind(viewHolder: TokenlistTextItemBinding, position: Int) {
        // The title field is a string resource id, not literal text, and its HTML markup is parsed
        // into styled text.
        val html = viewHolder.root.context.getString(title).fromHtml()
        val link = SpannableString(html)
        // Link spans are added to a mutable copy, because the parsed result is wrapped in a
        // SpannableString before spans are attached.
        link.linkifyUrl(CustomTabsOnClickListener(viewHolder.root.context))

        val ssb = SpannableStringBuilder()
        ssb.append(link)
        viewHolder.text.text = ssb
        // Without LinkMovementMethod the TextView ignores taps on the link spans.
        viewHolder.text.movementMethod = LinkMovementMethod.getInstance()
        // This runs after the text is set because it changes the spans already on the view.
        viewHolder.text.stripUnderlines()
    }

    override fun getLayout(): Int = R.layout.tokenlist_text_item
}
