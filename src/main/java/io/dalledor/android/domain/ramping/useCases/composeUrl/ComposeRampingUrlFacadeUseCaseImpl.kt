/*
 * Routes a URL request to the composer registered for the given ramping provider, after looking up
 * that provider's supported chains and chain mappings. Both checks run when invoke is called,
 * before anyone subscribes. A failure in either returns an error Single rather than throwing, and
 * the chosen composer's Single is returned unchanged.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import javax.inject.Inject

class ComposeRampingUrlFacadeUseCaseImpl @Inject constructor(
    _getRampingDataUseCase: Lazy<RampingUseCasesProvider.GetRampingDataUseCase>,
    private val _composeUrlUseCases: Map<RampingProvider, @JvmSuppressWildcards ComposeUrlUseCase>
) : RampingUseCasesProvider.ComposeRampingUrlUseCase {

    /**
     * Delegated to the injected Lazy through the imported getValue operator.
     */
    private val getRampingDataUseCase by _getRampingDataUseCase

    override fun invoke(
        provider: RampingProvider,
        address: String,
        chainSlug: String,
        langCode: String,
        fiatCurrencyCode: String,
        isDarkMode: Boolean,
        primaryColorString: String,
        redirectUrl: String
    ): Single<String> {
        // Takes the first entry whose provider matches, so any later entries for the same provider
        // are ignored.
        val data = getRampingDataUseCase
            .invoke()
            .firstOrNull { it.rampingProvider == provider }
        val supported = data?.supportedChainsAndCurrencies
        val mappings: Map<String, String> = data?.chainMappings ?: mapOf()
        // Missing supported chains are treated as an unsupported provider, whether no entry
        // matched or the matching entry has none; a missing mapping alone only falls back to an
        // empty map.
        if (supported == null) {
            return Single.error(IllegalArgumentException("Unsupported provider: $provider"))
        }

        val composer = _composeUrlUseCases[provider] ?: return Single.error(
            IllegalArgumentException(
                "Unsupported provider: $provider"
            )
        )

        return composer.invoke(
            address = address,
            chainSlug = chainSlug,
            langCode = langCode,
            fiatCurrencyCode = fiatCurrencyCode,
            isDarkMode = isDarkMode,
            primaryColorString = primaryColorString,
            supportedChainAndCryptos = supported,
            chainMappings = mappings,
            redirectUrl = redirectUrl
        )
    }
}
