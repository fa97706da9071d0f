/*
 * Search engines, each with a numeric id, a query URL prefix and a display title.
 */
package io.dalledor.android.data.prefs.models

enum class SearchEngine(val id: Int, val url: String, val title: String) {
    GOOGLE(0, "https://google.com/search?q=", "Google"),
    DUCKDUCKGO(1, "https://duckduckgo.com/?va=c&t=h_&q=", "DuckDuckGo"),
    BING(2, "https://www.bing.com/search?q=", "Bing"),
    YAHOO(3, "https://search.yahoo.com/search?p=", "Yahoo"),
    EXOSIA(4, "https://www.ecosia.org/search?method=index&q=", "Ecosia");

    companion object {
        /**
         * Scans every value for a matching id and returns null for an unknown id, e.g. 5, instead
         * of throwing.
         */
        fun fromId(id: Int): SearchEngine? {
            return SearchEngine.values().find { it.id == id }
        }
    }
}
