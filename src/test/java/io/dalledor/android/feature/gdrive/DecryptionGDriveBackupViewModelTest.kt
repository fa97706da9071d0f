/*
 * Builds a real wallet with the wallet engine, exports it as a container locked by a password, and
 * passes those bytes to the decryption view model as the downloaded file. The view model restores
 * through RestoreWalletFromFileUseCase over a fake private repository that forwards to the same
 * engine. On success the fake AppScreens records CreateWalletScreen's arguments, which the tests
 * decode to check the wallet that would be created. Both tests idle the main looper before reading
 * the recorded calls, so work posted to it has run first.
 */
package io.dalledor.android.feature.gdrive

import android.os.Looper
import android.util.Base64
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gdrive.useCases.RestoreWalletFromFileUseCase
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupSideEffect
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupViewModel
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.wallet.core.implementations.CipherManager
import io.dalledor.wallet.core.implementations.WalletDataSourceImpl
import io.dalledor.wallet.core.implementations.WalletRepositoryImpl
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.utils.WalletContainerParser
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Restoring from Google Drive: the downloaded backup opens with its password and goes on
// to wallet creation, re-encrypted under the app's passcode; a wrong password shows the
// decryption error and opens nothing.
@RunWith(RobolectricTestRunner::class)
class DecryptionGDriveBackupViewModelTest {

    /**
     * Shared recorder: named("CreateWalletScreen") lists the arguments of each call made to that
     * fake.
     */
    private val calls = Calls()
    private val engine = WalletRepositoryImpl(WalletDataSourceImpl(CipherManager(RuntimeEnvironment.getApplication()), "dalledor.wallet"))
    /**
     * The raw passcode; the engine is always handed its Base64 form.
     */
    private val passcode = "123456".toByteArray()
    private val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    /**
     * NO_WRAP adds no line breaks, so the encoded passcode is the same bytes wherever it is used.
     */
    private fun encoded(password: ByteArray) = Base64.encodeToString(password, Base64.NO_WRAP)

    // The wallet repository's import, over the wallet engine: the app passcode is stored encoded.
    private val walletPrivateRepository = calls.fake<WalletPrivateRepository>(mapOf("importWalletContainer" to { args ->
        engine.importWalletContainer(args[0] as ByteArray, encoded(args[2] as ByteArray).toByteArray(), args[1] as ByteArray)
    }))

    /**
     * Each call builds a fresh view model on the test dispatchers and calls onCreated before any
     * action is handled.
     */
    private fun viewModel(file: ByteArray) = DecryptionGDriveBackupViewModel(
        file = file,
        appPincode = passcode,
        restoreWalletFromFileUseCase = RestoreWalletFromFileUseCase(walletPrivateRepository),
        appDispatchers = AppDispatchers.test,
        router = Cicerone.create().router,
        errorHandler = calls.fake<ErrorHandler>(),
        analyticsManager = calls.fake<AnalyticsManager>(),
        resourceManager = calls.fake<ResourceManager>(mapOf("getString" to { "text" })),
        appScreens = calls.fake<AppScreens>(mapOf("CreateWalletScreen" to { FragmentScreen { Fragment() } })),
    ).apply { onCreated() }

    /**
     * Types the password, waits until the state holds it, then taps; the second test covers
     * tapping without that wait.
     */
    private fun DecryptionGDriveBackupViewModel.enter(password: String) {
        handle(DecryptionGDriveBackupAction.PasswordChanged(TextFieldValue(password)))
        runBlocking { withTimeout(5_000) { container.stateFlow.first { it.passwordValue == password } } }
        handle(DecryptionGDriveBackupAction.ButtonClick)
    }

    /** A wallet saved under the passcode, and its backup under "drive-password". */
    private fun savedWalletAndBackup() = engine.importWallet(WalletCoin.Ethereum, mnemonic, encoded(passcode), null).let { wallet ->
        wallet.addAccounts(listOf(WalletCoin.Ethereum), encoded(passcode).toByteArray())
        engine.save(wallet)
        wallet to engine.exportWalletContainer(wallet.id, encoded(passcode).toByteArray(), "drive-password".toByteArray()).export()
    }

    @Test
    fun `the backup opens with its password, a wrong one is a decryption error`() {
        val (wallet, backup) = savedWalletAndBackup()

        val wrong = viewModel(backup)
        wrong.enter("not-the-password")
        // Waits until the error is reported and loading has finished.
        runBlocking { withTimeout(5_000) { wrong.container.stateFlow.first { it.isDecryptionError && !it.isLoading } } }
        // The wrong password led to no create-wallet screen.
        assertEquals(emptyList<Any>(), calls.named("CreateWalletScreen"))

        val right = viewModel(backup)
        runBlocking {
            // The collector is launched before the password is entered and joined with a 5 s
            // timeout, so the test fails if no side effect arrives.
            val effects = launch { right.sideEffect.first() }
            right.enter("drive-password")
            withTimeout(5_000) { effects.join() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = calls.named("CreateWalletScreen").single()
        // The first argument is the app passcode unchanged.
        assertEquals(passcode.toList(), (screen[0] as ByteArray).toList())
        assertEquals(true, screen[3])
        // The second argument is the container JSON; decrypting its mnemonic with the encoded
        // passcode shows that it was re-encrypted under the passcode.
        val restored = WalletContainerParser.fromJson(screen[1] as ByteArray)
        assertEquals(wallet.defaultAccount, restored.defaultAccount)
        assertEquals(mnemonic, restored.decryptMnemonic(encoded(passcode).toByteArray()))
    }

    @Test
    fun `the right password typed and tapped at once, inside the debounce, opens the backup`() {
        val (wallet, backup) = savedWalletAndBackup()

        val quick = viewModel(backup)
        val opened = runBlocking {
            // UNDISPATCHED starts collecting at once, before the two actions are sent.
            val effects = async(start = CoroutineStart.UNDISPATCHED) { quick.sideEffect.first() }
            // Typing and tapping come back to back, with no wait for the password to reach the
            // state.
            quick.handle(DecryptionGDriveBackupAction.PasswordChanged(TextFieldValue("drive-password")))
            quick.handle(DecryptionGDriveBackupAction.ButtonClick)
            // withTimeoutOrNull gives null instead of throwing, so a missing side effect fails the
            // type check below; cancel stops the collector.
            withTimeoutOrNull(5_000) { effects.await() }.also { effects.cancel() }
        }
        assertEquals(false, quick.state.isDecryptionError)
        assertTrue(opened is DecryptionGDriveBackupSideEffect.ShowImport)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = calls.named("CreateWalletScreen").single()
        assertEquals(passcode.toList(), (screen[0] as ByteArray).toList())
        assertEquals(wallet.defaultAccount, WalletContainerParser.fromJson(screen[1] as ByteArray).defaultAccount)
    }
}
