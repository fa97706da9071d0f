/*
 * Maps a dApp to its domain by running UrlExtensions.extractDomain on the dApp's url.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO
import io.dalledor.android.core.extensions.UrlExtensions

private object PageViewDomainMapper : Function1<DappDTO, String> {
    override fun invoke(it: DappDTO): String = with(UrlExtensions) { (it.url).extractDomain() }
}
