/*
 * Shows a chat bot entry as a button. The entry's text becomes the button label, a click calls the
 * entry's onAction, and the first bind of this item calls its onShow.
 */
package io.dalledor.android.ui.wallet.chat.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemButtonMessageBinding
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry

class ActionMessage(
    chatBotEntry: ChatBotEntry
) : GroupieItem<ChatBotEntry, ItemButtonMessageBinding>(chatBotEntry) {
    override val bindingFactory: (View) -> ItemButtonMessageBinding
        get() = ItemButtonMessageBinding::bind
    override fun getLayout(): Int = R.layout.item_button_message

    private var hasShown = false

    override fun bind(viewHolder: ItemButtonMessageBinding, position: Int) {
        viewHolder.button.text = model.item.text
        viewHolder.button.setOnClickListener {
            model.onAction.invoke()
        }

        // hasShown belongs to the item rather than the view, so rebinding the same item does not
        // report onShow again.
        if (!hasShown) {
            model.onShow.invoke()
            hasShown = true
        }
    }
}
