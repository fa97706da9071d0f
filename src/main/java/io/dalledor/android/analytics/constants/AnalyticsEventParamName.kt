/*
 * Defines compile-time string constants, mostly snake_case keys. Some sit at the top level of one
 * object and the rest are grouped by topic in four nested objects. Because each is a const val,
 * its value is inlined into every use site at compile time, so editing a string changes every key
 * built from it once callers are recompiled. Most values echo their constant names, but several
 * differ, and one value is a format template rather than a finished key.
 */
package io.dalledor.android.analytics.constants

/**
 * Holds the keys not tied to one topic, while Asset, UserIdentity, NETWORK and Notifications below
 * hold grouped ones. Callers reach the grouped ones through the outer object, as in
 * AnalyticsEventParamName.Asset.ASSET_ID.
 */
object AnalyticsEventParamName {

    const val SCREEN_NAME = "screen_name"
    const val CONTEXT = "context"
    const val ORIGIN = "origin"
    const val TYPE = "type"
    const val HASH = "hash"
    const val NAME = "name"
    const val VIEWED_WALLET_PROVIDER = "viewed_wallet_provider"
    const val WALLET_ADDRESS = "wallet_address"
    const val ASSET_ADDRESS_SENT = "asset_address_sent"
    const val ASSET_ADDRESS_RECEIVED = "asset_address_received"
    const val APP_VERSION = "app_version"
    const val APP_VERSION_CODE = "app_version_code"
    const val OS_VERSION = "os_version"
    const val DEVICE = "device"
    const val PLATFORM = "platform"
    const val QUERY = "query"
    const val NUMBER_OF_RESULTS = "number_of_results"
    const val DAPP_DOMAIN = "dapp_domain"
    const val WALLET_PROVIDER = "wallet_provider"
    const val SLIPPAGE = "slippage"
    const val GAS = "gas"
    const val GAS_PRICE = "gas_price"
    const val BRIDGE_FEE_USD_AMOUNT = "bridge_fee_usd_amount"
    const val DALLEDOR_FEE_PERCENTAGE = "dalledor_fee_percentage"
    const val DALLEDOR_FEE_USD_AMOUNT = "dalledor_fee_usd_amount"
    const val MESSAGE = "message"
    const val CHAIN = "chain"
    const val IS_NATIVE = "is_native"
    const val TRANSACTION_SUCCESS = "transaction_success"
    const val CONTRACT_TYPE = "contract_type"
    const val TRANSACTION_ERROR_MESSAGE = "transaction_error_message"
    const val NETWORK_FEE = "network_fee"
    const val SECTION_ID = "section_id"
    const val ASSET_ID_SENT = "asset_id_sent"
    const val ASSET_ID_RECEIVED = "asset_id_received"
    const val USD_AMOUNT_SENT = "usd_amount_sent"
    const val INPUT_CHAIN = "input_chain"
    const val OUTPUT_CHAIN = "output_chain"
    const val QUOTE_PROVIDER = "quote_provider"
    const val DATETIME = "datetime"
    const val USD_AMOUNT_RECEIVED = "usd_amount_received"
    const val ENOUGH_BALANCE = "enough_balance"
    const val ENOUGH_ALLOWANCE = "enough_allowance"
    /**
     * Holds the same string as UserIdentity.USER_ID, so either constant produces the key user_id.
     */
    const val USER_ID = "user_id"

