package io.dalledor.android.core.defi

import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.defi.utils.getEncodedFunctionTransfer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.Json
import server.LocalServers
import server.backend.NftViews
import server.backend.nftItems
import java.math.BigInteger

/** Job 28: the transfer the app encodes for an ERC-721 moves the token on the local chain, and the new owner's NFT list maps in the app. */
@RunWith(RobolectricTestRunner::class)
class NftSendTest {
    @Test
    fun anEncodedNftSendMovesTheTokenToTheRecipient() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val sender = Credentials.create("0x" + "11".repeat(32))
            val recipient = "0x00000000000000000000000000000000000000b8"
            servers.hub.fund(sender.address, servers.hub.fundAmounts())
            val nft = servers.hub.nftItems(listOf(sender.address)).single()
            val chain = servers.hub.evm.getValue(nft.collection.chain)
            val data = getEncodedFunctionTransfer(ContractInterface.ERC721, sender.address, recipient, BigInteger.ONE, nft.tokenId)
            val tx = RawTransaction.createTransaction(chain.chainId, BigInteger.ZERO, BigInteger.valueOf(100_000), nft.collection.address,
                BigInteger.ZERO, data, chain.suggestedTip, chain.baseFee * BigInteger.TWO)
            chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(tx, chain.chainId, sender)))

            val item = servers.hub.nftItems(listOf(recipient)).single()
            val answer = JSONObject(Json.write(mapOf("meta" to mapOf("address" to recipient), "payload" to mapOf("nft-positions" to listOf(NftViews(servers.catalog, servers.market).nft(item, servers.hub, "usd"))))))
            val owned = ResponseParser.getNftPositionsResponse(answer).single()
            assertEquals(nft.tokenId.toString(), owned.getAsset().tokenId)
            assertEquals(recipient, owned.ownerAddress)
        }
    }
}
