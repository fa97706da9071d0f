/*
 * Holds the string keys that screens share for bundle arguments, fragment results and related
 * extras, plus three integer codes, as constants in one object so that sender and receiver refer
 * to the same name. A value written under one constant is found only by a reader using the same
 * string, so the string value, not the constant's name, links the two sides. Comments group the
 * keys by area, such as transactions, swap, dapp requests and gas price.
 */
package io.dalledor.android.navigation

object Extra {

    const val KEY_DATA = "DATA"
    const val KEY_FILE_ID = "KEY_FILE_ID"
    const val KEY_VALUE = "VALUE"
    const val KEY_NAMESPACE = "NAMESPACE"
    const val KEY_PERMISSION_GRANTED = "PERMISSION_GRANTED"
    const val ID = "ID"


    // DalledorWallets
    const val KEY_WALLET_CONTAINER = "WALLET_CONTAINER"
    const val KEY_WALLET_CONTAINER_ID = "WALLET_CONTAINER_ID"
    const val KEY_FRAGMENT_RESULT = "KEY_FRAGMENT_RESULT"

    /**
     * RC_CAMERA, APP_IMMEDIATE_UPDATE_CODE and APP_FLEXIBLE_UPDATE_CODE are Ints with distinct
     * values 2, 3 and 4, not String keys.
     */
    const val RC_CAMERA = 2
    const val IS_INPUT_ASSET_CODE = "IS_INPUT_ASSET_CODE"
    const val ASSET_CODE = "ASSET_CODE"
    const val ASSET_ACTION = "ASSET_ACTION"
    const val CODE = "CODE"
    const val APP_IMMEDIATE_UPDATE_CODE = 3
    const val APP_FLEXIBLE_UPDATE_CODE = 4

    const val KEY_SELECTED_CHAIN = "KEY_SELECTED_CHAIN"
    const val KEY_CHAIN_SLUG = "KEY_CHAIN_SLUG"

    // Transactions
    const val KEY_RECIPIENT_ADDRESS = "RECIPIENT_ADDRESS"
    const val KEY_WEI_VALUE = "WEI_VALUE"
    const val CONTRACT_ADDRESS = "CONTRACT_ADDRESS"
    const val CHAIN_CODE = "CHAIN_CODE"
    const val EXCHANGE_MODE = "EXCHANGE_MODE"
    const val RECEIVED_ASSET_CODE = "RECEIVED_ASSET_CODE"
    const val NORMALIZED_AMOUNT = "NORMALIZED_AMOUNT"
    /**
     * The stored string is spelled "ASSET_ANOUNT_TO_SEND"; any lookup by literal must use that
     * exact spelling.
     */
    const val ASSET_AMOUNT_TO_SEND = "ASSET_ANOUNT_TO_SEND"
    const val TOKEN_SPENDER = "TOKEN_SPENDER"
    const val AMOUNT = "AMOUNT"
    const val TOKEN_ID = "TOKEN_ID"
    const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"
    const val KEY_ACCOUNT_AVATAR_URL = "KEY_ACCOUNT_AVATAR_URL"
    /**
     * The value is "KEY_WALLET_ADDRESS", not the constant's name, so searching for the name's text
     * misses literal uses of this key.
     */
    const val KEY_NFT_OWNER_WALLET_ADDRESS = "KEY_WALLET_ADDRESS"
    const val KEY_NFT_CONTRACT_ADDRESS = "KEY_NFT_CONTRACT_ADDRESS"
    /**
     * The value is "KEY_NOT_CACHED_ACCOUNT_ADDRESS", which differs from the constant name.
     */
    const val KEY_NOT_TRACKED_ACCOUNT_ADDRESS = "KEY_NOT_CACHED_ACCOUNT_ADDRESS"

    // Swap
    const val KEY_SELECTED_QUOTE = "SELCTED_QUOTE"

    const val KEY_SUBTITLE = "SUBTITLE"


    const val KEY_EXPLORE_SECTION_ID = "KEY_EXPLORE_SECTION_ID"

    // Dapp Request
    const val KEY_DAPP_REQUEST = "DAPP_REQUEST_KEY"
    /**
     * The value is "DAPP_REQUEST_ANSWER_KEY", which differs from the constant name.
     */
    const val KEY_DAPP_REQUEST_ANSWER_TYPE = "DAPP_REQUEST_ANSWER_KEY"
    const val KEY_DAPP_REQUEST_ADD_CHAIN = "KEY_DAPP_REQUEST_ADD_CHAIN"

    const val ACCEPT_TERMS = "ACCEPT_TERMS"

    // General key
    const val PRIVATE_DATA = "PRIVATE_DATA"
    const val EXPORT_PRIVATE_KEY = "EXPORT_PRIVATE_KEY"
    const val ACTION = "ACTION"
    const val ACTION_KEY = "ACTION_KEY"
    const val ACTION_ID_KEY = "ACTION_ID_KEY"

    const val KEY_AVATAR = "KEY_AVATAR"

