/*
 * Defines event names, plus a few parameter keys and values, as compile-time string constants
 * grouped by region and by nested objects. Most values follow an "Area: Action" pattern. A smaller
 * set is lower snake case, and three are short opaque tokens. Two members are templates rather
 * than finished names. ACTION_CLICKED ends with a space, so appending "Send" gives "Transaction:
 * Pressed Send". TRANSACTION_WALLET_CLICKED holds a %s, so String.format with "Swap" gives
 * "Transaction: Pressed Swap with Wallet".
 */
package io.dalledor.android.analytics.constants

object AnalyticsEventName {
    const val FIRST_TIME_OPENING = "General: Launch First Time"

    // region user property
    const val SWAPPED_NATIVELY_ADJUST_EVENT_TOKEN = "f653pr"
    const val WALLET_ADDED_ADJUST_EVENT_TOKEN = "tg60xt"
    const val TOTAL_BALANCE_ADJUST_EVENT_TOKEN = "syhreg"
    // endregion


    // region swap
    const val TRANSACTION_SWAP_FORM_FILLED_OUT_MIXPANEL_EVENT = "Transaction: Swap Form Filled Out"
    const val SWAP_FORM_FILLED_OUT = "swap_form_filled_out"
    // endregion

    // region session
    const val APPLICATION_LAUNCHED = "Session start"
    // endregion

    // region auth analytics
    const val OPEN_APP = "Open app"
    // endregion

    // region onboarding
    const val ONBOARDING_PRESSED_SKIP = "Onboarding: Pressed Skip"
    /**
     * The ordinals are spelled "1st", "2d" and "3d", and any comparison with these texts is
     * character by character.
     */
    const val ONBOARDING_PASSED_1ST_STEP= "Onboarding: Passed 1st step, Explore"
    const val ONBOARDING_PASSED_2D_STEP= "Onboarding: Passed 2d step, Buy&sell"
    const val ONBOARDING_PASSED_3D_STEP= "Onboarding: Passed 3d step, Track your portfolio"
    // endregion

    // region summary
    const val USED_PULL_TO_REFRESH = "Used pull to refresh"
    const val OVERVIEW_OPENED_ACCOUNT_SUMMARY = "Overview: Opened account summary"
    const val OVERVIEW_PICKED_VALUE_TO_DISPLAY_FOR_EACH_ASSET = "Overview: Picked value to display for each asset"
    const val OVERVIEW_DETAIL_PROTOCOL = "Overview: Opened detailed protocol info"
    const val OVERVIEW_TAPPED_ON_CHART = "Overview: Tapped on chart"
    const val OVERVIEW_CHART_PERIOD_CHANGED = "Overview: Chart period changed"
    // endregion

    // region wallet
    const val CANCELLED_TRANSACTION = "Transaction: Cancelled transaction"
    const val HOW_TO_BUY_ETHEREUM = "Empty wallet: Press button how to buy"
    const val HISTORY_SEARCH_USED = "History: Used search"
    const val HISTORY_VIEWED_TRANSACTION_DETAILS = "History: Viewed transaction details"
    const val EXPLORE_USED_SEARCH = "Invest: Used search"
    const val EXPLORE_SORT_BY_CHANGED = "Invest: Sort by changed"
    const val EXPLORE_SELECTED_PRICE_CHANGE = "Invest: Selected price change"
    const val EXPLORE_SELECT_WALLET = "Invest: Select wallet"
    const val SELECTED_TRX_QUOTE = "Transaction: Select the quote"
    const val WALLET_ADDED_MIXPANEL_EVENT = "Wallet: Wallet Added"
    // endregion

    // region wallet settings
    const val ACCOUNTS_WALLET_ADDRESS_COPIED = "Accounts: Wallet address copied"
    const val ACCOUNTS_WALLET_DELETED = "Accounts: Wallet deleted"
    const val ACCOUNTS_WALLET_RENAMED = "Accounts: Wallet renamed"
    const val ACCOUNTS_SELECTED_WALLET = "Accounts: Selected wallet provider"
    /**
     * This text differs from WALLET_ADDED_MIXPANEL_EVENT ("Wallet: Wallet Added");
     * RefinerValues.events lists this one.
     */
    const val ADDED_WALLET = "Added wallet"

