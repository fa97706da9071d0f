package io.dalledor.android.domain.browser.multitab.repository

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.browser.engine.ScriptsParams
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.domain.browser.multitab.db.dao.RecoverableTabDao
import io.dalledor.android.domain.browser.multitab.di.BrowserMultitabAdditionalDomainModule
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.model.createTab
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.realm.Realm
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.management.ManagementFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

// Browsing a dApp: the first dApp opened gets its tab's engine session on the main thread while the new tab's
// selection (SelectTabUseCaseImpl) rewrites every tab from an IO thread; a tab read during that rewrite lost its session
// (the browser then showed no page).
@RunWith(RobolectricTestRunner::class)
class BrowserMultitabRepositoryImplTest {

    @Test
    fun `a tab read while another thread rewrites every tab keeps its engine session`() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        val repository = BrowserMultitabRepositoryImpl(
            BrowserMultitabAdditionalDomainModule().provideRecoverableTabDbMapper(), RecoverableTabDao(RealmManager()), AppCoroutineScope(), AppDispatchers.test,
        )
        val session = DappSystemEngineSession(app, ScriptsParams(null, null, emptyList(), false, false, ChainInfo.eth.chainCode))
        val tab = createTab(url = "https://bridge.dapps.example", engineSession = session)
        repository.updateTab(tab)

        // The rewrite is held once it has begun, until this thread has read the tab or waits for a lock the writer holds.
        val reader = Thread.currentThread()
        val rewriting = CountDownLatch(1)
        val read = AtomicBoolean()
        val writer = thread {
            repository.updateAllTabs(object : AbstractList<TabSessionState>() {
                override val size = 1
                override fun get(index: Int): TabSessionState {
                    rewriting.countDown()
                    val threads = ManagementFactory.getThreadMXBean()
                    while (!read.get() && threads.getThreadInfo(reader.id).lockOwnerId != Thread.currentThread().id) Thread.onSpinWait()
                    return tab.createCopy(engineState = tab.engineState)
                }
            })
        }
        rewriting.await()
        val found = repository.getTab(tab.id)
        read.set(true)
        writer.join()

        assertSame(session, found?.engineState?.engineSession)
    }
}
