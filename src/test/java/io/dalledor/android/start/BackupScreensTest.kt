package io.dalledor.android.start

import android.content.Intent
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import io.dalledor.android.DalledorApplication
import io.dalledor.android.databinding.FragmentBackupWalletBinding
import io.dalledor.android.databinding.ItemZrnMessageBinding
import io.dalledor.android.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor

/** Job 10: in the started app, the backup chat's messages and the phrase screen (emoji text views) inflate. */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class BackupScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Before
    fun freshFrameClock() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf(dispatcher, dispatcher.frameClock).forEach { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
    }

    @Test
    fun backupChatAndPhraseViewsInflate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        assertNotNull(ItemZrnMessageBinding.inflate(activity.layoutInflater).root)
        assertNotNull(FragmentBackupWalletBinding.inflate(activity.layoutInflater).root)
    }
}