    // general
    const val PUSH_NOTIFICATIONS_SETTINGS = "Changed wallet push-notification settings"
    // endregion

    // region dapp connection
    const val DAPP_CONNECTION = "Dapp Connection"
    // endregion

    // region user property
    const val USER_PROPERTY = "user property"
    // endregion

    // region analytics loyalty
    const val LOYALTY_BUTTON_PRESSED = "Loyalty: Button Pressed"
    const val LOYALTY_XP_CLAIMED = "Loyalty: XP Claimed"


    // endregion analytics loyalty

    // region AnalyticsInAppTrigger
    const val OPENED_OFFERED_BY = "Transaction: Open offered by screen"
    // endregion

    // region notification center
    object Notifications {
        /**
         * Each value writes out the "Push Notifications:" prefix in full.
         */
        const val GLOBAL_STATUS = "Push Notifications: Global Status"
        const val PUSH_RECEIVED = "Push Notifications: Push Notification Received"
        const val PUSH_OPENED = "Push Notifications: Push Notification Opened"
        const val PREFERENCES_CHANGED = "Push Notifications: Preferences Changed"
    }
    // endregion

    // region networks
    object Networks {
        /**
         * These are the readable counterparts of AnalyticsParamValues.NetworkMetabasePath, with
         * matching member names.
         */
        const val SEARCH = "Networks: Network Search"
        const val SWITCHED = "Networks: Network changed"
        const val CREATED = "Networks: Custom EVM Network Created"
        const val EDITED = "Networks: Custom EVM Network Edited"
    }
    // endregion

    // region general
    const val SCREEN_VIEW = "General: Screen Viewed"
    const val GENERAL_CLIENT_ERROR = "General: Client Error"
    const val GENERAL_APP_OPENED = "General: App Opened"
    const val IMPORT_WALLETS_WERE_IMPORTED_FROM_WEB = "Import wallets from dalledor web"
    const val GENERAL_BUTTON_PRESSED = "General: Button Pressed"
    const val CLOUDFLARE_CHALLENGE_ISSUED = "General: Cloudflare Challenge Issued"
    /**
     * CLIENT_ERROR and GENERAL_CLIENT_ERROR are two unrelated spellings; neither equals the other.
     */
    const val CLIENT_ERROR = "client_error"
    // endregion

    // region asset
    object Asset {
        /**
         * Asset mixes event names (TOKEN_CLICKED, LINK_CLICKED), a label (ASSET) and snake-case
         * parameter keys (ASSET_ID, ASSET_NAME). TOKEN_CLICKED's text says "Asset Clicked".
         */
        const val TOKEN_CLICKED = "General: Asset Clicked"
        const val ASSET = "Asset"
        const val LINK_CLICKED = "General: Link Clicked"

        const val ASSET_ID = "asset_id"
        const val ASSET_NAME = "asset_name"
    }

    // endregion

    // region dapps browser
    object DappBrowser {
        /**
         * As a private const, it can feed the string templates below at compile time. PAGE_VIEWED
         * becomes the fixed text "Dapp Browser: Page viewed", and renaming this value changes both
         * derived names together.
         */
        private const val DAPP_BROWSER = "Dapp Browser"
        const val PAGE_VIEWED = "$DAPP_BROWSER: Page viewed"
        const val ADDED_TO_BOOKMARKS = "$DAPP_BROWSER: Added to bookmarks"
        /**
         * "Dapp: Dapp Connection" differs from the top-level DAPP_CONNECTION ("Dapp Connection")
         * and does not use the DAPP_BROWSER prefix.
         */
        const val DAPP_CONNECTION = "Dapp: Dapp Connection"
    }
    // endregion

    const val ACTION_CLICKED = "Transaction: Pressed "

    // region nft by dalledor
    const val NFT_PROMO_PRESSED = "Pressed Claim your NFT"
    // endregion

