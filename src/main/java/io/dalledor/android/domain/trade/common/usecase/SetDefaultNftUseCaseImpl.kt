/*
 * Makes the given NFT the selected position. It looks up the current account's NFT by asset code
 * and publishes it, together with PositionType.NFT, to InteractiveRepository's relays.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import javax.inject.Inject

internal class SetDefaultNftUseCaseImpl @Inject constructor(
    private val addressNftPositionRepository: AddressNftPositionRepository,
    private val interactiveRepository: InteractiveRepository,
    private val getSelectedAccountUseCase: AccountsUseCases.GetSelectedAccountUseCase,
) : TradeUseCases.SetDefaultNftUseCase {
    override fun invoke(assetCodeNft: String) {
        val addressNFTAsset =
            addressNftPositionRepository.getAddressNft(
                getSelectedAccountUseCase()?.publicAddress.orEmpty(),
                assetCodeNft,
            )

        // The asset is published before the position type, so an observer that reacts to the NFT
        // type by reading selectedNFTAsset finds the new asset.
        interactiveRepository.selectedNFTAsset.accept(addressNFTAsset)
        interactiveRepository.selectionPositionType.accept(PositionType.NFT)
    }
}
