/*
 * Checks that the interpretation stream for a plain ETH send ends with an answer classed as a send
 * of the full amount. The test starts the local servers and opens a websocket socket.io client
 * against them. It then runs InterpretActionRepositoryImpl.interpret over that client and blocks
 * until an answer marked done arrives.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Some
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.socket.client.IO
import io.socket.client.Manager
import org.junit.Assert.assertEquals
import org.junit.Test
import server.LocalServers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.net.URI
import java.util.concurrent.TimeUnit

// Swaps and dApp requests: the request sheet shows the backend's interpretation of the
// transaction; the stream's last answer ("done") is the one the sheet keeps.
class InterpretActionRepositoryTest {

    @Test
    fun `the interpretation's final answer keeps the interpreted action`() {
        // `use` closes the servers when the block ends, including when an assertion throws.
        LocalServers.start(LocalServers.Options(httpsPort = 0)).use { servers ->
            val options = IO.Options().apply {
                // Websocket only and no reconnection, so the client does not retry after a dropped
                // connection.
                transports = arrayOf("websocket"); reconnection = false
                query = "api_token=${servers.options.apiToken}&platform=android&platform_version=400100"
            }
            val client = InterpretSocketClient(Manager(URI.create(servers.socketUrl), options))
            // Any call on this proxy throws, so the test fails if interpret reaches the
            // ZpiRepository.
            val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZpiRepository::class.java)) { _, _, _ -> error("unused") } as ZpiRepository
            client.connect()
            // The development account of the standard test mnemonic (funded by genesis) sends 1 ETH.
            val transaction = RawEthTransactionData("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", "0x1000000000000000000000000000000000000abc",
                null, null, null, null, "0x5208", null, "0xde0b6b3a7640000", "0x", chainId = "0x1")
            // Answers arrive as optionals. The filter keeps only a Some whose value is done, and
            // the 20-second timeout turns a missing done answer into an error instead of a hang.
            val last = InterpretActionRepositoryImpl(client, unused).interpret("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", "ethereum", "", transaction)
                .filter { (it as? Some)?.value?.isDone == true }.timeout(20, TimeUnit.SECONDS).blockingFirst()
            // `!!` fails the test if the done answer carries no action.
            val action = (last as Some).value.action!!
            assertEquals(TransactionType.SEND, action.type.getTypeValue())
            // The outgoing transfer must be the only one, and its quantity must equal 10^18
            // exactly.
            assertEquals(BigDecimal.TEN.pow(18), action.content!!.transfers!!.outgoing.single().getQuantity())
            client.disconnect()
        }
    }
}
