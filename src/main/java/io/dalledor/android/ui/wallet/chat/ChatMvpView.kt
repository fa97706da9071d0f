/*
 * Adds to the generic list view a host-activity check, publishing imported addresses, toggling
 * loading state and appending a single entry.
 */
package io.dalledor.android.ui.wallet.chat

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry

interface ChatMvpView : ListMvpView<ChatBotEntry> {
    fun isNowMainActivity(): Boolean
    fun setFragmentResultWithImportedAddresses(addresses: List<String>)
    fun updateLoadingState(isLoading: Boolean)
    fun appendItem(it: ChatBotEntry)
}
