/*
 * Exercises the app's WalletConnect code three ways. The first test runs both ends in-process: a
 * SignEngine acts as the dapp, CoreClient and WalletKit act as the wallet with the app's
 * delegates, and LinkedBlockingQueues carry each asynchronous callback back to the test, which
 * polls them for up to ten seconds. The second gives WCActiveSessionsInteractor a faked manager to
 * show how a session's checksum address is matched to a stored lowercase wallet. The third drives
 * WalletConnectServerManagerImpl through two restores around a wallet deletion and uses Calls to
 * check that no session is killed.
 */
package io.dalledor.android.domain.wc

import android.net.Uri
import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import com.reown.sign.engine.SignEngine
import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit
import dagger.Lazy
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.api.wc.WCVersion
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.WalletConnectService
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionConfig
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.wc.server.WalletConnectServerManagerImpl
import io.dalledor.android.domain.wc.server.v2.WCCoreDelegate
import io.dalledor.android.domain.wc.server.v2.WCWalletDelegate
import io.dalledor.android.domain.wc.v2.models.CAIPAccount
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.wc.active.WCActiveSessionsInteractor
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import io.dalledor.wallet.core.implementations.EvmSigner
import io.dalledor.wallet.core.models.SignInput
import io.reactivex.Observable
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign as EthSign
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

// Connecting a dApp through WalletConnect: a dapp on this machine pairs with the wallet through a wc: URI on
// the in-process relay; the app's WalletConnect delegates receive its session proposal and its personal_sign
// request, and the answer, signed by the wallet engine, reaches the dapp. The test approves and answers with
// WalletKit, as WalletConnectServiceV2Impl does.
// A session connected after a wallet's deletion stays through the app's later resumes.
@RunWith(RobolectricTestRunner::class)
class WalletConnectDappConnectionTest {

    /**
     * A fixed key pair, so the address and every signature check come out the same on each run.
     */
    private val key = ECKeyPair.create(Numeric.toBigInt("0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"))
    /**
     * The checksum (mixed-case) form; the session accounts and the second test compare against it.
     */
    private val address = Keys.toChecksumAddress(Keys.getAddress(key))

