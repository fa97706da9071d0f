package io.dalledor.android.domain.zpi.trx.builder.useCases

import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository
import javax.inject.Inject

class GetCachedSwapQuotesUseCaseImpl @Inject constructor(
    private val trxBuilderRepository: TrxBuilderRepository,
    private val quotesEntityMapper: QuotesEntityMapper
) : TrxBuilderUseCasesProvider.GetCachedSwapQuotesUseCase {

    /**
     * Returns null when the repository holds no cached quotes. Otherwise it maps them with the
     * stored request's fields, so the result does not depend on the current input.
     */
    override fun invoke(): SwapQuotesEntity? {
        return trxBuilderRepository.getCachedQuotes()?.let {
            quotesEntityMapper.map(
                trxBuilderResponse = it.trxBuilderResponse,
                streamCompleted = it.isStreamCompleted,
                from = it.request.from,
                outputId = it.request.outputFungibleId,
                inputChain = it.request.inputChain
            )
        }
    }
}
