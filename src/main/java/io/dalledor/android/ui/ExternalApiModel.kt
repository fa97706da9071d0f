/*
 * Lists the external services the app credits, each pairing an icon, a title and a reason string
 * resource with an optional link.
 */
package io.dalledor.android.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.R

/**
 * Entry order is the order values() returns, so reordering entries reorders any list built from
 * them.
 */
enum class ExternalApiModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val reason: Int,
    val url: String? = null
) {
    CoinGecko(R.drawable.ic_coingecko, R.string.coingecko, R.string.prices),
    LoanScan(R.drawable.loanscan, R.string.loanscan, R.string.rates),
    /**
     * Only Dalledor has a url; the other entries leave it null.
     */
    Dalledor(R.drawable.ic_dalledor_logo, R.string.dalledor_api, R.string.api,
        url = "https://vendor.example/api?utm_source=mobile-app&utm_medium=about-screen&utm_campaign=external-apis-button"),
}
