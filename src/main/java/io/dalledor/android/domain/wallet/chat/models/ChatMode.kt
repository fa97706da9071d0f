/*
 * Lists the chat flows the interactor can run; only backup exists.
 */
package io.dalledor.android.domain.wallet.chat.models

enum class ChatMode {
    Backup
}
