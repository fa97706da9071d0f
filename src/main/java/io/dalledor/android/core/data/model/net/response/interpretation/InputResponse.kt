/*
 * Gson model of an input body: an ordered list of sections.
 */
package io.dalledor.android.core.data.model.net.response.interpretation

import com.google.gson.annotations.SerializedName

data class InputResponse(
        @SerializedName("sections")
        val sections: List<Section>
)
