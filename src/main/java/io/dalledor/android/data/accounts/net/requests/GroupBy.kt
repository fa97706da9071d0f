/*
 * Grouping modes; Gson writes the SerializedName values instead of the constant names.
 */
package io.dalledor.android.data.accounts.net.requests

import com.google.gson.annotations.SerializedName

enum class GroupBy {
    @SerializedName("by-position")
    BY_POSITION,

    @SerializedName("by-app")
    BY_APP,
}
