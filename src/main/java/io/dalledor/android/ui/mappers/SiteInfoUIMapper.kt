/*
 * Maps browser history, bookmarks and explore dapps into SiteInfoUI items, using the extracted
 * domain of each URL as the subtitle. Both dapp mappers also compute a one-character placeholder
 * for sites without an icon through getLetterPlaceholder. It uses the first letter of the title,
 * else the first letter of the domain, else a resource string.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreDapp
import io.dalledor.android.ui.components.models.SiteInfoUI
import java.util.UUID

object SiteInfoUIMapper {

    fun List<BrowserHistoryDB>.map(): List<SiteInfoUI> {
        // This lambda call resolves to the standard library's Iterable.map rather than to this
        // extension, so it does not recurse.
        return map {
            SiteInfoUI.HistoryItemUI(
                realUrl = it.url,
                title = it.title,
                subtitle = it.url.extractDomain(),
                iconUrl = it.iconUrl
            )
        }
    }

    fun List<BrowserBookmarkDB>.mapBrowserBookmarkDB(
        resourceManager: ResourceManager
    ): List<SiteInfoUI.DappUI> = map { mapToDappUI(it, resourceManager) }

    fun mapToDappUI(it: BrowserBookmarkDB, resourceManager: ResourceManager): SiteInfoUI.DappUI {
        // initials holds the whole domain, and only its first character is used, as the
        // placeholder fallback.
        val initials = it.url.extractDomain()
        return SiteInfoUI.DappUI(
            realUrl = it.url,
            title = it.title,
            subtitle = it.url.extractDomain(),
            iconUrl = it.iconUrl,
            letterPlaceholder = getLetterPlaceholder(it.title, initials, resourceManager)
        )
    }

    fun mapToDappUI(
        dAppItem: DalledorExploreDapp,
        resourceManager: ResourceManager
    ): SiteInfoUI.DappUI {
        val title = dAppItem.name
        val initials = dAppItem.url?.extractDomain()
        // A null URL yields a random UUID as realUrl and an empty subtitle. A null name shows the
        // unknown-dapp string as the title, while the letter placeholder falls back to the
        // domain's first character.
        return SiteInfoUI.DappUI(
            realUrl = dAppItem.url.orUUID(),
            title = title
                ?: resourceManager.getString(R.string.unknown_dapp_letter_placeholder),
            subtitle = initials ?: "",
            iconUrl = dAppItem.iconUrl,
            letterPlaceholder = getLetterPlaceholder(title, initials, resourceManager)
        )
    }

    private fun String?.orUUID() = this ?: UUID.randomUUID().toString()

    private fun getLetterPlaceholder(
        title: String?,
        subtitle: String?,
        resourceManager: ResourceManager
    ): String {
        // Example: a title of "" has no first character, so a domain of "swap.example" gives "s";
        // when both are null or empty, the resource string is returned.
        return title?.firstOrNull()?.toString()
            ?: subtitle?.firstOrNull()?.toString()
            ?: resourceManager.getString(R.string.unknown_dapp_letter_placeholder)
    }
}
