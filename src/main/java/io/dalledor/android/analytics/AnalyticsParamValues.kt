/*
 * Holds the fixed string values the analytics code refers to by name: request and endpoint names,
 * screen and section labels, wallet-origin tags and button names. They are grouped by feature
 * region, with nested objects for backup, browser, loyalty, network and trading values. Nothing
 * here runs, and every member is a compile-time constant, so Kotlin copies each value into the
 * code that reads it; a changed string reaches callers only after they are rebuilt. Matching is by
 * text alone, so two constants with the same characters are equal under any string comparison,
 * whatever their names.
 */
package io.dalledor.android.analytics

object AnalyticsParamValues {
    // region wallet
    const val ADD_WALLET_REQUEST_NAME = "add_wallet"

    // Created
    const val CREATED_META = "created"

    // Imported
    const val SEED_PHRASE_META = "imported_seed_phrase"
    /**
     * PRIVATE_KEY_META, SEED_PHRASE_META and CREATED_META have the same text as
     * RefinerValues.IMPORTED_WALLET_KEY, IMPORTED_WALLET_SEED_PHRASE and CREATED_WALLET. Editing
     * one side alone makes the pairs stop matching.
     */
    const val PRIVATE_KEY_META = "imported_private_key"
    const val WATCH_ADDRESS = "Read only"
    const val ADD_READ_ONLY_ADDRESS = "Add read-only address"
    const val WALLET = "Wallet"
    // endregion wallet

    // region wallet connect
    const val DAPP_CONNECTION_REQUEST_NAME ="dapp_connection"
    /**
     * The *_REQUEST_NAME values are lower snake case, unlike the title-case labels beside them.
     */
    const val SIGNED_TRANSACTION_REQUEST_NAME = "signed_transaction"
    const val SIGNED_MESSAGE_REQUEST_NAME = "signed_message"
    const val WALLET_CONNECT = "Wallet Connect"
    const val CURRENT_WC_CONNECTION = "Current WC connection"
    const val CONNECT_WALLET = "Connect wallet"
    /**
     * NFT sits in this region but is also one of the entries in RefinerValues.screenViews.
     */
    const val NFT = "NFT"
    // endregion

    // region nft
    const val ALL = "All"
    const val NFT_SINGLE = "NFT Single"
    const val TOP_PRICES = "Top Prices"
    // endregion

    // region global
    const val GLOBAL_ERROR = "global error"
    const val NFT_COLLECTION = "NFT Collection"
    const val TRADE = "Trade"
    /**
     * MY_LIST holds "My Wallets", the same text as SUMMARY_MY_WALLETS and
     * AnalyticsEventName.ScreenName.MY_WALLETS. RefinerValues.screenViews lists it under this
     * name.
     */
    const val MY_LIST = "My Wallets"
    const val SELL = "Sell"
    const val BUY = "Buy"
    const val SEND = "Send"
    const val RECEIVE = "Receive"
    const val SWAP = "Swap"
    /**
     * STAKE holds "Staking", not "Stake".
     */
    const val STAKE = "Staking"
    /**
     * SEED_PHRASE and PRIVATE_KEY are lower case with spaces, so they never equal the tags
     * "imported_seed_phrase" and "imported_private_key".
     */
    const val SEED_PHRASE = "seed phrase"
    const val DISABLED = "Disabled"
    const val PRIVATE_KEY = "private key"
    const val CURRENCY = "Currency"
    const val AVATAR = "Avatar"
    const val LANGUAGE = "Language"
    const val IMPORT_FROM_WEB = "Import from Web"
    const val GAS_PRICES = "Gas Prices"
    const val CONNECTION_FAILED = "Connection failed"
    const val FAVOURITE_TOKENS = "Favourite Tokens"
    const val CONNECTED = "connected"
    const val ALL_ASSETS = "All assets"
    const val ALL_THE_REST = "All the rest"
    const val ALL_WALLETS = "All wallets"

    // endregion global

    // region events
    const val SCREEN_VIEW_NAME = "screen_view"
    const val API_CLIENT_NAME = "Dalledor Mobile"
    const val ORIGIN = "android://dalledor"
    const val PLATFORM = "Android"
    // endregion events

    // region screens
    const val HOME = "Home"
    const val SUMMARY = "Summary"
    const val MANAGE_WALLETS = "Manage Wallets"
    const val SETTINGS = "Settings"
    const val EXPLORE = "Explore"
    const val MARKET = "Market"
    const val BRIDGE = "Bridge"
    /**
     * WATCHLIST holds the same text as SUMMARY_WATCHLIST and
     * AnalyticsEventName.ScreenName.WATCHLIST.
     */
    const val WATCHLIST = "Watchlist"
    const val PERKS = "Perks"
    const val ONBOARDING = "Onboarding"
    const val FAVORITES = "Favorites"
    const val ASSET_SCREEN = "Asset screen"
    const val PORTFOLIO = "Portfolio"
    // endregion screens

    // region dalledor dna
    const val DALLEDOR_DNA = "Dalledor DNA"
    const val BROWSER = "Browser"
    const val DNA_NFT_WALLET_TYPE_CREATED = "New"
    const val DNA_NFT_WALLET_TYPE_IMPORTED = "Import"
    const val DNA_NFT_TOP_UP_TYPE_BUY_ETH = "Buy ETH"
    const val DNA_NFT_TOP_UP_TYPE_TRANSFER = "Transfer"
    const val DNA_NFT_TOP_UP_TYPE_SHOW_QR = "Show QR"
    // endregion dalledor dna

    // region watchlist
    const val DAPP_FAVORITES = "Dapp Favorites"
    // endregion watchlist

