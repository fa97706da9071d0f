package server

import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.InputStreamContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The backup calls the app's GDriveRepositoryImpl makes, through the real Drive client: a file created in
 * appDataFolder is listed with its app properties, downloads byte for byte, is private to its account and is gone
 * after delete.
 */
class DriveServiceTest {
    companion object {
        private lateinit var servers: LocalServers

        @JvmStatic
        @BeforeClass
        fun start() {
            servers = LocalServers.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = servers.close()
    }

    private fun drive(email: String): Drive {
        val token = OkHttpClient().newCall(Request.Builder().url(servers.httpUrl + "/token").post(FormBody.Builder().add("login_hint", email).build()).build())
            .execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), HttpRequestInitializer { it.headers.authorization = "Bearer $token" })
            .setRootUrl(servers.httpUrl + "/").setApplicationName("test").build()
    }

    @Test
    fun `a backup written to appDataFolder lists, downloads and deletes`() {
        val drive = drive("someone@example.com")
        val data = ByteArray(70_000) { (it % 251).toByte() }
        val metadata = File().apply { name = "backup-1"; parents = listOf("appDataFolder"); appProperties = mapOf("wallet" to "w1") }
        val id = drive.files().create(metadata, InputStreamContent("application/octet-stream", ByteArrayInputStream(data))).setFields("id").execute().id

        val listed = drive.files().list().apply { spaces = "appDataFolder"; fields = "nextPageToken, files(id, name, appProperties, createdTime)" }.execute()
        assertEquals(listOf(id), listed.files.map { it.id })
        assertEquals("w1", listed.files[0].appProperties["wallet"])
        assertTrue(drive("other@example.com").files().list().apply { spaces = "appDataFolder" }.execute().files.isEmpty())

        val out = ByteArrayOutputStream()
        drive.files().get(id).executeMediaAndDownloadTo(out)
        assertArrayEquals(data, out.toByteArray())

        drive.files().delete(id).execute()
        assertTrue(drive.files().list().apply { spaces = "appDataFolder" }.execute().files.isEmpty())
    }
}
