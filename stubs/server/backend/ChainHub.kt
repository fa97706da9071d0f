/*
 * Local servers (stubs/server): the local chains together, standing for the networks behind the app's RPC gateway
 * and the backend's view of them. Makes one local EVM chain per EVM entry of chains.json (its ERC-20 contracts from
 * tokens.json) and the local Solana node, funds them from genesis.json, gives each swap router its liquidity, relays
 * bridge requests from one EVM chain's router to another's (SOL to the Solana node), runs a node for each unlisted chain (a
 * custom network's, which only its URL reaches), and serves JSON-RPC over HTTP: POST /v1/<chain> and
 * /sss/v1/solana (the app's rpc.node-gateway.example paths), POST / on a chain's public RPC host, and /rpc/<chain>.
 */
package server.backend

import org.web3j.utils.Numeric
import server.evm.Abi
import server.evm.EvmChain
import server.evm.EvmRpc
import server.evm.EvmTransaction
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.solana.Base58
import server.solana.SolanaNode
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class Holding(val chain: ChainDef, val token: TokenDef, val raw: BigInteger) {
    val amount: BigDecimal get() = BigDecimal(raw).movePointLeft(token.decimalsOn(chain.id))
}

class ChainHub(val catalog: Catalog, val market: Market) : HttpService {
    val evm: Map<String, EvmChain>
    private val rpc: Map<String, EvmRpc>
    /** The nodes of the unlisted chains, which only their URL reaches: the backend's lists, history and funds leave them out; genesis accounts start with their coin. */
    private val unlisted: Map<String, EvmRpc>
    val solana: SolanaNode
    /** Bridge transfers made: source transaction hash to destination (chain, transaction hash). */
    val bridged = java.util.concurrent.ConcurrentHashMap<String, Pair<String, String>>()

    companion object {
        const val BRIDGE_FEE_BPS = 10L
        /** The destination id that bridge calls give Solana, which has no EVM chain id. */
        const val SOLANA_BRIDGE_ID = 7565164L
        /** The EVM faucet that `fund` sends from. */
        const val FAUCET = "0x00000000000000000000000000000000000fa0c7"

        fun isEvmAddress(a: String?) = EvmChain.isAddress(a)
        fun isSolanaAddress(a: String?) = !isEvmAddress(a) && Base58.pubkeyOrNull(a) != null
        fun normalizeAddress(a: String): String = if (isEvmAddress(a)) a.lowercase() else a
        /** A recipient as one ABI word: an EVM address, or a Solana account's 32 bytes. */
        fun recipientWord(a: String): String = Base58.pubkeyOrNull(a)?.takeIf { !isEvmAddress(a) }?.joinToString("") { "%02x".format(it) } ?: Abi.word(a)
    }

    init {
        evm = catalog.chains.filter { it.isEvm }.associate { c ->
            val chain = EvmChain(c.id, c.evmId!!, c.baseFee, c.tip, c.eip1559)
            catalog.tokens.forEach { t ->
                t.implementations[c.id]?.address?.let { chain.addToken(it, t.symbol, t.name, t.decimalsOn(c.id)) }
            }
            catalog.nftCollections.filter { it.chain == c.id }.forEach { chain.nfts[it.address] = it.contract() }
            c.id to chain
        }
        rpc = evm.mapValues { EvmRpc(it.value) }
        unlisted = catalog.unlistedChains.filter { it.isEvm }.associate { c ->
            val chain = EvmChain(c.id, c.evmId!!, c.baseFee, c.tip, c.eip1559)
            catalog.genesis.getAsJsonObject("accounts")?.entrySet()?.forEach { (address, v) ->
                v.asJsonObject.get(c.nativeAsset.id)?.let { chain.setBalance(address.lowercase(), units(it.asBigDecimal, c.nativeAsset.decimals)) }
            }
            c.id to EvmRpc(chain)
        }
        solana = SolanaNode(catalog.chains.firstOrNull { it.isSolana }?.genesisHash ?: "5eykt4UsFv8P8NJdTREpY1vzqKqZKvdpKuc147dw2N9d")
        applyGenesis()
        evm.values.forEach { chain -> chain.onTransaction { tx -> relayBridge(chain, tx) } }
    }

    private fun units(amount: BigDecimal, decimals: Int) = amount.movePointRight(decimals).setScale(0, RoundingMode.DOWN).toBigInteger()

