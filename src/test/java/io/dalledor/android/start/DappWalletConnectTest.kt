package io.dalledor.android.start

import com.reown.sign.client.Sign
import io.dalledor.android.DalledorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.util.concurrent.TimeUnit.SECONDS
import org.web3j.crypto.Sign as EthSign

/**
 * Jobs 36 and 37 in the started app, as its user does them: a new wallet, then a dApp on another device whose wc: link
 * the phone opens with the app; the session is approved on the connection sheet, and the dApp's personal_sign on the
 * request sheet, confirmed with the passcode.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class DappWalletConnectTest {
    @Test
    fun aDappPairsThroughTheAppsLinkAndItsSignatureIsApproved() {
        val script = NEW_WALLET +
            "dapp link\nscreen\ntap Connect\nscreen\ndapp sign Hello from the dApp\nscreen\ntap Sign\n${PASSCODE}screen\nquit\n"
        runSession(script)
        val session = OtherDapp.session
        assertNotNull("no session approved", session)
        val account = session!!.accounts.first().substringAfterLast(':')
        val answer = OtherDapp.answers.poll(10, SECONDS) as Sign.Model.JsonRpcResponse.JsonRpcResult
        val signature = Numeric.hexStringToByteArray(answer.result)
        val signer = EthSign.signedPrefixedMessageToKey(
            "Hello from the dApp".toByteArray(), EthSign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)),
        )
        assertEquals(account.lowercase(), "0x" + Keys.getAddress(signer))
    }
}
