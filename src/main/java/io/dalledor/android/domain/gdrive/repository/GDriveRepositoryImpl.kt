/*
 * Works with Google Drive's hidden app-data space through the Drive API Java client.
 * getDriveInstance turns a signed-in account into a Drive client limited to the app-data scope,
 * and each other method takes that client and runs one synchronous request with execute(). Uploads
 * store raw bytes as a binary file tagged with caller-supplied key-value properties and return the
 * new file id. Listing follows page tokens until none remains and collects every file's id, name,
 * properties and creation time. Download and delete act on a file id, typically one taken from
 * that listing.
 */
package io.dalledor.android.domain.gdrive.repository

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.InputStreamContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.domain.gdrive.models.GDriveFileMetadataResponse
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class GDriveRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GDriveRepository {


    override fun getDriveInstance(googleAccount: GoogleSignInAccount): Drive? {
        val credential = GoogleAccountCredential.usingOAuth2(
            context,
            listOf(DriveScopes.DRIVE_APPDATA)
        )
        // If the sign-in result has no Android account, no credential can be selected, so null is
        // returned and callers must not go on to any Drive call.
        credential.selectedAccount = googleAccount.account ?: return null
        return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
            .setApplicationName("Dalledor")
            .build()
    }

    override suspend fun uploadFile(
        gDriveService: Drive,
        fileName: String,
        data: ByteArray,
        appProperties: Map<String, String>
    ): String {
        val fileMetadata = File().apply {
            name = fileName
            // The parent appDataFolder puts the file in the app-private space that the
            // DRIVE_APPDATA scope grants; fetchFilesMetadata lists that same space.
            parents = listOf(PARENT_FOLDER)
            this.appProperties = appProperties
        }

        val mediaContent = InputStreamContent(MIME_TYPE, ByteArrayInputStream(data))

        // setFields("id") has Drive return only the id, which is the one value this method passes
        // back.
        val fileId = gDriveService.files().create(fileMetadata, mediaContent).setFields("id")
            .execute()
            .id
        return fileId
    }

    override suspend fun downloadFile(gDriveService: Drive, fileId: String): ByteArray {
        val outputStream = ByteArrayOutputStream()
        gDriveService
            .files()
            .get(fileId)
            .executeMediaAndDownloadTo(outputStream)
        return outputStream.toByteArray()
    }

    override suspend fun fetchFilesMetadata(gDriveService: Drive): List<GDriveFileMetadataResponse> {
        val allFiles = mutableListOf<GDriveFileMetadataResponse>()
        var pageToken: String? = null
        do {

            val result = gDriveService.files().list().apply {
                spaces = PARENT_FOLDER
                fields = "nextPageToken, files(id, name, appProperties, createdTime)"
                // pageToken is null on the first pass, which requests the first page; each later
                // pass sends the token from the previous response, and the loop stops once Drive
                // returns no nextPageToken.
                this.pageToken = pageToken
            }.execute()
            // Missing appProperties become an empty map so the model never holds null there;
            // mapping each file to a one-item list and flattening gives one entry per file.
            val files = result.files.flatMap { file ->
                listOf(
                    GDriveFileMetadataResponse(
                        fileId = file.id,
                        fileName = file.name,
                        appProperties = file.appProperties ?: emptyMap(),
                        createdTime = file.createdTime
                    )
                )
            }
            allFiles.addAll(files)
            pageToken = result.nextPageToken

        } while (pageToken != null)
        return allFiles.toList()
    }


    override suspend fun deleteFile(gDriveService: Drive, fileId: String) {
        gDriveService.files().delete(fileId).execute()
    }

    companion object {
        private const val PARENT_FOLDER = "appDataFolder"
        private const val MIME_TYPE = "application/octet-stream"
    }
}
