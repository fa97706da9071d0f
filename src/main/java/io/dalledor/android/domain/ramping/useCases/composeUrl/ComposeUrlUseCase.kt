/*
 * Contract for one provider's purchase URL builder: given a wallet address, a chain, display
 * settings and the provider's supported chain-to-crypto lists, it emits the finished URL as a
 * Single.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import io.reactivex.Single

interface ComposeUrlUseCase {
    operator fun invoke(
        address: String,
        chainSlug: String,
        langCode: String,
        fiatCurrencyCode: String,
        isDarkMode: Boolean,
        primaryColorString: String,
        supportedChainAndCryptos: Map<String, List<String>>,
        chainMappings: Map<String, String>,
        redirectUrl: String
    ): Single<String>
}
