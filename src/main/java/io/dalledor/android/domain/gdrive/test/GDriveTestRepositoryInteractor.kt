/*
 * Runs a round trip against GDriveRepository. It uploads a fixed small file with one app property,
 * lists the files, picks out the uploaded one, downloads and compares its contents, then deletes
 * it and lists again. Each repository helper asks getGDriveServiceInteractor for a service on
 * every call. Outcomes are reported only through Timber debug logs.
 */
package io.dalledor.android.domain.gdrive.test

import io.dalledor.android.domain.gdrive.models.GDriveFileMetadataResponse
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import javax.inject.Inject
import timber.log.Timber

class GDriveTestRepositoryInteractor @Inject constructor(
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val gDriveRepository: GDriveRepository,
) {

    /**
     * The fixed name and app properties let test() find the uploaded file in the listing.
     */
    private val fileName = "TEST_BACKUP"

    /**
     * encodeToByteArray produces UTF-8 bytes, which decodeToString in
     * testUploadedDataMatchWithActual turns back into "TEST_DATA".
     */
    private val data = "TEST_DATA".encodeToByteArray()

    private val appProperties = mapOf("TEST_KEY" to "TEST_VALUE")

    /**
     * The id that uploadFile returns is dropped here, so test() has to find the file again through
     * fetchAppDataFiles.
     */
    private suspend fun uploadFile() {
        gDriveRepository.uploadFile(
            getGDriveServiceInteractor.invoke(),
            fileName,
            data,
            appProperties
        )
    }

    private suspend fun fetchAppDataFiles(): List<GDriveFileMetadataResponse> =
        gDriveRepository.fetchFilesMetadata(getGDriveServiceInteractor.invoke())

    private suspend fun downloadFile(fileId: String): ByteArray =
        gDriveRepository.downloadFile(getGDriveServiceInteractor.invoke(), fileId)

    private suspend fun deleteFile(fileId: String) {
        gDriveRepository.deleteFile(getGDriveServiceInteractor.invoke(), fileId)
    }

    // Comparison results are evaluated but not enforced; only the logs report the outcome.
    private fun testUploadedMetadataMatchWithActual(file: GDriveFileMetadataResponse) {
        file.fileName == fileName
        Timber.d("File name matched: ${file.fileName}")
        file.appProperties == appProperties
        Timber.d("File app properties matched: ${file.appProperties}")
    }

    /**
     * Downloads the file again by id and logs whether the decoded text equals the literal that
     * data was encoded from.
     */
    private suspend fun testUploadedDataMatchWithActual(fileId: String) {
        val downloadData = downloadFile(fileId)
        val downloadDataAsString = downloadData.decodeToString()
        Timber.d("Downloaded data: $downloadDataAsString")
        downloadDataAsString == "TEST_DATA"
        Timber.d("Downloaded data matched: ${downloadDataAsString == "TEST_DATA"}")
    }

    /**
     * Deletes the file first and then lists again, so the emptiness it logs reflects the state
     * after deletion.
     */
    private suspend fun testDeletionFile(fileId: String) {
        deleteFile(fileId)
        val metadataResponse = fetchAppDataFiles()
        metadataResponse.isEmpty()
        Timber.d("File  successfully deleted: ${metadataResponse.isEmpty()}")
    }

    /**
     * The steps must run in this order, because download and delete need the fileId taken from the
     * listing. An exception at any step propagates and skips every later step, including the
     * deletion.
     */
    suspend fun test() {
        uploadFile()
        Timber.d("File successfully uploaded")
        val metadataResponse = fetchAppDataFiles()
        // first() throws NoSuchElementException when no listed file has the uploaded name and
        // app properties; otherwise it takes the first such file as the uploaded one.
        val metadata = metadataResponse.first { it.fileName == fileName && it.appProperties == appProperties }
        testUploadedMetadataMatchWithActual(metadata)
        testUploadedDataMatchWithActual(metadata.fileId)
        testDeletionFile(metadata.fileId)
    }

}
