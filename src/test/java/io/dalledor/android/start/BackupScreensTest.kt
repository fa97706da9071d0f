package io.dalledor.android.start

import android.content.Intent
import android.view.View
import io.dalledor.android.DalledorApplication
import io.dalledor.android.R
import io.dalledor.android.databinding.FragmentBackupWalletBinding
import io.dalledor.android.databinding.FragmentChatBinding
import io.dalledor.android.databinding.ItemZrnMessageBinding
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.wallet.chat.ChatFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Backing up the phrase by hand: in the started app, the backup chat's messages and the phrase screen (emoji text
 * views) inflate, a message lies in its bubble beside the avatar, and the chat's list ends above the button it shows at
 * its end.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class BackupScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Before
    fun newFrameClock() = freshFrameClock()

    @Test
    fun backupChatAndPhraseViewsInflate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        // A message: the avatar, then the bubble holding the text (the text lay under an empty bubble, under the avatar)
        val message = ItemZrnMessageBinding.inflate(activity.layoutInflater)
        message.messageTv.text = "Hi! Let's back up your wallet."
        message.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        message.root.layout(0, 0, 1080, message.root.measuredHeight)
        assertSame(message.messageCV, message.messageTv.parent)
        assertTrue(message.avatarView.right <= message.messageCV.left)
        assertNotNull(FragmentBackupWalletBinding.inflate(activity.layoutInflater).root)
    }

    @Test
    fun theBackupChatsListEndsAboveShowSeedPhrase() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        val chat = ChatFragment.newInstance(false, false, false, null, ChatMode.Backup, "wallet", null, false)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, chat).commitNow()
        settle()
        // The chat hides its button (and the button's background) while the messages come, then shows Show seed phrase:
        // the list ended halfway down the button, the hidden background's place, so the last message lay under it
        chat.updateLoadingState(false)
        settle()
        val binding = FragmentChatBinding.bind(chat.requireView())
        assertTrue(binding.button.isShown)
        assertTrue("list ends at ${binding.recyclerView.bottom}, button at ${binding.button.top}", binding.recyclerView.bottom <= binding.button.top)
    }
}
