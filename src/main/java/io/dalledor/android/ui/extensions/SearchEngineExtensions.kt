package io.dalledor.android.ui.extensions

import io.dalledor.android.ui.mappers.R
import io.dalledor.android.data.prefs.models.SearchEngine

/** The engine's logo. */
fun SearchEngine.icon(): Int = when (this) {
    SearchEngine.GOOGLE -> R.drawable.ic_google
    SearchEngine.DUCKDUCKGO -> R.drawable.ic_duckduck
    SearchEngine.BING -> R.drawable.ic_bing
    SearchEngine.YAHOO -> R.drawable.ic_yahoo
    SearchEngine.EXOSIA -> R.drawable.ic_search_black_24dp
}
