/*
 * Binds one token list to a row layout: the verified badge and row opacity follow whether the list
 * has the token, the icon comes from a remote image or falls back to a text circle, and the title
 * and count come from the list fields.
 */
package io.dalledor.android.ui.explore.assets.detail.tokenlist

import android.view.View
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.dalledor.android.R
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.databinding.TokenlistDetailItemBinding
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

class TokenListDetailItem(val tokenList: TokenList) : GroupieItem<TokenList, TokenlistDetailItemBinding>(tokenList) {

    /**
     * Reassigned on every bind before use, so it is always initialized when makeCircleWithText
     * runs.
     */
    private lateinit var builder: TextDrawable.IBuilder

    override val bindingFactory: (View) -> TokenlistDetailItemBinding
        get() = TokenlistDetailItemBinding::bind


    override fun bind(viewHolder: TokenlistDetailItemBinding, position: Int) {
        // A list without the token hides the verified icon and dims the whole row to half opacity,
        // so bound lists read at a glance.
        viewHolder.verifiedIcon.visibility = if (tokenList.hasToken) View.VISIBLE else View.GONE
        if (tokenList.hasToken) {
            viewHolder.root.alpha = 1f
        } else {
            viewHolder.root.alpha = 0.5f
        }
        val context = viewHolder.root.context
        builder = context.makeBuilderForCoverAddress()
        val drawable =
            builder.makeCircleWithText(context, tokenList.name, R.color.colorDivider)

        // Clearing first cancels any Glide request left over from a recycled row, so it cannot
        // later replace the fallback text circle.
        if (tokenList.icon.isNullOrEmpty()) {
            GlideApp.with(context).clear(viewHolder.icon)
            viewHolder.icon.setImageDrawable(drawable)
        } else {
            GlideApp.with(context).load(tokenList.icon).transition(
                DrawableTransitionOptions.withCrossFade(DalledorGlideExtension.factory)
            ).into(viewHolder.icon)
        }
        viewHolder.title.text = tokenList.name
        // The quantity_tokens resource is a format pattern that receives totalTokens.
        viewHolder.subTitle.text = String.format(
            context.getString(R.string.quantity_tokens),
            tokenList.totalTokens
        )
    }

    override fun getLayout() = R.layout.tokenlist_detail_item
}
