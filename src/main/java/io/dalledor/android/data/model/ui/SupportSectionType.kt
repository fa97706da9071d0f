/*
 * Kinds of support channel carried by a SupportSectionUI entry.
 */
package io.dalledor.android.data.model.ui

enum class SupportSectionType {
    HELP,
    CHAT_WITH_US,
    TWITTER,
    DISCORD
}