    @Test
    fun `a dapp pairs with a wc URI, its session is approved and its personal_sign answered`() {
        // CoreClient is initialized first because WalletKit is built on it; the delegates are set
        // only after both exist.
        CoreClient.initialize(
            application = RuntimeEnvironment.getApplication(), projectId = "test",
            metaData = Core.Model.AppMetaData(WCConstants.NAME, WCConstants.DESCRIPTION, WCConstants.URL, WCConstants.ICON_URL, WCConstants.REDIRECT),
        )
        // onError rethrows, so a failed initialization fails the test instead of going unnoticed.
        WalletKit.initialize(Wallet.Params.Init(CoreClient), onError = { throw it.throwable })
        val walletDelegate = WCWalletDelegate(dispatchers = AppDispatchers.test)
        CoreClient.setDelegate(WCCoreDelegate(AppDispatchers.test))
        WalletKit.setWalletDelegate(walletDelegate)
        val proposals = LinkedBlockingQueue<Wallet.Model.SessionProposal>()
        val signRequests = LinkedBlockingQueue<Triple<Wallet.Model.SessionRequest, Long, WCEthereumSignMessage>>()
        // The delegate's callbacks only enqueue, so the test thread can wait on them with poll.
        walletDelegate.onSessionRequest = { proposal, _ -> proposals += proposal }
        walletDelegate.onEthSign = { request, id, message -> signRequests += Triple(request, id, message) }

        val dapp = SignEngine(Core.Model.AppMetaData("Example dApp", "A dapp on this machine", "https://dapp.example", emptyList(), null))
        val approved = LinkedBlockingQueue<Sign.Model.ApprovedSession>()
        val responses = LinkedBlockingQueue<Sign.Model.SessionRequestResponse>()
        // A rejection raises an error inside the callback; approved.poll then times out and
        // returns null, and the !! after it fails the test.
        dapp.dappDelegate = object : SignClient.DappDelegate {
            override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) { approved += approvedSession }
            override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) { error("rejected: ${rejectedSession.reason}") }
            override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) { responses += response }
        }
        val pairing = dapp.createPairing()
        // The dapp asks only for eip155:1 and personal_sign; the wallet offers more below, and the
        // approved namespaces are narrowed to what was asked.
        val asked = Sign.Model.Namespace.Proposal(listOf("eip155:1"), listOf("personal_sign"), listOf("accountsChanged"))
        dapp.connect(Sign.Params.Connect(mapOf("eip155" to asked), pairing = pairing), {}, { throw it.throwable })

        // The wallet pairs with the URI as the app reads it: WCSessionConfig rebuilds it from the topic and symKey.
        val uri = Uri.parse(pairing.uri.replace("wc:", "wc://"))
        val config = WCSessionConfig.WCSessionConfigV2(uri.userInfo!!, uri.getQueryParameter("symKey")!!, uri.getQueryParameter("relay-protocol")!!, "")
        WalletKit.pair(Wallet.Params.Pair(config.uri), onError = { throw it.throwable })

        val proposal = proposals.poll(10, SECONDS)!!
        assertEquals("https://dapp.example", proposal.url)
        val chains = listOf("eip155:1", "eip155:10")
        // The wallet offers eip155:1 and eip155:10 with two methods, but the session ends up with
        // only eip155:1 and this address, as the assertion below checks.
        val supported = Wallet.Model.Namespace.Session(chains, chains.map { CAIPAccount(it, address).toString() }, listOf("personal_sign", "eth_sendTransaction"), listOf("accountsChanged"))
        val namespaces = WalletKit.generateApprovedNamespaces(proposal, mapOf("eip155" to supported))
        // Approval is keyed by the proposer's public key, which identifies the pending proposal.
        WalletKit.approveSession(Wallet.Params.SessionApprove(proposal.proposerPublicKey, namespaces), onError = { throw it.throwable })

        val session = approved.poll(10, SECONDS)!!
        assertEquals(listOf("eip155:1:$address"), session.accounts)
        // The wallet holds exactly one active session, the one whose topic the dapp received.
        assertEquals(listOf(session.topic), WalletKit.getListOfActiveSessions().map { it.topic })

        val message = "Sign in to Example dApp"
        // personal_sign params put the hex-encoded message first and the address second.
        val params = """["${Numeric.toHexString(message.toByteArray())}","$address"]"""
        dapp.request(Sign.Params.Request(session.topic, "personal_sign", params, "eip155:1"), {}, { throw it.throwable })
        // The delegate passes on the request, its JSON-RPC id and the parsed message; the id goes
        // back in the answer so the dapp can match it to its request.
        val (request, id, signMessage) = signRequests.poll(10, SECONDS)!!
        assertEquals(WCEthereumSignMessage.WCSignType.PERSONAL_MESSAGE, signMessage.type)
        // The hex data is decoded back to the message bytes and signed by the wallet engine, with
        // the private key padded to 32 bytes.
        val signature = EvmSigner.sign(SignInput.PersonalSign(Numeric.hexStringToByteArray(signMessage.data)), Numeric.toBytesPadded(key.privateKey, 32))
        WalletKit.respondSessionRequest(
            Wallet.Params.SessionRequestResponse(request.topic, Wallet.Model.JsonRpcResponse.JsonRpcResult(id, Numeric.toHexString(signature))),
            onError = { throw it.throwable },
        )

        val response = responses.poll(10, SECONDS)!!
        val result = Numeric.hexStringToByteArray((response.result as Sign.Model.JsonRpcResponse.JsonRpcResult).result)
        // The 65-byte result is r (bytes 0–31), s (32–63) and v (64). Recovering the public key
        // from the prefixed message shows which key signed it.
        val signer = EthSign.signedPrefixedMessageToKey(message.toByteArray(), EthSign.SignatureData(result[64], result.copyOfRange(0, 32), result.copyOfRange(32, 64)))
        // Keys.getAddress gives lowercase hex without 0x, hence the added prefix and the
        // lowercased expected address.
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(signer))
        dapp.close()
    }

    @Test
    fun `a session whose account address is in checksum form is listed among the active sessions`() {
        // The wallet is stored lowercased, as the app keeps it; WalletConnect gives its session account in checksum form
        val accounts = LocalAccounts()
        // The only stored wallet is the lowercase address, so a listed session can only come from
        // matching it with the session's checksum address.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(AddressName(address.lowercase())) } }
        val session = WCSessionInfo(
            WCVersion.V2, "topic-1", DappInfo("Example dApp", null, "https://dapp.example", null, null),
            AccountEntity(address = address, chainNamespace = ChainNamespace.EVM, isPremium = false), createdMillis = 1L,
        )
        // The faked manager answers only observeConnectedSessions, with one session whose account
        // is in checksum form.
        val manager = Calls().fake<WalletConnectServerManager>(mapOf("observeConnectedSessions" to { _: List<Any?> -> Observable.just(listOf(session)) }))

        val listed = WCActiveSessionsInteractor(accounts.repository, manager).observeSessions().blockingFirst()

        assertEquals(listOf("topic-1"), listed.map { it.topic })
        // The listed account has the stored lowercase address, not the checksum form the session
        // came with.
        assertEquals(address.lowercase(), listed.single().account.address)
    }

    @Test
    fun `a session connected after a wallet was deleted outlives the app's later resumes`() {
        val accounts = LocalAccounts()
        val calls = Calls()
        val interactive = InteractiveRepository(
            Web3j.build(HttpService("http://127.0.0.1:9")), accounts.localDataSource, accounts.remoteDataSource, accounts.preferences,
            calls.fake(), ChainGasPriceDao(accounts.realm, ChainInfoDAO(accounts.realm)), AddressAssetsLocalDataSource(accounts.realm),
        )
        // The relay starts with no sessions and replays its latest list to each subscriber, so the
        // second restore sees topic-2.
        val sessions = BehaviorRelay.createDefault(emptyList<WCSessionInfo>())
        // The three event relays never emit; only the connected-sessions relay changes during the
        // test.
        val service = calls.fake<WalletConnectService>(mapOf(
            "getWcRequestEvents" to { _ -> PublishRelay.create<WCRequestInfo>() },
            "getSessionProposalEvents" to { _ -> PublishRelay.create<WCSessionProposalConfig>() },
            "getConnectedEvents" to { _ -> PublishRelay.create<Boolean>() },
            "observeConnectedSessions" to { _ -> sessions },
        ))
        val manager = WalletConnectServerManagerImpl(
            interactive, accounts.repository, service, calls.fake(), PasscodeTimerManager(Router(), calls.fake(), calls.fake()),
            Lazy { error("not used") }, Lazy { error("not used") },
        )
        // The first restore runs before any deletion, while no session is connected.
        manager.restoreSessionAndRequests()
        // A wallet is deleted (the relay holds the wallets left), then a wallet added since connects a dApp
        accounts.repository.deletedAccountList.accept(listOf(AddressName("0x52908400098527886e0f7030069857d2e4169ee7")))
        sessions.accept(listOf(WCSessionInfo(
            WCVersion.V2, "topic-2", DappInfo("Example dApp", null, "https://dapp.example", null, null),
            AccountEntity(address = address, chainNamespace = ChainNamespace.EVM, isPremium = false), createdMillis = 1L,
        )))

        // A second restore, as on a later resume, now sees the deleted-wallet list and the new
        // session together.
        manager.restoreSessionAndRequests()

        // Calls records each invocation by name, so an empty list means killSession was never
        // called and the session stayed connected.
        assertEquals(emptyList<List<Any?>>(), calls.named("killSession"))
    }
}