    const val SCREEN_NAME = "SCREEN_NAME"
    const val KEY_PREVIOUS_SCREEN_NAME = "PREVIOUS_SCREEN_NAME"

    const val OPEN_DRAWER = "OPEN_DRAWER"

    // Common args
    const val OUTPUT_CHAIN_CODE = "OUTPUT_CHAIN_CODE"
    const val KEY_CHAIN_SELECTOR = "KEY_CHAIN_SELECTOR"


    // Chain filter
    const val KEY_CHAIN_FILTER_MODE = "KEY_CHAIN_FILTER_MODE"

    // CHAIN_INFO
    const val CHAIN_INFO = "CHAIN_INFO"

    // cicerone params
    const val NAME_KEY = "NAME_KEY"
    const val ICON_KEY = "ICON_KEY"
    const val URL = "URL"
    const val TITLE = "TITLE"
    const val HASH_KEY = "HASH_KEY"
    const val SEARCH_RESULT_KEY = "SEARCH_RESULT_KEY"

    const val KEY_IS_SEND_MODE = "IS_SEND_MODE"
    const val SCAN_KEY = "SCAN_KEY"
    const val SCAN_PHRASE_KEY = "SCAN_PHRASE_KEY"


    const val ADDRESS_WALLET_KEY = "ADDRESS_WALLET_KEY"
    const val ADDRESS_KEY = "ADDRESS_KEY"

    const val HIDE_WALLET_CLICKED_KEY = "HIDE_WALLET_CLICKED_KEY"
    const val REMOVE_GROUP_KEY = "REMOVE_GROUP_KEY"
    /**
     * This key and KEY_GAS_PRICE_TYPE_CHANGED use different strings ("KEY_CHANGED_GAS_PRICE" and
     * "GASPRICE_CHANGED"), so a listener for one does not receive the other.
     */
    const val KEY_GAS_PRICE_CHANGED = "KEY_CHANGED_GAS_PRICE"

    // Changing gas price type
    const val KEY_GAS_PRICE_TYPE_CHANGED = "GASPRICE_CHANGED"

    // Gas price changed / calculatedGas
    const val GAS_PRICE = "GAS_PRICE"
    const val GAS_LIMIT = "GAS_LIMIT"

    const val KEY_NOTION_CHAIN_CLICKED = "NOTION_CHAIN_CLICKED"

    const val KEY_NAVIGATION_DATA = "NAVIGATION_DATA"


    const val SHOULD_PROCEED = "SHOULD_PROCEED"
    const val KEY_SHOULD_FETCH_TX_STATUS = "KEY_SHOULD_FETCH_TX_STATUS"

    // DappInfo
    const val DAPP_INFO = "DAPP_INFO"

    // Wallet allowance result
    const val KEY_RESULT_ALLOWANCE = "RESULT_ALLOWANCE"

    const val KEY_GDRIVE_BACKUP_COMPLETED = "KEY_GDRIVE_BACKUP_COMPLETED"

    // Backup files
    const val BACKUP_EXTRA = "BACKUP_EXTRA"


    const val KEY_TRANSACTION_SUBMITTED = "KEY_TRANSACTION_SUBMITTED"

    const val KEY_SELECTED_AVAILABLE_CHAIN = "KEY_SELECTED_AVAILABLE_CHAIN"

    const val KEY_WC_QR_CODE = "KEY_WC_QR_CODE"
    const val SORT_DIRECTION_KEY = "SORT_DIRECTION"
    const val SORT_CHANGE_KEY = "SORT_CHANGE"
    const val KEY_CODE_ENTERED = "KEY_CODE_ENTERED"

    const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"
    /**
     * KEY_TOKEN_ID and TOKEN_ID are separate keys; a value put under one is not found under the
     * other.
     */
    const val KEY_TOKEN_ID = "KEY_TOKEN_ID"

    const val SHOULD_FINISH_ADDRESS_KEY = "SHOULD_FINISH_ADDRESS_KEY"

    const val BOTTOMSHEET_EXTRA_KEY = "BOTTOMSHEET_EXTRA_KEY"

    const val KEY_PERK_ID = "KEY_PERK_ID"
    const val KEY_PERK = "KEY_PERK"

    const val KEY_ASSET_POSITION_TYPE = "ASSET_POSITION_TYPE"

    const val KEY_CAME_FROM_COLLECTION_DETAILS_SCREEN = "KEY_CAME_FROM_COLLECTION_DETAILS_SCREEN"

    const val KEY_VIEWING_FROM_ACCOUNT_ADDRESS = "KEY_VIEWING_FROM_ACCOUNT_ADDRESS"

    const val IS_ELIGIBLE = "IS_ELIGIBLE"

    const val KEY_FORCE_OPEN_PORTFOLIO_TAB = "KEY_FORCE_OPEN_PORTFOLIO_TAB"

    const val KEY_OPEN_MANAGE_WALLETS = "KEY_OPEN_MANAGE_WALLETS"
}
