/*
 * Models the dApp web view as one of two states: Initial, before a page loads, where canForward is
 * always false, and Loaded, which carries SiteInfoDto.
 */
package io.dalledor.android.browser.engine.dapp_browser.models

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

sealed class DAppWebViewState(
    open val isSecureConnection: Boolean,
    open val canForward: Boolean,
) {
    /**
     * Resolved per subtype, so callers read one url whether it comes from _url or siteInfoDto.
     */
    val url: String
        get() = when (this) {
            is Initial -> this._url
            is Loaded -> this.siteInfoDto.url
        }

    data class Initial(
        internal val _url: String,
        override val isSecureConnection: Boolean,
    ) :
        DAppWebViewState(isSecureConnection = isSecureConnection, canForward = false)

    data class Loaded(
        override val isSecureConnection: Boolean = false,
        override val canForward: Boolean = false,
        val siteInfoDto: SiteInfoDto,
    ) :
        DAppWebViewState(isSecureConnection = isSecureConnection, canForward = canForward)
}
