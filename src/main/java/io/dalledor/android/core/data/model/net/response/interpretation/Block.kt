package io.dalledor.android.core.data.model.net.response.interpretation

import com.google.gson.annotations.SerializedName

/**
 * One block of an interpreted input's section: a named value shown in the request's details view.
 */
data class Block(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String
)
