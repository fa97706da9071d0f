/*
 * Supplies the legacy interface with the list held in BaseRepository's shared tokenToExchange
 * field, read again on each call.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase

class ProvideTokenToExchangeUseCaseImpl: ProvideTokenToExchangeUseCase {
    override operator fun invoke(): List<String> {
        return BaseRepository.tokenToExchange
    }
}
