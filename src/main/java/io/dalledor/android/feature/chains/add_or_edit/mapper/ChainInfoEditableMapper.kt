/*
 * Converts chains both ways between the full chain model and the editable form data. The first map
 * merges form input into an existing chain when editing. When initialChainInfo is null, it builds
 * a new custom EVM chain from the form alone. The second map fills the form fields from a chain,
 * so that edited values can later be passed back into the first map.
 */
package io.dalledor.android.feature.chains.add_or_edit.mapper

import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.domain.chains.model.NativeAsset
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import java.util.UUID

object ChainInfoEditableMapper {
    fun map(
        initialChainInfo: ChainInfo?,
        createdChainInfo: ChainInfoEditableData
    ): ChainInfo {
        // The chain id always comes from the form, while the slug and namespace are kept from the
        // existing chain. With no existing chain, the namespace falls back to EVM.
        val chainCode = ChainCode(
            chainSlug = initialChainInfo?.chainSlug,
            namespace = initialChainInfo?.namespace ?: ChainNamespace.EVM,
            chainId = createdChainInfo.id
        )
        // For most fields an existing value wins over form input, so on edit the form's name,
        // explorer URL and symbol apply only where the existing value is null. isVisible and
        // userRpcUrlPublic always take the form's value. A chain counts as custom when there is no
        // existing chain or its slug is blank. explorerName is the extracted domain of a non-blank
        // form explorer URL, else empty. A new native asset gets a random UUID code and 18
        // decimals.
        return ChainInfo(
            caip = chainCode.caip,
            chainCodeStr = chainCode.toString(),
            chainSlug = initialChainInfo?.chainSlug,
            name = initialChainInfo?.name ?: createdChainInfo.name,
            isSupported = initialChainInfo?.isSupported ?: false,
            isTestnet = initialChainInfo?.isTestnet ?: false,
            isVisible = createdChainInfo.isVisible,
            isConnected = initialChainInfo?.isConnected ?: true,
            isCustom = initialChainInfo?.chainSlug.isNullOrBlank(),
            isPinned = initialChainInfo?.isPinned ?: false,
            namespace = initialChainInfo?.namespace ?: ChainNamespace.EVM,
            baseExplorerURL = initialChainInfo?.baseExplorerURL
                ?: createdChainInfo.explorerUrl,
            explorerName = initialChainInfo?.explorerName
                ?: createdChainInfo.explorerUrl.takeIf { it.isNullOrBlank().not() }?.let { with(UrlExtensions) { it.extractDomain() } }
                ?: "",
            iconURL = initialChainInfo?.iconURL ?: "",
            defaultRPCUrlPublic = initialChainInfo?.defaultRPCUrlPublic ?: createdChainInfo.rpcUrl,
            userRpcUrlPublic = createdChainInfo.rpcUrl,
            rpcURLInternal = initialChainInfo?.rpcURLInternal,
            supportsTrading = initialChainInfo?.supportsTrading ?: false,
            supportsSending = initialChainInfo?.supportsSending ?: true,
            supportsBridge = initialChainInfo?.supportsBridge ?: false,
            supportsActions = initialChainInfo?.supportsActions ?: false,
            supportsNftPositions = initialChainInfo?.supportsNftPositions ?: false,
            supportsPositions = initialChainInfo?.supportsPositions ?: false,
            supportsGasPrice = initialChainInfo?.supportsGasPrice ?: false,
            supportsInstantPositions = initialChainInfo?.supportsInstantPositions ?: false,
            supportsPaymaster = initialChainInfo?.supportsPaymaster ?: false,
            supportsInterpretation = initialChainInfo?.supportsInterpretation ?: false,
            nativeAsset = NativeAsset(
                code = initialChainInfo?.nativeAsset?.code ?: UUID.randomUUID().toString(),
                address = null,
                name = initialChainInfo?.nativeAsset?.name ?: createdChainInfo.symbol,
                symbol = initialChainInfo?.nativeAsset?.symbol ?: createdChainInfo.symbol,
                decimals = initialChainInfo?.nativeAsset?.decimals ?: 18,
            ),
            wrappedAsset = initialChainInfo?.wrappedAsset,
            sortingOrder = initialChainInfo?.sortingOrder ?: 0,
        )
    }

    /**
     * The id prefers evmIdLong as a decimal string, then chainCode.chainId, then empty. Null
     * optional fields become empty strings, so every form field has text.
     */
    fun map(chainInfo: ChainInfo): ChainInfoEditableData {
        return ChainInfoEditableData(
            id = chainInfo.evmIdLong?.toString()
                ?: chainInfo.chainCode.chainId
                ?: "",
            name = chainInfo.name,
            rpcUrl = chainInfo.userRpcUrlPublic ?: "",
            symbol = chainInfo.nativeAsset?.symbol ?: "",
            explorerUrl = chainInfo.baseExplorerURL ?: "",
            isVisible = chainInfo.isVisible
        )
    }
}
