/*
 * Not a UIItem itself; it is only nested inside StatsUIItem.itemList.
 */
package io.dalledor.android.feature.token.details.models

data class TokenStatUIItem(
    val itemList: List<Pair<String, String>>
)
