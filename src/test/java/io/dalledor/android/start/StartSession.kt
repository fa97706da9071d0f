package io.dalledor.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.WindowManager
import androidx.core.view.allViews
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ActivityController

/**
 * The program's start on this machine, with Robolectric as the phone: boots the Application and the launcher
 * activity, then after each step prints the visible screen (views with their ids, texts and states) and writes a
 * PNG of it (target/screens), and reads commands from standard input:
 *   tap <id or text or @N> | type <id or text or @N> <text> | scroll <id or text> [up|down] | press <id or text> |
 *   drag <id, text or @N> <id, text or @N> | swipe <id or text> [left|right] | back | away <seconds> |
 *   link <url> | fund [address] | rpc <chain> <method> [params] | widget add <provider> | widget show |
 *   widget tap <id or text> | widget refresh | push <json> | notification <text> | backup | restore | restart |
 *   flip | shake | screen | quit
 * Run by build/start.
 */
fun main() {
    // Commands are read as they come, none ahead: after a `restore`, the next process reads the rest
    System.setIn(java.io.FileInputStream(java.io.FileDescriptor.`in`))
    AppExit.install()
    // An app that ended its process after starting an activity is started again on it, in a new process (StartSession.relaunch)
    var result: org.junit.runner.Result
    do {
        AppExit.running = true
        result = JUnitCore.runClasses(StartSession::class.java)
        AppExit.running = false
        result.failures.forEach { println(it.trace) }
    } while (result.wasSuccessful() && System.getProperty("start.relaunch") != null)
    // The app's own threads (sockets, WorkManager, Firebase) outlive the session, as they would the phone's screen;
    // 3: a `restore` ended the app's process, and build/start starts the new install (StartSession.reinstall); the app's own
    // exit status when it ended its process and started nothing
    val ended = System.getProperty("start.ended")?.toInt() ?: 0
    kotlin.system.exitProcess(if (!result.wasSuccessful()) 1 else if (System.getProperty("start.reinstall") != null) 3 else ended)
}

/**
 * The phone's side of an app that ends its own process (System.exit: Secret settings' Apply does so after starting its
 * launcher activity): its process ends, not the phone. While a session runs, the exit is refused with a SecurityException,
 * which unwinds what the app was doing, and start.ended tells the session that the app's process is over.
 */
private object AppExit : SecurityManager() {
    @Volatile var running = false

    fun install() {
        // The common pool is made first, as without a security manager (with one, its threads would lose their class loader)
        java.util.concurrent.ForkJoinPool.commonPool()
        // (the JDK's notice that security managers are deprecated is not the phone's output)
        val err = System.err
        System.setErr(java.io.PrintStream(java.io.OutputStream.nullOutputStream()))
        try {
            System.setSecurityManager(this)
        } finally {
            System.setErr(err)
        }
    }

    override fun checkPermission(perm: java.security.Permission) = Unit
    override fun checkPermission(perm: java.security.Permission, context: Any?) = Unit
    override fun checkExit(status: Int) {
        if (!running) return
        System.setProperty("start.ended", "$status")
        throw SecurityException("the app ended its process (exit status $status)")
    }
}

/** Start-command lines that type the passcode the scripted sessions set (135790). */
val PASSCODE = listOf("1", "3", "5", "7", "9", "0").joinToString("") { "tap button_$it\n" }

/** Start-command lines that create a new wallet (its passcode set and repeated) and reach Home. */
val NEW_WALLET = "tap Create New Wallet\n$PASSCODE${PASSCODE}tap Create (\nscreen\nscreen\nscreen\nscreen\ntap @1\nscreen\ntap skipButton\nscreen\n"

/**
 * Start-command lines that fund the wallet on Home from the local servers, its address copied from its Receive screen
 * (the wallet tab's sheet picks the Eth wallet, then its row on Home opens it).
 */
const val FUND_WALLET = "tap walletTab\nscreen\nscreen\ntap Eth · \ntap Eth · \ntap receiveButton\ntap buttonCopy\nfund\nback\nscreen\n"

/**
 * As in a new process: Compose's main dispatcher, made once, keeps the first start's Choreographer, whose clock Robolectric
 * resets between tests, and its frames then never end (robolectric#9043); a screen drawn by Compose then never changes.
 */
fun freshFrameClock() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf(dispatcher, dispatcher.frameClock).forEach { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
    // A dispatch that the last test left pending went with its looper's queue and Choreographer; the dispatcher posts one
    // only while none is pending, so its tasks (a Compose screen's coroutines, its clicks) would never run again
    val pending = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
    if (ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch")) ReflectionHelpers.getField<android.os.Handler>(dispatcher, "handler").post(pending as Runnable)
    if (ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) Choreographer.getInstance().postFrameCallback(pending as Choreographer.FrameCallback)
}

/** A test's start session: [script] (start-command lines, ending with quit) as its standard input, as build/start feeds it; returns what it printed. */
fun runSession(script: String): String {
    freshFrameClock()
    val (input, output) = System.`in` to System.out
    val printed = java.io.ByteArrayOutputStream()
    System.setIn(script.byteInputStream())
    System.setOut(java.io.PrintStream(printed, true))
    try {
        StartSession().run()
    } finally {
        System.setIn(input)
        System.setOut(output)
        output.print(printed)
    }
    return printed.toString()
}

@RunWith(PhoneRunner::class)
// A phone's screen (Robolectric's default, 320x470 dp, shows only the top of a list)
@Config(application = io.dalledor.android.DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class, PhoneLocales::class, PhonePlayServices.Availability::class, PhonePlayServices.Tokens::class, PhoneRemoteViewsAdapter::class, PhoneUiDelay::class], qualifiers = "w411dp-h914dp")
class StartSession {
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private var step = 0
    private val screens = File(System.getProperty("start.screens", "target/screens")).apply { mkdirs() }

