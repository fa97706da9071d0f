/*
 * Finds, for one address and token, the single held position with the largest fiat value, looking
 * only at non-DeFi position types.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import javax.inject.Inject

class GetTokenAddressPositionWithBiggestBalanceUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase {

    override fun invoke(accountAddress: String, tokenId: String): AddressPositionDB? {
        // Only these four types are queried, so positions of other types never take part in the
        // comparison. When none match, maxByOrNull returns null.
        val positionTypesNonDefi = listOf(
            AddressPositionType.asset,
            AddressPositionType.deposit,
            AddressPositionType.staked,
            AddressPositionType.loan,
        )

        // An address can hold several positions of the token; pick the one with the biggest fiat value
        return accountRepository.getAddressAsset(accountAddress, tokenId, positionTypesNonDefi).maxByOrNull { position ->
            position.valueFiat
        }
    }
}
