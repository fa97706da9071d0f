/*
 * Turns a swap form input into a quote request, can first empty the repository's quote cache, and
 * streams the repository's quotes mapped into domain entities. The input chain slug is required.
 * Without it the result is an error Observable, and neither the cache nor the fetch is touched.
 * Each repository emission carries its own stream completion flag, and that flag is passed into
 * the mapped entity.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases

import io.reactivex.Observable
import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderRequest
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository
import javax.inject.Inject

class FetchSwapQuotesUseCaseImpl @Inject constructor(
    private val trxBuilderRepository: TrxBuilderRepository,
    private val quotesEntityMapper: QuotesEntityMapper
) : TrxBuilderUseCasesProvider.FetchSwapQuotesUseCase {

    override fun invoke(
        swapInputEntity: SwapInputEntity,
        clearQuotesCache: Boolean
    ): Observable<SwapQuotesEntity> {
        // A null slug skips the whole block and lands in the elvis branch, so the failure reaches
        // subscribers through onError instead of being thrown from invoke.
        return swapInputEntity.inputChain.slug?.let { inputChainSlug ->

            val trxBuilderRequest = TrxBuilderRequest(
                inputChain = inputChainSlug,
                outputChain = swapInputEntity.outputChain?.slug,
                from = swapInputEntity.from,
                to = swapInputEntity.to,
                inputFungibleId = swapInputEntity.inputTokenId,
                outputFungibleId = swapInputEntity.outputTokenId,
                inputAmount = swapInputEntity.inputAmount,
                maxPriorityFee = swapInputEntity.maxPriorityFee,
                maxFee = swapInputEntity.maxFee,
                gasPrice = swapInputEntity.gasPrice,
                gasLimit = swapInputEntity.gasLimit,
                prioritizationFee = swapInputEntity.prioritizationFee,
                nonce = swapInputEntity.nonce,
                slippage = swapInputEntity.slippage,
                sort = swapInputEntity.sortQuote.value,
            )

            // Clearing runs eagerly when invoke is called, before anyone subscribes to the
            // returned Observable.
            if (clearQuotesCache) {
                trxBuilderRepository.clearQuotes()
            }

            // This return exits invoke itself because let is inline, so the elvis error is used
            // only when the slug is null.
            return trxBuilderRepository.fetchQuotes(trxBuilderRequest = trxBuilderRequest)
                .map {
                    // Every emission is mapped with the same sender address, output token and
                    // input chain slug taken from this call's input.
                    quotesEntityMapper.map(
                        quoteResponse = it.trxBuilderResponse,
                        isCompleted = it.isStreamCompleted,
                        fromAddress = swapInputEntity.from,
                        outputTokenId = trxBuilderRequest.outputFungibleId,
                        chainSlug = inputChainSlug
                    )
                }
        } ?: Observable.error(IllegalStateException("Input chain slug is empty ${swapInputEntity.inputChain}"))
    }
}
