/*
 * Fetches an asset and its balance for a wallet address on a chain that may be absent, passing all
 * three arguments straight to the interactive repository.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.gojuno.koptional.Optional
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.repository.InteractiveRepository
import java.math.BigDecimal
import javax.inject.Inject

class GetAssetWithBalanceUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) : TradeUseCases.GetAssetWithBalanceUseCase {

    /**
     * There are three separate cases to handle: the pair itself may be null, its balance part may
     * be null, and the Optional inside it may be empty.
     */
    override fun invoke(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Pair<Asset, Optional<BigDecimal>?>? = interactiveRepository.getAssetWithBalance(assetCode, addressWallet, chainSlug)

}
