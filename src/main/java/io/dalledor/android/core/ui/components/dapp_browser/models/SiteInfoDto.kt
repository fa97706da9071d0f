/*
 * Holds a site's url and title, plus an icon string that may be null.
 */
package io.dalledor.android.core.ui.components.dapp_browser.models

data class SiteInfoDto(
    val url: String,
    val title: String,
    val icon: String?
)
