/*
 * Gson model of a reason attached to an ability: required text with an optional image.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class Reason(

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("text")
    val text: String
)
