/*
 * Holds the body of an event tracking call; RefinerModel overwrites both contact fields with the
 * stored user id and signature.
 */
package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * name is sent as event_name and libVersion as mobile_sdk_version.
 */
@Serializable
data class TrackEventRequest(
    @SerialName("event_name")
    val name: String,
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,
    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    @SerialName("mobile_platform")
    val platform: String,
    @SerialName("mobile_os_version")
    val osVersion: String,
    @SerialName("mobile_sdk_version")
    val libVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int
)
