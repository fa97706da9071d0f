/*
 * Plays a second wallet app on the test phone that takes WalletConnect links and approves them
 * without any user step. Calling install registers a package whose activity filters VIEW intents
 * with the wc scheme, so such links can resolve to it. Each started intent is then handed to
 * opens, which pairs only when the intent targets this package and carries a URI. When a proposal
 * arrives, the delegate approves every namespace asked for with one account address and ignores
 * all later events.
 */
package io.dalledor.android.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.sign.engine.SignEngine
import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletClient
import com.reown.walletkit.client.WalletKit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys

/**
 * Another wallet app on the phone (MetaMask's package): it takes the WalletConnect links that are opened with it and,
 * as its user approving the connection does, pairs over the WalletConnect relay stand-in and approves the proposed
 * session with an account of its own (a key made when the phone starts).
 */
object OtherWalletApp {
    private const val PACKAGE = "io.metamask"
    /**
     * Only the address of a freshly made key pair is kept, so this app can name an account but
     * holds no key to sign with.
     */
    private val address = "0x" + Keys.getAddress(Keys.createEcKeyPair())

    /**
     * Built lazily, so the client and its relay connection exist only once the first link is
     * opened.
     */
    private val wallet by lazy {
        WalletClient(SignEngine(Core.Model.AppMetaData("MetaMask", "A wallet app on this phone", "https://metamask.example", emptyList(), null))).apply {
            initialize(Wallet.Params.Init(CoreClient), onError = { println("(wallet app: ${it.throwable})") })
            setWalletDelegate(object : WalletKit.WalletDelegate {
                override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
                    // Set union, so a key that is both required and optional gives one namespace.
                    val asked = sessionProposal.requiredNamespaces.keys + sessionProposal.optionalNamespaces.keys
                    val namespaces = asked.associateWith { key ->
                        val all = listOfNotNull(sessionProposal.requiredNamespaces[key], sessionProposal.optionalNamespaces[key])
                        // Example: required eip155:1 and optional eip155:1, eip155:10 and
                        // eip155:137 give three chains, and accounts such as eip155:10:0x… for
                        // each.
                        val chains = all.flatMap { it.chains.orEmpty() }.distinct()
                        Wallet.Model.Namespace.Session(chains, chains.map { "$it:$address" }, all.flatMap { it.methods }.distinct(), all.flatMap { it.events }.distinct())
                    }
                    approveSession(Wallet.Params.SessionApprove(sessionProposal.proposerPublicKey, namespaces), onError = { println("(wallet app: ${it.throwable})") })
                }
                // Requests get no answer, so a dApp asking this wallet would wait.
                override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {}
                override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {}
                override fun onSessionExtend(session: Wallet.Model.Session) {}
                override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {}
                override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {}
                override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {}
                override fun onError(error: Wallet.Model.Error) = println("(wallet app: ${error.throwable})")
            })
        }
    }

    /** Installs it: a package whose activity takes wc: links. */
    fun install() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val activity = ComponentName(PACKAGE, "$PACKAGE.MainActivity")
        pm.installPackage(PackageInfo().apply { packageName = PACKAGE; applicationInfo = ApplicationInfo().apply { packageName = PACKAGE } })
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("wc") })
    }

    /** True when [intent] opened this app, which then pairs with the link's WalletConnect URI. */
    fun opens(intent: Intent): Boolean {
        if (intent.component?.packageName != PACKAGE) return false
        // An intent for this package without data still counts as opened but starts no pairing.
        val uri = intent.dataString ?: return true
        println("(the wallet app $PACKAGE opened the link and approves the connection as $address)")
        wallet.pair(Wallet.Params.Pair(uri.replaceFirst("wc://", "wc:")), onError = { println("(wallet app: ${it.throwable})") })
        return true
    }
}
