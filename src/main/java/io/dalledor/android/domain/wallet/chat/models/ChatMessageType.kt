/*
 * Defines the chat message kinds, each carrying display text; the subclasses add an action
 * callback, a list of addresses or flags for message styling.
 */
package io.dalledor.android.domain.wallet.chat.models

sealed class ChatMessageType(val text: CharSequence) {

    class Action(
        text: CharSequence,
        val onAction: () -> Unit = {}
    ) : ChatMessageType(text)

    class Address(text: CharSequence, val addresses: List<String>) : ChatMessageType(text)
    class DalledorPremiumTrial : ChatMessageType("")
    class Message(
        text: CharSequence,
        val isBig: Boolean = false,
        val showLogo: Boolean = false
    ) : ChatMessageType(text)
}
