/*
 * Fixed preview data: two flags and four sample dapps, built once when the object is first used.
 */
package io.dalledor.android.favorite.dapps.list.presentation.components

import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * Sample content for the previews of the favourite dapps screen.
 */
internal object FakeDataForPreviews {
    const val isContent = true
    const val isEmpty = false
    /**
     * The index from 0 to 3 goes into each URL, title and subtitle, so the four entries differ,
     * for example "dapp2.example".
     */
    val favoriteDappsFeed = List(4) { index ->
        SiteInfoUI.DappUI(
            realUrl = "https://dapp$index.example",
            title = "Dapp $index",
            subtitle = "dapp$index.example",
            iconUrl = null,
            letterPlaceholder = "D"
        )
    }
}
