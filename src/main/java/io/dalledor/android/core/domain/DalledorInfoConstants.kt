/*
 * Holds the app's name, domain and icon constants plus one DappInfo built from them, with
 * arguments passed in name, icon, domain order.
 */
package io.dalledor.android.core.domain

import io.dalledor.android.core.domain.model.DappInfo

object DalledorInfoConstants {

    const val APP_NAME = "Acme Wallet"

    const val publicDomain = "https://app.acmewallet.example"

    const val ICON_URL = "https://app.acmewallet.example/favicon.png"

    val dalledorDappInfo = DappInfo(
        APP_NAME,
        ICON_URL,
        publicDomain,
        "",
        null
    )
}
