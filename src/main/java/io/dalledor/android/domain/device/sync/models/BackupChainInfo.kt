/*
 * Converts chain definitions between ChainInfoDB and two backup shapes, the flat BackupChainInfo
 * and BackupChainInfoV2. The flat shape keeps only a numeric id, an EVM flag and some capability
 * flags. Restoring from it rebuilds the CAIP and chain code through ChainCode and fills the rest
 * with fixed values. V2 carries nearly every database field, adding defaults where either side
 * allows null. Assets go through the SyncChainInfoAsset helpers for the flat shape and
 * ChainInfoMapper for V2.
 */
package io.dalledor.android.domain.device.sync.models

import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import java.util.UUID

/**
 * Every field has a default, so a no-argument instance exists; chainId is a Long here, while
 * ChainCode holds it as a string.
 */
class BackupChainInfo(
    var chainId: Long = 0L,
    var chainSlug: String? = null,
    var evmBased: Boolean = false,
    var isBuiltin: Boolean = false,
    var isTestnet: Boolean = false,
    var isVisible: Boolean = false,
    var name: String = "",
    var iconURL: String? = null,
    var explorerURL: String? = null,
    var explorerName: String? = null,
    var defaultRpcURLPublic: String? = null,
    var rpcURLPublic: String? = null,
    var rpcURLInternal: String? = null,
    var supportsTrading: Boolean = false,
    var supportsSending: Boolean = false,
    var supportsBridge: Boolean = false,
    var nativeAsset: SyncChainInfoAsset? = null,
    var wrappedAsset: SyncChainInfoAsset? = null,
)

/**
 * Each call puts a new random UUID string in the first constructor argument, so mapping one asset
 * twice differs there; the other fields are copied in order.
 */
fun SyncChainInfoAsset.mapChainInfoAssetDB() = ChainInfoAssetDB(
    UUID.randomUUID().toString(),
    id,
    address,
    name,
    symbol,
    decimals
)

/**
 * Each call also generates a new random UUID as the first argument and passes the database id
 * second.
 */
fun ChainInfoAssetDB.mapToSyncChainInfoAsset() = SyncChainInfoAsset(
    UUID.randomUUID().toString(),
    this.id,
    this.address,
    this.name,
    this.symbol,
    this.decimals
)


/**
 * The namespace is EVM when evmBased is set and UNKNOWN otherwise, and the id becomes its decimal
 * string, so 137 with evmBased true gives an EVM ChainCode with id "137". Missing fields get fixed
 * values: custom, not connected or pinned, sortingOrder 0, other capability flags false.
 * supportsInterpretation is true only for builtin non-testnet chains. Editable metadata starts
 * from the backed-up name, explorer URL and native symbol.
 */
fun BackupChainInfo.mapToChainInfoDB() = ChainInfoDB(
    caip = ChainCode(
        chainSlug = chainSlug,
        namespace = if (evmBased) ChainNamespace.EVM else ChainNamespace.UNKNOWN,
        chainId = chainId.toString()
    ).caip,
    chainCode = ChainCode(
        chainSlug = chainSlug,
        namespace = if (evmBased) ChainNamespace.EVM else ChainNamespace.UNKNOWN,
        chainId = chainId.toString()
    ).toString(),
    chainSlug = chainSlug,
    isSupported = isBuiltin,
    isTestnet = isTestnet,
    isVisible = isVisible,
    isConnected = false,
    isCustom = true,
    isPinned = false,
    name = name,
    iconURL = iconURL,
    explorerURL = explorerURL,
    explorerName = explorerName,
    defaultRpcURLPublic = defaultRpcURLPublic,
    rpcURLPublic = rpcURLPublic,
    rpcURLInternal = rpcURLInternal,
    supportsTrading = supportsTrading,
    supportsSending = supportsSending,
    supportsBridge = supportsBridge,
    supportsActions = false,
    supportsNftPositions = false,
    supportsPositions = false,
    supportsInstantPositions = false,
    supportsGasPrice = false,
    supportsPaymaster = false,
    supportsInterpretation = (isBuiltin && !isTestnet),
    nativeAsset = nativeAsset?.mapChainInfoAssetDB(),
    wrappedAsset = wrappedAsset?.mapChainInfoAssetDB(),
    sortingOrder = 0,
    chainInfoEditableMetadataDB = ChainInfoEditableMetadataDB(
        customName =  name,
        customExplorerUrl = explorerURL,
        customNativeAssetSymbol = nativeAsset?.symbol,
    )
)

/**
 * A missing or non-numeric id in the stored chain code becomes 0L, and evmBased is true only for
 * the EVM namespace. Connection, pin, custom, sorting order, metadata and the wider capability
 * flags are dropped, so a round trip gets mapToChainInfoDB's fixed values.
 */