    // region wallet screen
    const val SEARCH_CLICKED = "General: Search Clicked"
    // endregion

    const val TRANSACTION_WALLET_CLICKED = "Transaction: Pressed %s with Wallet"

    // wallet creation

    // region importing
    object Wallet {
        /**
         * Wallet holds the creation and recovery step names, each with its "Wallet Creation:" or
         * "Recovery:" prefix written out.
         */
        const val WALLET_CREATION_PRESSED_FINISH = "Wallet Creation: Pressed Finish"
        const val WALLET_CREATED = "Wallet created"
        const val WALLET_IMPORTED = "Wallet imported"
        /**
         * The apostrophe in "let’s" is the typographic one, so a string typed with a plain ' does
         * not match it.
         */
        const val WALLET_CREATION_PRESSED_OK_LETS_GO = "Wallet Creation: Pressed Ok, let’s go"
        const val WALLET_CREATION_PRESSED_USE_DALLEDOR_WALLET = "Wallet Creation: Pressed Use Dalledor Wallet"
        const val WALLET_CREATION_PRESSED_CREATE_NEW_WALLET = "Wallet Creation: Pressed Create new wallet"
        const val RECOVERY_STARTED_RECOVERY_FLOW = "Recovery: Started Recovery flow"
        const val RECOVERY_PRESSED_GOT_IT = "Recovery: Pressed Got it"
        const val RECOVERY_PRESSED_SHOW_SEED_PHRASE = "Recovery: Pressed Show seed phrase"
        const val RECOVERY_PRESSED_CONFIRM_AFTER_SEEING_THE_SEED_PHRASE = "Recovery: Pressed Confirm after seeing the seed phrase"
        const val RECOVERY_PRESSED_FINISH = "Recovery: Pressed Finish"
    }
    // endregion

    const val SEND_CLICKED = "Transaction: Pressed Send button on asset page"
    /**
     * These asset-page button events, with SEND_CLICKED above, share the form "Transaction:
     * Pressed X button on asset page", each written out in full.
     */
    const val BUY_CLICKED = "Transaction: Pressed Buy button on asset page"
    const val BRIDGE_CLICKED = "Transaction: Pressed Bridge button on asset page"
    const val SWAP_CLICKED = "Transaction: Pressed Swap button on asset page"
    const val CONNECT_CLICKED = "Transaction: Pressed Connect Wallet"
    const val REVIEW_CLICKED = "Transaction: Pressed review"

    /**
     * The text equals AnalyticsParamValues.CONNECT_WALLET.
     */
    const val CONNECT_WALLET = "Connect wallet"

    // region nft screen
    const val SET_NFT_AS_AVATAR = "Set nft as avatar"
    // endregion

    // region support screen
    object ScreenName {
        /**
         * KEY is the parameter key ("screen_name"); every other member is a value for it.
         */
        const val KEY = "screen_name"
        const val MY_WALLETS = "My Wallets"
        const val WATCHLIST = "Watchlist"
        const val HOME = "Home"
        const val SETTINGS_NETWORKS = "Settings Networks"
        const val SETTINGS_MANAGE_WALLETS = "Settings Manage Wallets"
        const val SUPPORT_FEEDBACK = "Support & Feedback"
        const val BUY_CRYPTO = "Buy Crypto"
        const val SCAN = "Scan"
        const val ADD_WALLET_TO = "Add Wallet To"
        const val DEVICE_SYNC = "Device Sync"
        const val PRIVATE_KEY_SHARING = "Private Key Sharing"
        const val PORTFOLIO = "Portfolio"
        const val DEVELOPER_TOOLS = "Developer Tools"
        const val QUICK_ACTIONS = "Quick Actions"
        const val SEARCH = "Search"
        const val ACTIVITY = "Activity"

        const val PREFERENCES = "Preferences"
        const val ABOUT = "About"
        const val SECURITY = "Security"
        const val APPEARANCE = "Appearance"
        const val PRIVACY = "Privacy"

