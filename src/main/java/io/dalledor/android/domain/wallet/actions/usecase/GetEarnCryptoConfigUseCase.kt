/*
 * Yields the earn-crypto configuration that the new-tag use cases read.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.data.remote.config.models.EarnCryptoConfigResponse

interface GetEarnCryptoConfigUseCase {
    operator fun invoke(): EarnCryptoConfigResponse
}
