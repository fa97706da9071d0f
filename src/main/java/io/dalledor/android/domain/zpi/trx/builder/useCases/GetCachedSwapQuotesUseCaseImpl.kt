/*
 * Reads the repository's cached quotes synchronously and maps them to a domain entity, or returns
 * null when nothing is cached.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases

import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository
import javax.inject.Inject

class GetCachedSwapQuotesUseCaseImpl @Inject constructor(
    private val trxBuilderRepository: TrxBuilderRepository,
    private val quotesEntityMapper: QuotesEntityMapper
) : TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase {

    override fun invoke(): SwapQuotesEntity? {
        return trxBuilderRepository.getCachedQuotes()?.let {
            // Address, output token and chain slug come from the request stored with the cache
            // entry, not from any current input, so they match the fetch that filled the cache.
            quotesEntityMapper.map(
                quoteResponse = it.trxBuilderResponse,
                isCompleted = it.isStreamCompleted,
                fromAddress = it.request.from,
                outputTokenId = it.request.outputFungibleId,
                chainSlug = it.request.inputChain
            )
        }
    }
}
