package io.dalledor.android.domain.accounts.usecases

import com.gojuno.koptional.Optional
import io.reactivex.Single

interface SetDefaultAccountOnPortfolioAssetDetailsUseCase {

    /**
     * Makes an account that holds [assetCode] the default one and returns its address, or None
     * when the current default is kept or no wallet holds the asset.
     */
    operator fun invoke(assetCode: String, shouldBeDalledorWallet: Boolean = false): Single<Optional<String>>
}
