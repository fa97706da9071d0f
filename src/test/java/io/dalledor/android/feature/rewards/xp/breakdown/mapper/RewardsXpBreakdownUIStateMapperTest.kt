/*
 * Maps one Retro into the XP breakdown screen. The ResourceManager from calls.fake() answers every
 * getString with "XP" and getStringArray with the suffixes K, M, B, T. The test checks the XP
 * labels, the zero flags, the two section titles and the content flag.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.meta.Retro
import io.dalledor.android.data.zpi.net.response.meta.RetroBreakdown
import io.dalledor.android.data.zpi.net.response.meta.RetroBreakdownItem
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.models.RewardsXpBreakdownUIItem
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Rewards: the XP breakdown lists the app's and the global rows under their titles; a
// row that earned nothing reads "0", the others "+amount XP".
class RewardsXpBreakdownUIStateMapperTest {

    private val mapper = RewardsXpBreakdownUIStateMapper(
        Calls().fake<ResourceManager>(
            mapOf("getString" to { "XP" }, "getStringArray" to { arrayOf("K", "M", "B", "T") })
        )
    )

    @Test
    fun `rows under both titles, zero rows marked as such`() {
        val retro = Retro(
            level = 2, levelProgressPercentage = 40.0, levelCapacity = 1000,
            dalledor = RetroBreakdown(25, listOf(RetroBreakdownItem("Swaps", "4 swaps", 25), RetroBreakdownItem("Bridges", "none", 0))),
            global = RetroBreakdown(2500, listOf(RetroBreakdownItem("Activity", "on chain", 2500)))
        )
        // The mapper is called with the state and an empty trailing lambda, and its result is read
        // directly.
        val ui = runBlocking { mapper(RewardsXpBreakdownState(walletAddress = "0x1", retro = retro, isLoading = false, isContent = true)) {} }

        val rows = ui.items.filterIsInstance<RewardsXpBreakdownUIItem.BreakdownDetails>()
        // The rows follow the dalledor items and then the global ones: 25 reads "+25 XP", 0 reads
        // "0", and 2500 reads "+2.5K XP".
        assertEquals(listOf("+25 XP", "0", "+2.5K XP"), rows.map { it.xp })
        assertEquals(listOf(false, true, false), rows.map { it.isZero })
        assertEquals(2, ui.items.filterIsInstance<RewardsXpBreakdownUIItem.Title>().size)
        assertEquals(true, ui.isContent)
    }
}