    /** Credits [amounts] (asset id to whole units) to [address] on every chain where the asset lives. */
    fun fund(address: String, amounts: Map<String, BigDecimal>) {
        if (isEvmAddress(address)) fundNfts(address)
        amounts.forEach { (assetId, amount) ->
            val token = catalog.token(assetId) ?: return@forEach
            token.implementations.forEach { (chainId, impl) ->
                val chainDef = catalog.chain(chainId) ?: return@forEach
                if (chainDef.isEvm && isEvmAddress(address)) {
                    val chain = evm[chainId] ?: return@forEach
                    val raw = units(amount, impl.decimals)
                    // The faucet is given the amount, then sends it in a mined transaction the history sees.
                    if (impl.address == null) chain.setBalance(FAUCET, chain.balance(FAUCET) + raw) else chain.mint(impl.address, FAUCET, raw)
                    chain.systemTransfer(FAUCET, impl.address ?: EvmChain.NATIVE, address, raw, "fund:$address")
                } else if (chainDef.isSolana && isSolanaAddress(address) && impl.address == chainDef.nativeAsset.address) {
                    solana.requestAirdrop(address, units(amount, impl.decimals).toLong())
                }
            }
        }
    }

    fun fundAmounts(): Map<String, BigDecimal> =
        catalog.genesis.getAsJsonObject("fund_amounts")?.entrySet()?.associate { it.key to it.value.asBigDecimal } ?: emptyMap()

    private fun applyGenesis() {
        mintGenesisNfts()
        catalog.genesis.getAsJsonObject("accounts")?.entrySet()?.forEach { (address, v) ->
            fund(address.lowercase(), v.asJsonObject.entrySet().associate { it.key to it.value.asBigDecimal })
        }
        catalog.genesis.getAsJsonObject("solana_accounts")?.entrySet()?.forEach { (address, v) ->
            fund(address, v.asJsonObject.entrySet().associate { it.key to it.value.asBigDecimal })
        }
        val liquidityUsd = catalog.genesis.get("router_liquidity_usd")?.asBigDecimal ?: BigDecimal.ZERO
        evm.forEach { (chainId, chain) ->
            catalog.tokens.forEach { t ->
                val impl = t.implementations[chainId] ?: return@forEach
                val price = market.usd(t.id)
                if (price <= 0.0) return@forEach
                val raw = units(liquidityUsd.divide(BigDecimal.valueOf(price), 18, RoundingMode.DOWN), impl.decimals)
                if (impl.address == null) chain.setBalance(EvmChain.ROUTER, raw) else chain.mint(impl.address, EvmChain.ROUTER, raw)
            }
        }
    }

    /** Every balance of [address] on the local chains, zero balances left out. */
    fun holdings(address: String, chains: Collection<String>? = null): List<Holding> {
        val out = ArrayList<Holding>()
        catalog.chains.filter { chains.isNullOrEmpty() || it.id in chains }.forEach { c ->
            if (c.isEvm && isEvmAddress(address)) {
                val chain = evm[c.id] ?: return@forEach
                catalog.tokens.forEach { t ->
                    val impl = t.implementations[c.id] ?: return@forEach
                    val raw = if (impl.address == null) chain.balance(address) else chain.tokenBalance(impl.address, address)
                    if (raw.signum() > 0) out += Holding(c, t, raw)
                }
            } else if (c.isSolana && isSolanaAddress(address)) {
                val lamports = solana.balance(address)
                val t = catalog.nativeToken(c.id)
                if (lamports > 0 && t != null) out += Holding(c, t, BigInteger.valueOf(lamports))
            }
        }
        return out
    }

    /** Number of transactions [address] sent (its nonces, and its Solana signatures). */
    fun sentCount(address: String): Long =
        if (isEvmAddress(address)) evm.values.sumOf { it.nonce(address).toLong() }
        else solana.transactions().count { it.feePayer == address }.toLong()

    /** The router's output for a swap on one chain, from the chain itself (eth_call getAmountOut). */
    fun quoteSwap(chainId: String, tokenIn: String, tokenOut: String, amountIn: BigInteger): BigInteger? {
        val chain = evm[chainId] ?: return null
        val data = EvmChain.SEL_GET_AMOUNT_OUT + Abi.word(tokenIn) + Abi.word(tokenOut) + Abi.word(amountIn)
        val r = chain.call(null, EvmChain.ROUTER, BigInteger.ZERO, data)
        return if (r.success) BigInteger(r.returnData.removePrefix("0x"), 16) else null
    }

