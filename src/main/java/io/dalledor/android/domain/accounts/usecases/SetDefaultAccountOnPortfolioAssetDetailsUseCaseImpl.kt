/*
 * Picks the account to show by default on an asset details screen and stores it as the default. It
 * keeps the current default if that default is a mobile-provider wallet holding the asset.
 * Otherwise it takes the first of myAccounts holding the asset, limited to Dalledor wallets when
 * asked. Failing that, it falls back to the mobile wallet with the largest position. All of this
 * runs synchronously before the Single is built.
 */
package io.dalledor.android.domain.accounts.usecases

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper.isDalledorWallet
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import javax.inject.Inject

class SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : SetDefaultAccountOnPortfolioAssetDetailsUseCase {

    override fun invoke(
        assetCode: String,
        shouldBeDalledorWallet: Boolean
    ): Single<Optional<String>> {
        // This can be null, and with no default address the first check is skipped.
        val defaultAccount = accountRepository.getDefaultPublicAddress()
        if (defaultAccount?.hasMobileProvider == true &&
            accountRepository.isAccountHoldsAssetPosition(defaultAccount.address, assetCode)
        ) {
            // Nothing is written here, since this address is already the default.
            return Single.just(defaultAccount.address.toOptional())
        }

        // With shouldBeDalledorWallet false, every account qualifies; the first one holding the
        // asset, in myAccounts order, wins.
        val dalledorWalletsWithAsset = accountRepository.myAccounts.filter {
            if (shouldBeDalledorWallet) {
                isDalledorWallet(it)
            } else {
                true
            }
        }.firstOrNull {
            accountRepository.isAccountHoldsAssetPosition(it.address, assetCode)
        }

        // Unlike the first branch, this one stores the chosen address before returning it.
        if (dalledorWalletsWithAsset != null) {
            accountRepository.setDefaultAccount(dalledorWalletsWithAsset.address)

            return Single.just(dalledorWalletsWithAsset.address.toOptional())
        }

        // This is reached only when no candidate holds the asset. The candidates then narrow to
        // mobile-provider wallets.
        val mobileWallets = accountRepository.myAccounts.filter {
            it.hasMobileProvider
        }.map {
            it.address
        }

        val accountsPositions = accountRepository.getAccountsAssetPositions(mobileWallets, assetCode)
        // Largest quantity first: for quantities 5, 12 and 3 the owner of 12 is chosen, and an
        // empty list gives null.
        val biggestPosition = accountsPositions.sortedByDescending {
            it.quantity
        }
            .getOrNull(0)

        if (biggestPosition != null) {
            accountRepository.setDefaultAccount(biggestPosition.ownerAddress)
        }

        // This path returns None even when a default was just stored, so callers get an address
        // only from the first two branches.
        return Single.just(None)
    }
}
