/*
 * Sorts TokenToExchange records by the index of their asset code in a list obtained from
 * LocalDataSource.
 */
package io.dalledor.android.data.local.legacy

import io.dalledor.android.core.data.realm.model.TokenToExchange

import java.util.Locale

import kotlin.comparisons.compareValues

// Orders tokens by their position in the provided token list.
class TokenExchangeComparator(private val localDataSource: LocalDataSource) : Comparator<TokenToExchange> {
    /**
     * Codes are lowercased with Locale.ROOT before lookup. A code missing from the list gets index
     * -1, so it sorts before every listed code. The list is fetched once for each operand on every
     * comparison.
     */
    override fun compare(o1: TokenToExchange, o2: TokenToExchange) = compareValues(
        localDataSource.provideTokenToExchangeUseCase().indexOf(o1.assetCode.lowercase(Locale.ROOT)),
        localDataSource.provideTokenToExchangeUseCase().indexOf(o2.assetCode.lowercase(Locale.ROOT))
    )
}