fun ChainInfoDB.mapToSyncChainInfo() = BackupChainInfo(
    chainId = ChainCode(chainCode).chainId?.toLongOrNull() ?: 0L,
    chainSlug = chainSlug,
    evmBased = ChainCode(chainCode).namespace == ChainNamespace.EVM,
    isBuiltin = isSupported,
    isTestnet = isTestnet,
    isVisible = isVisible,
    name = name,
    iconURL = iconURL,
    explorerURL = explorerURL,
    explorerName = explorerName,
    defaultRpcURLPublic = defaultRpcURLPublic,
    rpcURLPublic = rpcURLPublic,
    rpcURLInternal = rpcURLInternal,
    supportsTrading = supportsTrading,
    supportsSending = supportsSending,
    supportsBridge = supportsBridge,
    nativeAsset = nativeAsset?.mapToSyncChainInfoAsset(),
    wrappedAsset = wrappedAsset?.mapToSyncChainInfoAsset()
)

/**
 * Copies V2 almost field for field; a null supportsPaymaster becomes false and a null
 * supportsInterpretation falls back to isSupported. Editable metadata is always created, with null
 * fields when syncChainInfoEditableData is absent.
 */
fun BackupChainInfoV2.mapToChainInfoDB(): ChainInfoDB {
    return ChainInfoDB(
        caip = caip,
        chainCode = chainCodeStr,
        chainSlug = chainSlug,
        isSupported = isSupported,
        isTestnet = isTestnet,
        isVisible = isVisible,
        isConnected = isConnected,
        isCustom = isCustom,
        isPinned = isPinned,
        name = name,
        iconURL = iconURL,
        explorerURL = baseExplorerURL,
        explorerName = explorerName,
        defaultRpcURLPublic = defaultRPCUrlPublic,
        rpcURLPublic = rpcUrlPublic,
        rpcURLInternal = rpcURLInternal,
        supportsTrading = supportsTrading,
        supportsSending = supportsSending,
        supportsBridge = supportsBridge,
        supportsActions = supportsActions,
        supportsNftPositions = supportsNftPositions,
        supportsPositions = supportsPositions,
        supportsInstantPositions = supportsInstantPositions,
        supportsPaymaster = supportsPaymaster ?: false,
        supportsGasPrice = supportsGasPrice,
        supportsInterpretation = supportsInterpretation ?: isSupported,
        nativeAsset = nativeAsset?.let { ChainInfoMapper.map(it) },
        wrappedAsset = wrappedAsset?.let { ChainInfoMapper.map(it) },
        sortingOrder = sortingOrder,
        chainInfoEditableMetadataDB = ChainInfoEditableMetadataDB(
            customName = syncChainInfoEditableData?.name,
            customExplorerUrl = syncChainInfoEditableData?.explorerUrl,
            customNativeAssetSymbol = syncChainInfoEditableData?.symbol
        )
    )
}

/**
 * Writes all database fields, replacing nulls with defaults: empty chain slug and icon URL,
 * "Explorer" as explorer name, UNKNOWN namespace. Editable data stays null when the chain has no
 * metadata.
 */
fun ChainInfoDB.mapToSyncChainInfoV2(): BackupChainInfoV2 {
    // Built from slug and CAIP so one object supplies both the chain code string and the
    // namespace.
    val chainCode = ChainCode(this.chainSlug, this.caip)

    return BackupChainInfoV2(
        caip = this.caip,
        chainCodeStr = chainCode.toString(),
        chainSlug = this.chainSlug ?: "",
        name = this.name,
        isSupported = this.isSupported,
        isTestnet = this.isTestnet,
        isVisible = this.isVisible,
        isConnected = this.isConnected,
        isCustom = this.isCustom,
        isPinned = this.isPinned,
        namespace = chainCode.namespace ?: ChainNamespace.UNKNOWN,
        baseExplorerURL = this.explorerURL,
        explorerName = this.explorerName ?: "Explorer",
        iconURL = this.iconURL ?: "",
        defaultRPCUrlPublic = this.defaultRpcURLPublic,
        rpcUrlPublic = this.rpcURLPublic,
        rpcURLInternal = this.rpcURLInternal,
        supportsTrading = this.supportsTrading,
        supportsSending = this.supportsSending,
        supportsBridge = this.supportsBridge,
        supportsActions = this.supportsActions,
        supportsNftPositions = this.supportsNftPositions,
        supportsPositions = this.supportsPositions,
        supportsInstantPositions = this.supportsInstantPositions,
        supportsGasPrice = this.supportsGasPrice,
        supportsPaymaster = this.supportsPaymaster,
        supportsInterpretation = this.supportsInterpretation,
        nativeAsset = this.nativeAsset?.let { ChainInfoMapper.map(it) },
        wrappedAsset = this.wrappedAsset?.let { ChainInfoMapper.map(it) },
        sortingOrder = this.sortingOrder,
        syncChainInfoEditableData = this.chainInfoEditableMetadataDB?.let {
            SyncChainInfoEditableData(
                name = it.customName,
                explorerUrl = it.customExplorerUrl,
                symbol = it.customNativeAssetSymbol
            )
        }
    )
}
