/*
 * Holds one stored composable lambda that draws DappsContentItem with a fixed list of four
 * identical sample DappUI entries, so the item layout can render without loading real data.
 */
package io.dalledor.android.favorite.dapps.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * Being a Kotlin object, the lambda below is built once on first access and the same instance is
 * returned on every later read.
 */
object `ComposableSingletons$DappsContentItemKt` {
    /**
     * Each entry has an empty realUrl and letterPlaceholder, and onClick has an empty body, so a
     * tap changes nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DappsContentItem(
            modifier = Modifier,
            dapps = listOf(
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = ""
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = ""
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = ""
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = ""
                )
            ),
            onClick = {
            }
        )
    }
}