        /**
         * ASSET_MY_WALLETS and PORTFOLIO_MY_WALLETS hold the same text, so the value alone cannot
         * show which one a caller used.
         */
        const val ASSET_MY_WALLETS = "Portfolio All Wallets"
        const val PORTFOLIO_MY_WALLETS = "Portfolio All Wallets"
        const val ASSET = "Asset"
        const val IMPORT_WALLET = "Import Wallet"
        const val NOTIFICATION_CENTER = "Notification Center"
        const val SELECT_WALLET = "Select Wallet"
        const val TOKEN_HISTORY = "Token History"
    }

    object SectionId {
        /**
         * As in ScreenName, KEY is the parameter key and HOT_TOKENS a value for it.
         */
        const val KEY = "section_id"
        const val HOT_TOKENS = "Hot Tokens"
    }

    object AppAction {
        /**
         * BUY, BRIDGE, SEND, SWAP and RECEIVE have the same text as the AnalyticsParamValues
         * constants of those names.
         */
        const val EARN = "Earn"
        const val BUY = "Buy"
        const val BRIDGE = "Bridge"
        const val SEND = "Send"
        const val SWAP = "Swap"
        const val RECEIVE = "Receive"
        const val SHARE = "Share"
        const val ADD_WALLET = "Add Wallet"
        const val CONNECT = "Connect"
    }

    object Perks {
        const val EXTERNAL_LINK_CLICKED = "Perks: External Link Clicked"
    }

    object Summary {
        /**
         * "Banner Clicked" differs in case and spacing from
         * AnalyticsParamValues.BANNER_CLICKED_ENDPOINT ("banner_clicked").
         */
        const val BANNER_CLICKED_METABASE_EVENT = "Banner Clicked"
    }

    object Filters {
        const val GROUPING_BY_APP = "Grouping Assets By App"
        const val GROUPING_BY_TOKEN = "Grouping Assets By Token"
    }

    // endregion

    const val SIGNED_MESSAGE = "Transaction: Signed Message"
    /**
     * SIGNED_TRANSACTION appears in both RefinerValues.events and StatsigValues.events;
     * SIGNED_MESSAGE appears only in RefinerValues.events.
     */
    const val SIGNED_TRANSACTION = "Transaction: Signed Transaction"

    /**
     * These mirror the OVERVIEW_ chart events above, with the "Asset:" prefix.
     */
    const val ASSET_CHART_PERIOD_CHANGED = "Asset: Chart period changed"
    const val ASSET_CHART_TAPPED_ON_CHART = "Asset: Tapped on chart"
    const val ASSET_ADDED_FAVORITES = "Asset: Added to Favorites"
    const val ASSET_REMOVED_FAVORITES = "Asset: Removed from Favorites"
    const val ASSET_TAPPED_ON_SHARE_BUTTON = "Asset: Tapped on Share button"

    /**
     * BACKUP_RESTORED is snake case and is one of the entries in RefinerValues.events.
     */
    const val BACKUP_RESTORED = "backup_restored"
    /**
     * The first four use the "Claim DNA:" prefix; the last uses "Manage DNA:".
     */
    const val DNA_NFT_BANNER_CLICKED = "Claim DNA: Clicked banner"
    const val DNA_NFT_CREATE_WALLET_CLICKED = "Claim DNA: Create wallet"
    const val DNA_NFT_TOP_UP_WALLET_CLICKED = "Claim DNA: Top up wallet"
    const val DNA_NFT_MINT_CLICKED = "Claim DNA: Mint NFT"
    const val DNA_NFT_SET_ACTIVE_CLICKED = "Manage DNA: Set Active"

    /**
     * These share the "Perks:" prefix with Perks.EXTERNAL_LINK_CLICKED in the nested object above.
     */
    const val PERKS_COMPLETE_TAB_CLICKED = "Perks: Complete Tab Clicked"
    const val PERKS_DISMISS_TAB_CLICKED = "Perks: Dismiss Tab Clicked"
    const val PERK_DETAILS_OPENED = "Perks: Card Opened"
}
