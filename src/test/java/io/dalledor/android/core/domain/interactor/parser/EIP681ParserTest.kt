package io.dalledor.android.core.domain.interactor.parser

import dagger.Lazy
import io.dalledor.android.domain.chains.repository.ChainsRepository
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Deep links: EIP-681 payment requests scanned or opened in the app.
@RunWith(RobolectricTestRunner::class)
class EIP681ParserTest {

    // A repository that knows no chain, so the native asset falls back to eth with 18 decimals.
    private val chains = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChainsRepository::class.java)) { _, _, _ -> null } as ChainsRepository
    private val parser = EIP681Parser(Lazy { chains })
    private val receiver = "0x" + "ab".repeat(20)
    private val token = "0x" + "cd".repeat(20)

    @Test
    fun `payment and token transfer links are parsed, anything else is not`() {
        val payment = parser.tryToParseEIP681("ethereum:$receiver@137?value=2.5e18")!!
        assertEquals(receiver, payment.receiver)
        assertEquals(137L, payment.chainEvmId)
        assertEquals(0, BigDecimal("2.5").compareTo(payment.amount))

        val transfer = parser.tryToParseEIP681("ethereum:$token@10/transfer?address=$receiver&uint256=5")!!
        assertEquals(token, transfer.assetCode)
        assertEquals(receiver, transfer.receiver)
        assertEquals(10L, transfer.chainEvmId)
        assertEquals(0, BigDecimal(5).compareTo(transfer.amount))
        // With no chain after the token, the chain comes from the query
        assertEquals(137L, parser.tryToParseEIP681("ethereum:$token/transfer?address=$receiver&uint256=5&chain_id=137")!!.chainEvmId)

        assertNull(parser.tryToParseEIP681("https://example.org/pay"))
    }
}
