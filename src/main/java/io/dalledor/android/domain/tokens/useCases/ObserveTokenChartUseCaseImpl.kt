/*
 * Turns the repository's chart stream for one token and period into lists of [timestamp, value]
 * pairs sorted by timestamp, resubscribing on errors before giving up.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.domain.tokens.mappers.mapToEntities
import javax.inject.Inject

internal class ObserveTokenChartUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.ObserveTokenChartUseCase {
    /**
     * The period reaches the repository only as its zpiApiValue.
     */
    override fun invoke(tokenId: String, period: ChartPeriod): Flowable<List<List<Number>>> {
        return tokensRepository
            .observeChart(tokenId, period.zpiApiValue)
            .retry(MAX_RETRIES)
            .map { points ->
                // Each point becomes [timestamp, value], ordered by timestamp
                points.mapToEntities()
                    .map { pair -> listOf(pair.timestamp, pair.value) }
                    .toList()
                    .sortedBy { it[0].toLong() }
                    .mapIndexed { _, point -> listOf(point[0], point[1]) }
            }
    }

    companion object {
        private const val MAX_RETRIES = 3L
    }
}
