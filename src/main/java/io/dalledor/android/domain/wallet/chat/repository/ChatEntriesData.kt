/*
 * Builds the ordered chat script, passing the show and action callbacks into its entries.
 */
package io.dalledor.android.domain.wallet.chat.repository

import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry

interface ChatEntriesData {
    fun makeChatEntries(
        onShow: () -> Unit = {},
        onAction: () -> Unit = {}
    ): List<ChatBotEntry>
}
