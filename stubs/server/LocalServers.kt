/*
 * Local servers (stubs/server): starts every local replacement for the servers the app talks to, in this JVM, and
 * writes the settings that point the app at them. Stands for the app's whole remote side: its REST backends and
 * socket.io API (server.backend), the EVM and Solana nodes behind its RPC gateway (server.evm, server.solana), and
 * Google Drive's files API with a local sign-in (server.drive), the in-app survey service and its page (server.survey),
 * the listed dApps' web sites, the rewards page and the placeholder images (server.web).
 *
 * One HTTP front serves all web hosts: plain HTTP on a free port (for tests and tools) and, for the app's https://
 * URLs, HTTPS on 443 with a certificate made at start for every host the hosts file names. The socket.io server has
 * its own port; Keys.baseUrl points at it. Settings written to the state folder:
 *   keys.properties  values for the Keys stand-in (-Dkeys.file): baseUrl, dalledorToken, referralKey, dnaPrivateKeyProd, ...
 *   hosts            the app's hosts mapped to 127.0.0.1 (-Djdk.net.hosts.file)
 *   truststore.p12   trusts the local certificate (-Djavax.net.ssl.trustStore, password changeit)
 *   jvm-args.txt     the -D options above, one a line
 *
 * Command line: server.LocalServersKt [--state-dir DIR] [--http-port N] [--https-port N|--no-https] [--socket-port N]
 * [--token T] [--fund ADDRESS]... ; from a test: LocalServers.start(LocalServers.Options(httpsPort = null)).use { ... }.
 */
package server

import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import server.backend.BackendSettings
import server.branch.BranchLinks
import server.backend.Catalog
import server.backend.ChainHub
import server.backend.History
import server.backend.Market
import server.backend.Members
import server.backend.Portfolio
import server.backend.RestApi
import server.backend.SocketApi
import server.backend.Views
import server.drive.DriveService
import server.survey.SurveyPage
import server.survey.SurveyService
import server.http.LocalTls
import server.http.WebHost
import server.web.DappPages
import server.web.PlaceholderImages
import server.web.RewardsPages
import server.socketio.SocketIoServer
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64

class LocalServers private constructor(val options: Options) : AutoCloseable {

    class Options(
        val httpPort: Int = 0,
        /** null: no HTTPS listener. 443 lets the app's https:// URLs reach it through the hosts file. */
        val httpsPort: Int? = null,
        val socketPort: Int = 0,
        val apiToken: String = "local-api-token",
        /** Where settings and Drive files go; a fresh temporary folder when null. */
        val stateDir: File? = null,
        /** Addresses funded at start with genesis.json's fund_amounts. */
        val fund: List<String> = emptyList(),
        val socketPingIntervalMs: Long = 25_000,
    )

    val catalog = Catalog.load()
    val market = Market(catalog)
    val hub = ChainHub(catalog, market)
    val history = History(catalog, market, hub)
    val members = Members(catalog, hub, history)
    val portfolio = Portfolio(catalog, market, hub, history)
    val views = Views(catalog, market)

    val stateDir: File = options.stateDir ?: kotlin.io.path.createTempDirectory("local-servers").toFile()

    /** secp256k1 key behind Keys.referralKey; the backend accepts referral requests it signed. */
    val referralKey = Keys.createEcKeyPair()
    val referralSigner: String = "0x" + Keys.getAddress(referralKey)
    /** RSA key behind Keys.dnaPrivateKeyProd; the backend checks DNA requests against its public half. */
    private val dnaKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    val rest = RestApi(catalog, market, hub, history, members, portfolio, views, BackendSettings(referralSigner = referralSigner, dnaPublicKey = dnaKey.public.encoded))
    val socketApi = SocketApi(catalog, market, hub, history, members, portfolio, views)
    val drive = DriveService(File(stateDir, "drive"))
    val dappPages = DappPages(catalog)
    val rewardsPages = RewardsPages(catalog, members)
    val surveys = SurveyService(catalog.dir)
    val web = WebHost(listOf(SurveyPage(), PlaceholderImages(), surveys, BranchLinks(), hub, drive, dappPages, rewardsPages, rest))
    val socket = SocketIoServer(options.socketPort, apiToken = options.apiToken, pingIntervalMs = options.socketPingIntervalMs)

    val hosts: List<String> = (APP_HOSTS + catalog.publicRpcHosts() + dappPages.hosts + rewardsPages.hosts + BranchLinks.HOSTS).distinct()
    val tls: LocalTls = LocalTls.create(hosts + listOf("localhost", "127.0.0.1"))

    var httpPort = 0
        private set
    var httpsPort: Int? = null
        private set
    var socketPort = 0
        private set

    val httpUrl get() = "http://127.0.0.1:$httpPort"
    val socketUrl get() = "http://127.0.0.1:$socketPort"
    fun rpcUrl(chain: String) = if (catalog.chain(chain)?.isSolana == true) "$httpUrl/sss/v1/solana" else "$httpUrl/v1/$chain"

    private fun begin(): LocalServers {
        socketApi.install(socket)
        httpPort = web.startHttp(options.httpPort)
        httpsPort = options.httpsPort?.let { web.startHttps(tls.serverContext, it) }
        socketPort = socket.start()
        options.fund.forEach { hub.fund(ChainHub.normalizeAddress(it), hub.fundAmounts()) }
        writeSettings()
        return this
    }

    override fun close() {
        socket.stop()
        web.stop()
    }

