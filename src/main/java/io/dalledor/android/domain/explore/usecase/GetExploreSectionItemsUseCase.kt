/*
 * Contract for loading one page of items in an explore section, paged by a cursor and a limit.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.ExploreSectionItemsResponse
import io.dalledor.data.settings.models.Currency

/**
 * This is the default page size for invoke's limit parameter.
 */
const val SECTION_ITEMS_LIMIT = 30

interface GetExploreSectionItemsUseCase {
    /**
     * Kotlin applies these defaults to calls made through the interface type, and an override
     * cannot declare defaults of its own.
     */
    operator fun invoke(sectionId: String,
                        addresses: List<String>?,
                        cursor: String?,
                        currency: Currency = Currency.default,
                        sortBy: String?,
                        limit: Int? = SECTION_ITEMS_LIMIT,
                        selectedAddress: String? = null
    ): Single<ExploreSectionItemsResponse>
}
