/*
 * Builds the fixed script of chat bot entries for a wallet backup conversation, reading each text
 * from the resource manager. makeChatEntries passes the caller's two callbacks into
 * makeNewBackUpChatEntries, which returns six entries indexed 0 to 5. The caller's onAction runs
 * after the single action entry fires, once an analytics event is tracked. The caller's onShow is
 * attached to the final message only.
 */
package io.dalledor.android.domain.interactor.importing.wallet

import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.medium
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMessageType
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.domain.wallet.chat.repository.ChatEntriesData

class ChatEntriesDataImpl(
    val resourceManager: ResourceManager,
    val mode: ChatMode,
    val analyticsManager: AnalyticsManager,
) : ChatEntriesData {
    override fun makeChatEntries(
        onShow: () -> Unit,
        onAction: () -> Unit,
    ): List<ChatBotEntry> {
        // Both callbacks are always supplied here, so the empty default lambdas on the private
        // builder only apply if it is called directly.
        return makeNewBackUpChatEntries(onShow, onAction)
    }

    private fun getString(@StringRes resId: Int) = resourceManager.getString(resId)

    private fun makeNewBackUpChatEntries(
        onShow: () -> Unit = {},
        onAction: () -> Unit = {},
    ): List<ChatBotEntry> {
        // Entries are added in index order, so list position and the index field agree; each
        // entry's delay is passed through unchanged for the chat consumer to interpret.
        return mutableListOf<ChatBotEntry>().apply {
            add(
                ChatBotEntry(
                    index = 0,
                    item =
                        ChatMessageType.Message(
                            text = getString(R.string.wallet_backup_message_1),
                            showLogo = true,
                        ),
                    delay = 0L,
                ),
            )

            add(
                ChatBotEntry(
                    index = 1,
                    item =
                        ChatMessageType.Message(
                            text = getString(R.string.wallet_backup_message_2),
                        ),
                    delay = 1200L,
                ),
            )

            add(
                ChatBotEntry(
                    index = 2,
                    item =
                        ChatMessageType.Message(
                            text = getString(R.string.wallet_backup_message_3),
                        ),
                    delay = 3_200L,
                ),
            )

            // This is the only Action entry and the only one with shouldPause set. Its handler
            // records the "Recovery: Pressed Got it" event before calling the caller's onAction,
            // so tracking happens even if that callback throws.
            add(
                ChatBotEntry(
                    index = 3,
                    item =
                        ChatMessageType.Action(
                            text = getString(R.string.wallet_backup_message_7),
                        ),
                    delay = 2_400L,
                    shouldPause = true,
                    onAction = {
                        analyticsManager.trackEvent("Recovery: Pressed Got it")
                        onAction()
                    },
                ),
            )

            // Like the first entry, this one shows the logo with a zero delay, and its text is
            // passed through medium() before display.
            add(
                ChatBotEntry(
                    index = 4,
                    item =
                        ChatMessageType.Message(
                            text = getString(R.string.wallet_backup_message_8).medium(),
                            showLogo = true,
                        ),
                    delay = 0L,
                ),
            )

            // The caller's onShow is tied to this last entry, so it is attached only when the
            // script reaches its end.
            add(
                ChatBotEntry(
                    index = 5,
                    item =
                        ChatMessageType.Message(
                            text = getString(R.string.wallet_backup_message_9),
                        ),
                    delay = 2_400L,
                    onShow = onShow,
                ),
            )
        }
    }
}
