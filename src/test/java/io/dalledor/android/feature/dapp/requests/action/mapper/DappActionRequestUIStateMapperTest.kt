/*
 * Feeds hand-built interpretation results and dApp events through DappActionRequestUIStateMapper,
 * using real Android resources, and checks the rows it produces. Small builders make tokens with a
 * USD price, transfers with their asset serialized to JSON, a history action holding outgoing and
 * incoming transfers, and a transaction event whose call data and value the tests vary. The map
 * helper wraps these in a loaded send-confirmation state and runs the mapper in runBlocking.
 * Expected texts come from the same resources, so assertions follow the string values instead of
 * hardcoding them.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import org.robolectric.RuntimeEnvironment
import io.dalledor.android.core.compose.base.CornerStyle
import io.dalledor.android.core.data.realm.mappers.realmGson
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.ContentDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransferAssetDB
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.TransfersDB
import io.dalledor.android.core.data.realm.model.TypeDB
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.domain.wc.server.models.SignInWithEthereumInformalMessage
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestUIState
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.WarningUIItem
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Approving a dApp's requests: the interpreted transaction becomes the rows of the request
// sheet: what the wallet pays and receives, what it allows to spend, the NFT it sends, the total.
@RunWith(RobolectricTestRunner::class)
class DappActionRequestUIStateMapperTest {

    private val resources = ResourceManagerImpl(RuntimeEnvironment.getApplication())
    private val mapper = DappActionRequestUIStateMapper(resources)
    /**
     * Every state built here uses this chain, so the native coin is ETH.
     */
    private val eth = ChainInfo.eth

    /**
     * The asset code and icon URL both include the symbol, so each token's icon can be told apart
     * in assertions. usd is the price of one whole token.
     */
    private fun token(symbol: String, decimals: Int, usd: Double) =
        Asset(name = symbol, symbol = symbol, assetCode = "0x$symbol", decimal = decimals, iconUrl = "https://icons/$symbol.png", price = Price(value = usd))

    /**
     * quantity is a raw integer in the asset's smallest units. The asset is stored as JSON through
     * realmGson. usd is what the row's fiat value is computed from: left null, the row shows
     * unknown even when the token has a price, as the second test shows.
     */
    private fun transfer(id: String, quantity: String, token: Asset? = null, nft: NFTAsset? = null, usd: Double? = null) =
        TransferDB(id, realmGson.toJson(TransferAssetDB(token, nft)), quantity, usd, "0xpeer")

    /**
     * Builds one action whose ids are all a-1, on the Ethereum slug, with a pending transaction.
     * The type string fills both type fields and is what the tests vary. Outgoing and incoming
     * transfers become the two RealmLists of its content.
     */
    private fun action(type: String, outgoing: List<TransferDB>, incoming: List<TransferDB> = emptyList()) = HistoryActionDB(
        "a-1", "0xwallet", "2026-01-01T00:00:00Z", 0, true, TypeDB("a-1", type, type),
        TransactionDB("a-1", ChainInfo.ethSlug, 1, null, "", "pending", "0", null, null, false, null),
        null, ContentDB("a-1", TransfersDB("a-1", RealmList(*outgoing.toTypedArray()), RealmList(*incoming.toTypedArray())))
    )

    /**
     * The event's data and value are varied per test. Its gas of 0x5208 is 21,000, and the
     * recipient is a zero-padded address ending in aa.
     */
    private fun event(data: String = "0x", value: String = "0x0") = DappActionEvent.DappTransactionEvent(
        id = 1, dAppIconUrl = null, dAppUrl = "https://dapp.local/swap", walletAvatarUrl = null,
        walletAddress = "0xwallet", walletName = "Main",
        transaction = RawEthTransactionData("0xwallet", "0x00000000000000000000000000000000000000aa", null, null, null, null, "0x5208", null, value, data),
        gasPriceEntity = null, type = DappActionEvent.DappTransactionEvent.Type.SEND, _chainCode = eth.chainCodeStr, isNft = false
    )

    /**
     * Defaults are no errors and LOADED status. A null action stands for a request with no
     * interpretation, while the result is still marked done.
     */
    private fun map(
        action: HistoryActionDB?, event: DappActionEvent = event(), errors: List<DappTransactionError> = emptyList(),
        status: DappActionRequestState.Status = DappActionRequestState.Status.LOADED,
    ): DappActionRequestUIState =
        runBlocking {
            // The trailing empty lambda is the callback argument, and the call runs inside
            // runBlocking.
            mapper(
                DappActionRequestState(
                    status = status, dappActionEvent = event,
                    interpretActionResult = InterpretActionResult(action = action, isDone = true), chainInfo = eth,
                    errors = errors, mode = DappActionResponseMode.SEND_CONFIRMATION, isGasbackEnabled = false
                )
            ) {}
        }

    /**
     * Resolves an expected string from the same resources the mapper uses.
     */
    private fun s(id: Int) = resources.getString(id)

    @Test
    fun `a swap shows what is paid and received and the total`() {
        // 100000000 units at 6 decimals is 100 USDC, worth $100 at $1. 50000000000000000 units at
        // 18 decimals is 0.05 ETH, worth $100 at $2000. The total shown is $100.00.
        val ui = map(action("trade", listOf(transfer("o", "100000000", token("USDC", 6, 1.0), usd = 1.0)), listOf(transfer("i", "50000000000000000", token("ETH", 18, 2000.0), usd = 2000.0))))
        // The destructuring expects the outgoing row before the incoming one.
        val (pay, receive) = ui.items.filterIsInstance<DAppActionUIItem.DappTransferUI>()
        assertEquals(s(R.string.pay), pay.actionTitle)
        // The minus here is the typographic minus sign, not a hyphen. Outgoing amounts use the
        // surface color; the incoming amount below gets a plus sign and the positive color.
        assertEquals("−100 USDC", pay.quantityText)
        assertEquals(R.color.colorOnSurface, pay.quantityColor)
        assertEquals("$100.00", pay.fiatValue)
        assertEquals("https://icons/USDC.png", pay.iconUrl)
        // A lone row on its side is a circular token icon on a card with all corners rounded.
        assertTrue(pay.isCircle)
        assertTrue(pay.cornerStyle is CornerStyle.All)
        assertEquals(s(R.string.receive), receive.actionTitle)
        assertEquals("+0.05 ETH", receive.quantityText)
        assertEquals(R.color.colorPositiveRegular, receive.quantityColor)
        assertEquals("$100.00", receive.fiatValue)
        // single() also proves there is exactly one text info row, the total.
        val total = ui.items.filterIsInstance<DAppActionUIItem.TextInfoUI>().single()
        assertEquals(DAppActionUIItem.TextInfoUI.Id.TOTAL, total.id)
        assertEquals("$100.00", total.value)
        // A trade is no send: no recipient row.
        assertTrue(ui.items.none { it is DAppActionUIItem.DappRecipientUI })
        // With no errors the confirm button is shown, with the confirm label.
        assertTrue(ui.dappButtonCells.isConfirmButtonVisible)
        assertEquals(R.string.confirm, ui.dappButtonCells.confirmButtonTextResId)
    }

    @Test
    fun `several transfers of one side form one card`() {
        val usdc = token("USDC", 6, 1.0)
        // Three outgoing transfers of 1, 2 and 3 USDC (at 6 decimals), none of them with a usd
        // value.
        val ui = map(action("trade", listOf(transfer("o1", "1000000", usdc), transfer("o2", "2000000", usdc), transfer("o3", "3000000", usdc))))
        val rows = ui.items.filterIsInstance<DAppActionUIItem.DappTransferUI>()
        // Only the first row of a side carries the title; the others continue its card.
        assertEquals(listOf(s(R.string.pay), null, null), rows.map { it.actionTitle })
        // The shared card's corners: top on the first row, none in the middle, bottom on the last.
        assertTrue(rows[0].cornerStyle is CornerStyle.Top)
        assertEquals(CornerStyle.None, rows[1].cornerStyle)
        assertTrue(rows[2].cornerStyle is CornerStyle.Bottom)
        // Without a price the value is unknown, and no total is shown.
        assertEquals(s(R.string.unknown), rows[0].fiatValue)
        assertTrue(ui.items.none { it is DAppActionUIItem.TextInfoUI })
    }

    @Test
    fun `an approval shows the allowance, unlimited above 2^100 and 0 for a revoke`() {
        // The 4-byte call prefix, followed by the spender word: aa left-padded to 64 hex digits.
        // Each case then appends a 64-digit amount word.
        val approve = "0x095ea7b3" + "aa".padStart(64, '0')
        // An all-f amount word is 2^256 − 1, far above 2^100, so the allowance reads unlimited
        // followed by the token symbol. The transfer quantity of 1 followed by 39 zeros is also
        // above 2^100.
        val unlimited = map(action("approve", listOf(transfer("o", "1".padEnd(40, '0'), token("USDC", 6, 1.0)))), event(approve + "f".repeat(64)))
        val allowance = unlimited.items.filterIsInstance<DAppActionUIItem.DappAllowanceUI>().single()
        assertEquals(s(R.string.allow_to_spend), allowance.actionTitle)
        assertEquals("${s(R.string.unlimited)} USDC", allowance.value)
        // Editing the allowance is offered here, unlike for the revoke below.
        assertTrue(allowance.isEditVisible)

        // 0x16e360 is 1,500,000, which at 6 decimals shows as 1.5 USDC.
        val amount = map(action("approve", listOf(transfer("o", "1500000", token("USDC", 6, 1.0)))), event(approve + "16e360".padStart(64, '0')))
        assertEquals("1.5 USDC", amount.items.filterIsInstance<DAppActionUIItem.DappAllowanceUI>().single().value)

        // A zero amount word on a revoke action: the allowance reads 0 and editing is hidden.
        val revoke = map(action("revoke", listOf(transfer("o", "0", token("USDC", 6, 1.0)))), event(approve + "0".repeat(64)))
        val revoked = revoke.items.filterIsInstance<DAppActionUIItem.DappAllowanceUI>().single()
        assertEquals("0 USDC", revoked.value)
        assertFalse(revoked.isEditVisible)
    }

    @Test
    fun `a sent NFT shows its name, count and the recipient`() {
        // The detail media is an mp4 video, which selects the video icon and background
        // placeholders asserted below.
        val nft = NFTAsset(assetCode = "0xc0ffee:7", name = "Ape #7", tokenId = "7", tokenContract = "0xc0ffee",
            detailMediaInfo = MediaInfo("https://media/7.mp4", "video/mp4"))
        // safeTransferFrom(wallet, 0x…bb, 7): the recipient is read from the call data.
        val safeTransferFrom = "0x42842e0e" + listOf("01", "bb", "07").joinToString("") { it.padStart(64, '0') }
        // A send of one NFT: its quantity of 1 becomes the count line.
        val ui = map(action("send", listOf(transfer("o", "1", nft = nft))), event(safeTransferFrom))
        val row = ui.items.filterIsInstance<DAppActionUIItem.DappTransferUI>().single()
        assertEquals(s(R.string.send), row.actionTitle)
        // For an NFT the amount line shows the name, and the count moves to the fiat line through
        // the amount_of_nft format.
        assertEquals("Ape #7", row.quantityText)
        assertEquals(resources.getString(R.string.amount_of_nft, "1"), row.fiatValue)
        assertEquals("https://media/7.mp4", row.iconUrl)
        assertEquals(R.drawable.video, row.iconPlaceholder)
        assertEquals(R.drawable.background_video, row.bgPlaceholder)
        // Media rows are not drawn as circles, unlike token icons.
        assertFalse(row.isCircle)
        val recipient = ui.items.filterIsInstance<DAppActionUIItem.DappRecipientUI>().single()
        assertEquals(s(R.string.recipient), recipient.type)
        // The recipient is the low 20 bytes of the second argument word: bb left-padded to 40 hex
        // digits, with 0x in front.
        assertEquals("0x" + "bb".padStart(40, '0'), recipient.address)
    }

    @Test
    fun `a critical error swaps confirm for the critical buttons and shows its warning`() {
        // An empty trade is enough here, because the error list alone decides the buttons and the
        // warning.
        val ui = map(action("trade", emptyList()), errors = listOf(DappTransactionError.MaliciousDomain))
        assertFalse(ui.dappButtonCells.isConfirmButtonVisible)
        assertTrue(ui.dappButtonCells.isCriticalButtonsVisible)
        assertEquals(s(R.string.malicious_transaction_title), ui.items.filterIsInstance<WarningUIItem>().single().title)
    }

    @Test
    fun `the details of a sign-in request whose interpretation has no label show the dApp's icon`() {
        // Built directly instead of through event(), because this is a sign-in event rather than a
        // transaction event.
        val signIn = DappActionEvent.SignWithEthereumEvent(
            id = 2, dAppIconUrl = "https://dapp.local/icon.png", dAppUrl = "https://dapp.local", walletAvatarUrl = null,
            walletAddress = "0xwallet", walletName = "Main", dataToDisplay = "Sign in", dataToSign = "Sign in",
            siweInformalMessage = SignInWithEthereumInformalMessage(
                address = "0xwallet", statement = "Sign in", params = emptyMap(), mandatoryParamsStatus = emptyMap(),
                warning = null, dataToSign = "Sign in",
            ),
        )
        val ui = runBlocking {
            // The advanced view is switched on for this state, and the test expects exactly one
            // application info row among the items.
            mapper(
                DappActionRequestState(
                    status = DappActionRequestState.Status.LOADED, dappActionEvent = signIn,
                    interpretActionResult = InterpretActionResult(action = action("sign", emptyList()), isDone = true), chainInfo = eth,
                    mode = DappActionResponseMode.SEND_CONFIRMATION, isAdvancedViewVisible = true, isGasbackEnabled = false
                )
            ) {}
        }
        val application = ui.items.filterIsInstance<DAppActionUIItem.DappApplicationInfoUI>().single()
        // The row's icon is the event's dApp icon URL.
        assertEquals("https://dapp.local/icon.png", application.iconUrl)
    }

    @Test
    fun `without an interpretation the event itself gives the rows`() {
        // 0.5 of the native coin sent: the amount is known, its fiat value is not.
        val native = map(null, event(value = "0x6f05b59d3b20000"))
        // With no interpretation, one pay row is built from the event's value alone.
        val pay = native.items.filterIsInstance<DAppActionUIItem.DappTransferUI>().single()
        assertEquals(s(R.string.pay), pay.actionTitle)
        // The amount is shown as a bare number, with no symbol.
        assertEquals("0.5", pay.quantityText)
        assertEquals(s(R.string.unknown), pay.fiatValue)
        // A plain value transfer gets no shimmer section.
        assertTrue(native.items.none { it is DAppActionUIItem.ShimmerTransactionSectionUI })

        // A contract call shows a shimmer while it is analysed.
        val contractCall = event(data = "0xdeadbeef").copy(transactionMetadata = TransactionMetadata(recipient = "0xaa", amountNative = "0"))
        // Non-empty call data with ANALYZING status gives a shimmer section and no transfer row
        // while the analysis is pending.
        val call = map(null, contractCall, status = DappActionRequestState.Status.ANALYZING)
        assertTrue(call.items.any { it is DAppActionUIItem.ShimmerTransactionSectionUI })
        assertTrue(call.items.none { it is DAppActionUIItem.DappTransferUI })
    }
}
