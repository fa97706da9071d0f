package io.dalledor.android.domain.wc

/**
 * How the wallet presents itself to dapps over WalletConnect (the metadata given when the client is initialised),
 * and the icon shown for requests that the wallet makes on its own behalf.
 */
object WCConstants {
    const val NAME = "Dalledor"
    const val DESCRIPTION = "Dalledor wallet"
    const val URL = "https://app.dalledor.io"
    const val REDIRECT = "dalledor://wc"
    val ICON_URL = listOf("https://app.dalledor.io/icon.png")
}
