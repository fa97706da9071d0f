/*
 * Converts the browser's SiteInfoDto for a page into the DappInfo domain model.
 */
package io.dalledor.android.feature.browser.explore.mapper

import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

object SiteInfoMapper {

    /**
     * The URL is reduced to its domain, and description and verifyInfo are always left null.
     */
    fun SiteInfoDto.mapToDappInfo() =
        DappInfo(
            name = this.title,
            iconUrl = this.icon,
            url = this.url.extractDomain(),
            description = null,
            verifyInfo = null,
        )
}
