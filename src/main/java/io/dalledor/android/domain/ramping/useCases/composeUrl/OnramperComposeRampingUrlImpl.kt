/*
 * Builds an Onramper buy URL directly, with no signing step, so the returned Single already holds
 * the URL. Swap, sell and address editing are switched off. The wallet list pairs each supported
 * crypto of the chain with the one address.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import android.net.Uri
import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import javax.inject.Inject

internal class OnramperComposeRampingUrlImpl @Inject constructor() : ComposeUrlUseCase {
    override fun invoke(
        address: String,
        chainSlug: String,
        langCode: String,
        fiatCurrencyCode: String,
        isDarkMode: Boolean,
        primaryColorString: String,
        supportedChainAndCryptos: Map<String, List<String>>,
        chainMappings: Map<String, String>,
        redirectUrl: String
    ): Single<String> {
        // An unlisted chain falls back to ETH; a listed chain must have at least one entry for
        // defaultCrypto below.
        val cryptoCodes: List<String> = supportedChainAndCryptos[chainSlug] ?: listOf("ETH")
        // The default joinToString separator is a comma and a space, so [ETH, USDT] with address A
        // gives "ETH:A, USDT:A", unlike the plain comma used for onlyCryptos.
        val wallets = cryptoCodes.joinToString { "$it:$address" }
        // Drops the alpha prefix of the color
        val primaryColor = primaryColorString.substring(2)

        val purchaseUrl = Uri.Builder()
            .scheme("https")
            .authority(Keys.onramperUrlAuthority())
            .appendQueryParameter("apiKey", Keys.onramperApiKey())
            .appendQueryParameter("supportSwap", "false")
            .appendQueryParameter("supportSell", "false")
            .appendQueryParameter("wallets", wallets)
            .appendQueryParameter("isAddressEditable", "false")
            .appendQueryParameter("color", primaryColor)
            .appendQueryParameter("language", langCode)
            .appendQueryParameter("darkMode", isDarkMode.toString())
            .appendQueryParameter("redirectURL", redirectUrl)
            .appendQueryParameter("defaultFiat", fiatCurrencyCode)
            .appendQueryParameter("defaultCrypto", cryptoCodes[0])
            .appendQueryParameter("onlyCryptos", cryptoCodes.joinToString(separator = ","))
            .build()
            .toString()

        return Single.just(purchaseUrl)
    }
}