    /**
     * These two values contain a space instead of an underscore, so any code matching keys must
     * use the exact strings previous settings and new settings.
     */
    const val PREVIOUS_SETTINGS = "previous settings"
    const val NEW_SETTINGS = "new settings"
    const val EVM_ID = "evm_id"
    const val ID = "id"
    const val QUEST_ID = "quest_id"
    const val QUEST_NAME = "quest_name"
    const val QUEST_TYPE = "quest_type"
    const val XP_VALUE = "xp_value"
    const val TASK_TYPE = "task_type"
    const val SOURCE = "source"
    const val WARNING_WAS_SHOWN = "warning_was_shown"
    const val ASSET_AMOUNT_SENT = "asset_amount_sent"
    const val ASSET_AMOUNT_RECEIVED = "asset_amount_received"
    const val GUARANTEED_OUTPUT_AMOUNT = "guaranteed_output_amount"
    const val OUTPUT_AMOUNT_COLOR = "output_amount_color"
    const val BUTTON_NAME = "button_name"
    const val ACTION_TYPE = "action_type"
    const val PROVIDER_NAME = "provider_name"
    const val  BANNER_NAME = "banner_name"
    const val BANNER_TYPE = "banner_type"
    const val MARKET_CAP_ASSET_RECEIVED = "market_cap_asset_received"
    const val MARKET_CAP_ASSET_SENT = "market_cap_asset_sent"
    const val ASSET_NAME_SENT = "asset_name_sent"
    const val ASSET_NAME_RECEIVED = "asset_name_received"
    const val FDV_ASSET_RECEIVED = "fdv_asset_received"
    const val ASSET_FDV = "asset_fdv"
    const val ASSET_MARKET_CAP = "asset_market_cap"
    const val FDV_ASSET_SENT = "fdv_asset_sent"
    const val REQUEST_NAME = "request_name"
    const val WALLET_VALUE = "wallet_value"

    const val PREVIOUS_SCREEN_NAME= "previous_screen_name"

    const val DEFAULT_WALLET_OVERVIEW = "default_wallet_overview"
    const val WIDGETS = "widgets"
    const val WALLETS_LIST = "wallets_list"
    const val CLIENT_SCOPE = "client_scope"

    const val PROTOCOLS_VALUE = "protocols_value"

    const val PROTOCOLS = "protocols"

    const val PERK_TYPE = "perk_type"
    const val DALLEDOR_PREMIUM_EXPIRATION_DATE = "dalledor_premium_expiration_date"
    const val DALLEDOR_PREMIUM_PLAN = "dalledor_premium_plan"
    const val API_CLIENT_NAME = "api_client_name"

    /**
     * A format template, not a key: the caller fills the %s placeholder. For example,
     * String.format(CHAIN_BALANCE, "ethereum") gives ethereum_balance, while using it unformatted
     * yields the literal %s_balance.
     */
    const val CHAIN_BALANCE = "%s_balance"

    const val PERIOD = "period"
    const val BRANCH_MARKETING_PARAMS = "branch_marketing_params"


    /**
     * Shares its simple name with AnalyticsEventParamValue.Asset, and its ASSET holds the same
     * text Asset. A file importing both nested objects must therefore qualify them by their outer
     * object.
     */
    object Asset {
        const val ASSET = "Asset"
        const val ASSET_ID = "asset_id"
        const val ASSET_NAME = "asset_name"
        const val ASSET_SYMBOL = "asset_symbol"
        const val LINK_NAME = "link_name"
    }

