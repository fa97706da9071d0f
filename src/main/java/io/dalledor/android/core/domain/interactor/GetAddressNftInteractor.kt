/*
 * Gives access to a single NFT held by an address. load asks the repository to fetch that position
 * and returns nothing. getInfo observes the stored record as an Optional, which is empty until the
 * fetch has saved one.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import javax.inject.Inject

class GetAddressNftInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val addressNftPositionRepository: AddressNftPositionRepository,
) : BaseAddressInteractor(accountRepository) {

    /**
     * The address goes first by position and the other keys are passed by name, so the parameter
     * order here can differ from the repository's.
     */
    fun load(tokenId: String, chainSlug: String, contractAddress: String, address: String) {
        addressNftPositionRepository.fetchAddressNftPosition(
            address,
            chainSlug = chainSlug,
            contractAddress = contractAddress,
            tokenId = tokenId
        )
    }

    fun getInfo(
        tokenId: String,
        chainSlug: String,
        contractAddress: String,
        address: String,
    ): Flowable<Optional<AddressNFTAsset>> {
        // The repository takes the keys in the order token, contract, chain, address, which is not
        // the order this method receives them in.
        return addressNftPositionRepository.observeAddressNftByTokenId(tokenId, contractAddress, chainSlug, address)
    }
}
