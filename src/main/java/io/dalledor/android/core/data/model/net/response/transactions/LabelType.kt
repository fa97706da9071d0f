/*
 * Defines the sides a transaction label can refer to, each with a wire string; Gson reads them
 * through the annotations, and fromValue matches the same strings by hand.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

enum class LabelType(var value: String) {
    @SerializedName("to")
    TO("to"),

    @SerializedName("from")
    FROM("from"),

    @SerializedName("application")
    APPLICATION("application"),

    @SerializedName("contract")
    CONTRACT("contract"),

    UNKNOWN("");

    companion object {
        /**
         * Any string that matches no constant, the empty string included, gives UNKNOWN.
         */
        fun fromValue(value: String) =
            when (value) {
                TO.value -> TO
                FROM.value -> FROM
                APPLICATION.value -> APPLICATION
                CONTRACT.value -> CONTRACT
                else -> UNKNOWN
            }
    }
}
