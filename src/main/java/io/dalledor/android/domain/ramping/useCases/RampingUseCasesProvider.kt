/*
 * Gathers the ramping use cases behind Dagger Lazy wrappers, so no use case is built until its
 * property is first read through the getValue delegate.
 */
package io.dalledor.android.domain.ramping.useCases

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.models.RampingProvider
import javax.inject.Inject

class RampingUseCasesProvider @Inject constructor(
    private val _getRampingDataUseCase: Lazy<GetRampingDataUseCase>,
    private val _composeRampingUrlUseCase: Lazy<ComposeRampingUrlUseCase>
) {
    val getRampingDataUseCase: GetRampingDataUseCase by _getRampingDataUseCase

    val composeRampingUrlUseCase: ComposeRampingUrlUseCase by _composeRampingUrlUseCase

    interface GetRampingDataUseCase {
        operator fun invoke(): List<RampingData>
    }

    /**
     * Takes the provider, wallet address, chain slug, language, fiat currency and theme details,
     * and gives back the composed URL as a Single.
     */
    interface ComposeRampingUrlUseCase {
        operator fun invoke(
            provider: RampingProvider,
            address: String,
            chainSlug: String,
            langCode: String,
            fiatCurrencyCode: String,
            isDarkMode: Boolean,
            primaryColorString: String,
            redirectUrl: String,
        ): Single<String>
    }
}
