/*
 * Builds the backup chooser view model on real interactors and use cases; their repositories,
 * resources and screens are fakes that log into one shared call log. The test checks two things in
 * order: creation reads the wallet of the given container, and a click on the manual option opens
 * the chat screen for that wallet without asking for a backup password. Both the wallet read and
 * the side effect happen asynchronously, so each wait is bounded by a five-second timeout.
 */
package io.dalledor.android.feature.wallet

import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveBackupsUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.useCases.backup.ManualBackUpExistUseCase
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupAction
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupViewModel
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Backing up the phrase by hand: choosing the manual backup opens the backup chat for that
// wallet, which shows the phrase and then checks it.
@RunWith(RobolectricTestRunner::class)
class ChooserBackupViewModelTest {

    private val calls = Calls()

    @Test
    fun `the manual backup opens the backup chat of the wallet`() {
        val googleAuth = GoogleAuthInteractor(calls.fake<GoogleAuthRepository>())
        val walletRead = CompletableDeferred<Unit>()
        // The getWallet answer completes the deferred and then returns no wallet. This tells the
        // test that creation has reached the repository.
        val walletRepository = calls.fake<WalletPrivateRepository>(mapOf("getWallet" to { walletRead.complete(Unit); null }))
        val drive = GetGDriveServiceInteractor(googleAuth, calls.fake<GDriveRepository>())
        // Both screen factories return the same placeholder fragment screen whatever their
        // arguments, because only the recorded arguments are checked.
        val screen: (List<Any?>) -> Any? = { FragmentScreen { Fragment() } }
        val viewModel = ChooserBackupViewModel(
            walletContainerId = "container-1",
            application = RuntimeEnvironment.getApplication(),
            googleAuthInteractor = googleAuth,
            getSignInClientUseCase = GetSignInClientUseCase(calls.fake<GoogleAuthRepository>()),
            getGDriveServiceInteractor = drive,
            manualBackupExistUseCase = ManualBackUpExistUseCase(walletRepository),
            gDriveBackupExistUseCase = GDriveBackupExistUseCase(walletRepository, GetGDriveBackupsUseCase(drive, calls.fake<GDriveRepository>())),
            appDispatchers = AppDispatchers.test,
            router = Cicerone.create().router,
            errorHandler = calls.fake<ErrorHandler>(),
            resourceManager = calls.fake<ResourceManager>(mapOf("getString" to { "text" })),
            appScreens = calls.fake<AppScreens>(mapOf("ChatScreen" to screen, "CreationBackupPasswordScreen" to screen)),
        ).apply { onCreated() }
        // The manual backup flag is read in a reduction, which the container runs on its own thread.
        runBlocking { withTimeout(5_000) { walletRead.await() } }
        // Exactly one wallet read happened, keyed by the container id given to the view model.
        assertEquals(listOf("container-1"), calls.named("getWallet").map { it.first() })

        runBlocking {
            // Collecting starts before the click, so the first side effect it receives is the one
            // the click produces; join waits for it.
            val effects = launch { viewModel.sideEffect.first() }
            viewModel.handle(ChooserBackupAction.BackupOptionClick(BackupOptionUIItem.Type.MANUAL))
            withTimeout(5_000) { effects.join() }
        }
        // Runs any work still posted to the main thread, so the screen calls are recorded before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val chat = calls.named("ChatScreen").single()
        // The chat screen receives "Backup" as its fifth argument and the container id as its
        // sixth.
        assertEquals("Backup", chat[4])
        assertEquals("container-1", chat[5])
        assertEquals(emptyList<Any>(), calls.named("CreationBackupPasswordScreen"))
    }
}
