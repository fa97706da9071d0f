/*
 * Builds the pay asset for a chain, given its info or its slug, with the balance left null. The
 * native asset is read from storage by its code; when none is stored, one is built from the chain
 * info.
 */
package io.dalledor.android.core.domain.interactor.exchange

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository

import javax.inject.Inject

class GetNativePayAssetInteractor @Inject constructor(
    private val interactiveRepository: InteractiveRepository,
    private val chainsRepository: ChainsRepository,
) {

    fun get(chainInfo: ChainInfo): NativePayAsset {
        val asset = getAsset(chainInfo)
        return NativePayAsset(
            asset = asset,
            balance = null,
        )
    }

    fun get(chainSlug: String): NativePayAsset {
        val chainInfo = chainsRepository.getChainInfo(chainSlug)
        // An unknown slug falls back to ChainInfo.unknown instead of failing.
        return get(chainInfo ?: ChainInfo.unknown)
    }

    private fun getAsset(chainInfo: ChainInfo): Asset {
        // Both branches look up the native code whenever it is non-null, so the result is null
        // only when the chain has no native asset or nothing is stored for it.
        var asset = if (
            chainInfo.supportsPositions &&
            chainInfo.nativeAsset?.code?.isNotBlank() == true
        ) {
            interactiveRepository.getAsset(chainInfo.nativeAsset!!.code)
        } else {
            chainInfo.nativeAsset?.code?.let { interactiveRepository.getAsset(it) }
        }
        // Decimals default to 18 and matter only for the built fallback.
        var decimals = chainInfo.nativeAsset?.decimals
        if (decimals == null) {
            decimals = 18
        }
        // Fall back to an asset built from the chain info when none is stored
        asset = asset ?: ChainInfoMapper.map(chainInfo = chainInfo, decimals = decimals)
        return asset
    }
}
