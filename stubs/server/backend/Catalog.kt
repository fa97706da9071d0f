/*
 * Local servers (stubs/server): the local backend's reference data, read from the data files shipped in
 * stubs/server/data (chains.json, tokens.json, content.json, genesis.json, nfts.json). Stands for the app backend's own
 * catalogue of chains, fungible assets, dApps, Explore sections, quests, perks and mints.
 */
package server.backend

import com.google.gson.JsonObject
import server.Json
import server.arrOrNull
import server.bool
import server.double
import server.long
import server.objOrNull
import server.str
import server.strings
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger

class AssetRef(val id: String, val name: String, val symbol: String, val decimals: Int, val address: String?)

class ChainDef(
    val id: String,
    val name: String,
    val standard: String,
    val evmId: Long?,
    val eip1559: Boolean,
    val testnet: Boolean,
    val baseFee: BigInteger,
    val tip: BigInteger,
    val nativeAsset: AssetRef,
    val wrappedAsset: AssetRef?,
    val explorerName: String,
    val sponsored: Boolean,
    val publicRpcHosts: List<String>,
    val genesisHash: String?,
) {
    val isEvm get() = standard == "eip155"
    val isSolana get() = standard == "solana"
    val iconUrl get() = "https://icons.example/chains/$id.png"
    val explorerHome get() = "https://explorer.example/$id"
    val internalRpcUrl get() = if (isSolana) "https://rpc.node-gateway.example/sss/v1/solana" else "https://rpc.node-gateway.example/v1/$id"
}

class Implementation(val address: String?, val decimals: Int)

class TokenDef(val raw: JsonObject) {
    val id: String = raw.str("id")!!
    val name: String = raw.str("name")!!
    val symbol: String = raw.str("symbol")!!
    val decimals: Int = raw.long("decimals")!!.toInt()
    val verified: Boolean = raw.bool("verified") ?: true
    val type: String = raw.str("type") ?: "token"
    val implementations: Map<String, Implementation> = raw.objOrNull("implementations")?.entrySet()?.associate { (chain, v) ->
        val o = v.asJsonObject
        chain to Implementation(o.str("address")?.lowercase()?.let { if (it.startsWith("0x")) it else o.str("address") }, o.long("decimals")?.toInt() ?: 18)
    } ?: emptyMap()
    val startPrice: Double = raw.double("price") ?: 0.0
    val change: Map<String, Double> = raw.objOrNull("change")?.entrySet()?.associate { it.key to it.value.asDouble } ?: emptyMap()
    val iconUrl: String = raw.str("icon_url") ?: "https://icons.example/tokens/${symbol.lowercase()}.png"
    fun number(key: String): Double? = raw.double(key)
    val description: String? = raw.str("description")
    val tags: List<String> = raw.strings("tags")
    val mainChain: String = raw.str("main_chain") ?: implementations.keys.firstOrNull() ?: ""

    fun isNativeOn(chain: String) = implementations[chain]?.let { it.address == null } == true
    fun decimalsOn(chain: String) = implementations[chain]?.decimals ?: decimals
}

class Catalog(val dir: File) {
    val chains: List<ChainDef>
    /** chains.json's unlisted_chains: chains a node runs for, which no list of the backend names (a custom network to the app). */
    val unlistedChains: List<ChainDef>
    val tokens: List<TokenDef>
    val content: JsonObject
    val genesis: JsonObject

