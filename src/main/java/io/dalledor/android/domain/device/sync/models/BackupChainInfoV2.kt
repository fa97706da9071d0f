/*
 * Holds one chain's backed-up description: identifiers and name, visibility flags, explorer and
 * RPC endpoints, feature support flags, native and wrapped assets, sort order and optional
 * editable data, all read-only.
 */
package io.dalledor.android.domain.device.sync.models

import io.dalledor.android.domain.chains.model.NativeAsset
import io.dalledor.api.chain.ChainNamespace

/**
 * This is a plain class rather than a data class, so instances compare by identity and get no
 * generated copy; the two nullable support flags can be unset as well as true or false.
 */
class BackupChainInfoV2(
    val caip: String,
    val chainCodeStr: String,
    val chainSlug: String?,
    val name: String,
    val isSupported: Boolean,
    val isTestnet: Boolean,
    val isVisible: Boolean,
    val isConnected: Boolean = false,
    val isCustom: Boolean = false,
    val isPinned: Boolean = false,
    val namespace: ChainNamespace,
    val baseExplorerURL: String?,
    val explorerName: String = "",
    val iconURL: String,
    val defaultRPCUrlPublic: String?,
    val rpcUrlPublic: String?,
    val rpcURLInternal: String?,
    val supportsTrading: Boolean = false,
    val supportsSending: Boolean = false,
    val supportsBridge: Boolean = false,
    val supportsActions: Boolean = false,
    val supportsNftPositions: Boolean = false,
    val supportsPositions: Boolean = false,
    val supportsInstantPositions: Boolean = false,
    val supportsGasPrice: Boolean = false,
    val supportsPaymaster: Boolean? = null,
    val supportsInterpretation: Boolean? = null,
    val nativeAsset: NativeAsset? = null,
    val wrappedAsset: NativeAsset? = null,
    val sortingOrder: Int = 0,
    val syncChainInfoEditableData: SyncChainInfoEditableData? = null,
)
