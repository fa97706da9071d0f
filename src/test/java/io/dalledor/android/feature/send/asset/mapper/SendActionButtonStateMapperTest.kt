/*
 * Calls SendActionButtonStateMapper.map through the helper map. The helper fixes Send mode, no
 * authentication needs and loaded eligibility data, and feeds paymentData to both
 * isValidPaymentData and isPaymentDataExists. Resources from Recorder return "s" followed by the
 * id for getString, so a message is compared with the string id it came from.
 */
package io.dalledor.android.feature.send.asset.mapper

import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.feature.trade.common.paymaster.LoadingStatusOfEligibleData
import io.dalledor.android.presentation.Recorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Sending a token: the send button asks for a recipient, then an amount, waits for the
// payment data, and signs only for an account the wallet holds the keys of.
class SendActionButtonStateMapperTest {

    /**
     * Any call other than getString answers null.
     */
    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
    /**
     * The provider is set here. The watched account at the ConnectWallet check is an AddressName
     * without one, and that is the only difference between the two accounts.
     */
    private val wallet = AddressName("0xowner").apply { provider = "Dalledor" }

    /**
     * When account is omitted, the helper uses the wallet with a provider.
     */
    private fun map(recipient: String?, amount: String?, paymentData: Boolean = true, account: AddressName? = wallet) =
        SendActionButtonStateMapper.map(
            recipientAccount = recipient, assetQuantity = amount, isValidPaymentData = paymentData,
            account = account, isNeedReauthenticate = false, isNeedAuthenticate = false,
            resourceManager = resources, exchangeMode = ExchangeMode.Send, isPaymentDataExists = paymentData,
            loadingStatusOfEligibleData = LoadingStatusOfEligibleData.Loaded,
        )

    @Test
    fun `a recipient and an amount make the send button active`() {
        val state = map("0xrecipient", "1.5")
        assertTrue(state is ExchangeButtonState.ExchangeAction)
        assertTrue(state.isEnabled)
    }

    @Test
    fun `the recipient is asked for before the amount`() {
        assertEquals("s${R.string.send_asset_enter_recipient}", map(null, null).message)
        // With a recipient present, the amount "0" still asks for an amount.
        assertEquals("s${R.string.enter_amount}", map("0xrecipient", "0").message)
    }

    @Test
    fun `payment data still arriving shows progress, a watched address is offered a connection`() {
        // When paymentData is false, both payment flags are false and the button shows progress.
        assertTrue(map("0xrecipient", "1", paymentData = false) is ExchangeButtonState.Loading)
        val watched = map("0xrecipient", "1", account = AddressName("0xwatched"))
        assertTrue(watched is ExchangeButtonState.ConnectWallet)
        assertFalse(watched is ExchangeButtonState.ExchangeAction)
    }
}
