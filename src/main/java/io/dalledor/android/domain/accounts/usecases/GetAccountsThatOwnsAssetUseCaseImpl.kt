/*
 * Maps each account to its address first, then asks the repository about each address in turn. The
 * result keeps the use case's order, and an empty account list gives an empty result.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import javax.inject.Inject

/**
 * Returns the addresses of Dalledor or connected accounts that hold the given asset as a plain asset
 * position.
 */
internal class GetAccountsThatOwnsAssetUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getAccountUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
) : AccountsUseCases.GetAccountsThatOwnsAssetUseCase {

    override operator fun invoke(assetCode: String): List<String> {
        val accounts = getAccountUseCase().map { account: Account ->
            account.addressName.address
        }

        // Only the asset position type is passed, so positions of other AddressPositionType values
        // do not count. A duplicate address would be kept each time it appears.
        return accounts.filter { account ->
            accountRepository.isAccountHoldsAssetPosition(
                accountAddress = account,
                assetCode = assetCode,
                types = listOf(AddressPositionType.asset)
            )
        }
    }
}
