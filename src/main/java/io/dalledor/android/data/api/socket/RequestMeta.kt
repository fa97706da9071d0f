/*
 * Fixed request-meta values, each enum constant paired with its lowercase snake_case string in
 * apiValue.
 */
package io.dalledor.android.data.api.socket

enum class RequestMeta(val apiValue: String) {
    WATCHLIST("watchlist"),
    MY_WALLETS("my_wallets"),
    WIDGET("widget"),
    MANAGE_WALLETS("manage_wallets"),
    BACKGROUND_REQUEST("background_request"),
    CREATE_WALLET_DALLEDOR("create_wallets_dalledor"),
    IMPORT_WALLETS_DALLEDOR("import_wallets_dalledor"),
    IMPORT_WALLETS_LEDGER("import_wallets_ledger"),
    PORTFOLIO("portfolio"),
    TRACK_WALLETS("track_wallets"),
    CHANGE_CURRENCY("change_currency"),
    SUMMARY_TOKENS("summary_tokens"),
    SUMMARY_NFTS("summary_nfts"),
    DEVICE_SYNC("device_sync"),
    DAPP_BROWSER("dapp_browser"),
}
