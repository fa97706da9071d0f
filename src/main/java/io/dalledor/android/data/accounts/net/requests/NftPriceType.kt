/*
 * NFT pricing options that keep their wire strings in value. Lacking SerializedName, Gson would
 * write the constant names instead.
 */
package io.dalledor.android.data.accounts.net.requests

enum class NftPriceType(val value: String) {
    FLOOR_PRICE("floor_price"),
    LAST_PRICE("last_price"),
    NOT_INCLUDED("not_included"),
}
