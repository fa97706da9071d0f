/*
 * Turns a domain ChainInfo into the chain-filter UI model.
 */
package io.dalledor.android.feature.history.mapper

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.history.presentation.models.ChainInfoFilterUI

/**
 * This mapper is to create ChainInfoFilterUI objects
 */
internal object ChainInfoFilterUIMapper {

    /**
     * The whole ChainInfo is kept as chain alongside its name and icon URL.
     */
    fun map(chainInfo: ChainInfo): ChainInfoFilterUI {
        return ChainInfoFilterUI(
            chain = chainInfo,
            name = chainInfo.name,
            iconUrl = chainInfo.iconURL,
        )
    }
}
