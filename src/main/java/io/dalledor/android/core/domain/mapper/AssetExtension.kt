package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.api.chain.ChainCode

/**
 * Returns the list of supported chains for the asset.
 */
val Asset.chainCodes: List<ChainCode>
    get() = implementations.map { ChainCode(it.chainId) }.distinct()

/**
 * Returns address of the asset on a specific chain.
 */
fun Asset.addressFor(chainCode: ChainCode): String? {
    // Compares the raw chainId with the slug; the first matching implementation wins, null if
    // none.
    return implementations.find { it.chainId == chainCode.slug }?.address
}
