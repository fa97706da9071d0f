/*
 * Two tests call the validation rules directly with an input type and raw text. A null result
 * means the input passes; any other value is the error the form shows. The URL rule is an object
 * used as is, while the chain id rule is built with the ids already present.
 */
package io.dalledor.android.feature.chains.add_or_edit.models

import io.dalledor.android.domain.chains.common.ChainIdChainValidationRule
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainInputType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Networks and custom chains: the add-network form checks its RPC and explorer URLs and
// refuses a chain id that is already added.
@RunWith(RobolectricTestRunner::class)
class ChainValidationRulesTest {

    @Test
    fun `the RPC URL must be a network URL, the explorer URL may stay empty`() {
        // A full https URL with a path passes as an RPC URL.
        assertNull(UrlChainValidationRule.validate(ChainInputType.RPC_URL, "https://rpc.node-gateway.example/v1/base"))
        assertEquals(ChainValidationError.NotValidUrl, UrlChainValidationRule.validate(ChainInputType.RPC_URL, "not a url"))
        // Blank text counts as empty input, not as an invalid URL.
        assertEquals(
            ChainValidationError.EmptyInputErrorChain(ChainInputType.RPC_URL),
            UrlChainValidationRule.validate(ChainInputType.RPC_URL, " ")
        )
        // An empty explorer URL passes, unlike the blank RPC URL above.
        assertNull(UrlChainValidationRule.validate(ChainInputType.EXPLORER_URL, ""))
        // A non-empty explorer URL is still checked and refused when it is malformed.
        assertEquals(ChainValidationError.NotValidUrl, UrlChainValidationRule.validate(ChainInputType.EXPLORER_URL, "ftp:/x"))
    }

    @Test
    fun `a chain id already added is refused, a new one passes`() {
        val rule = ChainIdChainValidationRule(existedChainIds = listOf(8453L))
        // The text is parsed and matched against the existing ids. 8453 is in the list, so the
        // error carries that id.
        assertEquals(ChainValidationError.ChainIdAlreadyExist(8453L), rule.validate(ChainInputType.CHAIN_ID, "8453"))
        // 31337 is not in the list and passes.
        assertNull(rule.validate(ChainInputType.CHAIN_ID, "31337"))
        // A negative id reports the empty-input error, not a separate invalid-number one.
        assertEquals(ChainValidationError.EmptyInputErrorChain(ChainInputType.CHAIN_ID), rule.validate(ChainInputType.CHAIN_ID, "-1"))
    }
}