    /** The Keys stand-in's values. */
    fun keys(): Map<String, String> {
        val pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(dnaKey.private.encoded) + "\n-----END PRIVATE KEY-----\n"
        return linkedMapOf(
            "baseUrl" to socketUrl,
            "dalledorToken" to options.apiToken,
            "referralKey" to Numeric.toHexStringNoPrefixZeroPadded(referralKey.privateKey, 64),
            "dnaPrivateKeyProd" to pem,
            "dnaPrivateKeyStaging" to pem,
            "wcProjectId" to "local-walletconnect-project",
            "intercomApiKey" to "android_sdk-local0machine0without0a0support0server00", "intercomAppIdKey" to "local-support-app",
            "brazeApiKey" to "local-crm-key", "brazeEndpoint" to "crm.local.example", "firebaseSenderId" to "000000000000",
            "mixpanelToken" to "local-analytics-token", "adjustApiKey" to "local-attribution-key", "amplitudeApiKey" to "local-links-key",
            "moonPayPublicKey" to "pk_local", "rampApiKey" to "local-ramp-key", "transakToken" to "local-ramp-token",
            "transakUrlAuthority" to "ramp-c.local.example", "mercuryoUrlAuthority" to "ramp-b.local.example", "mercuryoWidgetId" to "local-widget",
            "moonpayUrlAuthority" to "ramp-a.local.example", "onramperUrlAuthority" to "ramp-d.local.example", "onramperApiKey" to "local-ramp-d-key",
            "storylyKey" to "local-stories-key", "storylySummaryKey" to "local-stories-summary-key",
            "statsigToken" to "client-local-flags-token", "refinerProjectId" to "local-surveys-project",
        )
    }

    val keysFile get() = File(stateDir, "keys.properties")
    val hostsFile get() = File(stateDir, "hosts")
    val trustStoreFile get() = File(stateDir, "truststore.p12")

    /** The JVM options that point an app process at these servers. */
    fun jvmArgs(): List<String> = listOf(
        "-Dkeys.file=${keysFile.absolutePath}",
        "-Djdk.net.hosts.file=${hostsFile.absolutePath}",
        "-Djavax.net.ssl.trustStore=${trustStoreFile.absolutePath}",
        "-Djavax.net.ssl.trustStorePassword=changeit",
        "-Djavax.net.ssl.trustStoreType=PKCS12",
    )

    private fun writeSettings() {
        stateDir.mkdirs()
        keysFile.writeText("# Written by the local servers (stubs/server/LocalServers.kt) for the Keys stand-in; \\n in a value is a line break.\n" +
            keys().entries.joinToString("") { (k, v) -> "$k=${v.replace("\n", "\\n")}\n" })
        hostsFile.writeText("# Written by the local servers: the app's hosts, all on this machine.\n" + (listOf("localhost") + hosts).joinToString("") { "127.0.0.1 $it\n" })
        tls.writeTrustStore(trustStoreFile)
        tls.writeCertificatePem(File(stateDir, "local-ca.pem"))
        File(stateDir, "jvm-args.txt").writeText(jvmArgs().joinToString("\n") + "\n")
        File(stateDir, "endpoints.txt").writeText(buildString {
            append("http=$httpUrl\n")
            httpsPort?.let { append("https=https://127.0.0.1:$it\n") }
            append("socket=$socketUrl\n")
            (catalog.chains + catalog.unlistedChains).forEach { append("rpc.${it.id}=${rpcUrl(it.id)}\n") }
        })
    }

    /** Points this JVM at the servers (keys, trust store); the hosts file only works when set before the first lookup. */
    fun applyToThisJvm() {
        System.setProperty("keys.file", keysFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        if (System.getProperty("jdk.net.hosts.file") == null) System.setProperty("jdk.net.hosts.file", hostsFile.absolutePath)
    }

    companion object {
        /** Every host the app's code calls that the local servers stand for. */
        val APP_HOSTS = listOf(
            "api.wallet.example", "api.wallet-backend.example", "api.example", "rewards-api.example", "gas-api.example",
            "transactions.api.example", "dna.app.example", "proxy.app.example", "signature-tools.example", "s3.amazonaws.com",
            "wallet-exporter.walletapp.example", "social.walletapp.example", "proxy.walletapp.example",
            "event-collector.app.example", "api.coingecko.com", "rpc.node-gateway.example", "www.googleapis.com", "oauth2.googleapis.com",
            SurveyService.HOST, SurveyPage.HOST, PlaceholderImages.HOST,
        )

        fun start(options: Options = Options()): LocalServers = LocalServers(options).begin()
    }
}

fun main(args: Array<String>) {
    var stateDir: File = File("target/local-servers")
    var httpPort = 0
    var httpsPort: Int? = 443
    var socketPort = 0
    var token = "local-api-token"
    val fund = mutableListOf<String>()
    var i = 0
    while (i < args.size) {
        when (args[i]) {
            "--state-dir" -> stateDir = File(args[++i])
            "--http-port" -> httpPort = args[++i].toInt()
            "--https-port" -> httpsPort = args[++i].toInt()
            "--no-https" -> httpsPort = null
            "--socket-port" -> socketPort = args[++i].toInt()
            "--token" -> token = args[++i]
            "--fund" -> fund += args[++i]
            "-h", "--help" -> {
                println("usage: server.LocalServersKt [--state-dir DIR] [--http-port N] [--https-port N|--no-https] [--socket-port N] [--token T] [--fund ADDRESS]...")
                return
            }
            else -> error("unknown option ${args[i]}")
        }
        i++
    }
    val servers = LocalServers.start(LocalServers.Options(httpPort, httpsPort, socketPort, token, stateDir.absoluteFile, fund))
    Runtime.getRuntime().addShutdownHook(Thread { servers.close() })
    println("local servers running; settings in ${servers.stateDir}")
    println(File(servers.stateDir, "endpoints.txt").readText().trim())
    println("app JVM options:\n  " + servers.jvmArgs().joinToString("\n  "))
    Thread.currentThread().join()
}
