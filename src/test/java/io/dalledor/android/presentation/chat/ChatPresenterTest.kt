package io.dalledor.android.presentation.chat

import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.domain.wallet.chat.useCases.ChatWalletInteractor
import io.dalledor.android.presentation.Recorder
import io.dalledor.android.ui.wallet.chat.ChatMvpView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Backing up the recovery phrase by hand: the backup chat stops at its "Got it" entry until
// that is pressed, also when the app was sent away while the entry was on its way and brought back.
@RunWith(RobolectricTestRunner::class)
class ChatPresenterTest {

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `sent away before its Got it, the chat shows it on return and waits for it`() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val recorder = Recorder()
        val accounts = LocalAccounts()
        val shown = Collections.synchronizedList(mutableListOf<ChatBotEntry>())
        val view = recorder.of<ChatMvpView> { name, args -> if (name == "appendItem") shown += args.single() as ChatBotEntry; null }
        val presenter = ChatPresenter<ChatMvpView>(
            ChatWalletInteractor(accounts.repository, recorder.of()), Cicerone.create().router, recorder.of(),
            ResourceManagerImpl(accounts.app), recorder.of(), SetOnboardingPassedUseCase(accounts.preferences), recorder.of(),
        )
        presenter.init(ChatMode.Backup, null, false, false, "container-1", null, false, false)
        presenter.onAttach(view)
        presenter.onResume()
        time.advanceTimeBy(4_550, TimeUnit.MILLISECONDS)
        assertEquals(listOf(0, 1, 2), shown.map { it.index })

        presenter.onPause()
        // a waiting entry holds the thread that brings it, so the chat resumes and its clock moves on in a thread of its own
        val rest = thread(isDaemon = true) {
            presenter.onResume()
            time.advanceTimeBy(10_000, TimeUnit.MILLISECONDS)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(listOf(0, 1, 2, 3), shown.map { it.index })
        shown[3].onAction()
        rest.join()
        assertEquals(listOf(0, 1, 2, 3, 4, 5), shown.map { it.index })
        presenter.onDetach()
    }
}
