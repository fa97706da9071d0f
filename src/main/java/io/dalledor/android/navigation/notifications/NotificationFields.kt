/*
 * Lists the key names under which notification data carries each field.
 */
package io.dalledor.android.navigation.notifications

enum class NotificationFields(val value: String) {
    ADDRESS("address"),
    DEEPLINK("deeplink"),
    PERK_ID("perk_id"),
    MINT_ID("mint_id"),
    QUEST_ID("quest_id"),
    ACTION_ID("action_id"),
    TIMESTAMP("timestamp")
}
