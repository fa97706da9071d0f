/*
 * Selects an asset code as the token to exchange by forwarding it unchanged to
 * InteractiveRepository.selectTokenToExchange, with no lookup or check of its own.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

internal class SetSelectedTokenToExchangeUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository,
) : TradeUseCases.SetSelectedTokenToExchangeUseCase {
    override fun invoke(assetCode: String) {
        interactiveRepository.selectTokenToExchange(
            assetCode = assetCode,
        )
    }
}
