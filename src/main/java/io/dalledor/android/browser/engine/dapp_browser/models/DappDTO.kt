package io.dalledor.android.browser.engine.dapp_browser.models

/**
 * A page detected as a dApp: it asked for the injected provider.
 */
data class DappDTO(val url: String)
