/*
 * Maps each search filter type to the string resource for its title. The when covers every
 * constant, so adding a constant will not compile until it is given a title.
 */
@file:JvmName("SearchFilterTypeKt")

package io.dalledor.android.feature.search.presentation.model

import io.dalledor.android.feature.search.R

fun SearchFilterType.title():Int = when (this) {
    SearchFilterType.ALL -> R.string.all
    SearchFilterType.DAPPS -> R.string.dapps
    SearchFilterType.WALLETS -> R.string.wallets
    SearchFilterType.TOKENS -> R.string.tokens
    SearchFilterType.WATCHLIST -> R.string.watchlist
}
