/*
 * Maps a domain DappInfo to DAppInfoUI, showing "?" for a blank name and reducing the URL to its
 * domain; the icon and description pass through unchanged.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.ui.components.items.DAppInfoUI

object DappInfoMapperUI {

    fun map(dappInfo: DappInfo): DAppInfoUI {
        return DAppInfoUI(
            name = dappInfo.name.ifBlank { "?" },
            url = with(UrlExtensions) { dappInfo.url.extractDomain() },
            iconUrl = dappInfo.iconUrl,
            description = dappInfo.description
        )
    }
}
