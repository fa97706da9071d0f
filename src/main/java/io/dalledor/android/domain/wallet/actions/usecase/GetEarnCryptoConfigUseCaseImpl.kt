package io.dalledor.android.domain.wallet.actions.usecase

import android.net.Uri

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.models.EarnCryptoConfigResponse

import javax.inject.Inject

class GetEarnCryptoConfigUseCaseImpl @Inject constructor(
    private val remoteConfigSource: RemoteConfigSource,
    private val accountRepository: AccountRepository
) : GetEarnCryptoConfigUseCase {
    /**
     * The returned config is a copy; only earnLink may differ from the remote value.
     */
    override fun invoke(): EarnCryptoConfigResponse {
        return remoteConfigSource.earnCryptoConfigResponse.run {
            copy(earnLink = providePossibleAutoInjectedWalletToLink()!!)
        }
    }

    // Appends the default Dalledor wallet to the earn link when auto-injection is enabled
    private fun EarnCryptoConfigResponse.providePossibleAutoInjectedWalletToLink(): String? {
        // A null default address always leaves the link unchanged.
        val defaultAddress = accountRepository.getDefaultPublicAddress()

        // All three conditions must hold: the config flag, a present default address, and that
        // address being a Dalledor wallet.
        return if (shouldAutoInjectWallet && defaultAddress != null && AddressNameMapper.isDalledorWallet(defaultAddress)) {
            // Query parameters are appended to whatever the link already carries, so existing
            // parameters are kept.
            Uri.parse(earnLink).buildUpon().apply {
                appendQueryParameter("addWallet", defaultAddress.address)
                appendQueryParameter("addWalletProvider", "io.dalledor.wallet")
            }.build().toString()
        } else {
            earnLink
        }
    }
}
