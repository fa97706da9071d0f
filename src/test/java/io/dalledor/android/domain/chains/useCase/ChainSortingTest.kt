/*
 * Checks sortByRules on one mixed list of ChainInfoBalanceEntity values. Each entry pairs a test
 * chain, whose slug is also its name, with an optional balance, so the one expected slug order
 * covers every rule at once.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

// Chain selection: the order the chain picker shows.
class ChainSortingTest {

    /**
     * Name and slug are both the slug, so ordering by name is ordering by slug; chainCodeStr is
     * the slug plus a tilde, which gives each test chain its own code string.
     */
    private fun chain(slug: String, pinned: Boolean = false, supported: Boolean = true) = ChainInfo(
        caip = "", chainCodeStr = "$slug~", chainSlug = slug, name = slug, isSupported = supported,
        isTestnet = false, isVisible = true, isPinned = pinned, namespace = ChainNamespace.EVM,
        baseExplorerURL = null, iconURL = "", defaultRPCUrlPublic = null, userRpcUrlPublic = null, rpcURLInternal = null
    )

    /**
     * A null value leaves the entry with no balance; otherwise the balance is held for a fixed
     * address, on the chain's code, in the default currency.
     */
    private fun entry(chain: ChainInfo, value: Double? = null) = ChainInfoBalanceEntity(
        chain, value?.let { ChainBalanceEntity("0x1", chain.chainCode, it, Currency.default, false) }
    )

    @Test
    fun `all networks, then solana, pinned, chains by balance, the rest by name`() {
        // Pinned polygon (1.0) comes before base (50.0), which comes before arbitrum (5.0).
        // Unsupported avalanche has the largest balance (100.0) but still lands after them and is
        // then ordered by name with unfunded zksync.
        val sorted = listOf(
            entry(chain("zksync")),
            entry(chain("arbitrum"), 5.0),
            entry(chain("base"), 50.0),
            entry(chain("polygon", pinned = true), 1.0),
            entry(chain("solana")),
            entry(ChainInfo.all),
            entry(chain("avalanche", supported = false), 100.0),
        ).sortByRules()
        assertEquals(
            listOf("all", "solana", "polygon", "base", "arbitrum", "avalanche", "zksync"),
            sorted.map { it.chainInfo.chainSlug }
        )
    }
}
