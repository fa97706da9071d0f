/*
 * Builds a Mercuryo buy URL for one address after first getting an address signature from the
 * repository. The query names the crypto to offer under a singular or plural key, depending on how
 * many cryptos the chain supports. The URL is only assembled inside flatMap, so no URL is emitted
 * if signing fails.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import android.net.Uri
import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.domain.ramping.repository.RampingRepository
import java.util.Locale
import javax.inject.Inject

private const val CURRENCY_SINGLE = "currency"
private const val CURRENCY_MULTIPLE = "currencies"

internal class MercuryoComposeRampingUrl @Inject constructor(
    private val rampingRepository: RampingRepository
) : ComposeUrlUseCase {
    override operator fun invoke(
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
        // Picks the query key and value: a chain listed with [ETH, USDT] gives
        // currencies=ETH,USDT, [ETH] gives currency=ETH, and an unlisted chain falls back to
        // currency=ETH; a listed chain is expected to have at least one entry.
        val assetsForPurchase = when (val cryptos = supportedChainAndCryptos[chainSlug]) {
            null -> CURRENCY_SINGLE to "ETH"
            else ->
                if (cryptos.size > 1) {
                    CURRENCY_MULTIPLE to cryptos.joinToString(separator = ",")
                } else {
                    CURRENCY_SINGLE to cryptos[0]
                }
        }

        return rampingRepository.signAddressMercuryo(address)
            .flatMap { signature ->
                val purchaseUrl = Uri.Builder()
                    .scheme("https")
                    .authority(Keys.mercuryoUrlAuthority())
                    .appendQueryParameter("widget_id", Keys.mercuryoWidgetId())
                    .appendQueryParameter("signature", signature)
                    .appendQueryParameter("address", address)
                    .appendQueryParameter("type", "buy")
                    .appendQueryParameter(assetsForPurchase.first, assetsForPurchase.second)
                    .appendQueryParameter("fiat_currency", fiatCurrencyCode.uppercase(Locale.ROOT))
                    .appendQueryParameter("lang", langCode.lowercase(Locale.ROOT))
                    .appendQueryParameter("return_url", redirectUrl)
                    .build()
                    .toString()

                Single.just(purchaseUrl)
            }
    }
}
