package io.refiner.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The server's answer to any call. It holds a survey to show when [componentData] is present: the
 * component to render, its data (the form's "uuid" and "config" among them) and custom styles.
 */
@Serializable
data class BaseResponse(
    @SerialName("component")
    val component: String? = null,
    @SerialName("component_data")
    val componentData: JsonElement? = null,
    @SerialName("styles")
    val styles: String? = null,
    /** Milliseconds to wait before the survey shows. */
    @SerialName("on_screen_delay")
    val onScreenDelay: Int? = null,
    /** Whether a tap outside the survey closes it. */
    @SerialName("backdrop_close")
    val backdropClose: Boolean? = null,
)
