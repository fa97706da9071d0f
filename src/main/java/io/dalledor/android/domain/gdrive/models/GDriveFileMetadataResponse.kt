/*
 * Raw Drive file metadata, which keeps app properties as an untyped string map for the mapper to
 * decode.
 */
package io.dalledor.android.domain.gdrive.models

import com.google.api.client.util.DateTime

data class GDriveFileMetadataResponse(
    val fileId: String,
    val fileName: String,
    val appProperties: Map<String, String>,
    val createdTime: DateTime
)
