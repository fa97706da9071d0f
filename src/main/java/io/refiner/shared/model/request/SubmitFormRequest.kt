/*
 * Holds the body of a full or partial form submission. RefinerModel sets screenName from the last
 * tracked screen and overwrites both contact fields.
 */
package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names and keys don't match: answer is sent as "data" and data as "metadata". formUuid,
 * answer and data are typed Any and written through AnySerializer, so maps and lists go out as
 * JSON objects and arrays.
 */
@Serializable
data class SubmitFormRequest(
    @SerialName("form_uuid")
    @Serializable(with = AnySerializer::class)
    val formUuid: Any? = null,
    @SerialName("data")
    @Serializable(with = AnySerializer::class)
    val answer: Any?,
    @SerialName("metadata")
    @Serializable(with = AnySerializer::class)
    val data: Any? = null,
    @SerialName("partial")
    val partial: Boolean,
    @SerialName("source")
    val source: String? = null,
    @SerialName("cancelled_at")
    val cancelledAt: String? = null,
    @SerialName("screen_name")
    val screenName: String? = null,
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
