/*
 * Turns browser history, bookmarks, search suggestions, explore dapps and dated history sections
 * into SiteItemUI rows for the search screen, and picks a search hint for an explore section.
 * Every site row uses the raw URL as realUrl and the URL without its scheme as subtitle. The
 * mappers differ in where the id comes from and which end icon they show. The section mapper
 * reuses the per-item mappers and puts a small header before the rows.
 */
package io.dalledor.android.ui.mappers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.model.SiteHistorySectionData
import io.dalledor.android.core.domain.model.SuggestionSiteData
import io.dalledor.android.core.extensions.UrlExtensions.stripScheme
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreDapp
import io.dalledor.android.ui.components.items.SiteItemUI
import java.util.UUID

object SearchItemUIMapper {

    fun BrowserHistoryDB.map(
        @DrawableRes endDrawableRes: Int = R.drawable.ic_chevron_left
    ): SiteItemUI.SiteSuggestionUI {
        return SiteItemUI.SiteSuggestionUI(
            id = id,
            realUrl = url,
            title = title,
            subtitle = url.stripScheme(),
            iconUrl = iconUrl,
            endDrawableRes = endDrawableRes
        )
    }

    /**
     * Bookmarks use their URL as the id; the parameter named leftDrawableRes still sets the end
     * drawable.
     */
    fun BrowserBookmarkDB.map(
        @DrawableRes leftDrawableRes: Int = R.drawable.ic_chevron_left
    ): SiteItemUI.SiteSuggestionUI {
        return SiteItemUI.SiteSuggestionUI(
            id = url,
            realUrl = url,
            title = title,
            subtitle = url.stripScheme(),
            iconUrl = iconUrl,
            endDrawableRes = leftDrawableRes
        )
    }

    fun map(suggestions: List<SuggestionSiteData>): List<SiteItemUI> {
        // Every suggestion gets the default endDrawableRes of 0.
        return suggestions.map { it.map() }
    }

    fun SuggestionSiteData.map(
        @DrawableRes endDrawableRes: Int = 0
    ): SiteItemUI.SiteSuggestionUI {
        return SiteItemUI.SiteSuggestionUI(
            id = id,
            realUrl = url,
            title = title,
            subtitle = url.stripScheme(),
            iconUrl = iconUrl,
            endDrawableRes = endDrawableRes
        )
    }

    fun map(
        sectionData: SiteHistorySectionData,
        @DrawableRes endDrawableRes: Int = R.drawable.ic_close
    ): List<SiteItemUI> {
        val items = mutableListOf<SiteItemUI>()
        // Every item in the section gets the same end icon, a close icon unless the caller passes
        // another.
        val historyItems = sectionData.items.map {
            it.map(endDrawableRes)
        }
        val header = SiteItemUI.HeaderSmallNeutralUI(
            SiteItemUI.HeaderSmallNeutralUI.Type.OTHER,
            sectionData.date.titleForOther,
            false,
            false
        )
        // The header goes first, so the list reads as the date title followed by that date's
        // entries; an empty section still yields the header alone.
        items.add(header)
        items.addAll(historyItems)
        return items
    }

    fun map(
        dapp: DalledorExploreDapp
    ) : SiteItemUI.SiteSuggestionUI {
        // A dapp without a URL gets a fresh random id on each call, so its id differs between
        // mappings, and its realUrl and subtitle become empty strings.
        return SiteItemUI.SiteSuggestionUI(
            id = dapp.url.orUUID(),
            realUrl = dapp.url.orEmpty(),
            title = dapp.name.orEmpty(),
            subtitle = try {
                // If stripping the scheme throws, the raw URL is shown instead.
                dapp.url?.stripScheme()
            } catch (e: Exception) {
                dapp.url
            }.orEmpty(),
            iconUrl = dapp.iconUrl,
            endDrawableRes = 0
        )
    }

    private fun String?.orUUID() = this ?: UUID.randomUUID().toString()

    @StringRes
    fun getSearchHintForSection(sectionId: String): Int {
        // Any section id not listed, including an empty one, falls back to the wallet search hint.
        return when (sectionId) {
            "trending_nfts" -> R.string.search_nfts
            "top_movers", "top_tokens" -> R.string.search_tokens
            "featured_dapps" -> R.string.search_dapps
            else -> R.string.search_wallets
        }
    }
}
