/*
 * Looks up the NFT asset for an address and an asset code in the NFT position repository. It
 * unwraps the repository result with toNullable into a nullable asset.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import javax.inject.Inject

class GetAccountNftUseCaseImpl @Inject constructor(
    private val addressNftPositionRepository: AddressNftPositionRepository,
) : AccountsUseCases.GetAccountNftUseCase {

    override fun invoke(address: String, assetCode: String): AddressNFTAsset? {
        return addressNftPositionRepository.getAddressNft(address, assetCode).toNullable()
    }
}
