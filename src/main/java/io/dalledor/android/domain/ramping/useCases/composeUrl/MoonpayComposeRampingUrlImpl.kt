/*
 * Builds a MoonPay buy URL, has the repository sign it, then appends the returned signature as the
 * last query parameter. The same Uri.Builder produces both the unsigned URL sent for signing and
 * the final URL. The signed text is therefore exactly the final URL minus its trailing signature
 * parameter.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import android.net.Uri
import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.domain.ramping.repository.RampingRepository
import javax.inject.Inject
import org.json.JSONObject

internal class MoonpayComposeRampingUrlImpl @Inject constructor(
    private val repository: RampingRepository
) : ComposeUrlUseCase {

    /**
     * Produces a JSON object that maps each currency to the same address, e.g. [eth, usdc] gives
     * {eth: address, usdc: address}; repeated currencies collapse into one key.
     */
    private fun encodeWalletAddresses(
        address: String,
        currencies: List<String>
    ): String {
        val wallets = JSONObject()
        currencies.forEach {
            wallets.put(it, address)
        }

        return wallets.toString()
    }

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
        // An 8-digit color carries an alpha prefix, which is dropped
        val primaryColor = if (primaryColorString.length == 8) {
            "#${primaryColorString.substring(2)}"
        } else {
            "#$primaryColorString"
        }
        val urlBuilder = Uri.Builder()
            .scheme("https")
            .authority(Keys.moonpayUrlAuthority())
            .appendQueryParameter("apiKey", Keys.moonPayPublicKey())
            .appendQueryParameter("colorCode", primaryColor)
            .appendQueryParameter("language", langCode)
            .appendQueryParameter("redirectURL", redirectUrl)
            .appendQueryParameter("baseCurrencyCode", fiatCurrencyCode)

        // An unlisted chain falls back to eth. The first listed crypto becomes the default, and
        // every listed crypto is shown and given the wallet address. A listed chain must have at
        // least one entry.
        val cryptos = supportedChainAndCryptos[chainSlug] ?: listOf("eth")
        urlBuilder
            .appendQueryParameter("defaultCurrencyCode", cryptos[0])
            .appendQueryParameter("showOnlyCurrencies", cryptos.joinToString(","))
            .appendQueryParameter("walletAddresses", encodeWalletAddresses(address, cryptos))

        val preUrl = urlBuilder
            .build()
            .toString()

        // The signature is appended only after preUrl was built, which keeps it out of the signed
        // text.
        return repository.signUrlMoonPay(preUrl)
            .flatMap {
                val purchaseUrl = urlBuilder
                    .appendQueryParameter("signature", it)
                    .build()
                    .toString()

                Single.just(purchaseUrl)
            }
    }
}