    init {
        fun read(name: String): JsonObject = Json.parseObject(File(dir, name).readText())
        val chainsFile = read("chains.json")
        fun chainDefs(list: String) = chainsFile.arrOrNull(list)?.map { e ->
            val o = e.asJsonObject
            fun asset(key: String) = o.objOrNull(key)?.let { a ->
                AssetRef(a.str("id")!!, a.str("name")!!, a.str("symbol")!!, a.long("decimals")!!.toInt(), a.str("address"))
            }
            ChainDef(
                id = o.str("id")!!, name = o.str("name")!!, standard = o.str("standard")!!, evmId = o.long("evm_id"),
                eip1559 = o.bool("eip1559") ?: false, testnet = o.bool("testnet") ?: false,
                baseFee = BigInteger(o.str("base_fee") ?: "0"), tip = BigInteger(o.str("tip") ?: "0"),
                nativeAsset = asset("native_asset")!!, wrappedAsset = asset("wrapped_native_asset"),
                explorerName = o.str("explorer_name") ?: "Explorer", sponsored = o.bool("supports_sponsored_transactions") ?: false,
                publicRpcHosts = o.strings("public_rpc_hosts"), genesisHash = o.str("genesis_hash"),
            )
        }.orEmpty()
        chains = chainDefs("chains")
        unlistedChains = chainDefs("unlisted_chains")
        tokens = read("tokens.json").arrOrNull("tokens")!!.map { TokenDef(it.asJsonObject) }
        content = read("content.json")
        genesis = read("genesis.json")
    }

    private val tokensById = tokens.associateBy { it.id }

    /** The ERC-721 collections of nfts.json (Nfts.kt). */
    val nftCollections: List<NftCollectionDef> by lazy { NftCollectionDef.readAll(File(dir, "nfts.json")) }

    fun chain(id: String?): ChainDef? = chains.firstOrNull { it.id == id }

    fun chainByEvmId(evmId: Long): ChainDef? = chains.firstOrNull { it.evmId == evmId }

    fun token(id: String?): TokenDef? = id?.let { tokensById[it] ?: tokensById[it.lowercase()] }

    /** The asset at [address] on [chain]; null address (or the 0xeeee… marker) is the chain's native coin. */
    fun tokenAt(chain: String, address: String?): TokenDef? {
        val a = address?.lowercase()
        if (a == null || a == server.evm.EvmChain.NATIVE) return tokens.firstOrNull { it.isNativeOn(chain) }
        return tokens.firstOrNull { it.implementations[chain]?.address?.lowercase() == a }
    }

    /** The chain's native coin: the token with no address there, or the one its native_asset names (Solana's has an address). */
    fun nativeToken(chain: String): TokenDef? = tokens.firstOrNull { it.isNativeOn(chain) } ?: token(this.chain(chain)?.nativeAsset?.id)

    fun contentList(key: String): List<JsonObject> = content.arrOrNull(key)?.map { it.asJsonObject } ?: emptyList()

    fun loyalty(key: String, default: Long): Long = content.objOrNull("loyalty")?.long(key) ?: default

    /** Units of a fiat [currency] per US dollar; null for a currency content.json has no rate for. */
    fun fiatPerUsd(currency: String): Double? = content.objOrNull("fiat_per_usd")?.double(currency.lowercase())

    /** The asset one unit of a crypto [currency] is (content.json currency_assets), or null. */
    fun currencyAsset(currency: String): String? = content.objOrNull("currency_assets")?.str(currency.lowercase())

    /** Every host name the hosts file should send to the local servers. */
    fun publicRpcHosts(): List<String> = chains.flatMap { it.publicRpcHosts }

    companion object {
        /** The data folder: system property servers.data, else stubs/server/data found upward from the working directory. */
        fun locateDataDir(): File {
            System.getProperty("servers.data")?.let { return File(it) }
            System.getenv("SERVERS_DATA")?.let { return File(it) }
            var d: File? = File("").absoluteFile
            while (d != null) {
                val candidate = File(d, "stubs/server/data")
                if (File(candidate, "chains.json").isFile) return candidate
                d = d.parentFile
            }
            error("stubs/server/data not found; set -Dservers.data=<folder>")
        }

        fun load(): Catalog = Catalog(locateDataDir())

        fun BigDecimal.toUnits(decimals: Int): BigInteger = movePointRight(decimals).toBigInteger()
    }
}
