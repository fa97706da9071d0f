/*
 * Runs one ERC-721 transfer end to end on the local chain and checks both sides of it. A funded
 * sender signs an EIP-1559 transaction that carries the app's encoded transfer. Afterwards the
 * recipient's NFT listing is wrapped as a socket answer and parsed with ResponseParser. The
 * history entry matching the transaction hash is then rendered for each address and mapped with
 * HistoryActionMapper.
 */
package io.dalledor.android.core.defi

import com.jakewharton.threetenabp.AndroidThreeTen
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.defi.utils.getEncodedFunctionTransfer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import server.Json
import server.LocalServers
import server.backend.NftViews
import server.backend.nftItems
import java.math.BigInteger

/**
 * Sending an NFT: the transfer the app encodes for an ERC-721 moves the token on the local chain, and the new owner's
 * NFT list maps in the app; transaction history: in the sender's it is a send of that NFT to the recipient, in the
 * recipient's a receive of it.
 */
@RunWith(RobolectricTestRunner::class)
class NftSendTest {
    @Test
    fun anEncodedNftSendMovesTheTokenToTheRecipient() {
        // Any exception from the ThreeTen init is discarded, so the test continues either way. The
        // init runs before the history mapping below.
        runCatching { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val sender = Credentials.create("0x" + "11".repeat(32))
            val recipient = "0x00000000000000000000000000000000000000b8"
            servers.hub.fund(sender.address, servers.hub.fundAmounts())
            // single() requires funding to have given the sender exactly one NFT.
            val nft = servers.hub.nftItems(listOf(sender.address)).single()
            val chain = servers.hub.evm.getValue(nft.collection.chain)
            // Encodes a quantity of one of the sender's token, using the ERC-721 interface.
            val data = getEncodedFunctionTransfer(ContractInterface.ERC721, sender.address, recipient, BigInteger.ONE, nft.tokenId)
            // Nonce zero fits only a sender that has sent nothing yet. The transaction has a
            // 100,000 gas limit, carries no ETH and goes to the collection contract. The max fee
            // is twice the current base fee, with the chain's suggested tip.
            val tx = RawTransaction.createTransaction(chain.chainId, BigInteger.ZERO, BigInteger.valueOf(100_000), nft.collection.address,
                BigInteger.ZERO, data, chain.suggestedTip, chain.baseFee * BigInteger.TWO)
            // The returned hash is what the history lookups below match on.
            val hash = chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(tx, chain.chainId, sender)))

            // This is read straight after sending, so the test relies on the transfer already
            // being applied. single() fails if the recipient holds none or several.
            val item = servers.hub.nftItems(listOf(recipient)).single()
            // Wraps the NFT view in the envelope the parser reads: the address under meta and the
            // positions under "nft-positions".
            val answer = JSONObject(Json.write(mapOf("meta" to mapOf("address" to recipient), "payload" to mapOf("nft-positions" to listOf(NftViews(servers.catalog, servers.market).nft(item, servers.hub, "usd"))))))
            val owned = ResponseParser.getNftPositionsResponse(answer).single()
            assertEquals(nft.tokenId.toString(), owned.getAsset().tokenId)
            assertEquals(recipient, owned.ownerAddress)

            // Picks the address's history action with this hash; first() throws if there is none.
            // It then renders the action in usd and parses and maps it the way the app handles a
            // history response.
            fun action(address: String) = HistoryActionMapper.map(ResponseParser.getGson().fromJson(servers.views.historyAction(
                servers.history.actions(address).first { it.hash == hash }, "usd"), HistoryActionResponse::class.java))
            val sent = action(sender.address)
            assertEquals(TransactionType.SEND, sent.type.getTypeValue())
            assertEquals(recipient, sent.label?.displayValue?.walletAddress)
            assertEquals(nft.tokenId.toString(), sent.firstOutgoingTransfer?.getAsset()?.nft?.tokenId)
            val received = action(recipient)
            assertEquals(TransactionType.RECEIVE, received.type.getTypeValue())
            assertEquals(nft.tokenId.toString(), received.firstIncomingTransfer?.getAsset()?.nft?.tokenId)
        }
    }
}
