package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.mapper.MembershipMapper
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCaseImpl
import io.dalledor.android.domain.rewards.api.RewardsService
import io.dalledor.android.domain.rewards.repositories.RewardsRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.LocalServers
import java.math.BigInteger

// Claiming XP: the retro XP a wallet's transaction earned, read from its metadata, is offered to claim once: not
// again after its claim; the XP breakdown's line counts the transactions its XP is for.
@RunWith(RobolectricTestRunner::class)
class GetClaimXpDetailsUseCaseImplTest {

    @Test
    fun `a transaction's retro XP is offered once`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val wallet = Credentials.create("0x" + "22".repeat(32))
            servers.hub.fund(wallet.address, servers.hub.fundAmounts())
            val chain = servers.hub.evm.getValue("ethereum")
            val send = { nonce: Long ->
                val tx = RawTransaction.createEtherTransaction(chain.chainId, BigInteger.valueOf(nonce), BigInteger.valueOf(21_000),
                    "0x00000000000000000000000000000000000000b7", BigInteger.TEN.pow(15), chain.suggestedTip, chain.baseFee * BigInteger.TWO)
                chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(tx, chain.chainId, wallet)))
            }
            send(0)

            val accounts = LocalAccounts(servers.httpUrl)
            val meta = { GetWalletMetadataUseCaseImpl(accounts.zpiRepository)(wallet.address).blockingGet().membership }
            val membership = { MembershipMapper.map(meta())!! }
            assertEquals("1 transaction sent", meta()?.retro?.global?.breakdown?.single()?.subtitle)
            val details = GetClaimXpDetailsUseCaseImpl()(AddressName(wallet.address).apply { membershipDB = membership() })
            assertTrue(details.totalXpToClaim > 0)
            assertEquals(servers.members.retroXp(wallet.address).toInt(), details.totalXpToClaim)

            // Claimed with the wallet's signature, it is no longer offered (Home's banner and the XP drop screen read this)
            val signature = Sign.signPrefixedMessage(servers.members.claimMessage().toByteArray(), wallet.ecKeyPair).run { Numeric.toHexString(r + s + v) }
            RewardsRepositoryImpl(accounts.retrofit.create(RewardsService::class.java)).claimXp(wallet.address, signature).blockingGet()
            assertFalse(membership().isWalletEligibleForXpClaim)
            // The next transaction's XP is the one to claim, and its line counts it alone
            send(1)
            assertEquals("1 transaction sent", meta()?.retro?.global?.breakdown?.single()?.subtitle)
        }
    }
}
