/*
 * Supplies the ChainInfo selected for the wallet overview.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.domain.chains.model.ChainInfo

interface GetOverviewSelectedChainUseCase {
    operator fun invoke(): ChainInfo
}
