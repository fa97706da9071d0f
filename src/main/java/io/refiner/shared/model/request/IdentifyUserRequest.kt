/*
 * Holds the body of the identify call, which RefinerModel sends unchanged, so the contact id and
 * signature here are the ones the caller gave.
 */
package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId and contactAttributes are typed Any and written through AnySerializer, so a string,
 * number, map or list goes out as the matching JSON.
 */
@Serializable
data class IdentifyUserRequest(
    @SerialName("contact_remote_id")
    @Serializable(with = AnySerializer::class)
    val userId: Any?,
    @SerialName("email")
    val email: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("contact_attributes")
    @Serializable(with = AnySerializer::class)
    val contactAttributes: Any? = null,
    @SerialName("locale")
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val signature: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    @SerialName("mobile_platform")
    val platform: String,
    @SerialName("mobile_os_version")
    val osVersion: String,
    @SerialName("mobile_sdk_version")
    val sdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int
)
