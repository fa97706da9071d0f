/*
 * Maps action strings carried in notification data onto enum constants. find matches the raw
 * string exactly and case-sensitively against each value, and returns UNKNOWN when nothing
 * matches.
 */
package io.dalledor.android.navigation.notifications

enum class NotificationActions(val value: String) {
    HISTORY("HISTORY"),
    NFT("NFT"),
    OVERVIEW("OVERVIEW"),
    INVEST("INVEST"),
    ASSET("ASSET"),
    FAVORITES("FAVORITES"),
    UNKNOWN("UNKNOWN"),
    DetailNFT("DetailNFT"),
    ExploreSection("ExploreSection"),
    ImportAccounts("ImportAccounts"),
    DetailNftCollection("DetailNftCollection"),
    SEND_ASSET("SEND_ASSET"),
    DAPP_BROWSER("DAPP_BROWSER"),
    ApplyReferral("ApplyReferral"),
    InvitationCenter("InvitationCenter"),
    /**
     * The lookup is case-sensitive, so only the exact string "Quests" resolves to QUESTS.
     */
    QUESTS("Quests"),
    SettingsAppearance("SettingsAppearance"),
    Settings("Settings"),
    Swap("SWAP"),
    Storyly("STORYLY"),
    Bridge("BRIDGE");

    companion object {
        fun find(value: String): NotificationActions {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
