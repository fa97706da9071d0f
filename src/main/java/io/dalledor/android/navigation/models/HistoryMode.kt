/*
 * Kinds of history screen, with helpers that sort them into search and portfolio modes.
 */
package io.dalledor.android.navigation.models

enum class HistoryMode {
    ActivityHistory,
    AccountHistory,
    PortfolioHistory,
    AssetHistory,
    SearchPortfolioHistory,
    SearchAccountHistory;

    fun isNotSearchMode(): Boolean {
        return !isSearchMode()
    }

    fun isSearchMode(): Boolean {
        return this == SearchPortfolioHistory || this == SearchAccountHistory
    }

    /**
     * True only for AccountHistory and PortfolioHistory; false for every other value, including
     * both search modes.
     */
    fun isPortfolio(): Boolean {
        return this == AccountHistory || this == PortfolioHistory
    }

}
