package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.utils.nullOnThrow

/**
 * Returns new, possibly carrying old's id and timestamp so it overwrites the earlier entry instead
 * of adding one. A null old leaves new unchanged.
 */
fun mergeHistory(old: BrowserHistoryDB?, new: BrowserHistoryDB): BrowserHistoryDB {
    // The same page seen again with an icon keeps the earlier entry's id and timestamp
    if (old?.url == new.url &&
        (old.title == new.title ||
            old.title == nullOnThrow { with(UrlExtensions) { old.url.extractPossibleName() } } ||
            old.title == nullOnThrow { with(UrlExtensions) { (old.url).extractDomain() } }) &&
        !new.iconUrl.isNullOrEmpty()
    ) {
        new.id = old.id
        new.timeStamp = old.timeStamp
    }
    return new
}
