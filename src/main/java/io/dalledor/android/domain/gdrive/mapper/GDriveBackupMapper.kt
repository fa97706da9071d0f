package io.dalledor.android.domain.gdrive.mapper

import io.dalledor.android.domain.gdrive.models.GDriveBackupData
import io.dalledor.android.domain.gdrive.models.GDriveFileBackupAppPropertiesData
import io.dalledor.android.domain.gdrive.models.GDriveFileMetadataResponse

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement

object GDriveBackupMapper {

    @OptIn(ExperimentalSerializationApi::class)
    private val propertiesJson = Json { explicitNulls = false }

    fun map(gDriveFileMetadataResponse: GDriveFileMetadataResponse): GDriveBackupData {
        return GDriveBackupData(
            gDriveFileMetadataResponse.fileId,
            gDriveFileMetadataResponse.fileName,
            map(gDriveFileMetadataResponse.appProperties),
            gDriveFileMetadataResponse.createdTime
        )
    }

    /**
     * Keys must match the property names exactly. Every non-nullable field must be present; an
     * absent nullable field such as primaryAccount reads as null, and unknown keys also throw.
     */
    fun map(appProperties: Map<String, String>): GDriveFileBackupAppPropertiesData {
        val json = propertiesJson.encodeToJsonElement(appProperties)
        return propertiesJson.decodeFromJsonElement(json)
    }

    /**
     * Inverse of the map above: each non-null field becomes one string entry keyed by its property name.
     */
    fun map(appPropertiesData: GDriveFileBackupAppPropertiesData): Map<String, String> {
        val json = propertiesJson.encodeToJsonElement(appPropertiesData)
        return propertiesJson.decodeFromJsonElement(json)
    }
}