    // region exterior
    const val CONNECT_DAPP = "Connect Dapp"
    const val EDIT_NETWORK = "Edit Network"
    const val ADD_NETWORK = "Add Network"
    const val QUICK_ACTIONS = "Quick Actions"
    const val ADD_CUSTOM_NETWORK = "Add Custom Network"
    const val NFT_LIST_BS = "NFT list Bottom sheet"
    const val WALLET_MENU = "Wallet Menu"
    const val WALLET_SUMMARY = "Wallet summary"
    /**
     * "Nft" differs from NFT ("NFT") only by case, so a case-sensitive equals check keeps the two
     * apart.
     */
    const val NFT_WIDGET = "Nft"

    // endregion exterior

    // region send
    const val SendingTransaction = "Sending transaction"
    const val SEND_FORM_ERROR = "Send form error"
    const val SENDING_ERROR = "Sending error"
    // endregion send

    // region trading
    const val TRADE_FORM_ERROR = "Trade form error"
    // endregion trading

    // region bridge
    const val BRIDGE_FORM_ERROR = "Bridge form error"
    // endregion bridge

    // region staking
    const val BANNER_TYPE_STAKING = "Staking_entry_points"
    // endregion staking

    // region overview
    const val OVERVIEW = "Overview"
    // endregion overview

    // region ANALYTICS EVENT VALUES
    const val GENESIS_MIGRATION_FLOW = "Genesis migration flow"
    /**
     * The base value uses spaces while the _MINT and _MERGE variants use underscores. For example,
     * "Genesis migration flow" plus "_mint" is not "Genesis_migration_flow_mint", so no variant is
     * the base plus a suffix.
     */
    const val GENESIS_MIGRATION_FLOW_MINT = "Genesis_migration_flow_mint"
    const val GENESIS_MIGRATION_FLOW_MERGE = "Genesis_migration_flow_merge"

    const val BANNER_NAME_LET_YOUR_TOKENS_WORK_FOR_YOU = "Let your tokens work for you!"

    // region bs v3
    const val SUMMARY_MY_WALLETS = "My Wallets"
    const val SUMMARY_WATCHLIST = "Watchlist"
    // endregion

    // region mint
    const val MINT = "Mint"
    // endregion

    // region backup
    object BackupWallet {
        /**
         * Every value here is lower snake case. The *_FINISHED strings are written out in full,
         * not built from MANUAL or GOOGLE_DRIVE, so changing "manual" leaves
         * "manual_backup_finished" as it is.
         */
        const val MANUAL = "manual"
        const val MANUAL_BACKUP_FINISHED = "manual_backup_finished"
        const val GOOGLE_DRIVE = "google_drive"
        const val GDRIVE_BACKUP_FINISHED = "google_drive_backup_finished"

        /**
         * The text is "select_backup", with no drive part despite the constant's name.
         */
        const val SELECT_GDRIVE_BACKUP = "select_backup"
        const val BACKUP_PROMPT = "backup_prompt"
    }
    // endregion backup

    // region dapp browser
    object DAppBrowser {
        const val DAPP_PAGE = "DApp Page"
    }
    // endregion dapp browser

    // region home banner
    const val HOME_BANNER = "Home Banner"

    /**
     * Loyalty mixes title-case labels with one snake-case value, LOYALTY_BUTTON_PRESSED_ENDPOINT.
     */
    object Loyalty {
        const val QUEST = "Quest"
        const val REWARDS = "Rewards"
        /**
         * XP_ONBOARDING holds "Welcome to Rewards", a text unrelated to its name.
         */
        const val XP_ONBOARDING = "Welcome to Rewards"
        const val OPEN_QUEST = "Open Quest"
        const val INVITATION_CENTER = "Invitation Center"
        const val INVITE_FRIENDS = "Invite Friends"
        const val XP_DROP = "XP Drop"
        const val CLAIM_FINISHED = "Claim Finished"
        /**
         * ADD_WALLET has the same text as AnalyticsEventName.AppAction.ADD_WALLET.
         */
        const val ADD_WALLET = "Add Wallet"
        const val NEXT_WALLET = "Next Wallet"

        // region rewards
        const val CLAIM_XP = "Claim XP"
        // endregion rewards

        const val LOYALTY_BUTTON_PRESSED_ENDPOINT = "loyalty_button_pressed"
    }
    // endregion home banner

    // region events
    const val BANNER_CLICKED_ENDPOINT = "banner_clicked"
    /**
     * Loyalty.LOYALTY_BUTTON_PRESSED_ENDPOINT is this value with "loyalty_" in front, but each is
     * written out on its own.
     */
    const val BUTTON_PRESSED_ENDPOINT = "button_pressed"
    // endregion events

    object NetworkMetabasePath {
        /**
         * This object mirrors AnalyticsEventName.Networks member for member (SEARCH, SWITCHED,
         * CREATED, EDITED) in snake case. A network value added to one object has no counterpart
         * in the other until added there too.
         */
        const val SEARCH = "network_search"
        const val SWITCHED = "network_changed"
        const val CREATED = "custom_evm_network_created"
        const val EDITED = "custom_evm_network_edited"
    }


    // region button pressed types
    const val BUTTON_NAME_RATE_TOOLTIP = "Rate Tooltip"
    const val BUTTON_NAME_EARN = "Earn"
    const val BUTTON_NAME_COPY_TRADE = "Copy Trade"
    // endregion

    // region explore
    const val MINTS_FOR_YOU = "Mints For You"
    const val HISTORY = "History"
    const val EXPLORE_SECTION_NAME_FALLBACK = "Unknown section name"

    object Trading {
        const val TRY_AGAIN = "Try Again"
    }

    const val EXTERNAL_DAPP = "External Dapp"
    // endregion
}