    /** One thing on the screen: a view, or a node of a Compose screen. */
    private class Item(
        val label: String,
        val id: String?,
        val text: String?,
        val state: String,
        val bounds: Rect,
        val color: Int?,
        val tap: (() -> Unit)?,
        val type: ((String) -> Unit)?,
        /** The root view of the window it shows in, which a finger on it reaches */
        val root: View? = null,
        /** What a text field shows with its text: its error (a TextInputLayout's), its label and supporting text (a Compose field's) */
        val shows: String? = null,
        /** A finger put on it for the given milliseconds and lifted, which the view there that takes touches gets (null: none does) */
        val touch: ((Long) -> Unit)? = null,
        /** Whether a view around it takes the finger (a list row around its title) */
        val inRow: Boolean = false
    ) {
        /** As a tap on it lands, in the row around it. */
        fun rowTapping() = Item(label, id, text, state, bounds, color, { touch!!(0) }, type, root = root, shows = shows, touch = touch)

        /** As it shows under a dialog: no finger reaches it. */
        fun covered() = Item(label, id, text, state, bounds, color, null, null, shows = shows)
    }

    @Test
    fun run() {
        // Errors the app logs through Timber are printed, so work that fails off the screen shows (an earlier process's trees end with it)
        timber.log.Timber.uprootAll()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.ERROR) println("(app log) $message")
            }
        })
        OtherWalletApp.install()
        PhoneLedger.install()
        // A new install that the phone restores its backup into before the app's first start (build/start after a `restore`)
        System.getProperty("start.restore")?.let { attempt("restore") { PhoneBackup.load(File(it)); PhoneBackup.restore() } }
        PhoneKeyboard.install(::windowRoots)
        drawEachFrame()
        // After the app ended its process, the phone starts the activity it had started, in this new one (processEnded)
        val relaunch = System.getProperty("start.relaunch")?.also { System.clearProperty("start.relaunch") }
        attempt("start") { launch(relaunch?.let { Intent.parseUri(it, Intent.URI_INTENT_SCHEME) } ?: launcherIntent()) }
        watchMessages()
        show()
        while (true) {
            print("> ")
            System.out.flush()
            val line = readCommand()?.trim() ?: break
            if (line.isEmpty()) continue
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            when (word) {
                "quit", "exit" -> break
                // The app's background work (a passcode being encoded, a wallet being made) ends on the phone's clock
                "screen" -> attempt(line) { idle() }
                "back" -> attempt(line) { back() }
                // The phone's home button: the app stays in the background for N seconds, of the phone's clock and of
                // real time (the passcode lock counts System.nanoTime, which Robolectric leaves real in the app's code),
                // then comes back
                "away" -> attempt(line) { away(rest.toLong()) }
                "link" -> attempt(line) { link(rest) }
                "tap" -> attempt(line) {
                    // "tap <id or text> xN": N quick taps in a row, as a finger does (the screen settles after the last)
                    val times = Regex(" x(\\d+)$").find(rest)?.groupValues?.get(1)?.toInt()
                    val target = if (times == null) rest else rest.substringBeforeLast(" x")
                    repeat(times ?: 1) {
                        val item = find(target)
                        // (a Compose node below the shown part of its list is laid out there, out of a finger's reach)
                        check(item.label != "Compose" || !item.bounds.isEmpty) { "$target is not on the screen (scroll to it)" }
                        (item.tap ?: error(if (item.root == null) covered(target) else "$target can't be tapped"))()
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    }
                }
                "type" -> attempt(line) {
                    val target = find(rest.substringBefore(' '), typing = true)
                    (target.type ?: error("${target.label} takes no text"))(rest.substringAfter(' ', ""))
                }
                // A finger drawn up (down) over a list or scroll view, which shows the rows below (above)
                "scroll" -> attempt(line) { scroll(rest.removeSuffix(" up").removeSuffix(" down"), rest.endsWith(" up")) }
                // A finger held on one thing (a long press), or put on one thing and drawn to another (a row by its handle)
                "press" -> attempt(line) { press(rest) }
                "drag" -> attempt(line) { drag(rest.substringBefore(' '), rest.substringAfter(' ', "")) }
                // A finger flicked sideways over one thing and lifted as it moves (a pager's page turned by a swipe)
                "swipe" -> attempt(line) { swipe(rest.removeSuffix(" left").removeSuffix(" right"), rest.endsWith(" right")) }
                // Robolectric's WebView runs no JavaScript: this calls a bridge the app gave the page, as the page's script would
                "page" -> attempt(line) { page(rest.substringBefore(' '), rest.substringAfter(' ', "")) }
                // A faucet outside the app: the local servers credit an address (the one the app copied, if none is given)
                "fund" -> attempt(line) { fund(rest) }
                "rpc" -> attempt(line) { rest.split(' ', limit = 3).let { rpc(it[0], it[1], it.getOrElse(2) { "[]" }) } }
                // Firebase Cloud Messaging: a data message (a JSON object of strings) reaches the app's messaging service as
                // the phone's FCM client hands it on; the notifications then shown are printed
                "push" -> attempt(line) { push(rest) }
                // The phone's backup service (PhoneBackup): `backup` runs the app's backup agent into the phone's backup store;
                // `restore` installs the app anew, into which the phone restores the store before its first start
                "backup" -> attempt(line) { PhoneBackup.backup() }
                "restore" -> {
                    attempt(line) { reinstall() }
                    if (System.getProperty("start.reinstall") != null) break
                }
                // The app closed and started again from the launcher, its data kept
                "restart" -> attempt(line) { restart() }
                // The phone turned face down and back, or shaken, as its accelerometer reads it (PhoneSensors)
                "flip" -> attempt(line) { PhoneSensors.flip(); idle() }
                "shake" -> attempt(line) { PhoneSensors.shake(); idle() }
                // A finger on a shown notification (by its title or text): its content intent is sent
                "notification" -> attempt(line) { openNotification(rest) }
                // A dApp on another device (OtherDapp): connect | link | scan | sign <text> | send <json> | request <method> <json> | disconnect
                "dapp" -> attempt(line) { dapp(rest) }
                // The phone's home screen (PhoneLauncher): add <provider> | show | tap <id or text> | refresh
                "widget" -> attempt(line) { widget(rest) }
                else -> println("commands: tap <id|text> [xN], type <id|text> <text>, scroll <id|text> [up|down], press <id|text>, drag <id|text> <id|text>, swipe <id|text> [left|right], page <bridge>[.<method>] <json>, back, away <seconds>, link <url>, fund [address], rpc <chain> <method> [params], dapp <command>, widget add <provider>|show|tap <id|text>|refresh, push <json>, notification <text>, backup, restore, restart, flip, shake, screen, quit")
            }
            if (ended()) return processEnded()
            show()
        }
        activities.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Whether the app ended its own process (AppExit). */
    private fun ended() = System.getProperty("start.ended") != null

    /**
     * The app ended its process: nothing of it runs on. A phone starts the activity that it started before it ended in a new
     * process, on its data: the next session (main) starts there, on this one's storage (PhoneInstrumentation.endedProcessStorage).
     */
    private fun processEnded() {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
        println("(the app ended its process${next?.let { "; the phone starts ${it.component?.shortClassName} in a new process, with the app's data" }.orEmpty()})")
        if (next == null) return
        System.clearProperty("start.ended")
        System.setProperty("start.relaunch", next.toUri(Intent.URI_INTENT_SCHEME))
        PhoneInstrumentation.endedProcessStorage = RuntimeEnvironment.getTempDirectory()
    }

    /** A line of standard input, read a byte at a time (a buffer would take lines that the next process is to read). */
    private fun readCommand(): String? {
        val line = java.io.ByteArrayOutputStream()
        while (true) {
            val b = System.`in`.read()
            if (b == -1 && line.size() == 0) return null
            if (b == -1 || b == '\n'.code) return line.toString(Charsets.UTF_8)
            line.write(b)
        }
    }

    private fun restart() {
        activities.forEach { runCatching { it.pause().stop().destroy() } }
        activities.clear()
        launch(launcherIntent())
    }

    /**
     * A restore as the phone does one, into a new install: the phone keeps its backup store (target/phone-backup), this
     * process ends and the app's data with it (Robolectric's data folders and the in-memory stores last as long as it
     * does), and build/start starts the next on none, which restores the store into the app before its first start
     * (start.restore). A test's session (runSession) has no next process: it ends there.
     */
    private fun reinstall() {
        PhoneBackup.save(File("target/phone-backup"))
        System.setProperty("start.reinstall", "yes")
        println("(the app is installed anew, with no data: the phone restores its backup into it, then starts it)")
    }

    private fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val found = context.packageManager.queryIntentActivities(query, 0).firstOrNull()
            ?: error("no launcher activity in the manifest")
        return query.setClassName(context, found.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Builds the activity an intent names (an activity-alias resolves to its target) and brings it up. */
    private fun launch(intent: Intent, belowStopped: Boolean = false) {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getActivityInfo(intent.component!!, 0)
        val name = info.targetActivity ?: info.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // As a phone does: the screen below pauses before the next one starts, which opens in the app's task, on top
        // of what the app already shows (so not as its root), and is stopped once the next one shows
        val below = if (belowStopped) null else activities.lastOrNull()?.pause()
        activities.addLast(Robolectric.buildActivity(type, intent).also { shadowOf(it.get()).setIsTaskRoot(activities.isEmpty()) }.setup())
        below?.stop()
        idle()
    }

    /**
     * A link opened from outside the app, as the phone hands it on: the app went to the background when its user went to
     * the app the link is in (its screen paused and stopped), then a VIEW intent comes to the app's DeepLinkActivity.
     */
    private fun link(url: String) {
        val context = RuntimeEnvironment.getApplication()
        activities.lastOrNull()?.pause()?.stop()
        settle()
        launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).setClassName(context, "io.dalledor.android.ui.deeplink.DeepLinkActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), belowStopped = true)
    }

    private fun back() {
        val top = activities.lastOrNull() ?: return
        val activity = top.get()
        // The back key goes to the keyboard first, then to the window that has the keys (a shown dialog, bottom sheet or
        // popup, which its own key handling closes)
        val window = windowRoots().lastOrNull(::takesKeys)
        if (PhoneKeyboard.shown) {
            PhoneKeyboard.hide()
        } else if (window != null && window !== activity.window.decorView) {
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        } else {
            // The phone's back key reaches Activity.onBackPressed (the app has not opted into predictive back), which
            // an activity may override (MainActivity asks its screen first); ComponentActivity's own goes on to its dispatcher
            activity.onBackPressed()
        }
        idle()
    }

    /**
     * A finger that [receiver] gets (a window's root, or the view under it), at [points] in its coordinates: down at the first,
     * held there for [holdMillis], moved through the others a frame apart, held still (so that a drag flings nothing, unless
     * [flung]: lifted as it moves) and lifted.
     */
    private fun finger(receiver: View, points: List<PointF>, holdMillis: Long = 0, flung: Boolean = false) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: PointF) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            receiver.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, points.first())
        // Held as a finger is, on the phone's clock (a view's long-press check) and in real time (Compose waits for a long press
        // with a coroutine's delay, which runs in real time)
        repeat((holdMillis / 16).toInt()) { Thread.sleep(16); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        points.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
        if (points.size > 1 && !flung) repeat(6) { send(MotionEvent.ACTION_MOVE, points.last()) }
        send(MotionEvent.ACTION_UP, points.last())
    }

    private fun middle(bounds: Rect) = PointF(bounds.exactCenterX(), bounds.exactCenterY())

    /**
     * A finger at the middle of [view], held for [holdMillis], that [receiver] gets (the view there that takes touches: [view]
     * or one around it), as the window hands it on.
     */
    private fun touch(receiver: View, view: View, holdMillis: Long) {
        val (at, to) = IntArray(2).also { view.getLocationInWindow(it) } to IntArray(2).also { receiver.getLocationInWindow(it) }
        finger(receiver, listOf(PointF(at[0] - to[0] + view.width / 2f, at[1] - to[1] + view.height / 2f)), holdMillis)
        idle()
    }

    /** What a finger can be put on: [target] (an id, a text, @N), shown in the top window. */
    private fun reach(target: String): Item {
        val item = find(target, any = true)
        check(!item.bounds.isEmpty) { "$target is not on the screen (scroll to it)" }
        item.root ?: error(covered(target))
        return item
    }

    /** A finger put on [target] and drawn a third of its window's height up (or down), as to see the rows below (above). */
    private fun scroll(target: String, up: Boolean) {
        val item = reach(target)
        val y = item.bounds.exactCenterY()
        val to = y + (if (up) 1 else -1) * item.root!!.height / 3f
        finger(item.root, (0..20).map { PointF(item.bounds.exactCenterX(), y + (to - y) * it / 20) })
        idle()
    }

    /** A finger put on [target] and flicked a third of its window's width left (or right) in a tenth of a second, lifted as it moves. */
    private fun swipe(target: String, right: Boolean) {
        val item = reach(target)
        val (x, y) = item.bounds.exactCenterX() to item.bounds.exactCenterY()
        val to = x + (if (right) 1 else -1) * item.root!!.width / 3f
        finger(item.root, (0..6).map { PointF(x + (to - x) * it / 6, y) }, flung = true)
        idle()
    }

    /** A finger held on [target] for a second, twice the phone's long-press timeout, and lifted: a long press. */
    private fun press(target: String) {
        val item = find(target, any = true)
        (item.touch ?: error(if (item.root == null) covered(target) else "no view at $target takes a touch"))(1000)
    }

    /** A finger put down on [from], drawn to [to] a frame at a time, held still and lifted, as a row is dragged by its handle. */
    private fun drag(from: String, to: String) {
        val first = reach(from)
        val (start, end) = middle(first.bounds) to middle(reach(to).bounds)
        finger(first.root!!.rootView, (0..20).map { PointF(start.x + (end.x - start.x) * it / 20, start.y + (end.y - start.y) * it / 20) })
        idle()
    }

    private fun away(seconds: Long) {
        val top = activities.last()
        top.pause().stop()
        settle()
        // Real time passes first: what waits on the phone's clock and then reads real time (a Glance session's time limits) finds
        // both passed, as on a phone
        Thread.sleep(seconds * 1000)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        top.resume()
        idle()
    }

    private fun idle() {
        settle()
        if (ended()) return
        // Compose lays out what changed (a list's new rows among it) when the frame is drawn, which this host skips: the
        // shown Compose roots are laid out as a phone's frame would, and what that composed settles
        windowRoots().forEach { layOut(it) }
        focusTopWindow()
        PhoneKeyboard.followWindow()
        settle(500)
        // What the app waits on from the phone: a permission dialog, the companion-device chooser
        while (PhoneLedger.answers(activities.lastOrNull()?.get())) settle(500)
        // Activities that the app started, and those that finished
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
                ?: break
            if (OtherWalletApp.opens(next)) continue
            if (PhonePlayServices.signsIn(next, activities.lastOrNull()?.get())) continue
            if (next.component == null) {
                // A share sheet shows the text it shares
                val shared = (next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: next).getStringExtra(Intent.EXTRA_TEXT)
                println("(the app opened ${next.action} ${next.dataString ?: shared ?: ""} outside itself)")
                continue
            }
            launch(next)
        }
        while (activities.size > 1 && activities.last().get().isFinishing) {
            activities.removeLast().pause().stop().destroy()
            activities.last().resume()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Whether [root]'s window takes the keys (a dialog's, a bottom sheet's, a focusable popup's, the activity's). */
    private fun takesKeys(root: View) =
        root.isShown && (root.layoutParams as? WindowManager.LayoutParams)?.let { it.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 } == true

    /**
     * As the phone does, the top window that takes the keys has the window focus (a text field in it then takes the
     * keyboard), the others lose it; Robolectric gives it to none.
     */
    private fun focusTopWindow() {
        // (a window being removed has no ViewRootImpl any more)
        val windows = windowRoots().filter { takesKeys(it) && it.viewRootImpl != null }
        windows.forEach { root ->
            val top = root === windows.last()
            if (root.hasWindowFocus() != top) Shadow.extract<ShadowViewRootImpl>(root.viewRootImpl).callWindowFocusChanged(top)
        }
    }

    private fun attempt(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (ended()) return
            println("! $what failed: $e")
            e.stackTrace.take(12).forEach { println("!   at $it") }
            generateSequence(e.cause) { it.cause }.take(3).forEach { println("! caused by $it") }
        }
    }

    /** What the shown windows hold (or other [roots]: a placed widget's views). */
    private fun items(roots: List<View> = windowRoots()): List<Item> {
        val out = mutableListOf<Item>()
        // (listed after the rest, so that the numbers @N of the others stay)
        val gestures = mutableListOf<Item>()
        // (views that take a finger only through their touch listener, as a bottom sheet's frame: listed after those too)
        val listened = mutableListOf<Item>()
        fun walk(view: View, around: View?) {
            if (view.visibility != View.VISIBLE) return
            val bounds = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }
            // (a Glance widget numbers its views itself: such an id names no resource)
            val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                ?: view.contentDescription?.toString()?.takeIf { it.isNotBlank() }
            val state = listOfNotNull(
                "disabled".takeIf { !view.isEnabled },
                ((view as? Checkable)?.isChecked)?.let { if (it) "checked" else "unchecked" },
                "selected".takeIf { view.isSelected },
                "focused".takeIf { view.isFocused }
            ).joinToString(",")
            // A finger on it is handed to the view there that takes touches (it, or the nearest one around it), as the window
            // hands it on: a disabled view does nothing with it, a text field takes the focus (and asks for the keyboard), a list
            // picks the row under it. Not by the window's geometry: the layouts made from the code can put off the screen a
            // control that a phone shows. A placed widget's views are laid out in the launcher, in no window of the app's.
            // A view with a touch listener gets the finger in it, clickable or not (the onboarding's pager turns on a tap)
            val tappable = view.isClickable || view.hasOnClickListeners() || touchListened(view)
            val receiver = if (tappable || view.isLongClickable) view else around
            val touch = if (view.isAttachedToWindow) receiver?.let { r -> { millis: Long -> touch(r, view, millis) } }
                else widgetTap(view)?.let { click -> { _: Long -> click(); idle() } }
            val tap = touch?.takeIf { tappable }?.let { { it(0) } }
            if (id != null || text != null || view.hasOnClickListeners() || view is EditText) {
                val layout = generateSequence(view.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull()
                (if (tap != null && !view.isClickable && !view.hasOnClickListeners()) listened else out).add(Item(
                    view.javaClass.simpleName, id, text, state, bounds, (view.background as? ColorDrawable)?.color,
                    tap = tap,
                    type = { t: String -> (view as EditText).setText(t); idle() }.takeIf { view is EditText },
                    root = view.rootView, inRow = touch != null && tap == null,
                    shows = layout?.error?.takeIf { view is EditText && layout.isErrorEnabled }?.let { "error \"$it\"" }, touch = touch
                ))
            }
            // A tab row's tabs (some only icons): <tab row's id>:<position>, with the tab's title if it has one
            if (view is com.google.android.material.tabs.TabLayout && id != null) for (i in 0 until view.tabCount) {
                val tab = view.getTabAt(i) ?: continue
                val tabBounds = Rect().also { if (!tab.view.getGlobalVisibleRect(it)) it.setEmpty() }
                out += Item("Tab", "$id:$i", tab.text?.toString(), if (tab.isSelected) "selected" else "", tabBounds,
                    null, tap = { touch(tab.view, tab.view, 0) }, type = null, root = view.rootView, touch = { touch(tab.view, tab.view, it) })
            }
            if (view is ViewRootForTest) {
                composeItems(view, bounds, view.semanticsOwner.rootSemanticsNode, out)
                gestureItems(view, bounds, view.semanticsOwner.unmergedRootSemanticsNode.layoutInfo, gestures)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), receiver)
        }
        // A dialog, bottom sheet or focusable popup takes every tap (its window is touch-modal): what it covers shows, untouchable
        val modal = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        val top = roots.indexOfLast { root -> root.isShown && (root.layoutParams as? WindowManager.LayoutParams)?.let { it.flags and modal == 0 } == true }
        roots.forEachIndexed { i, root ->
            val from = listOf(out, gestures, listened).map { it.size }
            walk(root, null)
            if (i < top) listOf(out, gestures, listened).forEachIndexed { k, list -> for (j in from[k] until list.size) list[j] = list[j].covered() }
        }
        return out + gestures + listened
    }

    /**
     * A finger on [view] among a placed widget's views: the launcher clicks the view on top under it that takes clicks, or
     * the row there of a list (its item click, which sends the row's fill-in intent); null when nothing there takes clicks.
     */
    private fun widgetTap(view: View): (() -> Unit)? {
        val root = view.rootView as? ViewGroup ?: return null
        fun rect(v: View) = Rect(0, 0, v.width, v.height).also { if (v !== root) root.offsetDescendantRectToMyCoords(v, it) }
        val (x, y) = rect(view).let { it.centerX() to it.centerY() }
        val under = root.allViews.lastOrNull { v ->
            v.isClickable && rect(v).contains(x, y) && generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE }
        } ?: return null
        val row = (under as? android.widget.AdapterView<*>)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { rect(it).contains(x, y) } }
        return if (row == null) { { under.performClick() } } else { { (under as android.widget.AdapterView<*>).let { it.performItemClick(row, it.getPositionForView(row), it.getItemIdAtPosition(it.getPositionForView(row))) } } }
    }

    /** Whether the app set [view] a touch listener (View.setOnTouchListener), which the window hands a finger on it to first. */
    private fun touchListened(view: View) =
        ReflectionHelpers.getField<Any?>(view, "mListenerInfo")?.let { ReflectionHelpers.getField<Any?>(it, "mOnTouchListener") } != null

    private fun layOut(view: View) {
        if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /**
     * A shown view's part in a phone's drawing of the frame, which calls each drawn view's computeScroll: a view that scrolls by
     * a Scroller moves on with it (a ViewPager settling on the page it was set to or let go at, a scroll view's fling)
     */
    private fun scrollOn(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.computeScroll()
        if (view is ViewGroup) (0 until view.childCount).mapNotNull { view.getChildAt(it) }.forEach(::scrollOn)
    }

    /**
     * Each frame's windows, once traversed, are drawn as far as a phone's drawing of the frame moves them on: their Compose
     * roots laid out (a field focused just after its text changed, the custom allowance's amount replacing "∞", reads its
     * caret there) and their views that scroll moved on ([scrollOn])
     */
    private fun drawEachFrame() {
        val choreographer = android.view.Choreographer.getInstance()
        choreographer.postCallback(android.view.Choreographer.CALLBACK_COMMIT, object : Runnable {
            override fun run() {
                windowRoots().forEach { layOut(it); scrollOn(it) }
                choreographer.postCallback(android.view.Choreographer.CALLBACK_COMMIT, this, null)
            }
        }, null)
    }

    /** The activity's window, then the dialogs and bottom sheets shown over it (each a window of its own). */
    private fun windowRoots(): List<View> {
        val activity = activities.lastOrNull()?.get() ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = org.robolectric.util.ReflectionHelpers.getField<List<View>>(global, "mViews")
        return listOf(activity.window.decorView) + roots.filter { it !== activity.window.decorView && it.context.let { c ->
            generateSequence(c) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity } } }
    }

    /** The nodes of a Compose screen, as far as they show in its view's [visible] part. */
    private fun composeItems(root: View, visible: Rect, node: SemanticsNode, out: MutableList<Item>) {
        val config = node.config
        // An empty field goes by its label
        val text = (config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))?.takeIf { it.isNotBlank() }
        val tag = config.getOrNull(SemanticsProperties.TestTag)
        val click = config.getOrNull(SemanticsActions.OnClick)
        val setText = config.getOrNull(SemanticsActions.SetText)?.action
        val state = listOfNotNull(
            "disabled".takeIf { config.getOrNull(SemanticsProperties.Disabled) != null },
            config.getOrNull(SemanticsProperties.ToggleableState)?.name?.lowercase(),
            config.getOrNull(SemanticsProperties.Selected)?.let { if (it) "selected" else null },
            "focused".takeIf { config.getOrNull(SemanticsProperties.Focused) == true }
        ).joinToString(",")
        if (text != null || tag != null || click != null || setText != null) {
            val b = node.boundsInWindow
            val bounds = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()).apply { if (!intersect(visible)) setEmpty() }
            // A field with text shows its label and supporting text (an error) with it, merged into its node
            val shown = config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.filter { it.isNotBlank() }
                ?.takeIf { config.getOrNull(SemanticsProperties.EditableText)?.text?.isNotEmpty() == true }
            // A finger at its middle, which the Compose screen's view gets: a disabled node ignores it, a text field takes the
            // focus (and asks for the keyboard)
            val touch = { millis: Long -> node.boundsInRoot.let { finger(root, listOf(PointF(it.center.x, it.center.y)), millis) }; idle() }
            out += Item(
                "Compose", tag, text, state, bounds, null,
                tap = click?.let { { touch(0) } },
                type = setText?.let { { t: String -> it(AnnotatedString(t)); idle() } },
                root = root.rootView,
                shows = shown?.takeIf { it.isNotEmpty() }?.joinToString(", ", "shows ") { "\"$it\"" }, touch = touch
            )
        }
        node.children.forEach { composeItems(root, visible, it, out) }
    }

    /**
     * What a finger can work on a Compose screen that has no node of its own in its semantics (a row's drag handle): each
     * placed layout node that takes pointer input and has no semantics, as far as it shows in its view's [visible] part.
     */
    private fun gestureItems(root: View, visible: Rect, node: LayoutInfo, out: MutableList<Item>) {
        if (!node.isPlaced) return
        // (a layout node's semantics and children are internal to Compose: read by reflection)
        fun call(name: String) = node.javaClass.getMethod(name).invoke(node)
        if (call("getSemanticsConfiguration") == null && node.getModifierInfo().any { it.modifier.javaClass.simpleName == "SuspendPointerInputElement" }) {
            val b = node.coordinates.boundsInWindow()
            val bounds = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()).apply { if (!intersect(visible)) setEmpty() }
            val touch = { millis: Long -> node.coordinates.boundsInRoot().let { finger(root, listOf(PointF(it.center.x, it.center.y)), millis) }; idle() }
            if (!bounds.isEmpty) out += Item("Compose", null, null, "gesture", bounds, null, tap = { touch(0) }, type = null, root = root.rootView, touch = touch)
        }
        (call("getChildrenInfo") as List<*>).forEach { gestureItems(root, visible, it as LayoutInfo, out) }
    }

    /**
     * Calls postMessage(json) (or, as `<bridge>.<method>`, another method, with the argument if one is given) on the
     * JavaScript bridge that a shown WebView has under that name, then prints what the app sent back.
     */
    private fun page(bridgeMethod: String, json: String) {
        val name = bridgeMethod.substringBefore('.')
        val method = bridgeMethod.substringAfter('.', "postMessage")
        // In every shown window (the survey's sheet is a dialog's)
        val shown = windowRoots().flatMap { it.allViews }.filterIsInstance<android.webkit.WebView>()
        val web = shown.firstOrNull { shadowOf(it).getJavascriptInterface(name) != null }
            ?: error("no page has a bridge named $name (web views shown: ${shown.map { it.url }})")
        val bridge = shadowOf(web).getJavascriptInterface(name)
        if (json.isEmpty()) bridge.javaClass.getMethod(method).invoke(bridge)
        else bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, json)
        idle()
        println("  (page ${web.url}: the app's last script to it: ${shadowOf(web).lastEvaluatedJavascript?.take(300)})")
    }

    /** Calls [method] of the local node of [chain] (e.g. `rpc ethereum miner_stop`), and prints its answer. */
    private fun rpc(chain: String, method: String, params: String) {
        val endpoints = File(System.getProperty("keys.file") ?: error("no local servers")).resolveSibling("endpoints.txt")
        val url = endpoints.readLines().first { it.startsWith("rpc.$chain=") }.substringAfter('=')
        val request = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        request.outputStream.use { it.write("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"$method\",\"params\":$params}".toByteArray()) }
        println("  (rpc: ${request.inputStream.bufferedReader().readText()})")
        idle()
    }

    /** Sends [address] (or the text on the phone's clipboard) to the local servers' POST /_local/fund, and prints what it then holds. */
    private fun fund(address: String) {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        val to = address.ifEmpty { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.trim() ?: error("nothing copied to fund") }
        val endpoints = File(System.getProperty("keys.file") ?: error("no local servers")).resolveSibling("endpoints.txt")
        val http = endpoints.readLines().first { it.startsWith("http=") }.substringAfter('=')
        val request = java.net.URL("$http/_local/fund").openConnection() as java.net.HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        request.outputStream.use { it.write(com.google.gson.JsonObject().apply { addProperty("address", to) }.toString().toByteArray()) }
        println("  (funded: ${request.inputStream.bufferedReader().readText()})")
        idle()
    }

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications

    private fun push(json: String) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("from", "000000000000")
        com.google.gson.JsonParser.parseString(json).asJsonObject.entrySet().forEach { (k, v) -> intent.putExtra(k, v.asString) }
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: error("no messaging service in the manifest")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<android.app.Service>).create().get()
        (service as com.google.firebase.messaging.FirebaseMessagingService).handleIntent(intent)
        idle()
        // As the phone's shade shows them: a group's summary is the header over the group's notifications, not one of its own
        val (summaries, shown) = notifications().partition { it.flags and android.app.Notification.FLAG_GROUP_SUMMARY != 0 }
        shown.filter { n -> summaries.none { it.group == n.group } }.forEach { println("  " + shade(it)) }
        summaries.forEach { summary ->
            println("  (notification group: ${summary.extras.getCharSequence("android.title")}${summary.extras.getCharSequence("android.summaryText")?.takeIf { it.isNotBlank() }?.let { " · $it" }.orEmpty()})")
            shown.filter { it.group == summary.group }.forEach { println("    " + shade(it)) }
        }
    }

    private fun shade(shown: android.app.Notification) = "(notification: ${shown.extras.getCharSequence("android.title")} — ${shown.extras.getCharSequence("android.text")})"

    private fun openNotification(text: String) {
        val shown = notifications().firstOrNull { n -> listOf("android.title", "android.text").any { n.extras.getCharSequence(it)?.contains(text, ignoreCase = true) == true } }
            ?: error("no notification shows \"$text\"")
        (shown.contentIntent ?: error("the notification opens nothing")).send()
        idle()
    }

    /** What [target] names: by id, else by text, among what a tap (typing) reaches, or among [any] thing on the screen. */
    private fun find(target: String, typing: Boolean = false, all: List<Item> = items(), any: Boolean = false): Item {
        // @N: the Nth thing on the screen that takes text (type) or taps (tap), for fields with neither id nor text
        if (target.startsWith("@")) target.drop(1).toIntOrNull()?.let { n ->
            return (if (typing) all.filter { it.type != null } else all.filter { it.tap != null }).getOrNull(n - 1)
                ?: error("no item number $n on the screen")
        }
        val named = all.firstOrNull { it.id == target } ?: all.firstOrNull { it.text.equals(target, ignoreCase = true) }
            ?: all.firstOrNull { it.text?.contains(target, ignoreCase = true) == true }
        if (any) return named ?: error("nothing on the screen has the id or text \"$target\"")
        return all.firstOrNull { it.id == target }?.let { if (it.inRow) it.rowTapping() else it }
            ?: all.firstOrNull { it.text.equals(target, ignoreCase = true) && (it.tap != null || it.type != null) }
            ?: all.firstOrNull { it.text.equals(target, ignoreCase = true) && it.inRow }?.rowTapping()
            ?: all.firstOrNull { it.text?.contains(target, ignoreCase = true) == true && (it.tap != null || it.type != null) }
            ?: all.firstOrNull { it.text?.contains(target, ignoreCase = true) == true && it.inRow }?.rowTapping()
            ?: error(if (named != null && named.root == null) covered(target) else "nothing on the screen has the id or text \"$target\"")
    }

    private fun covered(target: String) = "\"$target\" is under a window (a dialog, a sheet) that takes the taps"

    private fun show() {
        step++
        val activity = activities.lastOrNull()?.get()
        println("=== step $step: ${activity?.javaClass?.simpleName ?: "no activity"}")
        printMessages()
        val all = items()
        all.forEach { println("  " + describe(it)) }
        writePng(all, activity)
    }

    /**
     * The toasts and snackbars shown since the last screen, and the texts that showed for a moment and were put back
     * (the passcode's refusal in its subtitle), each with whether it is still to be printed.
     */
    private val messages = linkedMapOf<String, () -> Boolean>()
    private var toastsShown = 0
    private var lastScreen = java.util.WeakHashMap<TextView, String>()

    /** Looks at the shown windows each 100 ms of the phone's clock, as the user's eyes would, for what a step shows only for a moment. */
    private fun watchMessages() {
        val handler = android.os.Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                lookForMessages()
                handler.postDelayed(this, 100)
            }
        })
    }

    private fun shownTexts() = windowRoots().flatMap { it.allViews }.filterIsInstance<TextView>().filter { it.isShown }

    private fun lookForMessages() {
        shownTexts().forEach { view ->
            val text = view.text?.toString().orEmpty()
            val before = lastScreen[view]
            if (view.id == com.google.android.material.R.id.snackbar_text) {
                if (before == null) messages.putIfAbsent("snackbar: $text") { true }
            } else if (before != null && text != before && text.isNotBlank()) {
                // A text that changed and stays changed is on the screen; one put back showed only for a moment
                messages.putIfAbsent("shown for a moment: $text") { view.isShown && view.text.toString() == before }
            }
        }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        toasts.drop(toastsShown).forEach { messages.putIfAbsent("toast: " + ReflectionHelpers.getField<String>(Shadow.extract(it), "text")) { true } }
        toastsShown = toasts.size
    }

    private fun printMessages() {
        lookForMessages()
        messages.forEach { (message, still) -> if (still()) println("  ($message)") }
        messages.clear()
        lastScreen = java.util.WeakHashMap(shownTexts().associateWith { it.text?.toString().orEmpty() })
    }

    private fun describe(item: Item) = listOfNotNull(
        item.label, item.id?.let { id -> "#$id" }, item.text?.let { t -> "\"${t.replace('\n', ' ')}\"" },
        item.state.takeIf { s -> s.isNotEmpty() }?.let { s -> "[$s]" }, "(tap)".takeIf { _ -> item.tap != null },
        "(type)".takeIf { _ -> item.type != null }, item.shows?.let { "($it)" }
    ).joinToString(" ")

    /** The screen as boxes with their texts, since the host draws no pixels of its own. */
    private fun writePng(all: List<Item>, activity: Activity?) {
        val root = activity?.window?.decorView
        val width = root?.width?.takeIf { it > 0 } ?: 1080
        val height = root?.height?.takeIf { it > 0 } ?: 1920
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 28)
        all.forEach {
            val b = it.bounds
            if (b.width() <= 0 || b.height() <= 0) return@forEach
            it.color?.let { c -> g.color = Color(c, true); g.fillRect(b.left, b.top, b.width(), b.height()) }
            g.color = if (it.tap != null) Color(0x1565C0) else Color(0x9E9E9E)
            g.drawRect(b.left, b.top, b.width() - 1, b.height() - 1)
            // A text is drawn once, where it shows: not again for a view around it that names it (a tab by its title)
            val shownInside = all.any { o -> o !== it && o.text == it.text && b.contains(o.bounds) && o.bounds != b }
            it.text?.takeIf { _ -> !shownInside }?.let { t -> g.color = Color.BLACK; g.drawString(t.take(60), b.left + 6, b.top + 32) }
        }
        g.dispose()
        val file = File(screens, "step-$step.png")
        ImageIO.write(image, "png", file)
        println("  (picture: ${file.path})")
    }

    /** `dapp connect` prints the dApp's wc: URI, `dapp link`/`scan` hand it to the app; the others send on its session (the answer is printed when it comes). */
    private fun dapp(command: String) {
        val args = command.substringAfter(' ', "").trim()
        when (command.substringBefore(' ')) {
            "connect" -> println("  (dApp shows ${OtherDapp.connect()})")
            // The user opens the dApp's link with the phone (a dApp in the phone's browser), or points the shown scanner at its QR code
            "link" -> link(OtherDapp.connect())
            "scan" -> {
                val codes = com.google.zxing.qrcode.QRCodeWriter().encode(OtherDapp.connect(), com.google.zxing.BarcodeFormat.QR_CODE, 400, 400)
                val scanners = windowRoots().flatMap { it.allViews }.filterIsInstance<com.budiyev.android.codescanner.CodeScannerView>()
                // The camera hands the scanner frame after frame while the phone is held up to the code, which each sees a little
                // turned (0°, -4°, 4°, -8°…): a code seen squarely is not read at times (about 3 in 100: zxing's finder search takes
                // a finder-like run of the code's modules for its third corner, whatever the code's size, margin or scale), and a
                // frame turned a few degrees reads it
                val read = (0 until 10).any { frame -> scanners.any { it.decodeFrame(cameraFrame(codes, 4.0 * ((frame + 1) / 2) * (if (frame % 2 == 0) 1 else -1))) } }
                check(read) { "no scanner on the screen took the code" }
            }
            "sign" -> OtherDapp.sign(args)
            "send" -> OtherDapp.send(args)
            "request" -> OtherDapp.request(args.substringBefore(' '), args.substringAfter(' ', "[]"))
            "disconnect" -> OtherDapp.disconnect()
            else -> error("dapp connect | link | scan | sign <text> | send <json> | request <method> <json> | disconnect")
        }
        // The relay hands the message on from its own thread
        Thread.sleep(500)
        idle()
    }

    /** A camera's frame (480 px square) of [codes] (a QR code drawn 400 px wide) held up before it, turned by [degrees]. */
    private fun cameraFrame(codes: com.google.zxing.common.BitMatrix, degrees: Double): android.graphics.Bitmap {
        val size = 480
        val (cos, sin) = Math.toRadians(degrees).let { Math.cos(it) to Math.sin(it) }
        val pixels = IntArray(size * size) { p ->
            val (x, y) = p % size - size / 2.0 to p / size - size / 2.0
            val (cx, cy) = Math.floor(codes.width / 2.0 + x * cos + y * sin).toInt() to Math.floor(codes.height / 2.0 - x * sin + y * cos).toInt()
            if (cx in 0 until codes.width && cy in 0 until codes.height && codes[cx, cy]) 0xFF000000.toInt() else -1
        }
        return android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
    }

    /**
     * `widget add <provider>` places a widget of one of the manifest's providers (its configuration activity, if any,
     * then shows), `widget show` prints what each placed widget shows, `widget tap <id or text>` is a finger on a view of
     * one (it fires the view's PendingIntent), `widget refresh` sends the providers their update.
     */
    private fun widget(command: String) {
        val arg = command.substringAfter(' ', "").trim()
        val shown = { PhoneLauncher.placed().keys.mapNotNull { PhoneLauncher.view(it) } }
        when (command.substringBefore(' ')) {
            "add" -> println("  (widget ${PhoneLauncher.place(arg)} placed)")
            "show" -> idle().also { PhoneLauncher.placed().forEach { (id, provider) ->
                println("  widget $id: ${provider.className.substringAfterLast('.')}")
                val view = PhoneLauncher.view(id) ?: return@forEach println("    (nothing drawn yet)")
                items(listOf(view)).forEach { println("    " + describe(it)) }
            } }
            "tap" -> {
                // A widget is drawn in the background (a Glance session, its state's store): the finger waits up to 10 s of
                // the phone's clock (5 s of real time) for what it names to show
                var waits = 40
                while (waits-- > 0 && runCatching { find(arg, all = items(shown())) }.isFailure) { settle(250); Thread.sleep(100) }
                (find(arg, all = items(shown())).tap ?: error("$arg can't be tapped"))()
            }
            "refresh" -> PhoneLauncher.refresh()
            else -> error("widget add <provider> | show | tap <id or text> | refresh (providers: ${PhoneLauncher.providers().joinToString { it.provider.className.substringAfterLast('.') }})")
        }
        idle()
    }
}
