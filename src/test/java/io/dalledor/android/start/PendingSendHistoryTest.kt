package io.dalledor.android.start

import io.dalledor.android.DalledorApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/**
 * Transaction history and speeding up or cancelling in the started app, with the local servers: a new wallet, funded,
 * sends 0.5 ETH while the node holds new transactions pending; the send shows in History with its amount, its row's
 * sheet speeds it up (passcode), and once mining resumes the recipient holds the 0.5 ETH. A second send, of 0.2 ETH,
 * pending with it, is cancelled from its row: the recipient never gets it, and once the cancel is mined History drops
 * its pending row. Before the sends, the wallet's NFT list opens its options and a collection's Items tab its sorting,
 * its perk is marked complete from its options menu, and before the funding, Home's referral field shows the refusal of
 * an unknown code; a recipient typed with a wrong checksum is not taken.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class PendingSendHistoryTest {
    companion object {
        private lateinit var servers: Process
        private var settings = emptyList<List<String>>()

        /** The local servers in a process of their own, as build/start runs them, ready before the app starts (surefire execution whole-app-servers names their hosts file). */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            val state = File(System.getProperty("jdk.net.hosts.file")).parentFile.apply { deleteRecursively() }
            val java = File(System.getProperty("java.home"), "bin/java").path
            servers = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "server.LocalServersKt", "--state-dir", state.path)
                .redirectErrorStream(true).redirectOutput(File(state.parentFile, "whole-app-servers.log")).start()
            val settings = File(state, "jvm-args.txt")
            repeat(600) { if (settings.length() == 0L) Thread.sleep(100) }
            this.settings = settings.readText().split(Regex("\\s+")).filter { it.startsWith("-D") && !it.startsWith("-Djdk.net") }
                .map { it.removePrefix("-D").split("=", limit = 2) }
            this.settings.forEach { (key, value) -> System.setProperty(key, value) }
        }

        /** The next tests' apps find this JVM as they would without the servers. */
        @AfterClass
        @JvmStatic
        fun stopServers() {
            settings.forEach { (key) -> System.clearProperty(key) }
            servers.destroy()
        }
    }

    private val recipient = "0x1111111111111111111111111111111111111111"
    // alice's address with its last digit mistyped: its mixed case no longer matches its checksum
    private val mistyped = "0x70997970C51812dc3A010C7d01b50e0d17dc79C9"

    @Test
    fun aPendingSendShowsInHistoryAndIsSpedUpOrCancelledFromItsRow() {
        val send = { amount: String -> "tap sendButton\nscreen\ntype Address $recipient\nscreen\ntap Ethereum:\nscreen\ntype 0 $amount\nscreen\nscreen\ntap Send\nscreen\nscreen\ntap Confirm\nscreen\n${PASSCODE}screen\nscreen\ntap Done\nscreen\n" }
        val replace = { row: String, action: String -> "tap $recipient $row\nscreen\ntap $action\nscreen\nscreen\ntap Confirm\nscreen\n${PASSCODE}screen\nscreen\n" }
        // The funded wallet's NFT list opens its options sheet, closed by its button
        val nftOptions = "tap Nfts\nscreen\ntap main_header_button\nscreen\ntap show_filtered_button\nscreen\n" +
            "tap Local Lanterns\nscreen\ntap Items\nscreen\ntap Sorting by newest\nscreen\ntap Sorting by oldest\nback\nscreen\nback\nscreen\n"
        val referral = "tap Enter Referral Code\nscreen\ntype @1 BADCODE1\ntap Continue\nscreen\nscreen\nback\nback\n"
        val perks = "tap Perks\nscreen\nscreen\ntap optionsMenuButton\nscreen\ntap Mark complete\nscreen\nscreen\n"
        val typo = "tap sendButton\nscreen\ntype Address $mistyped\nscreen\nscreen\nback\nback\nscreen\n"
        val script = NEW_WALLET + referral + FUND_WALLET + nftOptions + perks + typo + "rpc ethereum miner_stop\n" + send("0.5") + send("0.2") +
            "tap History\nscreen\nscreen\n" + replace("−0.5", "Speedup") + replace("−0.2", "Cancel") + "rpc ethereum miner_start\n" + "screen\n".repeat(12) +
            "rpc ethereum eth_getBalance [\"$recipient\",\"latest\"]\nquit\n"
        val text = runSession(script)
        assertTrue(text, text.contains("(shows \"Enter referral code\", \"This referral code is not valid\")"))
        // (each line of the script is a step, after the start's)
        val marked = text.split("=== step ").first { it.startsWith("${script.lines().indexOf("tap Mark complete") + 3}:") }
        // the wallet's only perk marked complete leaves Open empty, with its filters (the Completed list is reached there)
        assertTrue(marked, marked.contains("#perk_filter_status_drop_down \"Open\"") && !marked.contains("Ether perk") && !marked.contains("You do not have perks"))
        // a mistyped recipient is not taken: the form still asks for one and offers no asset to send to it
        val typed = text.split("=== step ").first { it.startsWith("${script.lines().indexOf("type Address $mistyped") + 4}:") }
        assertTrue(typed, typed.contains("Enter recipient") && !typed.contains("Ethereum:"))
        assertTrue(text, text.contains("Sorting by newest") && !text.contains("has not been attached yet"))
        // a collection's Items tab sorted from its sheet
        assertTrue(text, text.contains("MaterialTextView \"Sorting by oldest\" (tap)"))
        // (a row's token icon is drawn from the image host; its letter shows only until then)
        assertTrue(text, text.contains("$recipient −0.5 ETH \$1,500.00") && text.contains("$recipient −0.2 ETH \$600.00"))
        assertTrue(text, text.contains("Transaction pending") && text.contains("Speed up transaction") && text.contains("Cancel transaction"))
        // 0.5 ETH in wei, mined from the sped-up replacement; the cancelled 0.2 ETH never arrives
        assertTrue(text, text.contains("\"result\":\"0x6f05b59d3b20000\""))
        // the last screen's History lists the mined send, and the cancelled one's pending row is gone
        val last = text.substringAfterLast("=== step")
        assertTrue(last, last.contains("$recipient −0.5 ETH") && !last.contains("−0.2 ETH"))
    }
}
