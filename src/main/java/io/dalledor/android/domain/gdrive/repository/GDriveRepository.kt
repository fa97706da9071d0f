/*
 * Declares the Google Drive operations the app needs: getDriveInstance builds a Drive client from
 * a signed-in account, and every upload, download, list and delete call then takes that client as
 * an argument.
 */
package io.dalledor.android.domain.gdrive.repository

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.services.drive.Drive
import io.dalledor.android.domain.gdrive.models.GDriveFileMetadataResponse

interface GDriveRepository {
    suspend fun uploadFile(
        gDriveService: Drive,
        fileName: String,
        data: ByteArray,
        appProperties: Map<String, String>
    ): String
    suspend fun downloadFile(gDriveService: Drive, fileId:String): ByteArray
    suspend fun fetchFilesMetadata(gDriveService: Drive): List<GDriveFileMetadataResponse>
    suspend fun deleteFile(gDriveService: Drive, fileId: String)
    fun getDriveInstance(googleAccount: GoogleSignInAccount): Drive?
}
