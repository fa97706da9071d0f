/*
 * Builds HistoryActionDB records by hand and maps each one with HistoryActionUIItemMapper. The
 * chain use case sits over a fake repository, and getString answers with "s" plus the id. Two
 * burns differ only in their transaction status, which picks the icon and the pending flag. A
 * trade carries one outgoing transfer of zero quantity, and its right subtitle is checked.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.realm.mappers.realmGson
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.ContentDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransferAssetDB
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.TransfersDB
import io.dalledor.android.core.data.realm.model.TypeDB
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.presentation.Recorder
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.utils.ErrorHandler
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A row of the history list: the action id it opens, its title, image and pending state.
@RunWith(RobolectricTestRunner::class)
class HistoryActionUIItemMapperTest {

    private val recorder = Recorder()
    /**
     * getString answers with "s" followed by its first argument; every other call returns null.
     */
    private val resources = recorder.of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
    /**
     * GetAllAvailableChainsUseCase is real, but its repository answers getChainInfoListByCodes
     * with an empty list, so no chain info is found for any code. The ErrorHandler fake has no
     * answers.
     */
    private val mapper = HistoryActionUIItemMapper(
        GetAllAvailableChainsUseCase(recorder.of<ChainsRepository> { name, _ -> if (name == "getChainInfoListByCodes") emptyList<Any>() else null }),
        recorder.of<ErrorHandler>(),
    )

    /**
     * Builds a burn action with id "action-1" whose transaction status is the only varying field.
     * Its last two arguments are null, so it carries no content or transfers.
     */
    private fun burn(status: String) = HistoryActionDB(
        "action-1", "0xabc", "2024-01-01T00:00:00Z", 0L, false, TypeDB("t", "burn", "Burn"),
        TransactionDB("tx", "ethereum", 1L, null, "0xhash", status, "1", null, null, null, null),
        null, null,
    )

    @Test
    fun `a pending burn opens its action and shows the burn icon`() {
        // The status "pending" gives isPending true and the burn drawable.
        val item = mapper.map(burn("pending"), resources)
        assertEquals("action-1", item.action)
        assertEquals("s${R.string.burn}", item.leftTitle)
        assertEquals(R.drawable.ic_action_burn, (item.outgoingAssetImage as AssetImageUI.DrawableResImage).imageId)
        assertTrue(item.isPending)
    }

    @Test
    fun `a failed burn shows the failure icon`() {
        // The status "failed" swaps the icon for the failure drawable and clears the pending flag.
        val item = mapper.map(burn("failed"), resources)
        assertEquals(R.drawable.ic_action_failed, (item.outgoingAssetImage as AssetImageUI.DrawableResImage).imageId)
        assertFalse(item.isPending)
    }

    @Test
    fun `a trade whose outgoing token transfer has zero quantity shows no amount`() {
        // The asset is stored as JSON produced by realmGson, the form TransferDB takes for its
        // asset. It is USDC with 6 decimals.
        val usdc = realmGson.toJson(TransferAssetDB(Asset(name = "USD Coin", symbol = "USDC", assetCode = "0xusdc", decimal = 6), null))
        // One transfer with direction "out" and quantity "0", sent to a peer address.
        val trade = HistoryActionDB(
            "action-2", "0xabc", "2024-01-01T00:00:00Z", 0L, false, TypeDB("t", "trade", "Trade"),
            TransactionDB("tx", "ethereum", 1L, null, "0xhash", "confirmed", "1", null, null, null, null),
            null, ContentDB("c", TransfersDB("c", RealmList(TransferDB("out", usdc, "0", null, "0xpeer")))),
        )

        // A zero quantity yields an empty right subtitle rather than a formatted amount.
        assertEquals("", mapper.map(trade, resources).rightSubtitle)
    }
}
