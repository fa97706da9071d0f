/*
 * Local servers (stubs/server): one EVM chain of the local node, standing for the chain the app reaches through its
 * RPC gateway (rpc.node-gateway.example/v1/<slug>) or a public RPC. It keeps accounts (balances, nonces), built-in
 * ERC-20 token contracts and a built-in swap router, and mines every accepted transaction at once into a new block;
 * while mining is stopped (geth's miner_stop) they wait in the pool, where a transaction with the same sender and
 * nonce and fees 10% higher replaces one, and miner_start mines them.
 * Transactions arrive signed and RLP-encoded (legacy EIP-155 or EIP-1559), are decoded and their sender recovered
 * with web3j, checked (chain id, nonce, fees, funds) and applied; receipts, logs and a trace of every value movement
 * are kept for the RPC and for the backend's history.
 */
package server.evm

import org.web3j.crypto.Hash
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList

/** A JSON-RPC error the node answers with. */
class RpcError(val code: Int, message: String, val data: String? = null) : RuntimeException(message)

class TokenContract(val address: String, val symbol: String, val name: String, val decimals: Int) {
    internal val balances = HashMap<String, BigInteger>()
    internal val allowances = HashMap<String, BigInteger>()
    internal var totalSupply: BigInteger = BigInteger.ZERO
}

/** One movement of value inside a transaction: the native coin (token == null), an ERC-20 token, or the ERC-721 token [nftId] of the collection [token]. */
data class ValueMove(val token: String?, val from: String, val to: String, val amount: BigInteger, val nftId: BigInteger? = null)

data class EvmLog(val address: String, val topics: List<String>, val data: String)

class EvmTransaction(
    val hash: String,
    val type: Int,
    val from: String,
    val to: String?,
    val nonce: BigInteger,
    val value: BigInteger,
    val input: String,
    val gasLimit: BigInteger,
    val gasPrice: BigInteger?,
    val maxFeePerGas: BigInteger?,
    val maxPriorityFeePerGas: BigInteger?,
    val chainId: Long?,
    val v: String, val r: String, val s: String,
) {
    var blockNumber: Long = 0
    var blockHash: String = ""
    var index: Int = 0
    var timestamp: Long = 0
    var status: Boolean = false
    var gasUsed: BigInteger = BigInteger.ZERO
    var effectiveGasPrice: BigInteger = BigInteger.ZERO
    var logs: List<EvmLog> = emptyList()
    var moves: List<ValueMove> = emptyList()
    var revertReason: String? = null
    /** Set for transactions the node made itself (bridge payouts), which carry no signature. */
    var system: Boolean = false

    val fee: BigInteger get() = gasUsed * effectiveGasPrice
}

class EvmBlock(
    val number: Long,
    val hash: String,
    val parentHash: String,
    val timestamp: Long,
    val transactions: List<String>,
    val baseFee: BigInteger,
    val gasUsed: BigInteger,
)

class CallResult(val success: Boolean, val returnData: String, val gasUsed: BigInteger, val revertReason: String?, val logs: List<EvmLog>, val moves: List<ValueMove>)

/**
 * Every block here carries this same base fee, whatever gas the blocks before it used; on Ethereum
 * under EIP-1559 the base fee of each block is derived from the parent block's gas use and moves
 * by up to 12.5% per block.
 */
