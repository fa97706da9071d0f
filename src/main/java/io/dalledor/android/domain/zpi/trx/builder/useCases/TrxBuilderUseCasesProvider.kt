/*
 * Groups the two swap quote use cases behind one injectable holder and declares their contracts as
 * nested interfaces, which the implementations in this package satisfy.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases

import dagger.Lazy
import io.reactivex.Observable
import io.dalledor.android.core.di.getValue
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import javax.inject.Inject

class TrxBuilderUseCasesProvider @Inject constructor(
    _fetchSwapQuotesUseCase: Lazy<FetchSwapQuotesUseCase>,
    _getCachedSwapQuotesUseCase: Lazy<GetCachedSwapQuotesUseCase>
) {

    interface FetchSwapQuotesUseCase {

        operator fun invoke(
            swapInputEntity: SwapInputEntity,
            clearQuotesCache: Boolean
        ): Observable<SwapQuotesEntity>
    }

    /**
     * Backed by a Dagger Lazy through the imported getValue delegate, so the implementation is
     * obtained when this property is read, not when the provider is constructed.
     */
    val fetchSwapQuotesUseCase: FetchSwapQuotesUseCase by _fetchSwapQuotesUseCase

    interface GetCachedSwapQuotesUseCase {

        /**
         * Synchronous call; a null result means the repository holds no cached quotes.
         */
        operator fun invoke(): SwapQuotesEntity?
    }

    val getCachedSwapQuotesUseCase: GetCachedSwapQuotesUseCase by _getCachedSwapQuotesUseCase
}