    /**
     * Several constant names differ from their values. For example, PROVIDERS is wallet_providers,
     * NUM_ALL_WALLETS is num_wallets and WAS_INVITED_BY_REFERRAL is was_invited, so search by the
     * string value when tracing a key.
     */
    object UserIdentity {
        const val USER_ID = "user_id"
        const val CLOUD_SYNC = "cloud_sync"
        const val CURRENCY = "currency"
        const val LANGUAGE = "language"
        const val OG_DNA_PREMIUM_HOLDER = "og_dna_premium_holder"
        const val TOTAL_BALANCE = "total_balance"
        const val NUM_OF_TOP_TOKENS = "num_of_top_tokens"
        const val PROVIDERS = "wallet_providers"
        const val NUM_WALLET_GROUPS = "num_wallet_groups"
        const val NUM_ALL_WALLETS = "num_wallets"
        const val NUM_READONLY_ELIGIBLE_FOR_CLAIM_XP = "num_readonly_wallets_eligible_for_xp_drop"
        const val NUM_IMPORTED_WALLETS_ELIGIBLE_FOR_CLAIM_XP = "num_imported_wallets_eligible_for_xp_drop"
        const val NUM_DALLEDOR_WALLETS_ELIGIBLE_FOR_CLAIM_XP = "num_dalledor_wallets_eligible_for_xp_drop"
        const val PASSCODE = "passcode"
        const val BIOMETRY = "biometry"
        const val DNA_HOLDER = "dna_holder"
        const val DALLEDOR_PREMIUM_HOLDER = "dalledor_premium_holder"
        const val PUSH_NOTIFICATIONS = "push_notifications"
        const val INAPP_WIDGETS = "inapp_widgets"
        /**
         * Unlike the snake_case keys around it, this value is in PascalCase, so it must be matched
         * with that exact casing.
         */
        const val UNVERIFIED_WARNING = "UnverifiedWarning"
        const val BOOKMARKS_ZISE = "num_db_bookmarks"
        const val NUM_FAVOURITE_TOKENS = "num_favourite_tokens"
        const val NUM_MY_WALLETS = "num_my_wallets"
        const val NUM_WATCH_LIST_WALLETS = "num_watch_list_wallets"
        const val NUM_DALLEDOR_WALLETS = "num_dalledor_wallets"
        const val NUM_CONNECTED_WALLETS = "num_connected_wallets"
        const val NUM_CONNECTED_ELIGIBLE_FOR_CLAIM_XP = "num_connected_wallets_eligible_for_xp_drop"
        const val NUM_WALLETS_WITH_PROVIDER = "num_wallets_with_provider"
        const val NUM_MY_WALLETS_WITH_PROVIDER = "num_my_wallets_with_provider"
        const val NUM_WATCH_LIST_WALLETS_WITH_PROVIDER = "num_watch_list_wallets_with_provider"
        const val NUM_FUNDED_WALLETS_WITH_PROVIDER = "num_funded_wallets_with_provider"
        const val WAS_INVITED_BY_REFERRAL = "was_invited"
    }

    /**
     * Every value here starts with network_ except HIDDEN, whose value is just hidden.
     */
    object NETWORK {
        const val NETWORK_CHAIN = "network_chain"
        const val NETWORK_ID = "network_id"
        const val PREVIOUS_NETWORK_ID = "previous_network_id"
        const val NETWORK_NAME = "network_name"
        const val NETWORK_TYPE = "network_type"
        const val NETWORK_NATIVE_ASSET_SYMBOL = "network_native_asset_symbol"
        const val NETWORK_EVM_ID = "network_evm_id"
        const val NETWORK_EXPLORER_HOME_URL = "network_explorer_home_url"
        const val NETWORK_RPC_URL_INTERNAL = "network_rpc_url_internal"
        const val NETWORK_RPC_URL_PUBLIC = "network_rpc_url_public"
        const val HIDDEN = "hidden"
    }

    /**
     * Mixes two kinds of strings. PUSH_SERVICE and the snake_case entries are keys, while
     * PUSH_SERVICE_BRAZE and PUSH_SERVICE_FIREBASE hold capitalized service names beside them.
     */
    object Notifications {
        const val PUSH_SERVICE = "push_service"
        const val PUSH_SERVICE_BRAZE = "Braze"
        const val PUSH_SERVICE_FIREBASE = "Firebase"
        /**
         * The string carries no disabled wording; its value is marketing_notifications, the
         * counterpart of transactions_notifications below.
         */
        const val MARKETING_DISABLED = "marketing_notifications"
        const val TRANSACTION_ENABLED = "transactions_notifications"
        const val GLOBAL_PUSHES_AVAILABLE = "notifications_are_available"
        const val TITLE = "title"
        const val BODY = "body"
    }

}
