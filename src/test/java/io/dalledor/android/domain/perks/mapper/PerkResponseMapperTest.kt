package io.dalledor.android.domain.perks.mapper

import io.dalledor.android.domain.perks.net.response.PerkActionResponse
import io.dalledor.android.domain.perks.net.response.PerkResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// A perk's times come as ISO-8601 with "Z" or a "+hh:mm" offset and optional fractions; an absent
// close time means none, an absent or unreadable creation time reads as 0.
class PerkResponseMapperTest {

    private fun perk(closeAt: String?, createdAt: String?) = PerkResponse(
        "perk-1", "Perk", null, null, null, closeAt, createdAt, false, true, "claim", "ethereum", PerkActionResponse("https://perk.example"), null,
    )

    @Test
    fun `offsets and fractions give the same instant`() {
        val mapper = PerkResponseMapper()
        val utc = mapper.map("0xabc", perk("2024-05-01T10:00:00Z", "2024-05-01T10:00:00.250+00:00"))
        assertEquals(1714557600000L, utc.expirationTimestampMs)
        assertEquals(1714557600250L, utc.createdAtTimestampMs)

        val shifted = mapper.map("0xabc", perk("2024-05-01T12:00:00+02:00", "yesterday"))
        assertEquals(1714557600000L, shifted.expirationTimestampMs)
        assertEquals(0L, shifted.createdAtTimestampMs)
        assertNull(mapper.map("0xabc", perk(null, null)).expirationTimestampMs)
    }
}
