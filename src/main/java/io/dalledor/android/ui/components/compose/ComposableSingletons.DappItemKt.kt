/*
 * Holds one composable lambda that renders DappsItem for a DappUI with detailsOnly false. Both
 * onClick and onDetailsClick are wired to handlers that do nothing, so taps have no effect.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable

import io.dalledor.android.ui.components.models.SiteInfoUI

object `ComposableSingletons$DappItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        DappsItem(
            item = SiteInfoUI.DappUI(
                realUrl = "",
                title = "site",
                subtitle = "info",
                iconUrl = "siteinfo.icon",
                menuId = "site",
                detailsOnly = false,
            ),
            onClick = {
            },
            onDetailsClick = {
            },
        )
    }
}
