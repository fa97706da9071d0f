/*
 * Checks SelectChainInteractor.getSelectedChain across six cases, using fakes for the chain
 * repository and the stored-choice preference. The stored choice changes per case, while the
 * repository answers solana to every getChainInfo lookup whatever code it is given.
 */
package io.dalledor.android.core.domain.interactor.chain

import dagger.Lazy
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase
import io.dalledor.android.feature.Calls
import org.junit.Assert.assertEquals
import org.junit.Test

// Chain selection: an explicit chain wins, then the stored choice when it fits the address's
// namespace; otherwise the namespace's default chain ("all" only where that option is shown).
class SelectChainInteractorTest {

    /**
     * A 0x-prefixed hex address, in the EVM namespace.
     */
    private val evmAddress = "0x52908400098527886e0f7030069857d2e4169ee7"
    /**
     * A base58 address, outside the EVM namespace.
     */
    private val solanaAddress = "83astBRguLMdt2h5U1Tpdq5tjFoJ6noeGwaY3mDLVcri"

    private fun interactor(stored: ChainInfo): SelectChainInteractor {
        val calls = Calls()
        val repository = calls.fake<ChainsRepository>(mapOf("getChainInfo" to { _ -> ChainInfo.solana }))
        val preference = calls.fake<PortfolioSelectedChainPreference>(mapOf("getSelectedChainInfo" to { _ -> stored }))
        // The first Lazy throws on get(), so each case passes only if getSelectedChain never reads
        // it.
        return SelectChainInteractor(
            repository, calls.fake<ObserveChainBalancesUseCase>(), preference,
            Lazy { error("not used") }, Lazy { GetChainInfoUseCase(repository) },
        )
    }

    @Test
    fun `selected chain follows explicit code, stored choice and address namespace`() {
        // The explicit solana code wins over a stored eth and an EVM address.
        assertEquals(ChainInfo.solana, interactor(ChainInfo.eth).getSelectedChain(evmAddress, ChainInfo.solana.chainCode, true))
        // A stored "all" is kept when the last argument is true.
        assertEquals(ChainInfo.all, interactor(ChainInfo.all).getSelectedChain(evmAddress, null, true))
        // With false, the stored "all" gives way to eth, the EVM default.
        assertEquals(ChainInfo.eth, interactor(ChainInfo.all).getSelectedChain(evmAddress, null, false))
        // A Solana address turns a stored "all" into solana, even with the flag true.
        assertEquals(ChainInfo.solana, interactor(ChainInfo.all).getSelectedChain(solanaAddress, null, true))
        // A stored eth does not fit a Solana address, so solana is chosen.
        assertEquals(ChainInfo.solana, interactor(ChainInfo.eth).getSelectedChain(solanaAddress, null, true))
        // A stored eth fits the EVM address and is kept.
        assertEquals(ChainInfo.eth, interactor(ChainInfo.eth).getSelectedChain(evmAddress, null, true))
    }
}
