package io.dalledor.android.start

import io.dalledor.android.DalledorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Bookmarks, the portfolio summary and wallet management in the started app, as a finger does them: a bookmark held in
 * the browser's Bookmarks offers its removal; Edit widgets' rows are moved by their handles; Erase all data's Confirm
 * does nothing until ERASE is typed in its field, then erases the wallets. Push notifications and widgets as the phone
 * shows them: pushes under their group's header, and a Glance widget that opens the app once its receiver's session
 * ended. First-run onboarding: the onboarding's pages turn by its timer, a swipe and a tap.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class PhoneTouchTest {
    @Test
    fun aRowIsDraggedByItsHandleAndADisabledConfirmIgnoresTheFinger() {
        // The sheet's handles are the last things listed (@10: Rewards', @12: Favorite dapps')
        // A page opened from the search and bookmarked from its menu (@6), then held in the Bookmarks tab (@4: after the three tabs)
        val bookmark = "tap 0\ntap New tab\ntype @1 swap.dapps.example\nscreen\ntap Search swap.dapps.example\nscreen\ntap @6\n" +
            "tap addBookmarksButton\ntap 1\ntap tablayout:2\nscreen\npress @4\nback\nback\n"
        val script = NEW_WALLET + bookmark + "tap Edit widgets\nscreen\ndrag @10 @12\nback\nscreen\n" +
            "tap walletTab\nscreen\ntap App settings\nscreen\ntap Manage wallets\nscreen\ntap Erase all data\nscreen\ntap Confirm\nscreen\nscreen\n" +
            "tap Yes remove\nscreen\ntap Confirm\ntype @1 ERASE\ntap Confirm\n${PASSCODE}screen\nscreen\nquit\n"
        // Each line of the script is a step, after the start's (step 1)
        val steps = runSession(script).split("=== step ").associateBy { it.substringBefore(':').toIntOrNull() }
        val lines = script.lines()
        fun after(line: Int) = steps[line + 2].orEmpty()
        val held = after(lines.indexOf("press @4"))
        assertTrue(held, "#positiveButton \"Remove\"" in held)
        val sheet = after(lines.indexOf("drag @10 @12"))
        val rows = listOf("Activity", "Favorite dapps", "Rewards").map { sheet.lastIndexOf("Compose \"$it\"") }
        assertEquals(sheet, rows.sorted(), rows)
        val disabledTap = after(lines.indices.first { it > lines.indexOf("tap Yes remove") && lines[it] == "tap Confirm" })
        assertTrue(disabledTap, "Please type ERASE to confirm" in disabledTap)
        assertTrue(after(lines.size - 3), "\"Set up new wallet\"" in after(lines.size - 3))
    }

    @Test
    fun theOnboardingsPagesTurnByItsTimerASwipeAndATap() {
        // A page's title is on the screen only while its page shows (a swipe on it says so otherwise): the timer turns page 1
        // (4.1 s) to 2, a swipe left turns 2 to 3, a tap on the pager's right half 3 to 4, a swipe right 4 back to 3
        val text = runSession("screen\nswipe Trade across networks left\ntap onboardingViewPager\nswipe Track your portfolio right\n" +
            "swipe Explore dapps left\nquit\n")
        assertTrue(text, text.lines().none { it.startsWith("! ") || it.startsWith("commands:") })
    }

    @Test
    fun pushesShowUnderTheirGroupsHeaderAndAGlanceWidgetOpensTheAppOnceItsReceiversSessionEnded() {
        val push = { title: String -> "push {\"title\":\"$title\",\"body\":\"From 0x12…34\",\"address\":\"0x2222222222222222222222222222222222222222\"}\n" }
        // Placed, the favourite tokens widget is drawn in the session its receiver's update starts, with the receiver's widget and its
        // empty intent, as on a phone; that session ends after its time limits (45 s, more for an update near the end), and the
        // refresh then draws the presenter's widget
        val text = runSession(NEW_WALLET + push("Received 2 ETH") + push("Received 3 ETH") +
            "widget add FavoriteTokensWidgetReceiver\nwidget tap Add tokens\naway 60\nwidget tap @1\nscreen\nwidget tap Add tokens\nquit\n")
        assertTrue(text, "(notification group: Dalledor)\n    (notification: Received 2 ETH — From 0x12…34)\n    (notification: Received 3 ETH" in text)
        assertTrue(text, "(the app opened ExploreSection" in text)
        // The app opens on DeepLinkActivity, which hands the widget's action to the Explore section once Branch answers
        val opened = text.substringAfterLast("=== step")
        assertTrue(text, ": DeepLinkActivity" in opened || "#sortDirectionTextView" in opened)
    }
}