    /** What a bridge pays on the destination for [amountIn] of [from] on [fromChain]: value kept at market prices, less the fee. */
    fun quoteBridge(fromChain: String, from: TokenDef, amountIn: BigInteger, toChain: String, to: TokenDef): BigInteger {
        val usd = BigDecimal(amountIn).movePointLeft(from.decimalsOn(fromChain)) * BigDecimal.valueOf(market.usd(from.id))
        val outPrice = market.usd(to.id)
        if (outPrice <= 0.0) return BigInteger.ZERO
        val out = usd.divide(BigDecimal.valueOf(outPrice), 18, RoundingMode.DOWN) * BigDecimal.valueOf(10_000 - BRIDGE_FEE_BPS).movePointLeft(4)
        return units(out, to.decimalsOn(toChain))
    }

    private fun relayBridge(source: EvmChain, tx: EvmTransaction) {
        if (!tx.status || tx.system) return
        tx.logs.filter { it.address == EvmChain.ROUTER && it.topics.firstOrNull() == EvmChain.BRIDGE_TOPIC }.forEach { log ->
            val words = log.data.removePrefix("0x").chunked(64)
            val sender = "0x" + log.topics[1].removePrefix("0x").takeLast(40)
            val recipient = "0x" + log.topics[2].removePrefix("0x").takeLast(40)
            val tokenIn = "0x" + words[0].takeLast(40)
            val amountIn = BigInteger(words[1], 16)
            val destination = BigInteger(words[2], 16).toLong()
            val tokenOut = "0x" + words[3].takeLast(40)
            val minOut = BigInteger(words[4], 16)
            val refund = { why: String -> source.systemTransfer(EvmChain.ROUTER, tokenIn, sender, amountIn, "refund:${tx.hash}:$why") }
            if (destination == SOLANA_BRIDGE_ID) {
                val solDef = catalog.chains.first { it.isSolana }
                val inToken = catalog.tokenAt(source.slug, tokenIn)
                val sol = catalog.tokens.firstOrNull { it.type == "native" && it.implementations.containsKey(solDef.id) }
                val out = if (inToken == null || sol == null) BigInteger.ZERO else quoteBridge(source.slug, inToken, amountIn, solDef.id, sol)
                if (out.signum() <= 0 || out < minOut) refund("insufficient output")
                else bridged[tx.hash] = solDef.id to solana.requestAirdrop(Base58.encode(Numeric.hexStringToByteArray(log.topics[2])), out.toLong())
                return@forEach
            }
            val destDef = catalog.chainByEvmId(destination)
            val dest = destDef?.let { evm[it.id] }
            val inToken = catalog.tokenAt(source.slug, tokenIn)
            val outToken = destDef?.let { catalog.tokenAt(it.id, tokenOut) }
            if (dest == null || inToken == null || outToken == null) {
                refund("unsupported route")
                return@forEach
            }
            val out = quoteBridge(source.slug, inToken, amountIn, dest.slug, outToken)
            if (out < minOut || dest.assetBalance(tokenOut, EvmChain.ROUTER) < out) {
                refund("insufficient output")
                return@forEach
            }
            val payout = dest.systemTransfer(EvmChain.ROUTER, tokenOut, recipient, out, "bridge:${tx.hash}")
            bridged[tx.hash] = dest.slug to payout.hash
        }
    }

    // ---------------------------------------------------------------- HTTP

    override fun handle(request: HttpRequest): HttpResponse? {
        if (request.method != "POST") return null
        val path = request.path.trimEnd('/')
        val chainId: String? = when {
            path.startsWith("/v1/") -> path.removePrefix("/v1/")
            path.startsWith("/rpc/") -> path.removePrefix("/rpc/")
            path == "/sss/v1/solana" || path == "/solana" -> "solana"
            path.isEmpty() || path == "/" -> catalog.chains.firstOrNull { request.host in it.publicRpcHosts }?.id
            else -> null
        }
        if (chainId == null) return null
        unlisted[chainId]?.let { return HttpResponse.json(it.handle(request.text())) }
        val def = catalog.chain(chainId) ?: return HttpResponse.json(mapOf("jsonrpc" to "2.0", "id" to null, "error" to mapOf("code" to -32601, "message" to "unknown chain $chainId")), 404)
        val body = request.text()
        return if (def.isSolana) HttpResponse.json(solana.handle(body)) else HttpResponse.json(rpc[def.id]!!.handle(body))
    }
}
