package io.dalledor.android.domain.accounts.usecases

import dagger.Lazy
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.PremiumFeature
import javax.inject.Inject

class HasPremiumForFeatureImpl @Inject constructor(
    private val hasPremiumAccessUseCase: HasPremiumAccessUseCase,
    private val getAccountUseCase: Lazy<GetAccountUseCase>
) : HasPremiumForFeature {

    override operator fun invoke(address: String, premiumFeature: PremiumFeature): Boolean {
        // Global premium access unlocks every feature for every address.
        if (hasPremiumAccessUseCase()) {
            return true
        }

        // Otherwise only Dalledor or Ledger wallets are checked for the feature. An unknown address
        // or any other wallet type gives false.
        return getAccountUseCase.get()(address)
            ?.takeIf { AddressNameMapper.isDalledorOrLedgerWallet(it) }
            ?.let(AddressNameMapper::premiumFeatures)
            ?.any { feature ->
                feature == premiumFeature
            }
            ?: false
    }

}
