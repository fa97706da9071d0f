package io.dalledor.android.domain.gdrive.mapper

import io.dalledor.android.domain.gdrive.models.GDriveBackupData
import io.dalledor.android.domain.gdrive.models.GDriveFileBackupAppPropertiesData
import io.dalledor.android.domain.gdrive.models.GDriveFileMetadataResponse

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement

object GDriveBackupMapper {

    fun map(gDriveFileMetadataResponse: GDriveFileMetadataResponse): GDriveBackupData {
        return GDriveBackupData(
            gDriveFileMetadataResponse.fileId,
            gDriveFileMetadataResponse.fileName,
            map(gDriveFileMetadataResponse.appProperties),
            gDriveFileMetadataResponse.createdTime
        )
    }

    /**
     * Keys must match the property names exactly. Every field, primaryAccount included, must be
     * present, and unknown keys also throw under the default Json.
     */
    fun map(appProperties: Map<String, String>): GDriveFileBackupAppPropertiesData {
        val json = Json.encodeToJsonElement(appProperties)
        return Json.decodeFromJsonElement(json)
    }

    /**
     * Inverse of the map above: each field becomes one string entry keyed by its property name.
     */
    fun map(appPropertiesData: GDriveFileBackupAppPropertiesData): Map<String, String> {
        val json = Json.encodeToJsonElement(appPropertiesData)
        return Json.decodeFromJsonElement(json)
    }
}
