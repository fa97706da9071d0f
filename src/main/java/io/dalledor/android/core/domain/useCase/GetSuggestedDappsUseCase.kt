/*
 * Loads the featured dApps explore section and turns each entry into a suggested dApp, replacing a
 * missing url, name or icon with an empty string.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.core.domain.model.SuggestedDApp
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.data.settings.models.Currency

import javax.inject.Inject

private const val DAPP_SECTION_ID = "featured_dapps"

class GetSuggestedDappsUseCase @Inject constructor(
    private val zpiRepository: ZpiRepository,
) {
    operator fun invoke(): Single<List<SuggestedDApp>> {
        // A response without a dapps list maps to an empty list rather than an error.
        return zpiRepository.getExploreSectionItems(
            DAPP_SECTION_ID,
            null,
            Currency.default,
            null,
            30,
            null,
            null,
        ).map { response ->
            response.data.dapps?.map { dApp ->
                SuggestedDApp(dApp.url.orEmpty(), dApp.name.orEmpty(), dApp.iconUrl.orEmpty())
            }.orEmpty()
        }
    }
}
