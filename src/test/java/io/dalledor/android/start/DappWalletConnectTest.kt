package io.dalledor.android.start

import com.reown.sign.client.Sign
import io.dalledor.android.DalledorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.util.concurrent.TimeUnit.SECONDS
import org.web3j.crypto.Sign as EthSign

/**
 * WalletConnect and dApp requests in the started app, as its user does them: a new wallet; a broken wc: link is told
 * apart as a failed connection; then a dApp on another device whose wc: link the phone opens with the app; the session
 * is approved on the connection sheet, and the dApp's personal_sign on the request sheet, confirmed with the passcode.
 * The dApp then asks to switch to a chain the wallet lacks (refused), to add it (added on the add-chain sheet) and to
 * switch to it; a method that the wallet doesn't handle is refused. Back on Home, its Edit widgets sheet lists the
 * widgets (portfolio summary). On a phone with no wallet yet, a dApp's link opens the sheet that asks for one.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class DappWalletConnectTest {
    @Test
    fun aDappPairsThroughTheAppsLinkAndItsSignatureIsApproved() {
        val sepolia = """{"chainId":"0xaa36a7"}"""
        val addSepolia = """[{"chainId":"0xaa36a7","chainName":"Local Sepolia","nativeCurrency":{"name":"Sepolia Ether","symbol":"ETH","decimals":18},""" +
            """"rpcUrls":["https://rpc.node-gateway.example/v1/sepolia"]}]"""
        val script = NEW_WALLET + "link wc:00000000@2?relay-protocol=irn&symKey=zz\n" + "screen\n".repeat(6) +
            "dapp link\nscreen\nscreen\nscreen\ntap Connect\nscreen\ndapp sign Hello from the dApp\nscreen\ntap Sign\n${PASSCODE}screen\n" +
            "dapp request wallet_switchEthereumChain [$sepolia]\nscreen\ndapp request wallet_addEthereumChain $addSepolia\nscreen\nscreen\ntap Add\nscreen\n" +
            "dapp request wallet_switchEthereumChain [$sepolia]\nscreen\ndapp request wallet_getCapabilities []\nscreen\ntap Edit widgets\nscreen\nquit\n"
        val text = runSession(script)
        assertTrue(text, text.contains("Unable to connect to the dapp"))
        val session = OtherDapp.session
        assertNotNull("no session approved", session)
        val account = session!!.accounts.first().substringAfterLast(':')
        val answer = OtherDapp.answers.poll(10, SECONDS) as Sign.Model.JsonRpcResponse.JsonRpcResult
        val signature = Numeric.hexStringToByteArray(answer.result)
        val signer = EthSign.signedPrefixedMessageToKey(
            "Hello from the dApp".toByteArray(), EthSign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)),
        )
        assertEquals(account.lowercase(), "0x" + Keys.getAddress(signer))
        assertEquals("Unsupported chain", (OtherDapp.answers.poll(10, SECONDS) as Sign.Model.JsonRpcResponse.JsonRpcError).message)
        repeat(2) { assertNotNull(OtherDapp.answers.poll(10, SECONDS) as? Sign.Model.JsonRpcResponse.JsonRpcResult) }
        // a method the wallet doesn't handle is refused, not left unanswered
        assertEquals("Unsupported method", (OtherDapp.answers.poll(10, SECONDS) as Sign.Model.JsonRpcResponse.JsonRpcError).message)
        val sheet = text.substringAfterLast("=== step")
        assertTrue(sheet, sheet.contains("\"Favorite tokens\"") && sheet.contains("\"My music\""))
    }

    @Test
    fun aDappsLinkOnAPhoneWithNoWalletAsksForOne() {
        // No wallet, so no passcode: the link's session code still reaches the WalletConnect screen, which asks for a wallet
        val text = runSession("screen\ndapp link\nscreen\nscreen\nscreen\nquit\n")
        val last = text.substringAfterLast("=== step")
        assertTrue(last, last.contains("#setup_wallet_title_text_view \"Set up your Dalledor wallet To use wallet connect\""))
    }
}
