/*
 * Converts chain info responses from the server into either domain ChainInfo objects or Realm
 * ChainInfoDB records. Both list mappers drop entries without a canonical namespace. They then
 * build a ChainCode from the slug, that namespace and a resolved chain id, and number the
 * remaining entries in order as sortingOrder. Private helpers shared by both paths compute the
 * overall support flag and the chain id. Assets are mapped differently: the domain path yields
 * NativeAsset, while the database path yields ChainInfoAssetDB with a generated local key. The
 * object holds no state, so calls can happen in any order.
 */
package io.dalledor.android.domain.chains.net

import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.NativeAsset
import io.dalledor.android.domain.chains.net.response.ChainInfoResponse
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import java.util.UUID

object ChainInfoResponseMapper {

    /**
     * True when at least one of these six capability flags is set. Trading, instant positions,
     * paymaster and interpretation support do not count toward it.
     */
    private fun ChainInfoResponse.getIsSupported(): Boolean =
        supportsActions || supportsGasPrices || supportsBridge || supportsPositions || supportsNftPositions || supportsSending

    private fun ChainInfoResponse.Asset.mapRemoteToData(): NativeAsset {
        // A missing remote id becomes an empty code. This differs from map(Asset?), which
        // substitutes a random UUID for the internal key.
        return NativeAsset(this.id ?: "", address, name, symbol, decimals)
    }

    private fun ChainInfoResponse.resolveChainId(): String? {
        // An EIP-155 spec wins when both are present, and its numeric id is rendered as text (id 1
        // gives "1"). Otherwise the Solana genesis hash is used, and a chain with neither gets
        // null.
        return if (chainSpecification.eip155 != null) {
            chainSpecification.eip155.id.toString()
        } else if (chainSpecification.solanaSpecification != null) {
            chainSpecification.solanaSpecification.genesisHash
        } else {
            null
        }
    }

    fun map(it: ChainInfoResponse.Asset?): ChainInfoAssetDB? {
        // A null asset maps to null, so a chain without a native or wrapped asset stores none.
        if (it == null) return null
        // Assets without a remote id still need a unique local key
        val id = it.id.orEmpty().ifEmpty { UUID.randomUUID().toString() }

        // id keeps the raw remote value, which is empty when absent, while internalId holds any
        // generated UUID. Mapping the same id-less asset twice therefore yields two different
        // internalIds.
        return ChainInfoAssetDB(
            internalId = id,
            id = it.id.orEmpty(),
            address = it.address,
            name = it.name,
            symbol = it.symbol,
            decimals = it.decimals
        )
    }

    fun mapResponseToData(chains: List<ChainInfoResponse>): List<ChainInfo> {
        // Entries with a null or empty canonical namespace are removed before indexing, so
        // sortingOrder counts only kept entries. For example, given [A with namespace "", B, C], B
        // gets 0 and C gets 1.
        return chains.filter { it.canonicalNamespace.isNullOrEmpty().not() }.mapIndexed { index, it ->
            val chainId = it.resolveChainId()
            // The filter above means canonicalNamespace is non-null here, so the !! does not
            // throw.
            val chainSpecification =ChainCode(it.chainSlug, it.canonicalNamespace!!, chainId)
            // Remote chains start visible, disconnected, not custom and not pinned. Both public
            // RPC fields take the first public URL. A missing explorer name falls back to
            // "Explorer", and a missing icon falls back to an empty string.
            ChainInfo(
                caip = chainSpecification.caip,
                chainCodeStr = chainSpecification.toString(),
                chainSlug = it.chainSlug,
                name = it.name,
                isSupported = it.getIsSupported(),
                isTestnet = it.isTestnet,
                isVisible = true,
                isConnected = false,
                isCustom = false,
                isPinned = false,
                namespace = chainSpecification.namespace ?: ChainNamespace.UNKNOWN,
                baseExplorerURL = it.explorerHomeUrl,
                explorerName = it.explorerName ?: "Explorer",
                iconURL = it.iconUrl.orEmpty(),
                defaultRPCUrlPublic = it.rpcUrlPublic?.firstOrNull(),
                userRpcUrlPublic = it.rpcUrlPublic?.firstOrNull(),
                rpcURLInternal = it.rpcUrlInternal,
                supportsTrading = it.supportsTrading,
                supportsSending = it.supportsSending,
                supportsBridge = it.supportsBridge,
                supportsActions = it.supportsActions,
                supportsNftPositions = it.supportsNftPositions,
                supportsPositions = it.supportsPositions,
                supportsGasPrice = it.supportsGasPrices,
                supportsInstantPositions = it.supportsInstantPositions,
                supportsPaymaster = it.supportsPaymaster,
                supportsInterpretation = it.supportsInterpretation,
                nativeAsset = it.nativeAsset?.mapRemoteToData(),
                wrappedAsset = it.wrappedNativeAsset?.mapRemoteToData(),
                sortingOrder = index,
            )
        }
    }

    fun map(chains: List<ChainInfoResponse>): List<ChainInfoDB> {
        // Filtering and indexing match mapResponseToData, so for the same input a chain gets the
        // same sortingOrder in both outputs.
        return chains.filter { it.canonicalNamespace.isNullOrEmpty().not() }.mapIndexed { index, it ->
            val chainId = it.resolveChainId()
            val chainSpecification =ChainCode(it.chainSlug, it.canonicalNamespace!!, chainId)
            // Unlike the domain path, the icon URL and explorer name stay nullable here, and
            // assets go through map(Asset?). The internal RPC falls back to the first public URL
            // when it is null as well as when it is blank. For example, internal "  " with public
            // ["a", "b"] gives "a", and the result stays null if there are no public URLs.
            ChainInfoDB(
                caip = chainSpecification.caip,
                chainCode = chainSpecification.toString(),
                chainSlug = it.chainSlug,
                isSupported = it.getIsSupported(),
                isTestnet = it.isTestnet,
                isVisible = true,
                isConnected = false,
                isCustom = false,
                isPinned = false,
                name = it.name,
                iconURL = it.iconUrl,
                explorerURL = it.explorerHomeUrl,
                explorerName = it.explorerName,
                defaultRpcURLPublic = it.rpcUrlPublic?.firstOrNull(),
                rpcURLPublic = it.rpcUrlPublic?.firstOrNull(),
                // A blank internal RPC falls back to the first public one
                rpcURLInternal = it.rpcUrlInternal.takeIf { rpc -> rpc?.isBlank() == false } ?: it.rpcUrlPublic?.firstOrNull(),
                supportsTrading = it.supportsTrading,
                supportsSending = it.supportsSending,
                supportsBridge = it.supportsBridge,
                supportsActions = it.supportsActions,
                supportsNftPositions = it.supportsNftPositions,
                supportsPositions = it.supportsPositions,
                supportsInstantPositions = it.supportsInstantPositions,
                supportsGasPrice = it.supportsGasPrices,
                supportsPaymaster = it.supportsPaymaster,
                supportsInterpretation = it.supportsInterpretation,
                nativeAsset = map(it.nativeAsset),
                wrappedAsset = map(it.wrappedNativeAsset),
                sortingOrder = index,
                null,
            )
        }
    }
}
