package io.dalledor.android.domain.device.sync.models

/**
 * Defaults provide a no-argument constructor; a missing chainId reads as 0 and missing flags as
 * false, so absent chains stay hidden.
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