class EvmChain(
    val slug: String,
    val chainId: Long,
    /** Base fee of every block, in wei. */
    val baseFee: BigInteger,
    /** The tip this node suggests (eth_maxPriorityFeePerGas), in wei. */
    val suggestedTip: BigInteger,
    val eip1559: Boolean = true,
    val blockGasLimit: BigInteger = BigInteger.valueOf(30_000_000),
) {
    companion object {
        const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        const val ROUTER = "0x5a00000000000000000000000000000000005a00"
        const val ZERO = "0x0000000000000000000000000000000000000000"

        val TRANSFER_TOPIC: String = Abi.topic("Transfer(address,address,uint256)")
        val APPROVAL_TOPIC: String = Abi.topic("Approval(address,address,uint256)")
        val SWAP_TOPIC: String = Abi.topic("Swap(address,address,address,uint256,uint256)")
        val BRIDGE_TOPIC: String = Abi.topic("BridgeRequested(address,address,uint256,uint256,address,uint256,address)")

        val SEL_BALANCE_OF = Abi.selector("balanceOf(address)")
        val SEL_ALLOWANCE = Abi.selector("allowance(address,address)")
        val SEL_DECIMALS = Abi.selector("decimals()")
        val SEL_SYMBOL = Abi.selector("symbol()")
        val SEL_NAME = Abi.selector("name()")
        val SEL_TOTAL_SUPPLY = Abi.selector("totalSupply()")
        val SEL_TRANSFER = Abi.selector("transfer(address,uint256)")
        val SEL_APPROVE = Abi.selector("approve(address,uint256)")
        val SEL_TRANSFER_FROM = Abi.selector("transferFrom(address,address,uint256)")
        val SEL_GET_AMOUNT_OUT = Abi.selector("getAmountOut(address,address,uint256)")
        val SEL_SWAP = Abi.selector("swap(address,address,uint256,uint256,address)")
        val SEL_BRIDGE = Abi.selector("bridge(address,uint256,uint256,address,uint256,address)")

        /** Router fee on swaps, in basis points. */
        const val SWAP_FEE_BPS = 30L

        fun normalize(address: String?): String? = address?.trim()?.lowercase()?.let { if (it.startsWith("0x")) it else "0x$it" }

        fun isAddress(a: String?): Boolean = a != null && Regex("^0x[0-9a-fA-F]{40}$").matches(a)
    }

    private val lock = Any()
    private val balances = HashMap<String, BigInteger>()
    private val nonces = HashMap<String, BigInteger>()
    private val tokens = LinkedHashMap<String, TokenContract>()
    /** Built-in ERC-721 collections by address (Erc721.kt). */
    val nfts = java.util.concurrent.ConcurrentHashMap<String, Erc721Contract>()
    private val blocks = ArrayList<EvmBlock>()
    private val txs = LinkedHashMap<String, EvmTransaction>()
    private val listeners = CopyOnWriteArrayList<(EvmTransaction) -> Unit>()
    private var systemNonce = 0L
    /** Transactions sent while mining is stopped, by "sender:nonce". */
    private val pool = LinkedHashMap<String, EvmTransaction>()
    var mining = true
        private set

    init {
        // The genesis hash here, like every hash from blockHash, is Keccak-256 over a colon-joined
        // text of slug, chain id, number, parent, timestamp and transaction hashes, not over an
        // RLP-encoded block header as on Ethereum, so it cannot be checked against header fields.
        blocks += EvmBlock(0, blockHash(0, "0x" + "0".repeat(64), emptyList(), 0), "0x" + "0".repeat(64), System.currentTimeMillis() / 1000, emptyList(), baseFee, BigInteger.ZERO)
    }

    // ---------------------------------------------------------------- setup and reads

    fun addToken(address: String, symbol: String, name: String, decimals: Int): TokenContract = synchronized(lock) {
        val a = normalize(address)!!
        tokens.getOrPut(a) { TokenContract(a, symbol, name, decimals) }
    }

    fun tokens(): List<TokenContract> = synchronized(lock) { tokens.values.toList() }

    fun token(address: String): TokenContract? = synchronized(lock) { tokens[normalize(address)] }

    fun onTransaction(listener: (EvmTransaction) -> Unit) {
        listeners += listener
    }

    fun balance(address: String): BigInteger = synchronized(lock) { balances[normalize(address)] ?: BigInteger.ZERO }

    fun nonce(address: String): BigInteger = synchronized(lock) { nonces[normalize(address)] ?: BigInteger.ZERO }

    fun tokenBalance(token: String, holder: String): BigInteger = synchronized(lock) {
        tokens[normalize(token)]?.balances?.get(normalize(holder)) ?: BigInteger.ZERO
    }

    /** Every non-zero holder of a token. */
    fun tokenHolders(token: String): Map<String, BigInteger> = synchronized(lock) {
        tokens[normalize(token)]?.balances?.filterValues { it.signum() > 0 }?.toMap() ?: emptyMap()
    }

    fun allowance(token: String, owner: String, spender: String): BigInteger = synchronized(lock) {
        tokens[normalize(token)]?.allowances?.get("${normalize(owner)}|${normalize(spender)}") ?: BigInteger.ZERO
    }

    /** Balance of [asset] (NATIVE or a token address) held by [holder]. */
    fun assetBalance(asset: String, holder: String): BigInteger =
        if (normalize(asset) == NATIVE) balance(holder) else tokenBalance(asset, holder)

    fun setBalance(address: String, wei: BigInteger) = synchronized(lock) { balances[normalize(address)!!] = wei }

    /** Mints [amount] of [token] to [holder] (a dev faucet, and genesis). */
    fun mint(token: String, holder: String, amount: BigInteger) = synchronized(lock) {
        val t = tokens[normalize(token)] ?: throw RpcError(-32602, "unknown token $token")
        val h = normalize(holder)!!
        t.balances[h] = (t.balances[h] ?: BigInteger.ZERO) + amount
        t.totalSupply += amount
    }

    fun blockNumber(): Long = synchronized(lock) { blocks.last().number }

    fun block(number: Long): EvmBlock? = synchronized(lock) { blocks.getOrNull(number.toInt()) }

    fun blockByHash(hash: String): EvmBlock? = synchronized(lock) { blocks.firstOrNull { it.hash.equals(hash, true) } }

    fun latestBlock(): EvmBlock = synchronized(lock) { blocks.last() }

    fun transaction(hash: String): EvmTransaction? = synchronized(lock) { txs[hash.lowercase()] }

    fun transactions(): List<EvmTransaction> = synchronized(lock) { txs.values.toList() }

    /** A transaction waiting in the pool (not mined yet). */
    fun pendingTransaction(hash: String): EvmTransaction? = synchronized(lock) { pool.values.firstOrNull { it.hash == hash.lowercase() } }

    /** The next nonce of [address] counting its transactions in the pool (the "pending" block). */
    fun pendingNonce(address: String): BigInteger = synchronized(lock) { nonce(address) + pool.values.count { it.from == normalize(address) }.toBigInteger() }

    fun isContract(address: String): Boolean = normalize(address).let { it == ROUTER || tokens.containsKey(it) || nfts.containsKey(it) }

    fun gasPrice(): BigInteger = baseFee + suggestedTip

    // ---------------------------------------------------------------- execution

    /** State changes of one execution, applied to the chain only on commit. */
    private inner class Frame {
        val bal = HashMap<String, BigInteger>()
        val tokBal = HashMap<Pair<String, String>, BigInteger>()
        val allow = HashMap<Pair<String, String>, BigInteger>()
        val logs = ArrayList<EvmLog>()
        val moves = ArrayList<ValueMove>()
        val nftCommits = ArrayList<() -> Unit>()

        fun balance(a: String) = bal[a] ?: balances[a] ?: BigInteger.ZERO
        fun tokenBalance(t: TokenContract, h: String) = tokBal[t.address to h] ?: t.balances[h] ?: BigInteger.ZERO
        fun allowance(t: TokenContract, owner: String, spender: String) = allow[t.address to "$owner|$spender"] ?: t.allowances["$owner|$spender"] ?: BigInteger.ZERO

        fun moveNative(from: String, to: String, amount: BigInteger) {
            if (amount.signum() == 0) return
            val fb = balance(from)
            if (fb < amount) throw Revert("insufficient balance for transfer")
            bal[from] = fb - amount
            bal[to] = balance(to) + amount
            moves += ValueMove(null, from, to, amount)
        }

        fun moveToken(t: TokenContract, from: String, to: String, amount: BigInteger) {
            val fb = tokenBalance(t, from)
            if (fb < amount) throw Revert("ERC20: transfer amount exceeds balance")
            tokBal[t.address to from] = fb - amount
            tokBal[t.address to to] = tokenBalance(t, to) + amount
            logs += EvmLog(t.address, listOf(TRANSFER_TOPIC, "0x" + Abi.word(from), "0x" + Abi.word(to)), Abi.uint(amount))
            if (amount.signum() != 0) moves += ValueMove(t.address, from, to, amount)
        }

        fun moveAsset(asset: String, from: String, to: String, amount: BigInteger) {
            if (asset == NATIVE) moveNative(from, to, amount) else moveToken(tokens[asset] ?: throw Revert("unknown token $asset"), from, to, amount)
        }

        fun assetBalance(asset: String, holder: String): BigInteger =
            if (asset == NATIVE) balance(holder) else tokens[asset]?.let { tokenBalance(it, holder) } ?: throw Revert("unknown token $asset")

        fun commit() {
            bal.forEach { (a, v) -> balances[a] = v }
            tokBal.forEach { (k, v) -> tokens[k.first]!!.balances[k.second] = v }
            allow.forEach { (k, v) -> tokens[k.first]!!.allowances[k.second] = v }
            nftCommits.forEach { it() }
        }
    }

    private fun calldataGas(input: String): BigInteger {
        val bytes = Numeric.hexStringToByteArray(input.ifEmpty { "0x" })
        return BigInteger.valueOf(bytes.sumOf { if (it.toInt() == 0) 4L else 16L })
    }

    /**
     * Gas here is a fixed figure for each kind of call rather than metered opcode by opcode as in
     * the EVM; a token transfer, for example, always costs 21,000 plus calldata gas plus 30,000,
     * whatever storage it touches.
     */
    private fun opGas(to: String?, input: String): BigInteger {
        val sel = Abi.selectorOf(input)
        val t = normalize(to)
        return BigInteger.valueOf(
            when {
                t == ROUTER && sel == SEL_SWAP -> 110_000
                t == ROUTER && sel == SEL_BRIDGE -> 90_000
                t != null && tokens.containsKey(t) && sel == SEL_TRANSFER -> 30_000
                t != null && tokens.containsKey(t) && sel == SEL_TRANSFER_FROM -> 35_000
                t != null && tokens.containsKey(t) && sel == SEL_APPROVE -> 25_000
                t != null && isContract(t) -> 5_000
                else -> 0
            }
        )
    }

    /** Runs a call in a frame; throws Revert on failure. Returns the ABI-encoded result. */
    private fun execute(f: Frame, from: String, to: String, value: BigInteger, input: String): String {
        val sel = Abi.selectorOf(input)
        val token = tokens[to]
        if (token != null) {
            if (value.signum() != 0) throw Revert("token contract is not payable")
            val args = Abi.Args(input)
            return when (sel) {
                SEL_BALANCE_OF -> Abi.uint(f.tokenBalance(token, args.address(0)))
                SEL_ALLOWANCE -> Abi.uint(f.allowance(token, args.address(0), args.address(1)))
                SEL_DECIMALS -> Abi.uint(BigInteger.valueOf(token.decimals.toLong()))
                SEL_SYMBOL -> Abi.string(token.symbol)
                SEL_NAME -> Abi.string(token.name)
                SEL_TOTAL_SUPPLY -> Abi.uint(token.totalSupply)
                SEL_TRANSFER -> {
                    f.moveToken(token, from, args.address(0), args.uint(1))
                    Abi.bool(true)
                }
                SEL_APPROVE -> {
                    val spender = args.address(0)
                    val amount = args.uint(1)
                    f.allow[token.address to "$from|$spender"] = amount
                    f.logs += EvmLog(token.address, listOf(APPROVAL_TOPIC, "0x" + Abi.word(from), "0x" + Abi.word(spender)), Abi.uint(amount))
                    Abi.bool(true)
                }
                SEL_TRANSFER_FROM -> {
                    val owner = args.address(0)
                    val amount = args.uint(2)
                    spendAllowance(f, token, owner, from, amount)
                    f.moveToken(token, owner, args.address(1), amount)
                    Abi.bool(true)
                }
                null -> throw Revert("token contract has no fallback")
                else -> throw Revert("unknown function selector $sel")
            }
        }
        nfts[to]?.let { return it.execute(from, value, input, f.logs, f.moves, f.nftCommits) }
        if (to == ROUTER) return executeRouter(f, from, value, input, sel)
        // Plain account: a value transfer; any data is only carried along.
        f.moveNative(from, to, value)
        return "0x"
    }

    private fun spendAllowance(f: Frame, token: TokenContract, owner: String, spender: String, amount: BigInteger) {
        val allowed = f.allowance(token, owner, spender)
        if (allowed < amount) throw Revert("ERC20: insufficient allowance")
        val max = BigInteger.TWO.pow(256) - BigInteger.ONE
        if (allowed != max) f.allow[token.address to "$owner|$spender"] = allowed - amount
    }

    /** Constant-product price over the router's own holdings of the two assets, less the router fee. */
    private fun amountOut(f: Frame, tokenIn: String, tokenOut: String, amountIn: BigInteger): BigInteger {
        if (tokenIn == tokenOut) throw Revert("identical assets")
        val reserveIn = f.assetBalance(tokenIn, ROUTER)
        val reserveOut = f.assetBalance(tokenOut, ROUTER)
        if (reserveIn.signum() == 0 || reserveOut.signum() == 0) throw Revert("no liquidity")
        val inWithFee = amountIn * BigInteger.valueOf(10_000 - SWAP_FEE_BPS)
        return reserveOut * inWithFee / (reserveIn * BigInteger.valueOf(10_000) + inWithFee)
    }

    private fun takeInput(f: Frame, from: String, tokenIn: String, amountIn: BigInteger, value: BigInteger) {
        if (tokenIn == NATIVE) {
            if (value != amountIn) throw Revert("msg.value must equal amountIn")
            f.moveNative(from, ROUTER, value)
        } else {
            if (value.signum() != 0) throw Revert("msg.value must be zero for a token input")
            val t = tokens[tokenIn] ?: throw Revert("unknown token $tokenIn")
            spendAllowance(f, t, from, ROUTER, amountIn)
            f.moveToken(t, from, ROUTER, amountIn)
        }
    }

    private fun executeRouter(f: Frame, from: String, value: BigInteger, input: String, sel: String?): String {
        val args = Abi.Args(input)
        return when (sel) {
            SEL_GET_AMOUNT_OUT -> Abi.uint(amountOut(f, normalize(args.address(0))!!, normalize(args.address(1))!!, args.uint(2)))
            SEL_SWAP -> {
                val tokenIn = normalize(args.address(0))!!
                val tokenOut = normalize(args.address(1))!!
                val amountIn = args.uint(2)
                val minOut = args.uint(3)
                val recipient = normalize(args.address(4))!!
                val out = amountOut(f, tokenIn, tokenOut, amountIn)
                if (out < minOut) throw Revert("slippage: output $out below minimum $minOut")
                takeInput(f, from, tokenIn, amountIn, value)
                f.moveAsset(tokenOut, ROUTER, recipient, out)
                f.logs += EvmLog(ROUTER, listOf(SWAP_TOPIC, "0x" + Abi.word(from), "0x" + Abi.word(recipient)),
                    "0x" + Abi.word(tokenIn) + Abi.word(tokenOut) + Abi.word(amountIn) + Abi.word(out))
                Abi.uint(out)
            }
            SEL_BRIDGE -> {
                val tokenIn = normalize(args.address(0))!!
                val amountIn = args.uint(1)
                val destination = args.uint(2)
                val tokenOut = normalize(args.address(3))!!
                val minOut = args.uint(4)
                takeInput(f, from, tokenIn, amountIn, value)
                // The recipient's whole word: an EVM address, or a Solana account's 32 bytes
                f.logs += EvmLog(ROUTER, listOf(BRIDGE_TOPIC, "0x" + Abi.word(from), "0x" + args.word(5).lowercase()),
                    "0x" + Abi.word(tokenIn) + Abi.word(amountIn) + Abi.word(destination) + Abi.word(tokenOut) + Abi.word(minOut))
                Abi.bool(true)
            }
            null -> throw Revert("router takes no plain transfers")
            else -> throw Revert("unknown function selector $sel")
        }
    }

    /** eth_call: runs against the latest state and keeps nothing. */
    fun call(from: String?, to: String?, value: BigInteger?, input: String?): CallResult = synchronized(lock) {
        val sender = normalize(from) ?: ZERO
        // An Ethereum node runs a call with no target as contract creation, but this node refuses
        // it with error -32000, and include does the same for sent transactions.
        val target = normalize(to) ?: throw RpcError(-32000, "contract creation is not supported by this node")
        val data = input ?: "0x"
        val f = Frame()
        val gas = BigInteger.valueOf(21_000) + calldataGas(data) + opGas(target, data)
        try {
            val out = execute(f, sender, target, value ?: BigInteger.ZERO, data)
            CallResult(true, out, gas, null, f.logs, f.moves)
        } catch (r: Revert) {
            CallResult(false, Abi.revertData(r.reason), gas, r.reason, emptyList(), emptyList())
        }
    }

    /** eth_estimateGas: the gas the call would use; a reverting call is an error, as on a real node. */
    fun estimateGas(from: String?, to: String?, value: BigInteger?, input: String?): BigInteger {
        if (to == null) throw RpcError(-32000, "contract creation is not supported by this node")
        val r = call(from, to, value, input)
        if (!r.success) throw RpcError(3, "execution reverted: ${r.revertReason}", r.returnData)
        return r.gasUsed
    }

    /** eth_sendRawTransaction. Returns the transaction hash; the transaction is mined before this returns. */
    fun sendRawTransaction(rawHex: String): String {
        val decoded = try {
            TransactionDecoder.decode(rawHex)
        } catch (e: Exception) {
            throw RpcError(-32602, "invalid raw transaction: ${e.message}")
        }
        val signed = decoded as? SignedRawTransaction ?: throw RpcError(-32602, "transaction is not signed")
        val from = try {
            normalize(signed.from)!!
        } catch (e: Exception) {
            throw RpcError(-32000, "invalid sender: ${e.message}")
        }
        val hash = Hash.sha3(rawHex.lowercase().let { if (it.startsWith("0x")) it else "0x$it" }).lowercase()
        val type = when {
            decoded.type.isEip1559 -> 2
            decoded.type.isEip2930 -> 1
            else -> 0
        }
        val tx1559 = decoded.transaction as? Transaction1559
        val txChainId: Long? = tx1559?.chainId ?: signed.chainId
        if (txChainId != null && txChainId != chainId) throw RpcError(-32000, "invalid chain id $txChainId (this chain is $chainId)")
        if (txChainId == null && type == 0) throw RpcError(-32000, "only replay-protected (EIP-155) transactions are allowed")
        val sig = signed.signatureData
        val tx = EvmTransaction(
            hash = hash, type = type, from = from, to = normalize(decoded.to?.takeIf { it.isNotEmpty() && it != "0x" }),
            nonce = decoded.nonce, value = decoded.value ?: BigInteger.ZERO,
            input = decoded.data?.let { if (it.startsWith("0x")) it else "0x$it" } ?: "0x",
            gasLimit = decoded.gasLimit,
            gasPrice = if (type == 2) null else decoded.gasPrice,
            maxFeePerGas = tx1559?.maxFeePerGas, maxPriorityFeePerGas = tx1559?.maxPriorityFeePerGas,
            chainId = txChainId,
            v = Numeric.toHexStringWithPrefix(BigInteger(1, sig.v)), r = Numeric.toHexString(sig.r), s = Numeric.toHexString(sig.s),
        )
        synchronized(lock) {
            if (txs.containsKey(hash) || pool.values.any { it.hash == hash }) throw RpcError(-32000, "already known")
            if (!mining) return hash.also { hold(tx) }
            include(tx)
        }
        listeners.forEach { runCatching { it(tx) } }
        return hash
    }

    /** Puts [tx] in the pool: the sender's next pending nonce, or a replacement paying 10% more; caller holds the lock. */
    private fun hold(tx: EvmTransaction) {
        val old = pool["${tx.from}:${tx.nonce}"]
        // Only the sender's next pending nonce or a replacement is taken; a geth pool would queue
        // a transaction with a later nonce until the gap fills, while this one rejects it as an
        // invalid nonce.
        if (old == null && tx.nonce != pendingNonce(tx.from)) throw RpcError(-32000, "invalid nonce: next nonce ${pendingNonce(tx.from)}, tx nonce ${tx.nonce}")
        val fees = { t: EvmTransaction -> listOf(t.maxFeePerGas ?: t.gasPrice!!, t.maxPriorityFeePerGas ?: t.gasPrice!!) }
        if (old != null && fees(tx).zip(fees(old)).any { (n, o) -> n * BigInteger.TEN < o * BigInteger.valueOf(11) }) throw RpcError(-32000, "replacement transaction underpriced")
        pool["${tx.from}:${tx.nonce}"] = tx
    }

    /** miner_stop / miner_start: starting mines the pool's transactions in nonce order, dropping those that fail their checks. */
    fun setMining(on: Boolean) {
        val mined = ArrayList<EvmTransaction>()
        synchronized(lock) {
            mining = on
            // Each pooled transaction goes through include, which mines a block of its own, so N
            // waiting transactions give N blocks, ordered by nonce alone across all senders; a
            // geth miner packs them into shared blocks ordered by tip as well as nonce.
            if (on) pool.values.sortedBy { it.nonce }.forEach { t -> runCatching { include(t) }.onSuccess { mined += t } }
            if (on) pool.clear()
        }
        mined.forEach { t -> listeners.forEach { runCatching { it(t) } } }
    }

    /** Checks, applies and mines one transaction; caller holds the lock. */
    private fun include(tx: EvmTransaction) {
        val to = tx.to ?: throw RpcError(-32000, "contract creation is not supported by this node")
        val expectedNonce = nonces[tx.from] ?: BigInteger.ZERO
        if (!tx.system) {
            if (tx.nonce < expectedNonce) throw RpcError(-32000, "nonce too low: next nonce $expectedNonce, tx nonce ${tx.nonce}")
            if (tx.nonce > expectedNonce) throw RpcError(-32000, "nonce too high: next nonce $expectedNonce, tx nonce ${tx.nonce}")
        }
        val price = if (tx.type == 2) {
            val maxFee = tx.maxFeePerGas ?: BigInteger.ZERO
            if (maxFee < baseFee) throw RpcError(-32000, "max fee per gas less than block base fee: maxFeePerGas $maxFee, baseFee $baseFee")
            (baseFee + (tx.maxPriorityFeePerGas ?: BigInteger.ZERO)).min(maxFee)
        } else {
            val gp = tx.gasPrice ?: BigInteger.ZERO
            if (!tx.system && gp < baseFee) throw RpcError(-32000, "transaction underpriced: gasPrice $gp, baseFee $baseFee")
            gp
        }
        val intrinsic = BigInteger.valueOf(21_000) + calldataGas(tx.input)
        if (tx.gasLimit < intrinsic) throw RpcError(-32000, "intrinsic gas too low: have ${tx.gasLimit}, want $intrinsic")
        if (tx.gasLimit > blockGasLimit) throw RpcError(-32000, "exceeds block gas limit")
        val upfront = tx.gasLimit * (if (tx.type == 2) tx.maxFeePerGas!! else price) + tx.value
        val have = balances[tx.from] ?: BigInteger.ZERO
        if (!tx.system && have < upfront) throw RpcError(-32000, "insufficient funds for gas * price + value: address ${tx.from} have $have want $upfront")

        val needed = intrinsic + opGas(to, tx.input)
        val f = Frame()
        var ok = false
        var reason: String? = null
        if (needed > tx.gasLimit) {
            reason = "out of gas"
        } else {
            try {
                execute(f, tx.from, to, tx.value, tx.input)
                ok = true
            } catch (r: Revert) {
                reason = r.reason
            }
        }
        // The charge is the fixed figure from opGas, not the work done: a reverted call pays the
        // whole estimate, where on Ethereum a revert pays only the gas spent up to it; an
        // out-of-gas call pays the whole gas limit, as on Ethereum.
        val gasUsed = if (ok) needed else needed.min(tx.gasLimit)
        if (ok) f.commit()
        val fee = gasUsed * price
        if (!tx.system) {
            // The fee is only taken from the sender: no share goes to a block producer and nothing
            // is tracked as burnt, whereas Ethereum burns the base fee times gas used and credits
            // the tip to the block's coinbase.
            balances[tx.from] = (balances[tx.from] ?: BigInteger.ZERO) - fee
            nonces[tx.from] = expectedNonce + BigInteger.ONE
        }
        tx.status = ok
        tx.revertReason = reason
        tx.gasUsed = gasUsed
        tx.effectiveGasPrice = price
        tx.logs = if (ok) f.logs.toList() else emptyList()
        tx.moves = if (ok) f.moves.toList() else emptyList()
        // Every transaction gets a block of its own at once, as on a dev node that mines on each
        // transaction; blocks on a live chain hold many transactions and come at the chain's own
        // pace.
        mine(listOf(tx))
    }

    private fun mine(included: List<EvmTransaction>) {
        val parent = blocks.last()
        val number = parent.number + 1
        val timestamp = maxOf(System.currentTimeMillis() / 1000, parent.timestamp + 1)
        val hash = blockHash(number, parent.hash, included.map { it.hash }, timestamp)
        val block = EvmBlock(number, hash, parent.hash, timestamp, included.map { it.hash }, baseFee, included.fold(BigInteger.ZERO) { a, t -> a + t.gasUsed })
        included.forEachIndexed { i, t ->
            t.blockNumber = number
            t.blockHash = hash
            t.index = i
            t.timestamp = timestamp
            txs[t.hash] = t
        }
        blocks += block
    }

    /** Mines an empty block (evm_mine). */
    fun mineEmpty() = synchronized(lock) { mine(emptyList()) }

    private fun blockHash(number: Long, parent: String, txHashes: List<String>, timestamp: Long): String =
        Hash.sha3String("$slug:$chainId:$number:$parent:$timestamp:${txHashes.joinToString(",")}").lowercase()

    /**
     * A transfer the node makes on its own (the bridge paying out on this chain): mined like any transaction, from
     * [from] (whose balance pays), without a signature or fee.
     */
    fun systemTransfer(from: String, asset: String, to: String, amount: BigInteger, memo: String): EvmTransaction {
        val tx: EvmTransaction
        synchronized(lock) {
            val a = normalize(asset)!!
            val isNative = a == NATIVE
            val input = if (isNative) "0x" else SEL_TRANSFER + Abi.word(to) + Abi.word(amount)
            systemNonce++
            tx = EvmTransaction(
                hash = Hash.sha3String("system:$slug:$systemNonce:$memo").lowercase(), type = 0,
                from = normalize(from)!!, to = if (isNative) normalize(to) else a, nonce = BigInteger.valueOf(systemNonce),
                value = if (isNative) amount else BigInteger.ZERO, input = input, gasLimit = BigInteger.valueOf(100_000),
                gasPrice = BigInteger.ZERO, maxFeePerGas = null, maxPriorityFeePerGas = null, chainId = chainId,
                v = "0x0", r = "0x0", s = "0x0",
            ).apply { system = true }
            include(tx)
        }
        listeners.forEach { runCatching { it(tx) } }
        return tx
    }

    /** Human amount (e.g. 1.5) in the smallest units of an asset with [decimals]. */
    fun units(amount: BigDecimal, decimals: Int): BigInteger = amount.movePointRight(decimals).toBigInteger()
}
