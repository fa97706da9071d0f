package io.dalledor.android.start

import io.dalledor.android.DalledorApplication
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Bridging across chains in the started app, with the local servers: a new wallet, funded, opens Bridge from its other
 * actions, picks Arbitrum as the destination, types 0.2 ETH, takes the quote, reviews and confirms it with the
 * passcode; the bridge pays the wallet 0.1998 ETH (0.2 less its fee) on Arbitrum. Networks and balances on the same
 * wallet: its chain selector's Add refuses a custom network of the served Sepolia testnet's chain ID, and Sepolia
 * switched to shows the wallet's balance there. Then viewing and claiming an NFT: the wallet menu's DNA list offers the
 * wallet a DNA; its claim opens on the DNA onboarding pages, is confirmed with the passcode and mints the wallet the
 * contract's first DNA, which the list then shows. First, swapping tokens: a swap of 100 LUSD reviewed asks to approve
 * them; the approval's Edit opens the custom allowance on that amount, whose field takes the focus and the amount typed
 * there.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class, PhoneUiDelay::class], qualifiers = "w411dp-h914dp")
class BridgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = PendingSendHistoryTest.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = PendingSendHistoryTest.stopServers()
    }

    @Test
    fun ethBridgedToArbitrumIsPaidOutThereLessTheFee() {
        // The swap form drops the first amount that reaches it before the field has focus, so a second one is typed there
        val allowance = "tap swapButton\nscreen\ntap inputTextView\nscreen\nscreen\ntap LUSD\nscreen\nscreen\ntap inputEditTextView\n" +
            "type inputEditTextView 10\nscreen\nscreen\ntype inputEditTextView 100\nscreen\nscreen\nscreen\ntap exchangeButton\nscreen\nscreen\n" +
            "tap exchangeButton\nscreen\nscreen\ntap Edit\nscreen\nscreen\ntype 100 250\ntap Save\nscreen\ntap Cancel\nscreen\nback\nscreen\n"
        val script = NEW_WALLET + FUND_WALLET + allowance +
            "tap otherActionsButton\nscreen\ntap Bridge\nscreen\nscreen\ntap toChainSelector\nscreen\ntap Arbitrum\nscreen\nscreen\n" +
            "tap inputEditTextView\ntype inputEditTextView 10\nscreen\nscreen\nscreen\ntype inputEditTextView 0\nscreen\nscreen\nscreen\n" +
            "type inputEditTextView 10\nscreen\nscreen\nscreen\ntap reviewButton\nscreen\nscreen\ntap reviewButton\nscreen\nscreen\nback\n" +
            "tap inputEditTextView\ntype inputEditTextView 0.2\nscreen\nscreen\nscreen\n" +
            "tap switchCompat\nscreen\nback\nback\nscreen\ntap reviewButton\nscreen\nscreen\ntap Confirm\nscreen\n${PASSCODE}screen\nscreen\nscreen\n" +
            "tap Done\nscreen\n" +
            "tap wallet_container\ntap Add\ntype Network Local Sepolia\ntype Rpc https://rpc.node-gateway.example/v1/sepolia\n" +
            "type Chain 11155111\nscreen\nback\nback\nscreen\ntap wallet_container\nscreen\nscreen\ntap Sepolia\nscreen\nscreen\n" +
            "tap navigation_view\nscreen\ntap Dalledor dna\nscreen\nscreen\ntap Claim\nscreen\nscreen\nswipe onboardingViewPager\n" +
            "tap exchangeButton\nscreen\nscreen\ntap Confirm\nscreen\n${PASSCODE}screen\nscreen\ntap Done\nscreen\nscreen\nfund\nquit\n"
        val text = runSession(script)
        // swap: the approval's Edit opens the custom allowance (it ended the process), whose amount is typed
        assertTrue(text, text.contains("Compose \"Custom allowance\"") && text.contains("Compose \"250\" [focused]"))
        assertTrue(text, text.contains("Local Bridge"))
        // the bridge's toolbar reads its mode's title with the asset received, then its verified badge (drawn over the ':')
        assertTrue(text, text.contains("#title \"Transfer Ethereum:\""))
        // its confirm sheet, the moment before Confirm, titled in full as interpreted (typed in letter by letter on the phone's clock)
        /** The step printed [offset] lines after the script's first [line] (1: the moment before it, 2: right after it). */
        fun step(line: String, offset: Int) = text.split("=== step ").first { it.startsWith("${script.lines().indexOf(line) + offset}:") }
        val sheet = step("tap Confirm", 1)
        assertTrue(sheet, sheet.contains("Compose \"Trade\""))
        // funded twice with 10 ETH on Arbitrum, and paid 0.1998 ETH by the bridge (its first amount typed is quoted)
        assertTrue(text, text.contains("{\"chain\":\"arbitrum\",\"asset\":\"eth\",\"amount\":\"20.199800000000000000\"}"))
        // networks and balances: the wallet's chain selector refuses to add the chain ID of a network the backend
        // serves, the Sepolia testnet, and switched to it the wallet shows the 1 ETH it holds there
        assertTrue(text, text.contains("A network with chain ID 11155111 is already added"))
        assertTrue(text, text.contains("Compose \"\$0\"\n  Compose \"ETH 1 ETH Unknown\""))
        // top-up: the whole 10 ETH leaves nothing for the network fee: the review's Transfer offers the top-up sheet
        assertTrue(text, text.contains("#title \"Fund your wallet\""))
        // the 10 typed over with 0 takes the quote back to zero (the 0 was dropped as the amount last sent)
        val zero = step("type inputEditTextView 0", 5)
        assertTrue(zero, zero.contains("#outPutQuantityTextView \"0\""))
        // the recipient on another address opens with the keyboard, Paste and Scan over it
        assertTrue(text, step("tap switchCompat", 3).contains("#pasteButton \"Paste\""))
        // NFT claim: the claim shows its onboarding pages (a swipe turns them) and no amount, quick amounts or approval
        val claim = step("swipe onboardingViewPager", 2)
        assertTrue(claim, claim.contains("#dna_onboarding_title") && !claim.contains("! swipe"))
        listOf("#inputEditTextView", "#keyboardButtons", "#approveProgressView").forEach { assertFalse(claim, claim.contains(it)) }
        assertTrue(text, Regex("Compose \"[^\"]* #1\" \\(tap\\)").containsMatchIn(text))
    }
}
