/*
 * Gson model of a transaction type, with the raw value and its display text.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.data.realm.model.TransactionType

data class TypeResponse(
    @SerializedName("value")
    val _value: String,

    @SerializedName("display_value")
    val displayValue: String
) {
    /**
     * Maps the raw value through TransactionType.fromValue on each read; the result is not cached.
     */
    val typeValue: TransactionType
        get() {
            return TransactionType.fromValue(_value)
        }
}
