/*
 * A named group of blocks; the name is nullable, and the block list is declared non-null.
 */
package io.dalledor.android.core.data.model.net.response.interpretation

import com.google.gson.annotations.SerializedName

data class Section(
        @SerializedName("name")
        val name: String?,
        @SerializedName("blocks")
        val blocks: List<Block>
)
