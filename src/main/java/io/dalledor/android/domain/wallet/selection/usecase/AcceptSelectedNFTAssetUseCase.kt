/*
 * Declares the call that pushes an optional NFT asset selection onward.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import com.gojuno.koptional.Optional
import io.dalledor.android.core.data.realm.model.AddressNFTAsset

interface AcceptSelectedNFTAssetUseCase {
    operator fun invoke(nft: Optional<AddressNFTAsset>)
}
