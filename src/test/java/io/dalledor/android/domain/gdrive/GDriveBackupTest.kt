package io.dalledor.android.domain.gdrive

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import io.dalledor.android.domain.gdrive.repository.GDriveRepositoryImpl
import io.dalledor.android.start.PhonePlayServices
import io.dalledor.wallet.core.WalletDataSource
import io.dalledor.wallet.core.implementations.WalletRepositoryImpl
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LocalServers

/**
 * Backup to and restore from Google Drive, at the Drive edge: GDriveRepositoryImpl's client, signed in with the phone's
 * account (its token from the local Google sign-in, which the start host's Play services hand its credential), puts a
 * wallet exported under a backup password into Drive's appDataFolder, and the file read back opens only with that
 * password, to the same address.
 */
@RunWith(RobolectricTestRunner::class)
class GDriveBackupTest {
    private val wallets = WalletRepositoryImpl(object : WalletDataSource {
        val kept = HashMap<String, WalletContainer>()
        override fun load(id: String) = kept[id]
        override fun loadAll() = kept.values.toList()
        override fun save(container: WalletContainer) { kept[container.id] = container }
        override fun delete(id: String) { kept.remove(id) }
        override fun deleteAll() = kept.clear()
    })

    @Test
    fun aWalletBackedUpToDriveRestoresOnlyWithItsPasswordToTheSameAddress() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val repository = GDriveRepositoryImpl(RuntimeEnvironment.getApplication())
            val account = GoogleSignInAccount.fromAccountAndScopes(Account(PhonePlayServices.ACCOUNT, "com.google"), Scope(DriveScopes.DRIVE_APPDATA))
            // The app's client, with the host that the phone's hosts file would give www.googleapis.com; the token is set
            // here, since the start host's Play services (a test's own shadow) would need a sandbox of their own, and
            // the wallet core's native library loads in one sandbox a JVM
            val app = repository.getDriveInstance(account)!!
            val token = servers.drive.issueToken(PhonePlayServices.ACCOUNT)
            val drive = Drive.Builder(app.requestFactory.transport, app.jsonFactory) { it.headers.authorization = "Bearer $token" }.setRootUrl(servers.httpUrl + "/").build()
            val wallet = wallets.createWallet(listOf(WalletCoin.Ethereum), "123456", null).also(wallets::save)

            val id = runBlocking {
                repository.uploadFile(drive, "backup", wallets.exportWalletContainer(wallet.id, "123456".toByteArray(), "Blue-Harbor-2026!".toByteArray()).export(), mapOf("id" to wallet.id))
            }
            assertEquals(listOf(id), runBlocking { repository.fetchFilesMetadata(drive) }.map { it.fileId })
            val file = runBlocking { repository.downloadFile(drive, id) }
            assertTrue(runCatching { wallets.importWalletContainer(file, "654321".toByteArray(), "wrong".toByteArray()) }.isFailure)
            assertEquals(wallet.defaultAccount, wallets.importWalletContainer(file, "654321".toByteArray(), "Blue-Harbor-2026!".toByteArray()).defaultAccount)
        }
    }
}
