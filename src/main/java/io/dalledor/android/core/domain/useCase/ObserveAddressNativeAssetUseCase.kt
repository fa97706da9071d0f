/*
 * Streams the native-currency asset and balance held by an address on a chain. Chains that support
 * positions and name a native asset code are served entirely by the interactive repository, which
 * ignores refreshLocal and fromLocal. Every other chain reads from the chain balance stream,
 * pairing each emission with an asset record and the balance.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.utils.converters.toWei
import javax.inject.Inject

class ObserveAddressNativeAssetUseCase @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val interactiveRepository: InteractiveRepository,
) {
    operator fun invoke(chain: ChainInfo, address: String, refreshLocal: Boolean = false, fromLocal: Boolean = false): Flowable<NativePayAsset> {
        return if (chain.supportsPositions && !chain.nativeAsset?.code.isNullOrBlank()) {
            // The code was just checked to be non-blank, so the empty fallback only satisfies the
            // nullable type. Subscription starts on the main thread, and downstream work moves to
            // io.
            interactiveRepository.getNativePayAsset(chain.nativeAsset?.code ?: "", address, chain.chainSlug)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
        } else {
            observeChainBalance(chain, address, refreshLocal, fromLocal)
        }
    }

    private fun observeChainBalance(chain: ChainInfo, address: String, refreshLocal: Boolean, fromLocal: Boolean): Flowable<NativePayAsset> {
        return chainsRepository
            .observeChainBalance(address, chain.evmIdLong ?: 0, refreshLocal, fromLocal)
            .map {
                // Falls back to 18 decimals when the chain has no native asset or no decimals set.
                val nativeAssetDecimals = chain.nativeAsset?.decimals ?: 18
                // With no code, or a null lookup, the asset is built from the chain info with the
                // same decimals.
                val asset = chain.nativeAsset?.code?.let(interactiveRepository::getAsset) ?: ChainInfoMapper.map(chain, decimals = nativeAssetDecimals)
                // An empty optional or null value gives a null balance, not zero.
                val balance = it.toNullable()?.value?.toWei(nativeAssetDecimals)?.toBigDecimal()
                NativePayAsset(asset = asset, balance = balance)
            }
            .subscribeOn(Schedulers.io())
    }
}
