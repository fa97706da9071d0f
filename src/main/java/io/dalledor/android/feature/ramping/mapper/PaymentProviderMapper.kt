/*
 * Turns the ramping data into UI provider items once, when the mapper is built, then answers each
 * chain slug with the providers that list it. Items are ordered by their provider's sorting value,
 * and the per-slug filter keeps that order.
 */
package io.dalledor.android.feature.ramping.mapper

import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import io.dalledor.android.feature.ramping.model.PaymentProviderUIItem
import javax.inject.Inject

internal class PaymentProviderMapper @Inject constructor(
    rampingUseCasesProvider: RampingUseCasesProvider
) : (String) -> List<PaymentProviderUIItem> {

    private val providers = rampingUseCasesProvider
        .getRampingDataUseCase()
        .map {
            // The keys of the chain-to-currency map become the item's supported chain slugs.
            val supportedChains = it.supportedChainsAndCurrencies.keys.toList()
            when (it.rampingProvider) {
                RampingProvider.RAMP -> PaymentProviderUIItem.Ramp(supportedChains)
                RampingProvider.MERCURYO -> PaymentProviderUIItem.Mercuryo(supportedChains)
                RampingProvider.ONRAMPER -> PaymentProviderUIItem.Onramper(supportedChains)
                RampingProvider.MOONPAY -> PaymentProviderUIItem.MoonPay(supportedChains)
                RampingProvider.TRANSAK -> PaymentProviderUIItem.Transak(supportedChains)
            }
        }
        .filter { it.isAvailable }
        .sortedBy { it.rampingProvider.sorting }

    /**
     * A slug that no provider lists gives an empty list.
     */
    override operator fun invoke(chainSlug: String): List<PaymentProviderUIItem> {
        return providers.filter {
            chainSlug in it.supportedChainSlugs
        }
    }
}
