/*
 * Typed backup properties, serializable so the mapper can convert them to and from a string map.
 */
package io.dalledor.android.domain.gdrive.models

import kotlinx.serialization.Serializable

@Serializable
data class GDriveFileBackupAppPropertiesData(
    val walletContainerId: String,
    val walletGroupName: String,
    val primaryAccount: String?
)
