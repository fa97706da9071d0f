package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.mapper.MembershipMapper
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.LocalServers
import java.math.BigInteger

// Job 40 (claim XP): the retro XP a wallet's transaction earned, read from its metadata, is offered to claim once.
@RunWith(RobolectricTestRunner::class)
class GetClaimXpDetailsUseCaseImplTest {

    @Test
    fun `a transaction's retro XP is offered once`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val wallet = Credentials.create("0x" + "22".repeat(32))
            servers.hub.fund(wallet.address, servers.hub.fundAmounts())
            val chain = servers.hub.evm.getValue("ethereum")
            val tx = RawTransaction.createEtherTransaction(chain.chainId, BigInteger.ZERO, BigInteger.valueOf(21_000),
                "0x00000000000000000000000000000000000000b7", BigInteger.TEN.pow(15), chain.suggestedTip, chain.baseFee * BigInteger.TWO)
            chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(tx, chain.chainId, wallet)))

            val meta = GetWalletMetadataUseCaseImpl(LocalAccounts(servers.httpUrl).zpiRepository)(wallet.address).blockingGet()
            val details = GetClaimXpDetailsUseCaseImpl()(AddressName(wallet.address).apply { membershipDB = MembershipMapper.map(meta.membership) })
            assertTrue(details.totalXpToClaim > 0)
            assertEquals(servers.members.retroXp(wallet.address).toInt(), details.totalXpToClaim)
        }
    }
}
