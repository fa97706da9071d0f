/*
 * Converts NFT price types to and from their API strings.
 */
package io.dalledor.android.data.prefs.models

enum class NFTPriceType {
    FLOOR_PRICE,
    LAST_PRICE;

    fun getApiName(): String {
        return when (this) {
            FLOOR_PRICE -> "floor_price"
            LAST_PRICE -> "last_price"
        }
    }

    companion object {
        /**
         * Exact, case-sensitive match on getApiName; any other string, e.g. "FLOOR_PRICE", throws
         * IllegalArgumentException.
         */
        fun fromApi(apiName: String): NFTPriceType {
            return values().find { it.getApiName() == apiName }
                ?: throw IllegalArgumentException("NFTPriceType UNKNOWN")
        }
    }
}
