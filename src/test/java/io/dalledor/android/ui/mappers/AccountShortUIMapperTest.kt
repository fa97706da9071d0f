/*
 * Builds a list of AddressName values and runs mapToSection with the limit on and off. The test
 * checks the section titles, how many accounts each section keeps and the hidden count.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.Recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A recovery-phrase wallet lists its accounts in an EVM and a Solana section; with the limit on,
// a section shows 15 accounts and counts the rest.
@RunWith(RobolectricTestRunner::class)
class AccountShortUIMapperTest {

    /**
     * The fake ResourceManager answers getString with "s" followed by the resource id and returns
     * null for any other call, so expected titles are written as "s" plus the id.
     */
    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }

    @Test
    fun `accounts split by namespace and a long section is cut at fifteen`() {
        // padStart gives 40 digits after 0x, so 1 becomes 0x followed by 39 zeros and a 1.
        val evm = (1..20).map { AddressName("0x" + it.toString().padStart(40, '0')) }
        val solana = AddressName("7EcDhSYGxXyscszYEp35KHN8vvw3svAuLKTzXwCFLtV")
        val sections = AccountShortUIMapper.mapToSection(evm + solana, resources, limitSections = true)

        assertEquals(listOf("s${R.string.global_evm_wallets}", "s${R.string.global_sol_wallets}"), sections.map { it.title })
        // Twenty EVM accounts with the limit on: 15 are kept, and 20 − 15 = 5 are counted as
        // hidden.
        assertEquals(15, sections[0].accounts.size)
        assertEquals(5, sections[0].hiddenWalletCount)
        assertEquals(solana.address, sections[1].accounts.single().address)
    }

    @Test
    fun `without the limit every account is shown`() {
        val evm = (1..20).map { AddressName("0x" + it.toString().padStart(40, '0')) }
        // Without the limit, the same twenty accounts form a single section, which single()
        // requires.
        val section = AccountShortUIMapper.mapToSection(evm, resources, limitSections = false).single()
        assertEquals(20, section.accounts.size)
        assertEquals(0, section.hiddenWalletCount)
    }
}
