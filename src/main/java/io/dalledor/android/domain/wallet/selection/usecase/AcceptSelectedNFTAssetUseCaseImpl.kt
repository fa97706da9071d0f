/*
 * Forwards the given Optional unchanged to the repository's selectedNFTAsset through accept, so an
 * empty Optional reaches it just as a filled one does.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import com.gojuno.koptional.Optional
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

class AcceptSelectedNFTAssetUseCaseImpl @Inject constructor(private val repository: InteractiveRepository) :
    AcceptSelectedNFTAssetUseCase {
    override fun invoke(nft: Optional<AddressNFTAsset>) {
        repository.selectedNFTAsset.accept(nft)
    }
}
