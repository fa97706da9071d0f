/*
 * Bundles address positions with a hide-balance flag and a total value across all chain assets.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.realm.model.AddressPositionDB

class AddressPositionProtocolInfoEntity(
    val addressPositionDBS: List<AddressPositionDB>,
    val hideBalance: Boolean,
    val allChainAssetsValue: Double
)
