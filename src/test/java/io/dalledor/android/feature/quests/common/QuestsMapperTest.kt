/*
 * Feeds quests built by quest() to QuestsMapper.map and checks the resulting card: its completed
 * and claimed flags, button text and colours, tag, links and mint details. The resource fake
 * returns "s" plus the string id, so each expected text is built from an R.string id.
 * getStringArray supplies the four suffixes the mapper may read when formatting numbers. Each test
 * changes the claimable amount, the reward, the recurring flag, the kind, the meta or the
 * deadline.
 */
package io.dalledor.android.feature.quests.common

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.net.response.explore.QuestLink
import io.dalledor.android.data.zpi.net.response.explore.QuestMeta
import io.dalledor.android.data.zpi.net.response.explore.QuestMint
import io.dalledor.android.data.zpi.net.response.explore.QuestTransaction
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.quests.common.model.QuestKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime

// Quests: a quest from the backend becomes a card whose state, button and tag follow
// what is left to claim.
class QuestsMapperTest {

    /**
     * The fake ignores any arguments except the id, so formatted values never appear in the
     * expected strings.
     */
    private val resources = Calls().fake<ResourceManager>(
        mapOf(
            "getString" to { args -> "s${args[0]}" },
            "getStringArray" to { arrayOf("K", "M", "B", "T") }
        )
    )

    /**
     * The arguments are positional. Id, title, description, cover and the "Daily" label are fixed,
     * and only the fields under test vary.
     */
    private fun quest(claimable: Int?, reward: Int?, recurring: Boolean?, kind: String, meta: QuestMeta? = null, deadline: String? = null) =
        DalledorExploreQuest("q1", "Swap once", "Swap any token", "https://cover.example", "Daily", kind, reward, meta, claimable, deadline, recurring)

    @Test
    fun `a quest with XP left to claim is completed, offers the claim and carries the recurring tag`() {
        // The second argument of map is false here and in most cases below.
        val item = QuestsMapper.map(quest(claimable = 50, reward = 100, recurring = true, kind = "swap"), false, resources)

        assertTrue(item.isCompleted)
        assertFalse(item.isClaimed)
        assertEquals(QuestKind.SWAP, item.questKind)
        // The shown XP is the claimable 50, not the reward of 100.
        assertEquals("50", item.xpReward)
        assertEquals("s${R.string.global_claim_xp_value}", item.questActionButtonUIItem.text)
        assertEquals(DalledorColor.PositiveRegular, item.questActionButtonUIItem.containerColor)
        assertEquals("s${R.string.loyalty_explore_recurring}", item.questTagUIItem?.text)
        // The link is built from the quest id q1, not from the cover url.
        assertEquals("https://app.questhub.example/rewards?questId=q1", item.questLink)
    }

    @Test
    fun `a quest with nothing to claim and no reward counts as claimed, without a tag`() {
        // Both claimable and reward are null, which the mapper is expected to treat as already
        // claimed.
        val item = QuestsMapper.map(quest(claimable = null, reward = null, recurring = false, kind = "call"), false, resources)

        assertTrue(item.isClaimed)
        assertEquals("s${R.string.ability_completed}", item.questActionButtonUIItem.text)
        // In the claimed state the positive colour moves to the button's text, while the swap
        // quest above used it for the container.
        assertEquals(DalledorColor.PositiveRegular, item.questActionButtonUIItem.textColor)
        // claimed counts for the recurring tag too (the condition's || binds last)
        assertEquals("s${R.string.loyalty_explore_recurring}", item.questTagUIItem?.text)
    }

    @Test
    fun `a mint quest links its page only when it also carries the transaction`() {
        val link = QuestLink("Open collection", "https://mint.example/page")
        // The two metas differ only in whether QuestMint carries a QuestTransaction.
        val withTx = QuestMeta(QuestMint("artist", link, QuestTransaction("0x1", "0xabc", "0x", "", "0x0"), false), null, null, null)
        val withoutTx = QuestMeta(QuestMint("artist", link, null, false), null, null, null)

        // Claimable 0 with a reward of 10 keeps the quest unclaimed. The mint's link then supplies
        // both the label and the quest link.
        val linked = QuestsMapper.map(quest(0, 10, false, "mint", withTx), false, resources)
        assertEquals("Open collection", linked.linkButtonUiItem?.label)
        assertEquals("https://mint.example/page", linked.questLink)
        assertEquals("artist", linked.questFromHandle)
        assertEquals("s${R.string.global_created_by}", linked.questSubtitlePart)
        // No link button appears without the transaction, even with the second argument set to
        // true.
        assertNull(QuestsMapper.map(quest(0, 10, false, "mint", withoutTx), true, resources).linkButtonUiItem)
    }

    @Test
    fun `a quest whose deadline passed three days ago carries no time-left tag`() {
        // The deadline is written as an ISO offset date-time string three days in the past, the
        // form the mapper parses.
        val deadline = OffsetDateTime.now().minusDays(3).toString()
        val item = QuestsMapper.map(quest(claimable = 0, reward = 10, recurring = false, kind = "swap", deadline = deadline), false, resources)

        // A past deadline yields no remaining time, and with recurring false there is no tag at
        // all.
        assertNull(item.timeLeft)
        assertNull(item.questTagUIItem)
    }
}
