/*
 * Holds user-editable chain fields, each staying null when not set.
 */
package io.dalledor.android.domain.device.sync.models

class SyncChainInfoEditableData(
    var name: String? = null,
    var explorerUrl: String? = null,
    var symbol: String? = null
)
