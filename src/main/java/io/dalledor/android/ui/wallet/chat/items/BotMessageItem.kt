/*
 * Renders a chat bot text message in one of two sizes, chosen by the message's isBig flag, with an
 * avatar that is shown or hidden by showLogo. Both branches set the top padding, style and text
 * size. A reused view therefore never keeps the other size's look. The first bind of the item
 * reports onShow once.
 */
package io.dalledor.android.ui.wallet.chat.items

import android.util.TypedValue
import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemZrnMessageBinding
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMessageType
import io.dalledor.android.extensions.dp

class BotMessageItem(
    chatBotEntry: ChatBotEntry
) : GroupieItem<ChatBotEntry, ItemZrnMessageBinding>(chatBotEntry) {
    override val bindingFactory: (View) -> ItemZrnMessageBinding
        get() = ItemZrnMessageBinding::bind
    override fun getLayout(): Int = R.layout.item_zrn_message

    private var hasShown = false

    override fun bind(viewHolder: ItemZrnMessageBinding, position: Int) {
        // The entry's item must be a ChatMessageType.Message; any other type makes this cast throw
        // a ClassCastException.
        val message = model.item as ChatMessageType.Message
        // INVISIBLE rather than GONE keeps the avatar's space, so messages without a logo stay
        // aligned with those that have one.
        viewHolder.avatarView.visibility =
            if (message.showLogo) View.VISIBLE else View.INVISIBLE

        // Only the top padding differs, 12dp for big messages against 8dp for small ones; the
        // other three sides keep the view's current values.
        if (message.isBig) {
            viewHolder.root.setPadding(
                viewHolder.root.paddingLeft,
                12.dp,
                viewHolder.root.paddingRight,
                viewHolder.root.paddingBottom
            )
            viewHolder.messageTv.setTextAppearance(R.style.Title_Accent)
            // The size is set after the text appearance so it overrides any size the style
            // carries.
            viewHolder.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else {
            viewHolder.root.setPadding(
                viewHolder.root.paddingLeft,
                8.dp,
                viewHolder.root.paddingRight,
                viewHolder.root.paddingBottom
            )
            viewHolder.messageTv.setTextAppearance(R.style.Small)
            viewHolder.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        viewHolder.messageTv.text = model.item.text

        if (!hasShown) {
            model.onShow.invoke()
            hasShown = true
        }
    }
}
