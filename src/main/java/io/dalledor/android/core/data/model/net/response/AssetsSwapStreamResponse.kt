/*
 * Wraps the list of asset strings returned for a swap stream.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class AssetsSwapStreamResponse(
    @SerializedName("assets")
    val assets: List<String>
)
