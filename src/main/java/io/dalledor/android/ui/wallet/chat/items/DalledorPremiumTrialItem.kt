/*
 * Shows the premium trial layout as a chat item; nothing from the entry is put into the view.
 */
package io.dalledor.android.ui.wallet.chat.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.DalledorPremiumTrialBinding
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry

class DalledorPremiumTrialItem(
    chatBotEntry: ChatBotEntry
) : GroupieItem<ChatBotEntry, DalledorPremiumTrialBinding>(chatBotEntry) {

    override val bindingFactory: (View) -> DalledorPremiumTrialBinding
        get() = DalledorPremiumTrialBinding::bind
    override fun getLayout(): Int = R.layout.dalledor_premium_trial

    /**
     * bind writes nothing to the view and, unlike the other chat items, never calls the entry's
     * onShow.
     */
    override fun bind(viewHolder: DalledorPremiumTrialBinding, position: Int) {}
}
