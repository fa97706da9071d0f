/*
 * Holds one stored composable lambda that draws DappsScreenContent in its content state: isContent
 * is true, isError and isLoading are false, and the list holds four identical sample DappUI
 * entries.
 */
package io.dalledor.android.favorite.dapps.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * Being a Kotlin object, the lambda below is built once on first access and the same instance is
 * returned on every later read.
 */
object `ComposableSingletons$DappsScreenContentKt` {
    /**
     * Unlike the item sample, each entry sets letterPlaceholder to "site" rather than an empty
     * string, while realUrl stays empty; onDappClick and onRetryClick both have empty bodies, so
     * taps change nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DappsScreenContent(
            modifier = Modifier,
            isContent = true,
            isError = false,
            isLoading = false,
            dapps = listOf(
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = "site"
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = "site"
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = "site"
                ),
                SiteInfoUI.DappUI(
                    realUrl = "",
                    title = "site",
                    subtitle = "info",
                    iconUrl = "siteinfo.icon",
                    letterPlaceholder = "site"
                )
            ),
            onDappClick = {
            },
            onRetryClick = {
            }
        )
    }
}
