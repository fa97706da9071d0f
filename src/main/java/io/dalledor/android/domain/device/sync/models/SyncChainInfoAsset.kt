/*
 * Describes a chain asset for sync, with decimals defaulting to 18 when unset.
 */
package io.dalledor.android.domain.device.sync.models

class SyncChainInfoAsset(
    private var internalId: String = "",
    var id: String = "",
    var address: String? = null,
    var name: String? = null,
    var symbol: String? = null,
    var decimals: Int = 18
)
