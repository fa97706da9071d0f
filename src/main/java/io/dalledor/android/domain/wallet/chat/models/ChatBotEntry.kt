/*
 * Holds one scripted chat step: its message, display delay, pause flag and callbacks.
 */
package io.dalledor.android.domain.wallet.chat.models

data class ChatBotEntry(
    val index: Int = 0,
    val item: ChatMessageType,
    val delay: Long,
    val shouldPause: Boolean = false,
    val onAction: () -> Unit = {},
    val onShow: () -> Unit = {}
)
